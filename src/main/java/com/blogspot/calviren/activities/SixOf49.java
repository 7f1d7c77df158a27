/*
 * Ticket generator whose gen returns the text of LotteryActivity.drawNumbers(6, 1, 49).
 */
package com.blogspot.calviren.activities;

final class SixOf49 extends TicketGenerator {
	SixOf49(String label) {
		super(label);
	}

	@Override
	public String gen() {
		return LotteryActivity.drawNumbers(6, 1, 49).toString();
	}
}
