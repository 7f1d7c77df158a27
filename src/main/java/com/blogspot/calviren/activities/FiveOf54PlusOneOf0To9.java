/*
 * Ticket generator that hands its label to TicketGenerator and builds each ticket by appending a
 * formatDraw part to five drawn numbers.
 */
package com.blogspot.calviren.activities;

final class FiveOf54PlusOneOf0To9 extends TicketGenerator {
	FiveOf54PlusOneOf0To9(String label) {
		super(label);
	}

	@Override
	public String gen() {
		// Five numbers with bounds 1 and 54, followed by one formatDraw value with bounds 0 and 9.
		return LotteryActivity.drawNumbers(5, 1, 54).append(LotteryActivity.formatDraw(1, 0, 9))
				.toString();
	}
}
