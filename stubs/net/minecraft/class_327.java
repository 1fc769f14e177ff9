// Stand-in for Minecraft's TextRenderer (class_327), and the stand-in's renderer:
// each character is 6 px wide, and each draw prints "x,y text" on standard output.
package net.minecraft;

public class class_327 {
	public int method_1727(String text) {
		// Six per character here, while Minecraft sums per-glyph widths.
		return text.length() * 6;
	}

	public int method_27525(class_2561 text) {
		return this.method_1727(text.getString());
	}

	public void method_1720(class_4587 stack, String text, float x, float y, int color) {
		System.out.println(Math.round(x) + "," + Math.round(y) + " " + text);
	}

	public void method_30881(class_4587 stack, class_2561 text, float x, float y, int color) {
		this.method_1720(stack, text.getString(), x, y, color);
	}
}
