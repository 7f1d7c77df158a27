/*
 * Shows exactly one of DistributionView's four parameter layouts for the selected position and
 * hides the other three with GONE: 0 uniform, 1 normal, 2 alpha, any other exponential.
 */
package com.blogspot.calviren.activities;

import android.view.View;
import android.widget.AdapterView;

class SectionVisibilityListener implements AdapterView.OnItemSelectedListener {
    final DistributionView distributionView;

    SectionVisibilityListener(DistributionView distributionView) {
        this.distributionView = distributionView;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Every branch sets all four layouts, so the result does not depend on what was visible
        // before.
        if (position == 0) {
            distributionView.uniformLayout.setVisibility(View.VISIBLE);
            distributionView.normalLayout.setVisibility(View.GONE);
            distributionView.exponentialLayout.setVisibility(View.GONE);
            distributionView.alphaLayout.setVisibility(View.GONE);
        } else if (position == 1) {
            distributionView.uniformLayout.setVisibility(View.GONE);
            distributionView.normalLayout.setVisibility(View.VISIBLE);
            distributionView.exponentialLayout.setVisibility(View.GONE);
            distributionView.alphaLayout.setVisibility(View.GONE);
        } else if (position == 2) {
            distributionView.uniformLayout.setVisibility(View.GONE);
            distributionView.normalLayout.setVisibility(View.GONE);
            distributionView.exponentialLayout.setVisibility(View.GONE);
            distributionView.alphaLayout.setVisibility(View.VISIBLE);

        } else {
            distributionView.uniformLayout.setVisibility(View.GONE);
            distributionView.normalLayout.setVisibility(View.GONE);
            distributionView.exponentialLayout.setVisibility(View.VISIBLE);
            distributionView.alphaLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
