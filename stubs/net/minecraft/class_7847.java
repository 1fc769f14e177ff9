// Stand-in for Minecraft's Positioner (class_7847): the margins and alignment of a layout's children.
package net.minecraft;

public class class_7847 {
	int marginX;
	int marginBottom;
	float alignX;

	public class_7847 method_46477(int marginX) {
		this.marginX = marginX;
		return this;
	}

	public class_7847 method_46475(int marginBottom) {
		this.marginBottom = marginBottom;
		return this;
	}

	public class_7847 method_46467() {
		this.alignX = 0.5F;
		return this;
	}
}
