// Stand-in for Minecraft's MinecraftClient (class_310): holds the font and the current screen.
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public final class_327 field_1772 = new class_327();
	public class_437 field_1755;

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public void method_1507(class_437 screen) {
		this.field_1755 = screen;
		// Always 427 by 240 here, while Minecraft uses the scaled window size.
		screen.method_25423(this, 427, 240);
	}
}
