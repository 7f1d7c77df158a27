/*
 * Checks IbanActivity's country spinner and its output. On opening, with the first entry chosen,
 * it must show a valid IBAN. For Poland and Great Britain, the IBAN must start with that country
 * code and have that country's length.
 */
package com.blogspot.calviren.activities;

import static com.blogspot.calviren.activities.Screens.press;
import static com.blogspot.calviren.activities.Screens.result;
import static com.blogspot.calviren.activities.Screens.select;
import static com.blogspot.calviren.generator.IbanGeneratorTest.assertValidIban;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.blogspot.calviren.R;
import com.blogspot.calviren.generator.IbanCountry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IbanActivityTest {

    @Test
    public void generatesIbanOfChosenOrRandomCountry() {
        IbanActivity activity = Robolectric.setupActivity(IbanActivity.class);
        Spinner country = (Spinner) activity.findViewById(R.id.iban_country);
        // The spinner holds every IbanCountry plus one leading entry, so country positions are
        // ordinal + 1.
        assertEquals(IbanCountry.values().length + 1, country.getCount());
        assertEquals(0, country.getSelectedItemPosition());
        assertValidIban(result(activity));

        String[] codes = {"PL", "GB"};
        int[] lengths = {28, 22};
        for (int i = 0; i < codes.length; i++) {
            select(activity, R.id.iban_country, IbanCountry.valueOf(codes[i]).ordinal() + 1);
            press(activity, R.string.common__generate);
            String iban = result(activity);
            assertTrue(iban, iban.startsWith(codes[i]));
            // Lengths are counted with spaces removed, since the shown IBAN may be grouped. A PL
            // IBAN has 28 characters and a GB one 22.
            assertEquals(lengths[i], iban.replace(" ", "").length());
            assertValidIban(iban);
        }
    }
}
