/*
 * Shows one channel's modules and lets the user add one through ModuleSelectionScreen, remove the
 * selected one, or open its settings screen. The module list passed in is used directly rather
 * than copied, so every add and remove here changes the caller's list. NewEditChannelScreen holds
 * that list as its working copy until its own done step. The on-screen ModuleList is rebuilt from
 * that list each time method_25426 runs and is changed alongside it, and the button states follow
 * the selection through the overridden method_25313.
 */
package com.prinorel.advancedoverlay.common.screen;

import com.prinorel.advancedoverlay.Text;
import com.prinorel.advancedoverlay.common.api.IModule;

import java.util.List;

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

public class EditModuleScreen extends class_437 {
	private final class_437 lastScreen;
	/**
	 * This is the caller's list, shared rather than copied.
	 */
	private final List<ModuleEntry> moduleList;
	private static ModuleList list;
	private class_4185 settingsButton;
	private class_4185 removeButton;

	public EditModuleScreen(class_437 lastScreen, List<ModuleEntry> moduleList) {
		super(Text.EDIT_MODULE);
		this.lastScreen = lastScreen;
		this.moduleList = moduleList;
	}

	@Override
	protected void method_25426() {
		this.list = this.new ModuleList();
		this.method_25429(this.list);
		double halfWidth = this.field_22789 * 0.5D;
		int top = this.field_22790 - 52;
		int left = (int) Math.round(halfWidth - 154.0D);
		int bottom = this.field_22790 - 28;
		int right = (int) Math.round(halfWidth + 4.0D);
		this.settingsButton = class_4185.method_46430(Text.MODULE_SETTINGS, this::moduleSettings).method_46434(left, top, 150, 20)
				.method_46431();
		this.method_37063(this.settingsButton);
		// addModule is the callback here. ModuleSelectionScreen calls it with a newly made module
		// before switching back to this screen.
		this.method_37063(class_4185.method_46430(
				Text.ADD_MODULE, (button) -> this.field_22787.method_1507(new ModuleSelectionScreen(this, this::addModule)))
				.method_46434(right, top, 150, 20).method_46431());
		this.removeButton = class_4185.method_46430(Text.REMOVE_MODULE, this::removeModule).method_46434(left, bottom, 150, 20)
				.method_46431();
		this.method_37063(this.removeButton);
		this.method_37063(
				class_4185.method_46430(class_5244.field_24334, (button) -> this.field_22787.method_1507(this.lastScreen))
						.method_46434(right, bottom, 150, 20).method_46431());
		this.updateButtonActive();
	}

	private void moduleSettings(class_4185 button) {
		ModuleEntry module = this.list.method_25334();
		if(module == null) {
			return;
		}

		// Opening the settings screen is limited to modules that report having settings, matching
		// how updateButtonActive enables the button.
		if(module.instance.hasSettings()) {
			this.field_22787.method_1507(module.instance.openSettingsScreen(this));
		}
	}

	private void removeModule(class_4185 button) {
		ModuleEntry module = this.list.method_25334();
		if(module == null) {
			return;
		}

		// Both the shared list and the on-screen list are updated. Clearing the selection
		// afterwards then disables remove and settings.
		this.moduleList.remove(module);
		this.list.remove(module);
		this.list.method_25313(null);
	}

	private void addModule(IModule module, String name) {
		// The new entry goes to the end of both lists and is selected. That enables remove, and
		// also settings if the module has any.
		ModuleEntry entry = this.new ModuleEntry(module, name);
		this.moduleList.add(entry);
		this.list.add(entry);
		this.list.method_25313(entry);
	}

	private void updateButtonActive() {
		ModuleEntry module = this.list.method_25334();
		boolean active = module != null;
		this.removeButton.field_22763 = active;
		// The && stops before module.instance when nothing is selected, so a null module is never
		// dereferenced.
		this.settingsButton.field_22763 = active && module.instance.hasSettings();
	}

	@Override
	public void method_25394(class_4587 stack, int mouseX, int mouseY, float partialTick) {
		this.list.method_25394(stack, mouseX, mouseY, partialTick);
		this.field_22793.method_30881(stack, this.field_22785, (this.field_22789 - this.field_22793.method_27525(this.field_22785)) * 0.5F, (this.list.method_48202().method_49618() - 9.0F) * 0.5F, 0xFFFFFF);
		super.method_25394(stack, mouseX, mouseY, partialTick);
	}

	class ModuleList extends class_4280<ModuleEntry> {

		public ModuleList() {
			super(EditModuleScreen.this.field_22787, EditModuleScreen.this.field_22789, EditModuleScreen.this.field_22790, 32,
					EditModuleScreen.this.field_22790 - 64, 20);
			// The entries are the same ModuleEntry objects held in the shared list, in its order.
			for(int i = 0; i < EditModuleScreen.this.moduleList.size(); i++) {
				this.method_25321(EditModuleScreen.this.moduleList.get(i));
			}
		}

		private void add(ModuleEntry module) {
			this.method_25321(module);
		}

		private void remove(ModuleEntry module) {
			this.method_25330(module);
		}

		@Override
		public boolean method_25402(double mouseX, double mouseY, int button) {
			class_8030 rectangle = this.method_48202();
			// A click in the rectangle's vertical range that hits no entry clears the selection
			// and is consumed.
			if(mouseY > rectangle.method_49618() && mouseY < rectangle.method_49619() && this.method_25308(mouseX, mouseY) == null) {
				this.method_25313(null);
				return true;
			}
			return super.method_25402(mouseX, mouseY, button);
		}

		@Override
		public void method_25313(ModuleEntry selected) {
			super.method_25313(selected);
			// Every selection change refreshes the remove and settings buttons.
			EditModuleScreen.this.updateButtonActive();
		}

		@Nullable
		public class_364 method_25399() {
			return super.method_25336();
		}
	}

	public class ModuleEntry extends class_4280.class_4281<ModuleEntry> {
		/**
		 * Pairs a module instance with its display name; neither can change once the entry is
		 * made.
		 */
		public final IModule instance;
		public final String name;

		private ModuleEntry(IModule instance, String name) {
			this.instance = instance;
			this.name = name;
		}

		@Override
		public class_2561 method_37006() {
			return class_2561.method_43470(this.name);
		}

		@Override
		public void method_25343(class_4587 stack, int index, int top, int left, int width, int height, int mouseX,
				int mouseY, boolean mouseOver, float partialTick) {
			// The name is centred across the list rectangle's comp_1196 value. With a row height
			// of 20, the text's top is at top + 5.5.
			EditModuleScreen.this.field_22793.method_1720(stack, this.name, (EditModuleScreen.this.list.method_48202().comp_1196() - EditModuleScreen.this.field_22793.method_1727(this.name)) * 0.5F, top + (height - 9.0F) * 0.5F, 0xFFFFFF);
		}

		@Override
		public boolean method_25402(double mouseX, double mouseY, int button) {
			// Only the GLFW primary button selects; any other button leaves the click unconsumed.
			if(button == GLFW.GLFW_MOUSE_BUTTON_1) {
				EditModuleScreen.this.list.method_25313(this);
				return true;
			}
			return false;
		}
	}
}
