/*
 * Gives Mod Menu a factory that opens a ChannelListScreen over the given parent; two static lists
 * keep state outside any one screen.
 */
package com.prinorel.advancedoverlay;

import com.prinorel.advancedoverlay.common.data.Module;
import com.prinorel.advancedoverlay.common.module.TextModule;
import com.prinorel.advancedoverlay.common.screen.ChannelListScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.ArrayList;
import java.util.List;

public class AdvancedOverlay implements ModMenuApi {
	/**
	 * Mutable and static, so channels survive closing the screens; the tests clear it before each
	 * case.
	 */
	public static final List<ChannelListScreen.ChannelEntry> CHANNELS = new ArrayList<>();
	public static final List<Module> MODULES = List.of(new Module("Text", TextModule::new));

	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return ChannelListScreen::new;
	}
}
