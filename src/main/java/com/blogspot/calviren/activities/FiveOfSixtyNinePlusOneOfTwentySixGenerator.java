/*
 * Builds one ticket string: the main draw from drawNumbers(5, 1, 69) with formatDraw(1, 1, 26)'s
 * extra draw appended after it.
 */
package com.blogspot.calviren.activities;

final class FiveOfSixtyNinePlusOneOfTwentySixGenerator extends TicketGenerator {

    FiveOfSixtyNinePlusOneOfTwentySixGenerator(String label) {
        super(label);
    }

    @Override
    public String gen() {
        return LotteryActivity.drawNumbers(5, 1, 69).append(LotteryActivity.formatDraw(1, 1, 26)).toString();
    }
}
