/*
 * Stores one string, empty at first. It always offers settings, and its settings screen writes
 * edits back into the public text field.
 */
package com.prinorel.advancedoverlay.common.module;

import com.prinorel.advancedoverlay.common.api.IModule;
import com.prinorel.advancedoverlay.common.screen.TextModuleScreen;

import net.minecraft.class_437;

public class TextModule implements IModule {
	public String text = "";

	@Override
	public boolean hasSettings() {
		return true;
	}

	@Override
	public class_437 openSettingsScreen(class_437 lastScreen) {
		return new TextModuleScreen(lastScreen, this);
	}
}
