// Stand-in for Minecraft's CyclingButtonWidget (class_5676) and its Builder (class_5677): a click moves to the next value.
package net.minecraft;

import java.util.List;
import java.util.function.Function;

public class class_5676<T> extends class_339 {
	private final List<T> values;
	private final Function<T, class_2561> valueToText;
	private final class_2561 optionText;
	private T value;

	private class_5676(int x, int y, int width, int height, class_2561 optionText, List<T> values, T value, Function<T, class_2561> valueToText) {
		super(x, y, width, height, optionText);
		this.values = values;
		this.valueToText = valueToText;
		this.optionText = optionText;
		this.setValue(value);
	}

	public static <T> class_5677<T> method_32606(Function<T, class_2561> valueToText) {
		return new class_5677<>(valueToText);
	}

	private void setValue(T value) {
		this.value = value;
		this.method_25355(class_2561.method_43470(this.optionText.getString() + ": " + this.valueToText.apply(value).getString()));
	}

	public T method_32603() {
		return this.value;
	}

	@Override
	public void method_25348(double mouseX, double mouseY) {
		// Always steps forward, wrapping to the first value; Minecraft's cycling button steps
		// backward while Shift is held.
		this.setValue(this.values.get((this.values.indexOf(this.value) + 1) % this.values.size()));
	}

	public static class class_5677<T> {
		private final Function<T, class_2561> valueToText;
		private List<T> values;
		private T initial;

		private class_5677(Function<T, class_2561> valueToText) {
			this.valueToText = valueToText;
		}

		@SafeVarargs
		public final class_5677<T> method_32624(T... values) {
			this.values = List.of(values);
			return this;
		}

		public class_5677<T> method_32619(T initial) {
			this.initial = initial;
			return this;
		}

		public class_5676<T> method_35723(int x, int y, int width, int height, class_2561 optionText) {
			return new class_5676<>(x, y, width, height, optionText, this.values, this.initial, this.valueToText);
		}
	}
}
