/*
 * Drives DiceActivity through its two spinners and checks the result text. It covers the roll
 * shown on opening, a three-die roll whose printed sum must equal its parts, and single D10 rolls.
 * Repeated presses cover the random spread.
 */
package com.blogspot.calviren.activities;

import static com.blogspot.calviren.activities.Screens.press;
import static com.blogspot.calviren.activities.Screens.result;
import static com.blogspot.calviren.activities.Screens.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blogspot.calviren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class DiceActivityTest {

    @Test
    public void rollsTheChosenDiceAndSumsThem() {
        DiceActivity activity = Robolectric.setupActivity(DiceActivity.class);
        // A roll is shown on opening without a press, and a single die prints no sum.
        assertTrue(result(activity), result(activity).matches("D6: [1-6]"));

        // Spinner position 2 means three dice, as the "3 x D6" pattern below expects.
        select(activity, R.id.dice_number, 2);
        for (int i = 0; i < 20; i++) {
            press(activity, R.string.common__generate);
            Matcher roll = Pattern.compile("3 x D6: ([1-6]) \\+ ([1-6]) \\+ ([1-6]) = (\\d+)").matcher(result(activity));
            assertTrue(result(activity), roll.matches());
            assertEquals(Integer.parseInt(roll.group(1)) + Integer.parseInt(roll.group(2)) + Integer.parseInt(roll.group(3)),
                    Integer.parseInt(roll.group(4)));
        }

        select(activity, R.id.dice_dice, 6);
        select(activity, R.id.dice_number, 0);
        for (int i = 0; i < 30; i++) {
            press(activity, R.string.common__generate);
            // D10 faces run from 0 to 9, not 1 to 10.
            assertTrue(result(activity), result(activity).matches("D10: [0-9]"));
        }
    }
}
