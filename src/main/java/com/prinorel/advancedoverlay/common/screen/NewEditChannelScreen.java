/*
 * Edits one ChannelEntry, new or existing, using a name box, a location cycle button, two spacing
 * sliders and a button that leads to EditModuleScreen. All changes go to copies held by this
 * screen: the module list is copied in the constructor, and the spacings live in fields that the
 * sliders write. Only done writes them back to the channel, then returns to the channel list and
 * calls onDone. The other bottom button returns without touching the channel.
 */
package com.prinorel.advancedoverlay.common.screen;

import com.prinorel.advancedoverlay.Text;
import com.prinorel.advancedoverlay.common.data.Location;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_342;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5244;
import net.minecraft.class_5676;
import net.minecraft.class_7843;
import net.minecraft.class_7845;
import net.minecraft.class_7852;

public class NewEditChannelScreen extends class_437 {
	private final ChannelListScreen screen;
	private final boolean edit;
	private final ChannelListScreen.ChannelEntry channel;
	private final Consumer<ChannelListScreen.ChannelEntry> onDone;
	private final List<EditModuleScreen.ModuleEntry> moduleList;
	private class_7845 layout;
	private class_342 channelNameBox;
	private class_5676<Location> locationButton;
	private double verticalSpacing;
	private double horizontalSpacing;

	public NewEditChannelScreen(ChannelListScreen screen, boolean edit, ChannelListScreen.ChannelEntry channel,
			Consumer<ChannelListScreen.ChannelEntry> onDone) {
		// The edit flag picks the title and decides whether the name box starts filled with the
		// channel's current name.
		super(edit ? Text.EDIT_CHANNEL : Text.NEW_CHANNEL);
		this.screen = screen;
		this.edit = edit;
		this.channel = channel;
		this.onDone = onDone;
		// The module list is copied, so modules added or removed in EditModuleScreen reach the
		// channel only when done runs.
		this.moduleList = new ArrayList<>();
		this.moduleList.addAll(this.channel.moduleList);
		this.verticalSpacing = this.channel.verticalSpacing;
		this.horizontalSpacing = this.channel.horizontalSpacing;
	}

	@Override
	protected void method_25426() {
		this.layout = new class_7845();
		this.layout.method_46458().method_46477(5).method_46475(4).method_46467();
		class_7845.class_7939 helper = this.layout.method_47610(2);
		// The name box and location button are made once and reused whenever method_25426 runs
		// again, so typed text and the chosen location survive a return from EditModuleScreen. The
		// sliders are rebuilt each time, but they start from the spacing fields.
		if(this.channelNameBox == null) {
			this.channelNameBox = new class_342(this.field_22793, 0, 0, 150, 20, Text.CHANNEL_NAME);
			// A new channel starts with an empty box, and done then falls back to the default
			// name.
			if(this.edit) {
				this.channelNameBox.method_1852(this.channel.name);
			}
		}
		this.channelNameBox.method_47404(Text.CHANNEL_NAME);
		helper.method_47612(this.channelNameBox);
		if(this.locationButton == null) {
			this.locationButton = class_5676.method_32606((Location location) -> location.getText()).method_32624(Location.values())
					.method_32619(this.channel.location).method_35723(0, 0, 150, 20, Text.LOCATION);
		}
		helper.method_47612(this.locationButton);
		helper.method_47612(this.new SpacingSlider(true));
		helper.method_47612(this.new SpacingSlider(false));
		helper.method_47613(class_4185.method_46430(Text.EDIT_MODULE, (button) -> this.field_22787
				.method_1507(new EditModuleScreen(this, this.moduleList))).method_46431(), 2);
		helper.method_47613(class_7852.method_46513(20), 2);
		helper.method_47612(class_4185.method_46430(class_5244.field_24335, (button) -> this.field_22787.method_1507(this.screen))
				.method_46431());
		helper.method_47612(class_4185.method_46430(class_5244.field_24334, this::done).method_46431());
		this.layout.method_48222();
		class_7843.method_46443(this.layout, 0, 0, this.field_22789, this.field_22790, 0.5F, 0.5F);
		// Each widget in the arranged layout is passed to method_37063, the same call the other
		// screens use to register their buttons.
		this.layout.method_48206(this::method_37063);
	}

	private void done(class_4185 button) {
		String name = this.channelNameBox.method_1882();
		// An empty or null name becomes the localized new-channel text, so a saved channel never
		// has an empty name.
		this.channel.name = name == null || name.isEmpty() ? Text.NEW_CHANNEL.getString() : name;
		this.channel.location = this.locationButton.method_32603();
		this.channel.verticalSpacing = this.verticalSpacing;
		this.channel.horizontalSpacing = this.horizontalSpacing;
		// Clearing and refilling keeps the channel's own list object, which ChannelEntry declares
		// final.
		this.channel.moduleList.clear();
		this.channel.moduleList.addAll(this.moduleList);
		// onDone runs after the switch back, so addChannel or updateChannel act on whichever list
		// ChannelListScreen holds at that point.
		this.field_22787.method_1507(this.screen);
		if(this.onDone != null) {
			this.onDone.accept(this.channel);
		}
	}

	@Override
	public void method_25394(class_4587 stack, int mouseX, int mouseY, float partialTick) {
		this.method_25434(stack);
		this.field_22793.method_30881(stack, this.field_22785, (this.field_22789 - this.field_22793.method_27525(this.field_22785)) * 0.5F, (this.layout.method_48202().method_49618() - 9.0F) * 0.5F, 0xFFFFFF);
		super.method_25394(stack, mouseX, mouseY, partialTick);
	}

	private class SpacingSlider extends class_357 {
		private final boolean vertical;

		public SpacingSlider(boolean vertical) {
			// The 0.0 passed to super is replaced on the next line with the stored spacing.
			// method_25346 is then called so the label shows that value from the start.
			super(0, 0, 150, 20, vertical ? Text.VERTICAL_SPACING : Text.HORIZONTAL_SPACING, 0.0D);
			this.vertical = vertical;
			this.field_22753 = this.vertical ? NewEditChannelScreen.this.verticalSpacing : NewEditChannelScreen.this.horizontalSpacing;
			this.method_25346();
		}

		@Override
		protected void method_25346() {
			// Displays field_22753 scaled by 100 and rounded: 0.375 becomes 37.5, which rounds to
			// 38 and is shown as "38".
			String value = Integer.toString((int) Math.round(this.field_22753 * 100.0D));
			class_2561 message;
			if(this.vertical) {
				message = Text.verticalSpacing(value);
			} else {
				message = Text.horizontalSpacing(value);
			}
			this.method_25355(message);
		}

		@Override
		protected void method_25344() {
			// Writes only to this screen's field; the channel receives the value when done runs.
			if(this.vertical) {
				NewEditChannelScreen.this.verticalSpacing = this.field_22753;
			} else {
				NewEditChannelScreen.this.horizontalSpacing = this.field_22753;
			}
		}
	}
}
