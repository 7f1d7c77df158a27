/*
 * Builds one ticket string from drawNumbers(6, 1, 49), the same call as SixOfFortyNineGenerator.
 */
package com.blogspot.calviren.activities;

final class SixOfFortyNineSecondGenerator extends TicketGenerator {

    SixOfFortyNineSecondGenerator(String label) {
        super(label);
    }

    @Override
    public String gen() {
        return LotteryActivity.drawNumbers(6, 1, 49).toString();
    }
}
