// Stand-in for Minecraft's EmptyWidget (class_7852): a spacer in a layout.
package net.minecraft;

public class class_7852 extends class_8021 {
	private class_7852(int width, int height) {
		super(0, 0, width, height);
	}

	public static class_7852 method_46513(int height) {
		return new class_7852(0, height);
	}
}
