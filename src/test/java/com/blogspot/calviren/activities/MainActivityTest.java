/*
 * Checks the main menu: each of its seven buttons, in order, starts the matching screen, and that
 * screen opens without finishing itself. It also checks that the PESEL/NIP/REGON entry shows only
 * under a Polish default locale.
 */
package com.blogspot.calviren.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.blogspot.calviren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachMenuButtonStartsItsScreen() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Class<?>[] screens = {PasswordActivity.class, IbanActivity.class, PeselNipRegonActivity.class,
                QRCodeActivity.class, DiceActivity.class, NumberActivity.class, LotteryActivity.class};
        // The menu container is found as the parent of the PESEL entry, and its child order must
        // match the screens array.
        ViewGroup menu = (ViewGroup) main.findViewById(R.id.main_pesel_nip_regon).getParent();
        assertEquals(screens.length, menu.getChildCount());
        for (int i = 0; i < screens.length; i++) {
            menu.getChildAt(i).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Building each screen from the started intent passes it whatever extras the menu set.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup().get();
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void peselEntryShowsOnlyUnderPolishLocale() {
        // The default locale is process-wide, so it is restored in finally to keep it from leaking
        // into other tests.
        Locale before = Locale.getDefault();
        try {
            assertEquals(View.GONE, Robolectric.setupActivity(MainActivity.class).findViewById(R.id.main_pesel_nip_regon).getVisibility());
            Locale.setDefault(new Locale("pl", "PL"));
            assertEquals(View.VISIBLE, Robolectric.setupActivity(MainActivity.class).findViewById(R.id.main_pesel_nip_regon).getVisibility());
        } finally {
            Locale.setDefault(before);
        }
    }
}
