// Stand-in for Minecraft's SimplePositioningWidget (class_7843).
package net.minecraft;

public class class_7843 {
	public static void method_46443(class_8021 widget, int left, int top, int width, int height, float relativeX, float relativeY) {
		widget.method_46421(left + Math.round((width - widget.method_25368()) * relativeX));
		widget.method_46419(top + Math.round((height - widget.method_25364()) * relativeY));
	}
}
