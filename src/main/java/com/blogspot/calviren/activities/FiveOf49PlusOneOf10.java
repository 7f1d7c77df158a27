/*
 * Ticket generator: gen appends LotteryActivity.formatDraw(1, 1, 10) to drawNumbers(5, 1, 49) and
 * returns the text.
 */
package com.blogspot.calviren.activities;

final class FiveOf49PlusOneOf10 extends TicketGenerator {
	FiveOf49PlusOneOf10(String label) {
		super(label);
	}

	@Override
	public String gen() {
		return LotteryActivity.drawNumbers(5, 1, 49).append(LotteryActivity.formatDraw(1, 1, 10))
				.toString();
	}
}
