/*
 * Builds one ticket string from drawNumbers(6, 1, 49), with no extra draw appended.
 */
package com.blogspot.calviren.activities;

final class SixOfFortyNineGenerator extends TicketGenerator {

    SixOfFortyNineGenerator(String label) {
        super(label);
    }

    @Override
    public String gen() {
        return LotteryActivity.drawNumbers(6, 1, 49).toString();
    }
}
