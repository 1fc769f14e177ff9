/*
 * Every test starts with AdvancedOverlay.CHANNELS cleared and the channel list opened over a plain
 * Mods screen, then acts only through the client's current screen. widget looks widgets up by
 * label prefix, click and clickRow press fixed coordinates, and type feeds the child that the last
 * click focused. Checks read CHANNELS, the shown list and the current screen, so the helpers
 * depend on widget labels and on the list's row layout.
 */
package com.prinorel.advancedoverlay;

import static org.junit.jupiter.api.Assertions.*;

import com.prinorel.advancedoverlay.common.data.Location;
import com.prinorel.advancedoverlay.common.screen.ChannelListScreen;
import com.prinorel.advancedoverlay.common.screen.EditModuleScreen;
import com.prinorel.advancedoverlay.common.screen.ModuleSelectionScreen;
import com.prinorel.advancedoverlay.common.screen.NewEditChannelScreen;
import com.prinorel.advancedoverlay.common.screen.TextModuleScreen;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_4280;
import net.minecraft.class_437;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Drives the mod's screens on the stand-in client, clicking and typing as a player does. */
class ChannelJobsTest {
	/**
	 * One client serves all tests; setting a screen lays it out at 427 by 240.
	 */
	static final class_310 CLIENT = class_310.method_1551();
	/**
	 * This is an anonymous subclass because the screen type is abstract. It serves as the parent
	 * that Done must return to.
	 */
	final class_437 mods = new class_437(class_2561.method_43470("Mods")) {};

	@BeforeEach
	void openChannelList() {
		// CHANNELS is static, so channels from an earlier test would otherwise remain.
		AdvancedOverlay.CHANNELS.clear();
		CLIENT.method_1507(this.mods);
		CLIENT.method_1507(new AdvancedOverlay().getModConfigScreenFactory().create(this.mods));
	}

	/**
	 * Matches the message, not the drawn text, by prefix, so "Location" finds "Location: Top
	 * Right". The first match in child order wins, and a missing label fails the test.
	 */
	static class_339 widget(String label) {
		return CLIENT.field_1755.method_25396().stream().filter((child) -> child instanceof class_339 widget && widget.method_25369().getString().startsWith(label))
				.map(class_339.class::cast).findFirst().orElseThrow(() -> new AssertionError("no " + label));
	}

	/**
	 * Presses one pixel below the widget's top, at the given offset from its left edge; the offset
	 * picks a point along a slider.
	 */
	static void click(String label, double offset) {
		class_339 widget = widget(label);
		CLIENT.field_1755.method_25402(widget.method_46426() + offset, widget.method_46427() + 1, 0);
	}

	static void click(String label) {
		click(label, 1);
	}

	/**
	 * Targets a list with top 32 and 20 px rows. Rows start at top + 4, so row 1 is pressed at y
	 * 61, 5 px into the row; x 213 is near the middle of the 427 px width.
	 */
	static void clickRow(int row) {
		CLIENT.field_1755.method_25402(213, 32 + 4 + row * 20 + 5, 0);
	}

	/**
	 * Characters go to the screen, which forwards them to the child focused by the last successful
	 * click, so click a text box first.
	 */
	static void type(String text) {
		text.chars().forEach((chr) -> CLIENT.field_1755.method_25400((char) chr, 0));
	}

	static class_4280<?> list() {
		return (class_4280<?>) CLIENT.field_1755.method_25396().get(0);
	}

	/**
	 * Lays the screen out again at the given width, draws it with stdout captured, and restores
	 * stdout even if drawing throws. The screen keeps the new width afterwards.
	 */
	static String drawnAtWidth(int width) {
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		java.io.PrintStream console = System.out;
		CLIENT.field_1755.method_25423(CLIENT, width, 240);
		System.setOut(new java.io.PrintStream(out));
		try {
			CLIENT.field_1755.method_25394(null, 0, 0, 0);
		} finally {
			System.setOut(console);
		}
		return out.toString();
	}

