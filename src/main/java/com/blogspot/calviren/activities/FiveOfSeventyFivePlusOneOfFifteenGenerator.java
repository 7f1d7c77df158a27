/*
 * Builds one ticket string: the main draw from drawNumbers(5, 1, 75) with formatDraw(1, 1, 15)'s
 * extra draw appended after it.
 */
package com.blogspot.calviren.activities;

final class FiveOfSeventyFivePlusOneOfFifteenGenerator extends TicketGenerator {

    FiveOfSeventyFivePlusOneOfFifteenGenerator(String label) {
        super(label);
    }

    @Override
    public String gen() {
        return LotteryActivity.drawNumbers(5, 1, 75).append(LotteryActivity.formatDraw(1, 1, 15)).toString();
    }
}
