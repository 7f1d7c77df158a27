/*
 * Ticket generator whose gen returns the text of LotteryActivity.drawNumbers(10, 1, 70).
 */
package com.blogspot.calviren.activities;

final class TenOf70 extends TicketGenerator {
	TenOf70(String label) {
		super(label);
	}

	@Override
	public String gen() {
		return LotteryActivity.drawNumbers(10, 1, 70).toString();
	}
}
