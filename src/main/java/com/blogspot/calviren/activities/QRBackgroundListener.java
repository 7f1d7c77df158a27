/*
 * Stores the chosen background in the activity's backgroundSetting by taking the Background
 * constant at the spinner position, so the spinner items must follow Background.values() order, as
 * QRCodeActivity builds them.
 */
package com.blogspot.calviren.activities;

import android.view.View;
import android.widget.AdapterView;

import com.blogspot.calviren.backgrounds.Background;

class QRBackgroundListener implements AdapterView.OnItemSelectedListener {
    final QRCodeActivity activity;

    QRBackgroundListener(QRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Background background = Background.values()[position];
        activity.backgroundSetting.setValue(activity, background);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
