// Stand-in for Minecraft's ClickableWidget (class_339): draws its message at its corner, marked when inactive.
package net.minecraft;

import java.util.function.Consumer;

public abstract class class_339 extends class_8021 implements class_364 {
	public boolean field_22763 = true;
	private class_2561 message;

	protected class_339(int x, int y, int width, int height, class_2561 message) {
		super(x, y, width, height);
		this.message = message;
	}

	public void method_25355(class_2561 message) {
		this.message = message;
	}

	public class_2561 method_25369() {
		return this.message;
	}

	protected String shownText() {
		return this.message.getString();
	}

	public void method_25394(class_4587 stack, int mouseX, int mouseY, float partialTick) {
		class_310.method_1551().field_1772.method_1720(stack, this.shownText() + (this.field_22763 ? "" : " (inactive)"), this.x, this.y, 0xFFFFFF);
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		// Ignores the button argument; Minecraft's widget reacts only to the left button and also
		// plays a click sound.
		if(this.field_22763 && mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height) {
			this.method_25348(mouseX, mouseY);
			return true;
		}
		return false;
	}

	public void method_25348(double mouseX, double mouseY) {
	}

	@Override
	public void method_48206(Consumer<class_339> consumer) {
		consumer.accept(this);
	}
}
