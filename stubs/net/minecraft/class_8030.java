// Stand-in for Minecraft's ScreenRect (class_8030): left, top, width (comp_1196) and height.
package net.minecraft;

public record class_8030(int left, int method_49618, int comp_1196, int height) {
	public int method_49619() {
		return this.method_49618 + this.height;
	}
}
