/*
 * Calls the activity's gen on every selection, whatever the position, so each new choice shows a
 * fresh result at once; losing the selection does nothing.
 */
package com.blogspot.calviren.activities;

import android.view.View;
import android.widget.AdapterView;

class LotterySelectionListener implements AdapterView.OnItemSelectedListener {
    final LotteryActivity activity;

    LotterySelectionListener(LotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.gen(null);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
