/*
 * Builds one ticket string: the main draw from drawNumbers(5, 1, 47) with formatDraw(1, 1, 27)'s
 * extra draw appended after it.
 */
package com.blogspot.calviren.activities;

final class FiveOfFortySevenPlusOneOfTwentySevenGenerator extends TicketGenerator {

    FiveOfFortySevenPlusOneOfTwentySevenGenerator(String label) {
        super(label);
    }

    @Override
    public String gen() {
        return LotteryActivity.drawNumbers(5, 1, 47).append(LotteryActivity.formatDraw(1, 1, 27)).toString();
    }
}
