/*
 * Reacts to tab selection in a NumberActivity. It stores the tab position, shows the matching
 * panel, then generates new output. Unselecting or reselecting a tab does nothing.
 */
package com.blogspot.calviren.activities;

import android.support.design.widget.TabLayout;

import com.blogspot.a.a.prefs.PrefsUtil;

class NumberTabListener implements TabLayout.OnTabSelectedListener {
	final NumberActivity activity;

	NumberTabListener(NumberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		// The value of tab.getPosition() is saved under "number.type" before the panel is shown.
		PrefsUtil.putInt(activity, "number.type", tab.getPosition());

		activity.showSelectedPanel();

		// Any exception from gen(null) is caught and dropped, so the new panel stays shown with no
		// error raised.
		try {
			activity.gen(null);
		} catch (Exception e) {
		}
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {
	}
}
