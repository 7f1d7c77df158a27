/*
 * Base screen for generators: subclasses supply initViews to build their layout and generateText
 * to produce a result, and gen writes that result into the view with id result. onCreate registers
 * an accelerometer listener, seeds the shake fields, calls initViews, looks up resultText and then
 * generates once, so the screen opens with a value. ShakeListener reads and updates the three
 * acceleration fields and the toast, and calls gen on a detected shake, so those fields are state
 * shared between the two classes. copy, share and the context menu all act on whatever text
 * resultText currently holds.
 */
package com.blogspot.calviren.activities;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blogspot.commons.android.activity.BaseActivity;
import com.blogspot.a.a.prefs.BooleanProperty;
import com.blogspot.calviren.R;

abstract public class GeneratorActivity extends BaseActivity {
    /**
     * ShakeListener also logs under this tag.
     */
    static final String TAG = GeneratorActivity.class.getSimpleName();
    /**
     * Last shake toast; ShakeListener cancels it before showing a new one, so only the newest is
     * visible.
     */
    Toast toast;
    protected TextView resultText;

    private SensorManager sensorManager;

    /**
     * Setting generateByShake, default true; ShakeListener reads it each time a shake is detected.
     */
    final BooleanProperty shakeSetting = new BooleanProperty("generateByShake", true);


    /**
     * Decaying sum of changes in acceleration magnitude; ShakeListener generates when it exceeds
     * 2.
     */
    float shakeAcceleration;
    float currentAcceleration;
    float lastAcceleration;

    private final SensorEventListener shakeListener = new ShakeListener(this);

    protected abstract void initViews();

    protected abstract CharSequence generateText();


    public void copy(View v) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setText(resultText.getText());
        Toast.makeText(this, R.string.common__copied_to_clipboard, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void gen(View v) {
        Log.d(TAG, "Generate");
        CharSequence text = generateText();
        // A null result leaves the previous text in place.
        if (text != null) resultText.setText(text);
    }

    @Override
    protected Boolean isMainActivity() {
        return false;
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The context menu holds a single copy item, so any selection copies.
        copy(null);
        return true;
    }

    @Override
    public void onCreate(Bundle in) {
        super.onCreate(in);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorManager.registerListener(shakeListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);

        shakeAcceleration = 0.00f;
        // Starting both at standard gravity makes the first reading's change near zero for a phone
        // at rest, instead of a jump of about 9.8 that would count as a shake.
        currentAcceleration = SensorManager.GRAVITY_EARTH;
        lastAcceleration = SensorManager.GRAVITY_EARTH;

        // initViews sets the layout, as PeselNipRegonActivity does, so the result view can only be
        // found after it runs.
        initViews();
        resultText = (TextView) findViewById(R.id.result);
        gen(null);
        registerForContextMenu(resultText);

    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        menu.setHeaderTitle(((TextView) v).getText())
                .add(Menu.NONE, Menu.NONE, Menu.NONE, R.string.menu__copy_to_clipboard);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onStop unregisters the listener, so it is registered again here when the screen comes
        // back.
        sensorManager.registerListener(shakeListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onStop() {
        sensorManager.unregisterListener(shakeListener);
        super.onStop();
    }

    public void share(View w) {
        String text = resultText.getText().toString();
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.app_name).toString());
        emailIntent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(emailIntent, getResources().getString(R.string.common__share_with)));
    }

}
