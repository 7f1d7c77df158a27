/*
 * Reads accelerometer events for a GeneratorActivity and keeps its state in that activity's
 * fields, so values carry over between events. When the score passes 2 and the generateByShake
 * setting is on, it replaces any shown toast and calls gen.
 */
package com.blogspot.calviren.activities;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;
import android.widget.Toast;

import com.blogspot.calviren.R;

// Detects a shake from a smoothed change of the acceleration magnitude.
class ShakeListener implements SensorEventListener {
    final GeneratorActivity activity;

    ShakeListener(GeneratorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int acc) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        activity.lastAcceleration = activity.currentAcceleration;
        // Magnitude of the acceleration vector; at rest it is about gravity, 9.81.
        activity.currentAcceleration = (float) Math.sqrt(x * x + y * y + z * z);
        float delta = activity.currentAcceleration - activity.lastAcceleration;
        // Each event keeps 90% of the old score and adds the new change: changes of 1.5 then 1.0
        // give 1.5, then 1.35 + 1.0 = 2.35, which passes 2. Drops subtract, so falling readings
        // pull the score back down.
        activity.shakeAcceleration = activity.shakeAcceleration * 0.9f + delta;

        if (activity.shakeAcceleration > 2) {
            // The setting is read only once a shake is seen; when it is off the score is not reset
            // and simply decays.
            boolean generateByShake = (Boolean) activity.shakeSetting.getValue(activity, true);
            Log.d(GeneratorActivity.TAG, "Shake " + activity.shakeAcceleration + ", generateByShake=" + generateByShake);

            if (generateByShake) {
                if (activity.toast != null) activity.toast.cancel();
                activity.toast = Toast.makeText(activity, R.string.common__generated_by_shake, Toast.LENGTH_SHORT);
                activity.toast.show();
                activity.gen(null);
                // Starts over, so the decaying value does not count the same shake again.
                activity.shakeAcceleration = 0;
            }
        }
    }
}