	/**
	 * Relies on Done appending the new channel at the end of CHANNELS.
	 */
	static ChannelListScreen.ChannelEntry newChannel(String name) {
		click("New Channel");
		click("Channel Name");
		type(name);
		click("Done");
		return AdvancedOverlay.CHANNELS.get(AdvancedOverlay.CHANNELS.size() - 1);
	}

	/**
	 * Picks row 0 first, since Done starts inactive on the selection screen.
	 */
	static void addModule() {
		click("Add Module");
		clickRow(0);
		click("Done");
	}

	@Test
	void channelListDoneGoesBackToMods() {
		assertInstanceOf(ChannelListScreen.class, CLIENT.field_1755);
		// Done must return to the parent that was passed to the factory.
		click("Done");
		assertSame(this.mods, CLIENT.field_1755);
	}

	@Test
	void newChannelIsListedSelectedAndStoredWithItsValues() {
		click("New Channel");
		click("Channel Name");
		type("Base");
		click("Location");
		// With a 150 px slider the value is (offset - 4) / 142, so 4 + 0.25 * 142 = 39.5 gives
		// 0.25.
		click("Vertical Spacing", 4 + 0.25 * 142);
		click("Horizontal Spacing", 4 + 0.5 * 142);
		click("Done");
		ChannelListScreen.ChannelEntry channel = AdvancedOverlay.CHANNELS.get(0);
		assertEquals(1, AdvancedOverlay.CHANNELS.size());
		// The list shows exactly the stored entries, and the new channel comes back selected.
		assertEquals(java.util.List.of(channel), list().method_25396());
		assertSame(channel, list().method_25334());
		assertEquals("Base", channel.name);
		assertEquals(Location.TOP_RIGHT, channel.location);
		assertEquals(0.25, channel.verticalSpacing, 1e-9);
		assertEquals(0.5, channel.horizontalSpacing, 1e-9);
	}

	@Test
	void cancelAddsNothingAndAnEmptyNameIsNewChannel() {
		click("New Channel");
		click("Cancel");
		assertTrue(AdvancedOverlay.CHANNELS.isEmpty());
		// An empty typed name is stored as the "New Channel" label.
		assertEquals("New Channel", newChannel("").name);
	}

	@Test
	void editAndDeleteAreActiveOnlyWhileAChannelIsSelected() {
		assertFalse(widget("Edit Channel").field_22763);
		newChannel("Base");
		assertTrue(widget("Edit Channel").field_22763 && widget("Delete Channel").field_22763);
		// Row 3 is past the only entry, so the press hits no row, and the list must then have no
		// selection.
		clickRow(3);
		assertNull(list().method_25334());
		assertFalse(widget("Edit Channel").field_22763 || widget("Delete Channel").field_22763);
		clickRow(0);
		assertTrue(widget("Delete Channel").field_22763);
	}

	@Test
	void editChannelShowsItsValuesAndDoneKeepsTheChanges() {
		click("New Channel");
		click("Location");
		click("Vertical Spacing", 4 + 0.25 * 142);
		click("Done");
		click("Edit Channel");
		assertEquals("New Channel", ((class_342) widget("Channel Name")).method_1882());
		assertEquals("Location: Top Right", widget("Location").method_25369().getString());
		assertEquals("Vertical Spacing: 25%", widget("Vertical Spacing").method_25369().getString());
		click("Channel Name");
		type("!");
		click("Location");
		click("Edit Modules");
		// Done on the module screen, then Done on the channel screen, which saves the edits.
		click("Done");
		click("Done");
		assertEquals(1, AdvancedOverlay.CHANNELS.size());
		assertEquals("New Channel!", AdvancedOverlay.CHANNELS.get(0).name);
		assertEquals(Location.BOTTOM_LEFT, AdvancedOverlay.CHANNELS.get(0).location);
		assertEquals(0.25, AdvancedOverlay.CHANNELS.get(0).verticalSpacing, 1e-9);
	}

	@Test
	void deleteRemovesTheSelectedChannel() {
		newChannel("One");
		ChannelListScreen.ChannelEntry two = newChannel("Two");
		clickRow(0);
		click("Delete Channel");
		assertEquals(java.util.List.of(two), AdvancedOverlay.CHANNELS);
		assertEquals(java.util.List.of(two), list().method_25396());
	}

