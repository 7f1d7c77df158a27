/*
 * Enables the activity's date picker exactly when the bound checkbox is checked, passing the new
 * checked state straight to setEnabled on every toggle.
 */
package com.blogspot.calviren.activities;

import android.widget.CompoundButton;

class DateCheckboxListener implements CompoundButton.OnCheckedChangeListener {
    final PeselNipRegonActivity activity;

    DateCheckboxListener(PeselNipRegonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.datePicker.setEnabled(isChecked);
    }
}
