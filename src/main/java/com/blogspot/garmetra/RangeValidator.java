/*
 * Accepts strings that parse as an int between min and max inclusive. describe fills the format
 * with min and then max.
 */
package com.blogspot.garmetra;

public class RangeValidator implements RangeRule {
	private String format;
	private int min;
	private int max;

	public RangeValidator(String format, int min, int max) {
		this.format = format;
		this.min = min;
		this.max = max;
	}

	@Override
	public String describe() {
		return String.format(format, min, max);
	}

	@Override
	public boolean isInRange(String s) {
		boolean ok = false;
		// Anything that fails to parse, such as null or "12.5", leaves ok false.
		try {
			int x = Integer.valueOf(s);
			ok = x >= min && x <= max;
		}
		catch (Exception e) {
		}
		return ok;
	}
}
