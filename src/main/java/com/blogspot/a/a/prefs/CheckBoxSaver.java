/*
 * Listens for check changes and commits each new checked state to the default SharedPreferences.
 * It uses the same boolean key that PrefsUtil.bindCheckBox reads.
 */
package com.blogspot.a.a.prefs;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

final class CheckBoxSaver implements OnCheckedChangeListener {

    final Context context;

    final String  key;

    CheckBoxSaver(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PrefsUtil.putBoolean( context, key, isChecked );
    }
}
