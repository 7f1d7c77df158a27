/*
 * Pairs a yes-or-no test on a string with text describing what it accepts.
 */
package com.blogspot.garmetra;

public interface RangeRule {
	String describe();

	boolean isInRange(String s);
}
