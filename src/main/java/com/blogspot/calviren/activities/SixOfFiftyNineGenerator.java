/*
 * Builds one ticket string from drawNumbers(6, 1, 59), with no extra draw appended.
 */
package com.blogspot.calviren.activities;

final class SixOfFiftyNineGenerator extends TicketGenerator {

    SixOfFiftyNineGenerator(String label) {
        super(label);
    }

    @Override
    public String gen() {
        return LotteryActivity.drawNumbers(6, 1, 59).toString();
    }
}
