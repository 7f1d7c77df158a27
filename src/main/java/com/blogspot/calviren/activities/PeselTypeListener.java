/*
 * Shows the activity's peselSection only while the first type, position 0, is selected and hides
 * it with GONE otherwise, matching the check initViews makes when the screen opens.
 */
package com.blogspot.calviren.activities;

import android.view.View;
import android.widget.AdapterView;

class PeselTypeListener implements AdapterView.OnItemSelectedListener {
    final PeselNipRegonActivity activity;

    PeselTypeListener(PeselNipRegonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            activity.peselSection.setVisibility(View.VISIBLE);
        } else {
            activity.peselSection.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
