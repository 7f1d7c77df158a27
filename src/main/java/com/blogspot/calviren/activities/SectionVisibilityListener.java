package com.blogspot.calviren.activities;

import android.view.View;
import android.widget.AdapterView;

/**
 * Shows exactly one distribution layout per position. Position 2 shows the alpha layout, and 3 and
 * above show the exponential one.
 */
class SectionVisibilityListener implements AdapterView.OnItemSelectedListener {
    final DistributionView activity;

    SectionVisibilityListener(DistributionView activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        if (position == 0) {
            activity.uniformLayout.setVisibility(View.VISIBLE);
            activity.normalLayout.setVisibility(View.GONE);
            activity.exponentialLayout.setVisibility(View.GONE);
            activity.alphaLayout.setVisibility(View.GONE);
        } else if (position == 1) {
            activity.uniformLayout.setVisibility(View.GONE);
            activity.normalLayout.setVisibility(View.VISIBLE);
            activity.exponentialLayout.setVisibility(View.GONE);
            activity.alphaLayout.setVisibility(View.GONE);
        } else if (position == 2) {
            activity.uniformLayout.setVisibility(View.GONE);
            activity.normalLayout.setVisibility(View.GONE);
            activity.exponentialLayout.setVisibility(View.GONE);
            activity.alphaLayout.setVisibility(View.VISIBLE);

        } else {
            activity.uniformLayout.setVisibility(View.GONE);
            activity.normalLayout.setVisibility(View.GONE);
            activity.exponentialLayout.setVisibility(View.VISIBLE);
            activity.alphaLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
