/*
 * Checks LotteryActivity's default draw and that it redraws when the game spinner changes. It also
 * checks the bracketed extra numbers with their colour span, and the drawNumbers helper on full
 * and single-value ranges.
 */
package com.blogspot.calviren.activities;

import static com.blogspot.calviren.activities.Screens.result;
import static com.blogspot.calviren.activities.Screens.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.Spinner;
import android.widget.TextView;

import com.blogspot.calviren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LotteryActivityTest {

    /**
     * Parses a "-"-joined draw and requires count values, each above the one before and within
     * min..max; strictly rising order also proves the values distinct. Example: "3-7-9" with min 1
     * starts from previous 0 and passes 3 > 0, 7 > 3 and 9 > 7.
     */
    private static void assertDraw(String draw, int count, int min, int max) {
        String[] numbers = draw.split("-");
        assertEquals(draw, count, numbers.length);
        int previous = min - 1;
        for (String number : numbers) {
            int n = Integer.parseInt(number);
            assertTrue(draw, n > previous && n <= max);
            previous = n;
        }
    }

    @Test
    public void drawsTheChosenGameAtOnce() {
        LotteryActivity activity = Robolectric.setupActivity(LotteryActivity.class);
        assertEquals(6, ((Spinner) activity.findViewById(R.id.lottery_game)).getSelectedItemPosition());
        assertDraw(result(activity), 10, 1, 70);

        // Choosing a game redraws at once, with no press of generate.
        select(activity, R.id.lottery_game, 3);
        String[] parts = result(activity).split(" ");
        assertDraw(parts[0], 5, 1, 50);
        assertTrue(parts[1], parts[1].matches("\\(.*\\)"));
        assertDraw(parts[1].substring(1, parts[1].length() - 1), 2, 1, 10);
        Spanned shown = (Spanned) ((TextView) activity.findViewById(R.id.result)).getText();
        ForegroundColorSpan gold = shown.getSpans(0, shown.length(), ForegroundColorSpan.class)[0];
        // Alpha is masked off, so only the RGB part of the span colour is compared.
        assertEquals(0xCFB53B, gold.getForegroundColor() & 0xFFFFFF);
        // The span must cover exactly the bracketed part, parentheses included.
        assertEquals(parts[1], shown.subSequence(shown.getSpanStart(gold), shown.getSpanEnd(gold)).toString());
    }

    @Test
    public void drawNumbersGivesDistinctAscendingNumbersInRange() {
        assertDraw(LotteryActivity.drawNumbers(6, 1, 49).toString(), 6, 1, 49);
        // Drawing 8 from 0..7 leaves no choice, so the exact sorted list is known.
        assertEquals("0-1-2-3-4-5-6-7", LotteryActivity.drawNumbers(8, 0, 7).toString());
        assertEquals("5", LotteryActivity.drawNumbers(1, 5, 5).toString());
    }
}
