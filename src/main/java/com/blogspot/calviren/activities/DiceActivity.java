/*
 * Rolls a chosen die type a chosen number of times and renders the result as grey-labelled HTML.
 * initViews fills two spinners and binds their selections to preferences, and generateText reads
 * them back. The dice spinner's position indexes diceSides, and the count spinner's position plus
 * one gives the number of rolls. With several rolls, the values are joined by plus signs and
 * followed by their total.
 */
package com.blogspot.calviren.activities;

import android.text.Html;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.blogspot.a.a.prefs.PrefsUtil;
import com.blogspot.calviren.R;
import com.blogspot.calviren.generator.RandomUtils;

public class DiceActivity extends GeneratorActivity {

    /**
     * Labels for the dice spinner: entry i must describe diceSides[i], so both arrays need the
     * same order and length.
     */
    private static final String[] diceNames = {"D3", "D4", "D5", "D6", "D7", "D8", "D10", "D12",
                                                "D14", "D20", "D24", "D30", "D48", "D50",
                                                "D100", "D1000"};
    private static final int[] diceSides = {3, 4, 5, 6, 7, 8, 10, 12, 14, 20, 24, 30, 48, 50, 100, 1000};
    /**
     * Position p here means p + 1 rolls, which generateText relies on.
     */
    private static final String[] rollCountLabels = {"1 x", "2 x", "3 x", "4 x", "5 x", "6 x", "7 x", "8 x", "9 x", "10 x"};
    private Spinner dice;
    private Spinner number;

    @Override
    protected void initViews() {
        LayoutHelper.setLayout(this, R.layout.dice, R.layout.titlebar);
        this.dice = (Spinner) findViewById(R.id.dice_dice);
        this.number = (Spinner) findViewById(R.id.dice_number);
        ArrayAdapter<String> diceAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, diceNames);
        diceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dice.setAdapter(diceAdapter);
        ArrayAdapter<String> numberAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, rollCountLabels);
        numberAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        number.setAdapter(numberAdapter);
        // The stored defaults are positions: 3 selects D6 and 0 selects a single roll.
        PrefsUtil.bindSpinner(this, dice, "dice.dice", 3);
        PrefsUtil.bindSpinner(this, number, "dice.number", 0);
    }

    @Override
    protected CharSequence generateText() {
        int n = number.getSelectedItemPosition() + 1;
        // An ArrayAdapter's item id is its position, so this indexes diceSides in step with
        // diceNames.
        int sides = diceSides[(int) dice.getSelectedItemId()];
        // Each roll is RandomUtils.nextInt with offset as the lower bound and sides as the upper
        // bound.
        int offset = 1;
        // a D10 rolls 0-9
        if (sides == 10) {
            sides = 9;
            offset = 0;
        }
        // A single roll shows only the label and value, e.g. "D6: 4", with no sum.
        if (n == 1) {
            return Html.fromHtml("<font color='#888888'>" + dice.getSelectedItem() + ":</font> "
                            + RandomUtils.nextInt(offset, sides));
        }
        StringBuilder sb = new StringBuilder();
        sb.append("<font color='#888888'>").append(n).append(" x ").append(dice.getSelectedItem()).append(":</font> ");
        // Example: 3 x D6 rolling 2, 5 and 1 yields "3 x D6: 2 + 5 + 1 = 8"; the separator is
        // skipped after the last roll.
        int sum = 0;
        for (int i = 0; i < n; i++) {
            int next = RandomUtils.nextInt(offset, sides);
            sum += next;
            sb.append(next);
            if (i < n - 1) {
                sb.append("<font color='#888888'> + </font>");
            }
        }
        sb.append(" <font color='#888888'>= ").append(sum).append("</font>");
        return Html.fromHtml(sb.toString());
    }
}
