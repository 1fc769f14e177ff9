// Stand-in for Minecraft's AlwaysSelectedEntryListWidget (class_4280) and its Entry (class_4281):
// rows from top + 4, itemHeight each, 220 wide in the middle; the selected row is drawn after a "* ".
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_4280<E extends class_4280.class_4281<E>> extends class_8021 implements class_364 {
	private final List<E> entries = new ArrayList<>();
	private final int itemHeight;
	private E selected;
	private E focused;

	public class_4280(class_310 client, int width, int height, int top, int bottom, int itemHeight) {
		super(0, top, width, bottom - top);
		this.itemHeight = itemHeight;
	}

	protected int method_25321(E entry) {
		this.entries.add(entry);
		return this.entries.size() - 1;
	}

	protected boolean method_25330(E entry) {
		// Minecraft's list also clears the selection when the selected entry is removed; this stub
		// keeps it.
		return this.entries.remove(entry);
	}

	public List<E> method_25396() {
		return this.entries;
	}

	public E method_25334() {
		return this.selected;
	}

	public void method_25313(E selected) {
		this.selected = selected;
	}

	public E method_25336() {
		return this.focused;
	}

	protected E method_25308(double mouseX, double mouseY) {
		int left = this.x + this.width / 2 - 110;
		// Minecraft also subtracts the header height and adds the scroll amount here; this list
		// never scrolls.
		int offset = (int) Math.floor(mouseY - this.y) - 4;
		boolean inside = mouseX >= left && mouseX <= left + 220 && offset >= 0 && offset / this.itemHeight < this.entries.size();
		return inside ? this.entries.get(offset / this.itemHeight) : null;
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		E entry = mouseY >= this.y && mouseY < this.y + this.height ? this.method_25308(mouseX, mouseY) : null;
		if(entry != null && entry.method_25402(mouseX, mouseY, button)) {
			this.focused = entry;
			this.method_25313(entry);
			return true;
		}
		return false;
	}

	public void method_25394(class_4587 stack, int mouseX, int mouseY, float partialTick) {
		for(int i = 0; i < this.entries.size(); i++) {
			E entry = this.entries.get(i);
			if(entry == this.selected) {
				System.out.print("* ");
			}
			entry.method_25343(stack, i, this.y + 4 + i * this.itemHeight, this.x + this.width / 2 - 110, 220, this.itemHeight - 4, mouseX, mouseY, false, partialTick);
		}
	}

	public abstract static class class_4281<E extends class_4281<E>> implements class_364 {
		public abstract class_2561 method_37006();

		public abstract void method_25343(class_4587 stack, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean mouseOver, float partialTick);
	}
}
