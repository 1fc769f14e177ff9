package com.prinorel.advancedoverlay;

import com.prinorel.advancedoverlay.common.data.Module;
import com.prinorel.advancedoverlay.common.screen.ChannelListScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.ArrayList;
import java.util.List;

public class AdvancedOverlay implements ModMenuApi {
	public static final List<ChannelListScreen.ChannelEntry> CHANNELS = new ArrayList<>();
	public static final List<Module> MODULES = new ArrayList<>();

	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return ChannelListScreen::new;
	}
}
