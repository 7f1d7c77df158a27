/*
 * Builds one ticket string from drawNumbers(6, 1, 90), with no extra draw appended.
 */
package com.blogspot.calviren.activities;

final class SixOfNinetyGenerator extends TicketGenerator {

    SixOfNinetyGenerator(String label) {
        super(label);
    }

    @Override
    public String gen() {
        return LotteryActivity.drawNumbers(6, 1, 90).toString();
    }
}
