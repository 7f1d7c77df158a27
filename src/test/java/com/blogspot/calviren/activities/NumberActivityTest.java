/*
 * Drives NumberActivity's three tabs (integer, float and 0/1) and checks which panel shows, what
 * each generate press prints and which inputs are refused. Results are read by splitting the
 * result text on ", ". The chosen tab and valid field values are saved to default shared
 * preferences and read back when a new activity is created.
 */
package com.blogspot.calviren.activities;

import static com.blogspot.calviren.activities.Screens.idle;
import static com.blogspot.calviren.activities.Screens.press;
import static com.blogspot.calviren.activities.Screens.result;
import static com.blogspot.calviren.activities.Screens.select;
import static com.blogspot.calviren.activities.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blogspot.calviren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class NumberActivityTest {
    /**
     * Not final, because the tab test swaps in a freshly created activity.
     */
    private NumberActivity activity = Robolectric.setupActivity(NumberActivity.class);

    private void selectTab(int position) {
        ((TabLayout) activity.findViewById(R.id.number__type)).getTabAt(position).select();
        // idle() is called so the tab change has taken effect before the caller checks panels.
        idle();
    }

    private void assertShown(int... visibilities) {
        int[] panels = {R.id.number__integer, R.id.number__float, R.id.number__01};
        for (int i = 0; i < panels.length; i++) {
            assertEquals(visibilities[i], activity.findViewById(panels[i]).getVisibility());
        }
    }

    private String[] generate() {
        press(activity, R.string.common__generate);
        return result(activity).split(", ");
    }

    /**
     * A refused input must set the field's error to the given message and leave the previous
     * result unchanged.
     */
    private void assertRejected(int fieldId, int errorResId) {
        String before = result(activity);
        press(activity, R.string.common__generate);
        assertEquals(activity.getText(errorResId), ((TextView) activity.findViewById(fieldId)).getError());
        assertEquals(before, result(activity));
    }

    @Test
    public void tabsShowTheirPanelAndAreKept() {
        assertShown(View.VISIBLE, View.GONE, View.GONE);
        selectTab(1);
        assertShown(View.GONE, View.VISIBLE, View.GONE);
        // Switching tabs generates at once, so the float and 0/1 results are already shown.
        assertTrue(result(activity), result(activity).matches("0\\.\\d"));
        selectTab(2);
        assertShown(View.GONE, View.GONE, View.VISIBLE);
        assertTrue(result(activity), result(activity).matches("[01]"));
        // The chosen tab is stored as "number.type" and restored by the next activity below.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(activity).getInt("number.type", -1));

        activity = Robolectric.setupActivity(NumberActivity.class);
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.number__type)).getSelectedTabPosition());
        assertShown(View.GONE, View.GONE, View.VISIBLE);
        // Quantity position 3 gives four values.
        select(activity, R.id.number_01__quantity, 3);
        assertTrue(result(activity), Arrays.toString(generate()).matches("\\[[01], [01], [01], [01]\\]"));
    }

    @Test
    public void integersFromRangeAndQuantity() {
        text(activity, R.id.number_int_from, "1");
        text(activity, R.id.number_int_to, "5");
        select(activity, R.id.number_integer__quantity, 4);
        // Position 4 gives five values. Their set equals 1..5 only if all five differ, so repeats
        // must be excluded here.
        assertEquals(new TreeSet<String>(Arrays.asList("1", "2", "3", "4", "5")), new TreeSet<String>(Arrays.asList(generate())));

        text(activity, R.id.number_int_from, "-3");
        text(activity, R.id.number_int_to, "-3");
        select(activity, R.id.number_integer__quantity, 2);
        ((CheckBox) activity.findViewById(R.id.number_no_repetitions)).setChecked(false);
        // With from equal to to and repeats allowed, all three values equal that bound.
        assertEquals(Arrays.asList("-3", "-3", "-3"), Arrays.asList(generate()));

        // The range spans 4,000,000,001 values, more than an int holds, yet each result must stay
        // within ±2,000,000,000; values are parsed as long.
        text(activity, R.id.number_int_from, "-2000000000");
        text(activity, R.id.number_int_to, "2000000000");
        String[] wide = generate();
        assertEquals(3, wide.length);
        for (String value : wide) {
            assertTrue(value, Math.abs(Long.parseLong(value)) <= 2000000000L);
        }

        text(activity, R.id.number_int_from, "x");
        text(activity, R.id.number_int_to, "0");
        select(activity, R.id.number_integer__quantity, 0);
        // Unparseable from text is replaced by 0, so 0..0 with quantity position 0 prints the
        // single value "0".
        assertEquals(Arrays.asList("0"), Arrays.asList(generate()));
        assertEquals("0", ((TextView) activity.findViewById(R.id.number_int_from)).getText().toString());
    }

    @Test
    public void integerRangeErrors() {
        text(activity, R.id.number_int_from, "10");
        text(activity, R.id.number_int_to, "5");
        assertRejected(R.id.number_int_to, R.string.number__validation_to);

        text(activity, R.id.number_int_to, "12");
        // Four distinct values cannot come from 10..12, which has only three, so a toast is shown
        // instead.
        select(activity, R.id.number_integer__quantity, 3);
        String before = result(activity);
        press(activity, R.string.common__generate);
        assertEquals(activity.getString(R.string.number__validation_quantity), ShadowToast.getTextOfLatestToast());
        assertEquals(before, result(activity));

        TextView from = text(activity, R.id.number_int_from, "1.5");
        // Fractional text is refused as out of int range, and the last valid from value, 10, stays
        // in preferences as "integer.from".
        assertEquals(String.format(activity.getString(R.string.number__validation_range), Integer.MIN_VALUE, Integer.MAX_VALUE), from.getError().toString());
        assertEquals("10", PreferenceManager.getDefaultSharedPreferences(activity).getString("integer.from", null));
    }

    @Test
    public void floatsFromEachDistribution() {
        selectTab(1);
        int[] sections = {R.id.number_float_uniform_section, R.id.number_float_gauss_section,
                R.id.number_float_pareto_section, R.id.number_float_exp_section};
        // Going from 3 down to 0 checks every distribution and leaves uniform selected for the
        // range checks below.
        for (int position = 3; position >= 0; position--) {
            select(activity, R.id.number_distribution, position);
            for (int i = 0; i < sections.length; i++) {
                assertEquals(i == position ? View.VISIBLE : View.GONE, activity.findViewById(sections[i]).getVisibility());
            }
            assertTrue(result(activity), generate().length == 1);
        }

        text(activity, R.id.number_float_from, "2");
        text(activity, R.id.number_float_to, "3");
        // Quantity position 19 gives twenty values, and precision position 2 gives at most two
        // decimals.
        select(activity, R.id.number_float__quantity, 19);
        select(activity, R.id.number_float__precision, 2);
        String[] values = generate();
        assertEquals(20, values.length);
        for (String value : values) {
            // Every value from 2..3 begins with 2, so 3 itself is never printed.
            assertTrue(value, value.matches("2(\\.\\d{1,2})?"));
        }
        // With no decimals every value prints as "2", so values are cut down rather than rounded:
        // 2.7 gives "2", not "3".
        select(activity, R.id.number_float__precision, 0);
        for (String value : generate()) {
            assertEquals("2", value);
        }

        text(activity, R.id.number_float_from, "-1.5");
        text(activity, R.id.number_float_to, "-1.25");
        select(activity, R.id.number_float__precision, 5);
        for (String value : generate()) {
            BigDecimal number = new BigDecimal(value);
            // Negative bounds must hold too, with scale at most 5 for precision position 5.
            assertTrue(value, number.compareTo(new BigDecimal("-1.5")) >= 0 && number.compareTo(new BigDecimal("-1.25")) <= 0 && number.scale() <= 5);
        }
    }

    @Test
    public void floatInputErrors() {
        selectTab(1);
        text(activity, R.id.number_float_from, "1");
        text(activity, R.id.number_float_to, "0.5");
        assertRejected(R.id.number_float_to, R.string.number__validation_to);

        // Position 2 is the Pareto section, and an alpha of 0.01 is refused there.
        select(activity, R.id.number_distribution, 2);
        text(activity, R.id.number_float_alpha, "0.01");
        assertRejected(R.id.number_float_alpha, R.string.number__validation_alpha);

        select(activity, R.id.number_distribution, 3);
        // Position 3 is the exponential section; lambda must be above zero, so 0 is refused.
        text(activity, R.id.number_float_lambda, "0");
        assertRejected(R.id.number_float_lambda, R.string.number__validation_gtz);
    }
}
