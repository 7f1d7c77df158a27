/*
 * Saves the type at the selected position, in QRCodeType.values() order as the spinner is built,
 * into typeSetting and regenerates; gen then sees the new type and swaps in a fresh sample for it.
 */
package com.blogspot.calviren.activities;

import android.view.View;
import android.widget.AdapterView;

import com.blogspot.calviren.backgrounds.QRCodeType;

class QRTypeListener implements AdapterView.OnItemSelectedListener {
    final QRCodeActivity activity;

    QRTypeListener(QRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        QRCodeType type = QRCodeType.values()[position];
        activity.typeSetting.setValue(activity, type);
        activity.gen(null);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
