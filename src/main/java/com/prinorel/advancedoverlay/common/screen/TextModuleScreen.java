/*
 * Edits a TextModule's string. Setup lays out a centered text box filled from the module, plus a
 * Done button. Done copies the box's text into the module and then returns to the previous screen,
 * so edits live only in the box until then.
 */
package com.prinorel.advancedoverlay.common.screen;

import com.prinorel.advancedoverlay.Text;
import com.prinorel.advancedoverlay.common.module.TextModule;

import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5244;

public class TextModuleScreen extends class_437 {
	private final class_437 lastScreen;
	private final TextModule module;
	private class_342 textBox;

	public TextModuleScreen(class_437 lastScreen, TextModule module) {
		super(Text.MODULE_SETTINGS);
		this.lastScreen = lastScreen;
		this.module = module;
	}

	@Override
	protected void method_25426() {
		// Centers the 150 px box: at width 427, 213.5 - 75 = 138.5, which rounds to 139. The Done
		// button uses the same left edge.
		int left = (int) Math.round(this.field_22789 * 0.5D - 75.0D);
		this.textBox = new class_342(this.field_22793, left, this.field_22790 / 2 - 20, 150, 20, Text.TEXT);
		this.textBox.method_47404(Text.TEXT);
		this.textBox.method_1852(this.module.text);
		this.method_37063(this.textBox);
		this.method_37063(class_4185.method_46430(class_5244.field_24334, this::done).method_46434(left, this.field_22790 - 28, 150, 20)
				.method_46431());
	}

	private void done(class_4185 button) {
		this.module.text = this.textBox.method_1882();
		this.field_22787.method_1507(this.lastScreen);
	}

	@Override
	public void method_25394(class_4587 stack, int mouseX, int mouseY, float partialTick) {
		this.method_25434(stack);
		// Draws the background, then the title, then the widgets through super, so the widgets are
		// drawn last.
		this.field_22793.method_30881(stack, this.field_22785, (this.field_22789 - this.field_22793.method_27525(this.field_22785)) * 0.5F, 20.0F, 0xFFFFFF);
		super.method_25394(stack, mouseX, mouseY, partialTick);
	}
}
