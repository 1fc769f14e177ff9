// Stand-in for Minecraft's TextFieldWidget (class_342): shows its text, or its placeholder while empty.
package net.minecraft;

public class class_342 extends class_339 {
	private String text = "";
	private class_2561 placeholder;

	public class_342(class_327 font, int x, int y, int width, int height, class_2561 message) {
		super(x, y, width, height, message);
	}

	public void method_47404(class_2561 placeholder) {
		this.placeholder = placeholder;
	}

	public void method_1852(String text) {
		this.text = text;
	}

	public String method_1882() {
		return this.text;
	}

	@Override
	protected String shownText() {
		return this.text.isEmpty() && this.placeholder != null ? this.placeholder.getString() : "[" + this.text + "]";
	}

	@Override
	public boolean method_25400(char chr, int modifiers) {
		// Minecraft inserts at the cursor and caps the length; this just appends.
		this.text += chr;
		return true;
	}
}
