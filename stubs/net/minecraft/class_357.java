// Stand-in for Minecraft's SliderWidget (class_357): a click sets its value from where it falls along the slider.
package net.minecraft;

public abstract class class_357 extends class_339 {
	protected double field_22753;

	public class_357(int x, int y, int width, int height, class_2561 message, double value) {
		super(x, y, width, height, message);
		this.field_22753 = value;
	}

	@Override
	public void method_25348(double mouseX, double mouseY) {
		this.field_22753 = Math.min(Math.max((mouseX - (this.x + 4)) / (this.width - 8), 0.0D), 1.0D);
		this.method_25344();
		this.method_25346();
	}

	protected abstract void method_25346();

	protected abstract void method_25344();
}
