/*
 * Offers a fixed list of lottery games and renders a random ticket for the selected one. Each
 * array entry is a TicketGenerator whose gen() output is parsed as HTML. The spinner shows each
 * entry's toString(), and the chosen position is kept in preferences with a
 * LotterySelectionListener attached. drawNumbers and formatDraw are shared helpers: the first
 * draws distinct sorted numbers, and the second wraps such a draw in gold-coloured parentheses.
 */
package com.blogspot.calviren.activities;

import android.text.Html;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.blogspot.a.a.prefs.PrefsUtil;
import com.blogspot.calviren.R;
import com.blogspot.calviren.generator.RandomUtils;

import java.util.Set;
import java.util.TreeSet;

public class LotteryActivity extends GeneratorActivity {

    private Spinner game;

    /**
     * Array order is spinner order, so the stored position, default 6, refers to the seventh
     * entry; reordering changes which game a saved choice selects.
     */
    private static final TicketGenerator[] games = {
        new SixOfFortyNineSecondGenerator("Bonoloto (\u897f\u73ed\u7259)"),
        new SixOf37PlusOneOf0To7("Double Lotto (\u4ee5\u8272\u5217)"),
        new FiveOf54PlusOneOf0To9("El Gordo (\u897f\u73ed\u7259)"),
        new FiveOf50PlusTwoOf10("Euro Jackpot(\u6b27\u6d32)"),
        new FiveOf50PlusTwoOf11("Euro Millions(\u82f1\u56fd)"),
        new FiveOf49PlusOneOf10("France Loto (\u6cd5\u56fd)"),
        new TenOf70("Kenno"),
        new SixOf49("La Primitiva (\u897f\u73ed\u7259)"),
        new SixOfFortyNineGenerator("Lotto (\u6ce2\u5170)"),
        new SixOfFortyNineAltGenerator("Lotto 6/49 (\u52a0\u62ff\u5927)"),
        new FiveOfSeventyFivePlusOneOfFifteenGenerator("Mega Millions (\u7f8e\u56fd)"),
        new SixOfSixtyGenerator("Mega-Sena (\u5df4\u897f)"),
        new SixOfFiftyNineGenerator("New York Lotto(\u7f8e\u56fd\u7ebd\u7ea6)"),
        new SevenOfFortyFiveGenerator("Oz Lotto (\u6fb3\u5927\u5229\u4e9a)"),
        new SixOfFortyPlusOneOfTwentyGenerator("Oz Powerball (\u6fb3\u5927\u5229\u4e9a)"),
        new FiveOfSixtyNinePlusOneOfTwentySixGenerator("Powerball (\u7f8e\u56fd)"),
        new SixOfNinetyGenerator("SuperEnalotto (\u610f\u5927\u5229)"),
        new FiveOfFortySevenPlusOneOfTwentySevenGenerator("SuperLotto Plus (\u52a0\u5229\u798f\u5c3c\u4e9a\u5dde)"),
        new LottoSixOf59("UK Lotto(\u82f1\u56fd)")
    };

    @Override
    protected void initViews() {
        LayoutHelper.setLayout(this, R.layout.lottery, R.layout.titlebar);
        game = (Spinner) findViewById(R.id.lottery_game);
        ArrayAdapter<TicketGenerator> adapter = new ArrayAdapter<TicketGenerator>(this, android.R.layout.simple_spinner_item, games);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        game.setAdapter(adapter);
        PrefsUtil.bindSpinner(this, game, "lottery.game", 6, new LotterySelectionListener(this));
    }

    @Override
    protected CharSequence generateText() {
        // The cast holds because the adapter is built only from TicketGenerator entries.
        return Html.fromHtml(((TicketGenerator)game.getSelectedItem()).gen());
    }

    /** Draws {@code count} distinct numbers from {@code min}..{@code max}, sorted and joined with "-". */
    static StringBuilder drawNumbers(int count, int min, int max) {
        // A TreeSet drops repeats and keeps ascending order, so the loop runs until count distinct
        // values exist; count must not exceed the number of values in the range or the loop cannot
        // end.
        Set<Integer> numbers = new TreeSet<Integer>();
        while (numbers.size() < count) {
            numbers.add(RandomUtils.nextInt(min, max));
        }
        StringBuilder sb = new StringBuilder();
        for (Integer n : numbers) {
            sb.append(n).append("-");
        }
        // This removes the trailing separator, so count must be at least 1, because an empty
        // builder has no last character. Example: count 3 over 1..10 drawing 7, 2, 7 and 9 gives
        // "2-7-9".
        sb.deleteCharAt(sb.length()-1);
        return sb;
    }

    static String formatDraw(int count, int min, int max) {
        StringBuilder draw = drawNumbers(count, min, max);
        // With that draw the result is " <font color='#CFB53B'>(2-7-9)</font>"; the leading space
        // separates it from preceding text.
        return " <font color='#CFB53B'>(" + draw + ")</font>";
    }
}
