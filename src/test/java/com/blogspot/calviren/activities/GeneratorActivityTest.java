/*
 * Covers behaviour shared by generator screens, mostly through PasswordActivity. It checks copying
 * and sharing the result, regenerating on a shake, and the up button and back navigation with
 * their slide animations. It also checks that saved settings return when a screen is rebuilt. The
 * shake test drives the controller through pause, stop, restart and resume to watch the sensor
 * listener come and go.
 */
package com.blogspot.calviren.activities;

import static com.blogspot.calviren.activities.Screens.press;
import static com.blogspot.calviren.activities.Screens.result;
import static com.blogspot.calviren.activities.Screens.select;
import static com.blogspot.calviren.activities.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.internal.view.menu.ContextMenuBuilder;
import com.blogspot.a.a.prefs.PrefsUtil;
import com.blogspot.calviren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GeneratorActivityTest {
    /**
     * JUnit makes a new instance per test, so every test starts from a freshly set-up screen whose
     * lifecycle it can drive through this controller.
     */
    private final ActivityController<PasswordActivity> controller = Robolectric.buildActivity(PasswordActivity.class).setup();
    private final PasswordActivity activity = controller.get();

    @Test
    public void copyButtonAndContextMenuPutTheResultOnTheClipboard() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button must put the exact shown text on the clipboard and confirm with a toast.
        press(activity, R.string.common__copy);
        assertEquals(result(activity), clipboard.getText().toString());
        assertEquals(activity.getString(R.string.common__copied_to_clipboard), ShadowToast.getTextOfLatestToast());

        // Generating first means the menu header and the copy below must follow the new result,
        // not the one copied above.
        press(activity, R.string.common__generate);
        ContextMenuBuilder menu = new ContextMenuBuilder(activity);
        activity.findViewById(R.id.result).createContextMenu(menu);
        assertEquals(result(activity), menu.getHeaderTitle().toString());
        // There is exactly one item, so index 0 below is the copy action.
        assertEquals(1, menu.size());
        assertEquals(activity.getString(R.string.menu__copy_to_clipboard), menu.getItem(0).getTitle().toString());
        activity.onContextItemSelected(menu.getItem(0));
        assertEquals(result(activity), clipboard.getText().toString());
    }

    @Test
    public void shareSendsTheResultAsText() {
        press(activity, R.string.common__share);
        // Sharing starts a chooser that wraps the ACTION_SEND intent rather than starting the send
        // intent itself.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.common__share_with), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(result(activity), send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void aJoltGeneratesWhileShakingIsOn() {
        ShadowSensorManager sensors = shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        String before = result(activity);
        // A resting reading has gravity on z only, with magnitude about 9.81, and must neither
        // generate nor show a toast.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0, 0, SensorManager.GRAVITY_EARTH}).build());
        assertNull(ShadowToast.getLatestToast());
        assertEquals(before, result(activity));

        // Reading {12, 0, 16} has magnitude sqrt(144 + 256) = 20, about twice gravity, and must
        // generate and show the shake toast.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {12, 0, 16}).build());
        assertEquals(activity.getString(R.string.common__generated_by_shake), ShadowToast.getTextOfLatestToast());
        assertNotEquals(before, result(activity));

        // With the preference off, even a reading of magnitude 50 after a resting one leaves the
        // result as it was.
        PrefsUtil.putBoolean(activity, "generateByShake", false);
        before = result(activity);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0, 0, SensorManager.GRAVITY_EARTH}).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {30, 0, 40}).build());
        assertEquals(before, result(activity));

        // After stop no sensor listener may remain, and resuming must register one again.
        controller.pause().stop();
        assertTrue(sensors.getListeners().isEmpty());
        controller.restart().resume();
        assertFalse(sensors.getListeners().isEmpty());
    }

    /**
     * Reads the DISPLAY_HOME_AS_UP bit of the action bar, the flag behind the up arrow.
     */
    private static void assertUpButton(boolean shown, Activity activity) {
        ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        assertEquals(shown, (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    /**
     * Back navigation must both finish the screen and set slide_in_left and slide_out_right as the
     * pending transition.
     */
    private static void assertSlidBack(Activity activity) {
        assertTrue(activity.isFinishing());
        assertEquals(R.anim.slide_in_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_right, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void backAndUpSlideBackToTheMenu() {
        // The main menu shows no up arrow, while generator screens do; tapping it
        // (android.R.id.home) must slide back.
        assertUpButton(false, Robolectric.setupActivity(MainActivity.class));
        assertUpButton(true, activity);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertSlidBack(activity);

        // Robolectric's Activity.onBackPressed finishes without calling the app's finish().
        DiceActivity dice = Robolectric.setupActivity(DiceActivity.class);
        dice.onBackPressed();
        assertTrue(dice.isFinishing());

        // QRCodeActivity must give the same up-arrow result as PasswordActivity.
        QRCodeActivity qrCode = Robolectric.setupActivity(QRCodeActivity.class);
        assertUpButton(true, qrCode);
        shadowOf(qrCode).clickMenuItem(android.R.id.home);
        assertSlidBack(qrCode);
    }

    @Test
    public void settingsComeBackWhenAScreenIsReopened() {
        // Values set here must outlive the destroyed activity and appear in a newly created
        // PasswordActivity.
        text(activity, R.id.pass_length, "12");
        ((CheckBox) activity.findViewById(R.id.pass_use_schars)).setChecked(true);
        controller.pause().stop().destroy();
        PasswordActivity password = Robolectric.setupActivity(PasswordActivity.class);
        assertEquals("12", ((TextView) password.findViewById(R.id.pass_length)).getText().toString());
        assertTrue(((CheckBox) password.findViewById(R.id.pass_use_schars)).isChecked());

        DiceActivity dice = Robolectric.setupActivity(DiceActivity.class);
        select(dice, R.id.dice_dice, 5);
        // A second DiceActivity is created while the first is never paused, so the selection must
        // already be saved when it changes.
        dice = Robolectric.setupActivity(DiceActivity.class);
        assertEquals(5, ((Spinner) dice.findViewById(R.id.dice_dice)).getSelectedItemPosition());

        PeselNipRegonActivity pesel = Robolectric.setupActivity(PeselNipRegonActivity.class);
        // Position 1 is a type whose PESEL section is hidden, as the GONE check below requires.
        select(pesel, R.id.pesel_type, 1);
        ((CheckBox) pesel.findViewById(R.id.pesel_date_checkbox)).setChecked(true);
        ((DatePicker) pesel.findViewById(R.id.pesel_date)).updateDate(1990, 6, 15);
        pesel = Robolectric.setupActivity(PeselNipRegonActivity.class);
        assertEquals(1, ((Spinner) pesel.findViewById(R.id.pesel_type)).getSelectedItemPosition());
        assertEquals(View.GONE, pesel.findViewById(R.id.pesel_pesel_section).getVisibility());
        assertTrue(((CheckBox) pesel.findViewById(R.id.pesel_date_checkbox)).isChecked());
        DatePicker date = (DatePicker) pesel.findViewById(R.id.pesel_date);
        // The restored checkbox must also leave the picker enabled.
        assertTrue(date.isEnabled());
        assertEquals(Arrays.asList(1990, 6, 15), Arrays.asList(date.getYear(), date.getMonth(), date.getDayOfMonth()));
    }
}
