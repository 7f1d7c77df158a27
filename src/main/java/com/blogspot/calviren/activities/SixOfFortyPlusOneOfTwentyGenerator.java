/*
 * Builds one ticket string: drawNumbers(6, 1, 40) with formatDraw(1, 1, 20)'s extra draw appended
 * after it.
 */
package com.blogspot.calviren.activities;

final class SixOfFortyPlusOneOfTwentyGenerator extends TicketGenerator {

    SixOfFortyPlusOneOfTwentyGenerator(String label) {
        super(label);
    }

    @Override
    public String gen() {
        return LotteryActivity.drawNumbers(6, 1, 40).append(LotteryActivity.formatDraw(1, 1, 20)).toString();
    }
}
