/*
 * Ticket generator: gen appends LotteryActivity.formatDraw(2, 1, 10) to drawNumbers(5, 1, 50) and
 * returns the text.
 */
package com.blogspot.calviren.activities;

final class FiveOf50PlusTwoOf10 extends TicketGenerator {
	FiveOf50PlusTwoOf10(String label) {
		super(label);
	}

	@Override
	public String gen() {
		return LotteryActivity.drawNumbers(5, 1, 50).append(LotteryActivity.formatDraw(2, 1, 10))
				.toString();
	}
}
