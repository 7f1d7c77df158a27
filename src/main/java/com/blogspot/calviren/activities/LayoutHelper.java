package com.blogspot.calviren.activities;

import android.app.Activity;

/**
 * Sets only the content view of the given activity.
 */
public class LayoutHelper {

    // The title bar layout is accepted but not used.
    public static void setLayout(Activity activity, int layout, int titleBarLayout) {
        activity.setContentView(layout);
    }


}
