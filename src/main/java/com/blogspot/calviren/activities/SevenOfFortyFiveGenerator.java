/*
 * Builds one ticket string from drawNumbers(7, 1, 45), with no extra draw appended.
 */
package com.blogspot.calviren.activities;

final class SevenOfFortyFiveGenerator extends TicketGenerator {

    SevenOfFortyFiveGenerator(String label) {
        super(label);
    }

    @Override
    public String gen() {
        return LotteryActivity.drawNumbers(7, 1, 45).toString();
    }
}
