package com.blogspot.calviren.activities;

import android.support.design.widget.at;
import android.support.design.widget.ax;

import com.blogspot.a.a.prefs.PrefsUtil;

class NumberTabListener implements at {
	final NumberActivity activity;

	NumberTabListener(NumberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(ax tab) {
		// The value of tab.c() is saved under "number.type" before the panel is shown.
		PrefsUtil.putInt(activity, "number.type", tab.c());

		activity.showSelectedPanel();

		// Any exception thrown by gen is discarded here, so it does not leave this callback.
		try {
			activity.gen(null);
		} catch (Exception e) {
		}
	}

	@Override
	public void b(ax tab) {
	}

	@Override
	public void c(ax tab) {
	}
}
