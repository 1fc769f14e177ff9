// Stand-in for Minecraft's GridWidget (class_7845) and its Adder (class_7939): children in rows of cells.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

public class class_7845 extends class_8021 {
	private final class_7847 positioner = new class_7847();
	private final List<class_8021> children = new ArrayList<>();
	private final List<int[]> cells = new ArrayList<>();

	public class_7845() {
		super(0, 0, 0, 0);
	}

	public class_7847 method_46458() {
		return this.positioner;
	}

	public class_7939 method_47610(int columns) {
		return new class_7939(columns);
	}

	public void method_48222() {
		int[] widths = new int[this.cells.stream().mapToInt((cell) -> cell[1] + cell[2]).max().orElse(0)];
		int[] heights = new int[this.cells.stream().mapToInt((cell) -> cell[0] + 1).max().orElse(0)];
		for(int i = 0; i < this.children.size(); i++) {
			class_8021 child = this.children.get(i);
			int[] cell = this.cells.get(i);
			if(cell[2] == 1) {
				widths[cell[1]] = Math.max(widths[cell[1]], child.width + 2 * this.positioner.marginX);
			}
			heights[cell[0]] = Math.max(heights[cell[0]], child.height + this.positioner.marginBottom);
		}
		for(int i = 0; i < this.children.size(); i++) {
			class_8021 child = this.children.get(i);
			int[] cell = this.cells.get(i);
			int cellWidth = Arrays.stream(widths, cell[1], cell[1] + cell[2]).sum() - 2 * this.positioner.marginX;
			child.x = this.x + Arrays.stream(widths, 0, cell[1]).sum() + this.positioner.marginX + Math.round((cellWidth - child.width) * this.positioner.alignX);
			child.y = this.y + Arrays.stream(heights, 0, cell[0]).sum();
		}
		this.width = Arrays.stream(widths).sum();
		this.height = Arrays.stream(heights).sum();
	}

	@Override
	public void method_46421(int x) {
		this.children.forEach((child) -> child.method_46421(child.x + x - this.x));
		this.x = x;
	}

	@Override
	public void method_46419(int y) {
		this.children.forEach((child) -> child.method_46419(child.y + y - this.y));
		this.y = y;
	}

	@Override
	public void method_48206(Consumer<class_339> consumer) {
		this.children.forEach((child) -> child.method_48206(consumer));
	}

	public class class_7939 {
		private final int columns;
		private int occupied;

		private class_7939(int columns) {
			this.columns = columns;
		}

		public <T extends class_8021> T method_47612(T widget) {
			return this.method_47613(widget, 1);
		}

		public <T extends class_8021> T method_47613(T widget, int columns) {
			class_7845.this.children.add(widget);
			class_7845.this.cells.add(new int[] {this.occupied / this.columns, this.occupied % this.columns, columns});
			this.occupied += columns;
			return widget;
		}
	}
}
