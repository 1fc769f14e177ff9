/*
 * Lists the channels held in AdvancedOverlay.CHANNELS and lets the user select one to edit or
 * delete, or start a new one. Both editing and creating go through NewEditChannelScreen, which
 * comes back through addChannel or updateChannel. Every change is made to CHANNELS and to the
 * on-screen list together, which keeps their orders matching, so an index in one is valid in the
 * other. The edit and delete buttons are enabled only while an entry is selected, and they are
 * refreshed on every selection change.
 */
package com.prinorel.advancedoverlay.common.screen;

import com.prinorel.advancedoverlay.AdvancedOverlay;
import com.prinorel.advancedoverlay.Text;
import com.prinorel.advancedoverlay.common.data.Location;

import java.util.ArrayList;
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

public class ChannelListScreen extends class_437 {
	private final class_437 lastScreen;
	private static ChannelList list;
	private class_4185 editButton;
	private class_4185 deleteButton;

	public ChannelListScreen(class_437 lastScreen) {
		super(Text.CHANNEL_LIST);
		this.lastScreen = lastScreen;
	}

	@Override
	protected void method_25426() {
		this.list = this.new ChannelList();
		this.method_25429(this.list);
		// With a width of 320, halfWidth is 160, so the left column starts at x 6 and the right
		// column at x 164. That leaves an 8-pixel gap between the two 150-wide columns, and a
		// height of 240 puts the two rows at y 188 and 212.
		double halfWidth = this.field_22789 * 0.5D;
		int top = this.field_22790 - 52;
		int left = (int) Math.round(halfWidth - 154.0D);
		int bottom = this.field_22790 - 28;
		int right = (int) Math.round(halfWidth + 4.0D);
		this.editButton = class_4185.method_46430(Text.EDIT_CHANNEL, this::editChannel).method_46434(left, top, 150, 20)
				.method_46431();
		this.method_37063(this.editButton);
		this.method_37063(
				class_4185.method_46430(Text.NEW_CHANNEL, (button) -> this.field_22787.method_1507(
						new NewEditChannelScreen(this, false, this.new ChannelEntry(), this::addChannel)))
						.method_46434(right, top, 150, 20).method_46431());
		this.deleteButton = class_4185.method_46430(Text.DELETE_CHANNEL, this::deleteChannel).method_46434(left, bottom, 150, 20)
				.method_46431();
		this.method_37063(this.deleteButton);
		this.method_37063(class_4185.method_46430(class_5244.field_24334, (button) -> this.field_22787.method_1507(this.lastScreen))
				.method_46434(right, bottom, 150, 20).method_46431());
		this.updateButtonActive();
	}

	private void editChannel(class_4185 button) {
		ChannelEntry channel = this.list.method_25334();
		if(channel == null) {
			return;
		}

		this.field_22787.method_1507(new NewEditChannelScreen(this, true, channel, this::updateChannel));
	}

	private void deleteChannel(class_4185 button) {
		ChannelEntry channel = this.list.method_25334();
		if(channel == null) {
			return;
		}

		// CHANNELS is changed first and the list second. Clearing the selection afterwards runs
		// updateButtonActive through the overridden method_25313, which disables edit and delete.
		AdvancedOverlay.CHANNELS.remove(channel);
		this.list.remove(channel);
		this.list.method_25313(null);
	}

	private void addChannel(ChannelEntry channel) {
		AdvancedOverlay.CHANNELS.add(channel);
		// Selecting the new entry enables edit and delete for it straight away.
		this.list.add(channel);
		this.list.method_25313(channel);
	}

	private void updateChannel(ChannelEntry channel) {
		ChannelEntry selected = this.list.method_25334();
		if(selected == null) {
			return;
		}

		// The list was filled from CHANNELS in order, and every add and remove changes both, so
		// the selected entry's index in the list is also its index in CHANNELS.
		int index = this.list.indexOf(selected);
		if(index == -1) {
			return;
		}

		// After an edit, channel is the same object that was selected, because editChannel hands
		// that entry to the edit screen.
		AdvancedOverlay.CHANNELS.set(index, channel);
		this.list.set(index, channel);
	}

	private void updateButtonActive() {
		boolean active = this.list.method_25334() != null;
		this.editButton.field_22763 = active;
		this.deleteButton.field_22763 = active;
	}

