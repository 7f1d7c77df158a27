/*
 * Sets PasswordActivity's character-class checkboxes and length range, presses generate, and
 * checks the password's shape. It also checks the strength bar with its percentage text and where
 * bad lengths are reported. Refused inputs leave the previous password in place.
 */
package com.blogspot.calviren.activities;

import static com.blogspot.calviren.activities.Screens.press;
import static com.blogspot.calviren.activities.Screens.result;
import static com.blogspot.calviren.activities.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blogspot.calviren.R;
import com.blogspot.calviren.generator.RandomUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordActivityTest {
    private final PasswordActivity activity = Robolectric.setupActivity(PasswordActivity.class);

    /**
     * Checkbox order: capitals, small letters, digits, special characters, own characters, at
     * least one of each.
     */
    private void classes(boolean capital, boolean small, boolean numbers, boolean special, boolean own, boolean oneOfEach) {
        ((CheckBox) activity.findViewById(R.id.pass_use_capital)).setChecked(capital);
        ((CheckBox) activity.findViewById(R.id.pass_use_small)).setChecked(small);
        ((CheckBox) activity.findViewById(R.id.pass_use_numbers)).setChecked(numbers);
        ((CheckBox) activity.findViewById(R.id.pass_use_schars)).setChecked(special);
        ((CheckBox) activity.findViewById(R.id.pass_use_defchars)).setChecked(own);
        ((CheckBox) activity.findViewById(R.id.pass_use_min_1_char)).setChecked(oneOfEach);
    }

    private String generate(String from, String to) {
        text(activity, R.id.pass_length, from);
        text(activity, R.id.pass_length_to, to);
        press(activity, R.string.common__generate);
        return result(activity);
    }

    /**
     * Bar progress and text must show the same number, the text with a percent sign.
     */
    private void assertStrengthShown(int strength) {
        assertEquals(strength, ((ProgressBar) activity.findViewById(R.id.pass_strength)).getProgress());
        assertEquals(strength + "%", ((TextView) activity.findViewById(R.id.pass_strength_text)).getText().toString());
    }

    @Test
    public void generatesFromLengthAndClasses() {
        classes(true, false, false, false, false, false);
        String password = generate("10", "12");
        assertTrue(password, password.matches("[A-Z]{10,12}"));
        // The bar must show the value RandomUtils.passwordStrength gives for this same password.
        assertStrengthShown(RandomUtils.passwordStrength(password));

        classes(false, false, true, false, true, true);
        text(activity, R.id.pass_defchars, "#");
        // Asking for 150 yields 99 characters and rewrites the length field to "99", so 99 is the
        // largest length accepted.
        password = generate("150", "150");
        // One-of-each forces at least one "#" and one digit among the 99.
        assertTrue(password, password.matches("[0-9#]{99}") && password.contains("#") && password.matches(".*\\d.*"));
        assertEquals("99", ((TextView) activity.findViewById(R.id.pass_length)).getText().toString());
        assertStrengthShown(100);
    }

    @Test
    public void fromAboveToIsReportedOnTo() {
        String before = result(activity);
        // A to of 0 is shown as 1 afterwards, and from 5 above it is reported on the to field.
        generate("5", "0");
        TextView to = (TextView) activity.findViewById(R.id.pass_length_to);
        assertEquals("1", to.getText().toString());
        assertEquals(activity.getText(R.string.number__validation_to), to.getError());
        assertEquals(before, result(activity));
    }

    @Test
    public void lengthTooShortForClassesIsReportedOnFrom() {
        classes(true, true, true, false, false, true);
        String before = result(activity);
        // Three classes with one of each need at least three characters. So length 1 is refused on
        // the from field, and the strength bar drops to 0.
        generate("1", "1");
        assertEquals(activity.getText(R.string.password__length_validation), ((TextView) activity.findViewById(R.id.pass_length)).getError());
        assertStrengthShown(0);
        assertEquals(before, result(activity));
    }
}
