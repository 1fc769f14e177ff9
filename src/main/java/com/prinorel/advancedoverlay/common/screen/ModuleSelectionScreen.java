/*
 * Lists every module type in AdvancedOverlay.MODULES. Once one is selected and confirmed, it
 * creates a new module from that type, passes it with its name to the onDone callback, and then
 * returns to the previous screen. The confirm button stays disabled while nothing is selected, and
 * every selection change refreshes it through the overridden method_25313. The other bottom button
 * returns without calling onDone.
 */
package com.prinorel.advancedoverlay.common.screen;

import com.prinorel.advancedoverlay.AdvancedOverlay;
import com.prinorel.advancedoverlay.Text;
import com.prinorel.advancedoverlay.common.api.IModule;

import java.util.function.BiConsumer;

import net.minecraft.class_2561;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_4280;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5244;
import net.minecraft.class_8030;

import org.jetbrains.annotations.Nullable;
import org.lwjgl.glfw.GLFW;

public class ModuleSelectionScreen extends class_437 {
	private final class_437 lastScreen;
	/**
	 * Receives the new module and its name. It may be null, in which case confirming only returns
	 * to the previous screen.
	 */
	private final BiConsumer<IModule, String> onDone;
	private ModuleSpecificationList list;
	private class_4185 doneButton;

	public ModuleSelectionScreen(class_437 lastScreen, BiConsumer<IModule, String> onDone) {
		super(Text.SELECT_MODULE);
		this.lastScreen = lastScreen;
		this.onDone = onDone;
	}

	@Override
	protected void method_25426() {
		this.list = this.new ModuleSpecificationList();
		this.method_25429(this.list);
		// The buttons are positioned from the list's rectangle, so the list must be built first.
		class_8030 rectangle = this.list.method_48202();
		double halfWidth = this.field_22789 * 0.5D;
		int bottom = rectangle.method_49619();
		// Centres a 20-high button row in the space below the list: with a height of 240 and a
		// rectangle bottom of 200, y is 200 + (40 - 20) / 2 = 210.
		int y = (int) Math.round(bottom + ((this.field_22790 - bottom) - 20.0D) * 0.5D);
		this.method_37063(class_4185.method_46430(class_5244.field_24335, (button) -> this.field_22787.method_1507(this.lastScreen))
				.method_46434((int) Math.round(halfWidth - 154.0D), y, 150, 20).method_46431());
		this.doneButton = class_4185.method_46430(class_5244.field_24334, this::done)
				.method_46434((int) Math.round(halfWidth + 4.0D), y, 150, 20).method_46431();
		this.method_37063(this.doneButton);
		// This call comes after doneButton is assigned, because updateButtonActive writes to it.
		this.updateButtonActive();
	}

	private void done(class_4185 button) {
		ModuleSpecificationEntry selected = this.list.method_25334();
		if(selected == null) {
			return;
		}

		if(this.onDone != null) {
			// Each confirm makes a new module from the selected type, so adding the same type
			// twice gives two separate instances.
			IModule module = selected.module.newModule();
			this.onDone.accept(module, selected.name);
		}

		// The switch back happens after onDone, so the caller's lists already hold the new module
		// by then.
		this.field_22787.method_1507(this.lastScreen);
	}

	private void updateButtonActive() {
		this.doneButton.field_22763 = this.list.method_25334() != null;
	}

	@Override
	public void method_25394(class_4587 stack, int mouseX, int mouseY, float partialTick) {
		this.list.method_25394(stack, mouseX, mouseY, partialTick);
		this.field_22793.method_30881(stack, this.field_22785, (this.field_22789 - this.field_22793.method_27525(this.field_22785)) * 0.5F, (this.list.method_48202().method_49618() - 9.0F) * 0.5F, 0xFFFFFF);
		super.method_25394(stack, mouseX, mouseY, partialTick);
	}

	class ModuleSpecificationList extends class_4280<ModuleSpecificationEntry> {

		private ModuleSpecificationList() {
			super(ModuleSelectionScreen.this.field_22787, ModuleSelectionScreen.this.field_22789, ModuleSelectionScreen.this.field_22790, 32,
					ModuleSelectionScreen.this.field_22790 - 40, 20);
			for(int i = 0; i < AdvancedOverlay.MODULES.size(); i++) {
				// Adds one entry per MODULES element, in order.
				this.method_25321(ModuleSelectionScreen.this.new ModuleSpecificationEntry(AdvancedOverlay.MODULES.get(i)));
			}
		}

		@Override
		public boolean method_25402(double mouseX, double mouseY, int button) {
			class_8030 rectangle = this.method_48202();
			// A click in the rectangle's vertical range that hits no entry clears the selection
			// and is consumed, which disables confirm.
			if(mouseY > rectangle.method_49618() && mouseY < rectangle.method_49619() && this.method_25308(mouseX, mouseY) == null) {
				this.method_25313(null);
				return true;
			}
			return super.method_25402(mouseX, mouseY, button);
		}

		@Override
		public void method_25313(ModuleSpecificationEntry selected) {
			super.method_25313(selected);
			ModuleSelectionScreen.this.updateButtonActive();
		}

		@Nullable
		public class_364 method_25399() {
			return super.method_25336();
		}
	}

	class ModuleSpecificationEntry extends class_4280.class_4281<ModuleSpecificationEntry> {
		private final com.prinorel.advancedoverlay.common.data.Module module;
		private final String name;

		private ModuleSpecificationEntry(com.prinorel.advancedoverlay.common.data.Module module) {
			this.module = module;
			// The name is read once here and then reused for drawing, for method_37006 and for the
			// onDone callback.
			this.name = this.module.getModuleName();
		}

		@Override
		public class_2561 method_37006() {
			return class_2561.method_43470(this.name);
		}

		@Override
		public void method_25343(class_4587 stack, int index, int top, int left, int width, int height, int mouseX,
				int mouseY, boolean mouseOver, float partialTick) {
			ModuleSelectionScreen.this.field_22793.method_1720(stack, this.name, (ModuleSelectionScreen.this.list.method_48202().comp_1196() - ModuleSelectionScreen.this.field_22793.method_1727(this.name)) * 0.5F, top + (height - 9.0F) * 0.5F, 0xFFFFFF);
		}

		@Override
		public boolean method_25402(double mouseX, double mouseY, int button) {
			// Only the GLFW primary button selects a module type.
			if(button == GLFW.GLFW_MOUSE_BUTTON_1) {
				ModuleSelectionScreen.this.list.method_25313(this);
				return true;
			}
			return false;
		}
	}
}
