/*
 * Listens for check changes. It first commits the new state to the default SharedPreferences under
 * its key, then forwards the same event to a wrapped listener.
 */
package com.blogspot.a.a.prefs;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

final class CheckBoxListenerChain implements OnCheckedChangeListener {

    final Context                                context;

    final String                                 key;

    final CompoundButton.OnCheckedChangeListener listener;

    CheckBoxListenerChain(Context context, String key, OnCheckedChangeListener listener) {
        this.context = context;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Saving comes before forwarding, so the wrapped listener can already read the new value
        // back from preferences.
        PrefsUtil.putBoolean( context, key, isChecked );
        listener.onCheckedChanged( buttonView, isChecked );
    }
}
