/*
 * A module reports whether it has settings and builds their screen over lastScreen.
 */
package com.prinorel.advancedoverlay.common.api;

import net.minecraft.class_437;

public interface IModule {
	boolean hasSettings();

	class_437 openSettingsScreen(class_437 lastScreen);
}