	@Override
	public void method_25394(class_4587 stack, int mouseX, int mouseY, float partialTick) {
		this.list.method_25394(stack, mouseX, mouseY, partialTick);
		// The title is centred horizontally: with a width of 320 and a title 60 wide, it starts at
		// x 130. Vertically it sits at half of the list rectangle's method_49618 value less 9.
		this.field_22793.method_30881(stack, this.field_22785, (this.field_22789 - this.field_22793.method_27525(this.field_22785)) * 0.5F, (this.list.method_48202().method_49618() - 9.0F) * 0.5F, 0xFFFFFF);
		super.method_25394(stack, mouseX, mouseY, partialTick);
	}

	class ChannelList extends class_4280<ChannelEntry> {

		/**
		 * The entries are the ChannelEntry objects stored in CHANNELS themselves, added in
		 * CHANNELS order.
		 */
		private ChannelList() {
			super(ChannelListScreen.this.field_22787, ChannelListScreen.this.field_22789, ChannelListScreen.this.field_22790, 32,
					ChannelListScreen.this.field_22790 - 64, 20);
			for(int i = 0; i < AdvancedOverlay.CHANNELS.size(); i++) {
				this.method_25321(AdvancedOverlay.CHANNELS.get(i));
			}
		}

		private void add(ChannelEntry channel) {
			this.method_25321(channel);
		}

		private void remove(ChannelEntry channel) {
			this.method_25330(channel);
		}

		private void set(int index, ChannelEntry channel) {
			this.method_25396().set(index, channel);
		}

		private int indexOf(ChannelEntry channel) {
			return this.method_25396().indexOf(channel);
		}

		@Override
		public boolean method_25402(double mouseX, double mouseY, int button) {
			class_8030 rectangle = this.method_48202();
			// A click strictly inside the rectangle's vertical range that lands on no entry clears
			// the selection and is consumed, so clicking empty space deselects.
			if(mouseY > rectangle.method_49618() && mouseY < rectangle.method_49619() && this.method_25308(mouseX, mouseY) == null) {
				this.method_25313(null);
				return true;
			}
			return super.method_25402(mouseX, mouseY, button);
		}

		@Override
		public void method_25313(ChannelEntry selected) {
			// Every selection change, including clearing it, passes through here, which keeps the
			// edit and delete buttons in step with the selection.
			super.method_25313(selected);
			ChannelListScreen.this.updateButtonActive();
		}

		@Nullable
		public class_364 method_25399() {
			// Returns whatever super.method_25336 gives, which the annotation marks as possibly
			// null.
			return super.method_25336();
		}
	}

	/**
	 * Holds one channel's settings in public fields that NewEditChannelScreen reads and writes. As
	 * an inner class, it can only be created through a ChannelListScreen instance.
	 */
	public class ChannelEntry extends class_4280.class_4281<ChannelEntry> {
		public final List<EditModuleScreen.ModuleEntry> moduleList;
		public String name;
		public Location location;
		public double verticalSpacing;
		public double horizontalSpacing;

		private ChannelEntry() {
			// These are the defaults for a new channel: the localized new-channel text as its
			// name, Location.DEFAULT, zero spacing and no modules.
			this.moduleList = new ArrayList<>();
			this.name = Text.NEW_CHANNEL.getString();
			this.location = Location.DEFAULT;
			this.verticalSpacing = 0.0D;
			this.horizontalSpacing = 0.0D;
		}

		@Override
		public class_2561 method_37006() {
			return class_2561.method_43470(this.name);
		}

		@Override
		public void method_25343(class_4587 stack, int index, int top, int left, int width, int height, int mouseX,
				int mouseY, boolean mouseOver, float partialTick) {
			// The name is centred across the list rectangle's comp_1196 value. With a row height
			// of 20, the text's top lands at top + 5.5.
			ChannelListScreen.this.field_22793.method_1720(stack, this.name, (ChannelListScreen.this.list.method_48202().comp_1196() - ChannelListScreen.this.field_22793.method_1727(this.name)) * 0.5F, top + (height - 9.0F) * 0.5F, 0xFFFFFF);
		}

		@Override
		public boolean method_25402(double mouseX, double mouseY, int button) {
			// Only the GLFW primary button selects an entry. Other buttons return false, so the
			// click is not consumed here.
			if(button == GLFW.GLFW_MOUSE_BUTTON_1) {
				ChannelListScreen.this.list.method_25313(this);
				return true;
			}
			return false;
		}
	}
}
