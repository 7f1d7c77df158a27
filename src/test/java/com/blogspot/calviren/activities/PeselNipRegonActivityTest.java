/*
 * Drives the PESEL/NIP/REGON screen under Robolectric and checks each generated number against the
 * checksum assertions in IdentityNumbersTest. JUnit builds a new test instance for every test
 * method, so the field initializers give each test a freshly set-up activity. generate() presses
 * the Generate button through Screens, which runs the queued main-looper work, and then reads the
 * result view. The PESEL test needs the date checkbox ticked before the picker's date can count.
 */
package com.blogspot.calviren.activities;

import static com.blogspot.calviren.activities.Screens.press;
import static com.blogspot.calviren.activities.Screens.result;
import static com.blogspot.calviren.activities.Screens.select;
import static com.blogspot.calviren.generator.IdentityNumbersTest.assertValidNip;
import static com.blogspot.calviren.generator.IdentityNumbersTest.assertValidPesel;
import static com.blogspot.calviren.generator.IdentityNumbersTest.assertValidRegon;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;

import com.blogspot.calviren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PeselNipRegonActivityTest {
    private final PeselNipRegonActivity activity = Robolectric.setupActivity(PeselNipRegonActivity.class);
    private final View peselSection = activity.findViewById(R.id.pesel_pesel_section);

    private String generate() {
        press(activity, R.string.common__generate);
        return result(activity);
    }

    @Test
    public void peselTakesTheChosenDateAndGender() {
        assertEquals(View.VISIBLE, peselSection.getVisibility());
        // The screen already shows a valid PESEL right after setup, before any button is pressed.
        assertValidPesel(result(activity));
        DatePicker date = (DatePicker) activity.findViewById(R.id.pesel_date);
        CheckBox useDate = (CheckBox) activity.findViewById(R.id.pesel_date_checkbox);
        assertFalse(date.isEnabled());
        useDate.setChecked(true);
        assertTrue(date.isEnabled());

        // The month is zero-based, so this is 14 February 2005; a 2000s year adds 20 to month 02,
        // giving 22 and the prefix 052214.
        date.updateDate(2005, 1, 14);
        // Gender position 1 must give an odd tenth digit (index 9), and position 2 an even one.
        select(activity, R.id.pesel_gender, 1);
        String pesel = generate();
        assertTrue(pesel, pesel.startsWith("052214"));
        assertEquals(1, (pesel.charAt(9) - '0') % 2);
        assertValidPesel(pesel);

        // This is 3 December 1850; an 1800s year adds 80 to month 12, giving 92 and the prefix
        // 509203.
        date.updateDate(1850, 11, 3);
        select(activity, R.id.pesel_gender, 2);
        pesel = generate();
        assertTrue(pesel, pesel.startsWith("509203"));
        assertEquals(0, (pesel.charAt(9) - '0') % 2);
        assertValidPesel(pesel);

        useDate.setChecked(false);
        assertFalse(date.isEnabled());
    }

    @Test
    public void nipAndRegonHideThePeselSection() {
        // Type positions 1, 2 and 3 give a NIP, a 9-digit REGON and a 14-digit REGON, and position
        // 0 brings the PESEL section back.
        select(activity, R.id.pesel_type, 1);
        assertEquals(View.GONE, peselSection.getVisibility());
        assertValidNip(generate());
        select(activity, R.id.pesel_type, 2);
        String regon = generate();
        assertEquals(9, regon.length());
        assertValidRegon(regon);
        select(activity, R.id.pesel_type, 3);
        regon = generate();
        assertEquals(14, regon.length());
        assertValidRegon(regon);
        select(activity, R.id.pesel_type, 0);
        assertEquals(View.VISIBLE, peselSection.getVisibility());
    }
}
