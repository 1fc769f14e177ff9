/*
 * Holds the literal labels used by the mod's screens, built once as static texts, plus two helpers
 * that label the spacing sliders with a percent value.
 */
package com.prinorel.advancedoverlay;

import net.minecraft.class_2561;

public class Text {
	/**
	 * The tests find widgets by these labels as prefixes, so changing a label breaks every lookup
	 * that uses it.
	 */
	public static final class_2561 CHANNEL_LIST = class_2561.method_43470("Channel List");
	public static final class_2561 NEW_CHANNEL = class_2561.method_43470("New Channel");
	public static final class_2561 EDIT_CHANNEL = class_2561.method_43470("Edit Channel");
	public static final class_2561 DELETE_CHANNEL = class_2561.method_43470("Delete Channel");
	public static final class_2561 CHANNEL_NAME = class_2561.method_43470("Channel Name");
	public static final class_2561 LOCATION = class_2561.method_43470("Location");
	public static final class_2561 VERTICAL_SPACING = class_2561.method_43470("Vertical Spacing");
	public static final class_2561 HORIZONTAL_SPACING = class_2561.method_43470("Horizontal Spacing");
	public static final class_2561 EDIT_MODULE = class_2561.method_43470("Edit Modules");
	public static final class_2561 ADD_MODULE = class_2561.method_43470("Add Module");
	public static final class_2561 REMOVE_MODULE = class_2561.method_43470("Remove Module");
	public static final class_2561 MODULE_SETTINGS = class_2561.method_43470("Module Settings");
	public static final class_2561 SELECT_MODULE = class_2561.method_43470("Select Module");
	public static final class_2561 TEXT = class_2561.method_43470("Text");

	/**
	 * The value arrives already formatted: "25" yields "Vertical Spacing: 25%". The label is built
	 * from the constant's string, so both stay in step.
	 */
	public static class_2561 verticalSpacing(String value) {
		return class_2561.method_43470(VERTICAL_SPACING.getString() + ": " + value + "%");
	}

	/**
	 * Same pattern for the horizontal slider: "50" yields "Horizontal Spacing: 50%".
	 */
	public static class_2561 horizontalSpacing(String value) {
		return class_2561.method_43470(HORIZONTAL_SPACING.getString() + ": " + value + "%");
	}
}