	@Test
	void channelsMadeBeforeCanBeUsedWhenTheListIsOpenedAgain() {
		newChannel("One");
		newChannel("Two");
		click("Done");
		CLIENT.method_1507(new AdvancedOverlay().getModConfigScreenFactory().create(this.mods));
		assertEquals(AdvancedOverlay.CHANNELS, list().method_25396());
		// Checks the rendered output, not only the entries, at a width other than the default.
		assertTrue(drawnAtWidth(600).contains("291,40 One"));
		clickRow(0);
		assertTrue(widget("Edit Channel").field_22763);
		click("Edit Channel");
		assertInstanceOf(NewEditChannelScreen.class, CLIENT.field_1755);
		click("Channel Name");
		type("!");
		click("Done");
		assertEquals("One!", AdvancedOverlay.CHANNELS.get(0).name);
		clickRow(1);
		click("Delete Channel");
		assertEquals(1, AdvancedOverlay.CHANNELS.size());
	}

	@Test
	void editModulesAndModuleSelectionGoBack() {
		click("New Channel");
		click("Edit Modules");
		assertInstanceOf(EditModuleScreen.class, CLIENT.field_1755);
		click("Add Module");
		assertInstanceOf(ModuleSelectionScreen.class, CLIENT.field_1755);
		// Done starts inactive on the selection screen, before any row is picked.
		assertFalse(widget("Done").field_22763);
		click("Cancel");
		assertInstanceOf(EditModuleScreen.class, CLIENT.field_1755);
		click("Done");
		assertInstanceOf(NewEditChannelScreen.class, CLIENT.field_1755);
	}

	@Test
	void twoTextModulesCanBeAddedToAChannel() {
		click("New Channel");
		click("Edit Modules");
		addModule();
		addModule();
		assertEquals(2, list().method_25396().size());
		EditModuleScreen.ModuleEntry first = (EditModuleScreen.ModuleEntry) list().method_25396().get(0);
		EditModuleScreen.ModuleEntry second = (EditModuleScreen.ModuleEntry) list().method_25396().get(1);
		assertEquals("Text", first.name);
		assertNotSame(first.instance, second.instance);
	}

	@Test
	void moduleSettingsKeepTheTypedText() {
		click("New Channel");
		click("Edit Modules");
		addModule();
		assertFalse(widget("Module Settings").field_22763);
		clickRow(0);
		click("Module Settings");
		assertInstanceOf(TextModuleScreen.class, CLIENT.field_1755);
		click("Text");
		type("Hello");
		click("Done");
		assertInstanceOf(EditModuleScreen.class, CLIENT.field_1755);
		clickRow(0);
		click("Module Settings");
		// The reopened settings box is filled from the text that Done saved.
		assertEquals("Hello", ((class_342) widget("Text")).method_1882());
	}

	@Test
	void removeModuleTakesItFromTheListAndTheChannel() {
		click("New Channel");
		click("Edit Modules");
		addModule();
		addModule();
		clickRow(0);
		click("Remove Module");
		assertEquals(1, list().method_25396().size());
		assertFalse(widget("Remove Module").field_22763);
		click("Done");
		click("Done");
		assertEquals(1, AdvancedOverlay.CHANNELS.get(0).moduleList.size());
	}

	@Test
	void channelDoneKeepsItsModulesAndCancelDropsTheChanges() {
		click("New Channel");
		click("Edit Modules");
		addModule();
		click("Done");
		click("Done");
		click("Edit Channel");
		click("Edit Modules");
		addModule();
		click("Done");
		// Cancel drops the module added during this edit and keeps the one saved earlier.
		click("Cancel");
		assertEquals(1, AdvancedOverlay.CHANNELS.get(0).moduleList.size());
		clickRow(0);
		click("Edit Channel");
		click("Edit Modules");
		assertEquals(AdvancedOverlay.CHANNELS.get(0).moduleList, list().method_25396());
		assertTrue(drawnAtWidth(600).contains("288,40 Text"));
		clickRow(0);
		click("Remove Module");
		click("Done");
		click("Done");
		assertTrue(AdvancedOverlay.CHANNELS.get(0).moduleList.isEmpty());
	}
}
