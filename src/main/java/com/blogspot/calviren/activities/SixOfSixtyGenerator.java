/*
 * Builds one ticket string from drawNumbers(6, 1, 60), with no extra draw appended.
 */
package com.blogspot.calviren.activities;

final class SixOfSixtyGenerator extends TicketGenerator {

    SixOfSixtyGenerator(String label) {
        super(label);
    }

    @Override
    public String gen() {
        return LotteryActivity.drawNumbers(6, 1, 60).toString();
    }
}
