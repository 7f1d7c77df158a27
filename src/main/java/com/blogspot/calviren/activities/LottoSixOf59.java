/*
 * Ticket generator whose gen returns the text of LotteryActivity.drawNumbers(6, 1, 59).
 */
package com.blogspot.calviren.activities;

final class LottoSixOf59 extends TicketGenerator {
	LottoSixOf59(String label) {
		super(label);
	}

	@Override
	public String gen() {
		return LotteryActivity.drawNumbers(6, 1, 59).toString();
	}
}
