/*
 * The four screen corners a channel can occupy, each with a fixed display label; TOP_LEFT is the
 * default.
 */
package com.prinorel.advancedoverlay.common.data;

import net.minecraft.class_2561;

public enum Location {
	TOP_LEFT("Top Left"),
	TOP_RIGHT("Top Right"),
	BOTTOM_LEFT("Bottom Left"),
	BOTTOM_RIGHT("Bottom Right");

	public static final Location DEFAULT = TOP_LEFT;
	private final class_2561 text;

	Location(String text) {
		this.text = class_2561.method_43470(text);
	}

	public class_2561 getText() {
		return this.text;
	}
}
