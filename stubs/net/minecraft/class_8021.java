// Stand-in for Minecraft's Widget (class_8021): a box that a layout places.
package net.minecraft;

import java.util.function.Consumer;

public abstract class class_8021 {
	protected int x;
	protected int y;
	protected int width;
	protected int height;

	protected class_8021(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void method_46421(int x) {
		this.x = x;
	}

	public void method_46419(int y) {
		this.y = y;
	}

	public int method_46426() {
		return this.x;
	}

	public int method_46427() {
		return this.y;
	}

	public int method_25368() {
		return this.width;
	}

	public int method_25364() {
		return this.height;
	}

	public class_8030 method_48202() {
		return new class_8030(this.x, this.y, this.width, this.height);
	}

	public void method_48206(Consumer<class_339> consumer) {
	}
}
