/*
 * Ticket generator that hands its label to TicketGenerator and builds each ticket by appending a
 * formatDraw part to six drawn numbers.
 */
package com.blogspot.calviren.activities;

final class SixOf37PlusOneOf0To7 extends TicketGenerator {
	SixOf37PlusOneOf0To7(String label) {
		super(label);
	}

	@Override
	public String gen() {
		// Six numbers with bounds 1 and 37, followed by one formatDraw value with bounds 0 and 7.
		return LotteryActivity.drawNumbers(6, 1, 37).append(LotteryActivity.formatDraw(1, 0, 7))
				.toString();
	}
}
