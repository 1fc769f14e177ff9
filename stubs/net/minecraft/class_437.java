// Stand-in for Minecraft's Screen (class_437).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_364 {
	protected final class_2561 field_22785;
	protected class_310 field_22787;
	protected class_327 field_22793;
	public int field_22789;
	public int field_22790;
	private final List<class_364> children = new ArrayList<>();
	private final List<class_339> drawables = new ArrayList<>();
	private class_364 focused;

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	public void method_25423(class_310 client, int width, int height) {
		this.field_22787 = client;
		this.field_22793 = client.field_1772;
		this.field_22789 = width;
		this.field_22790 = height;
		this.children.clear();
		this.drawables.clear();
		this.focused = null;
		this.method_25426();
	}

	protected void method_25426() {
	}

	protected <T extends class_364> T method_25429(T child) {
		this.children.add(child);
		return child;
	}

	protected <T extends class_339> T method_37063(T child) {
		this.drawables.add(child);
		return this.method_25429(child);
	}

	public List<class_364> method_25396() {
		return this.children;
	}

	/**
	 * Draws nothing here, while Minecraft's screen fills its background.
	 */
	public void method_25434(class_4587 stack) {
	}

	public void method_25394(class_4587 stack, int mouseX, int mouseY, float partialTick) {
		for(class_339 drawable : this.drawables) {
			drawable.method_25394(stack, mouseX, mouseY, partialTick);
		}
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		for(class_364 child : this.children) {
			if(child.method_25402(mouseX, mouseY, button)) {
				this.focused = child;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean method_25400(char chr, int modifiers) {
		return this.focused != null && this.focused.method_25400(chr, modifiers);
	}
}
