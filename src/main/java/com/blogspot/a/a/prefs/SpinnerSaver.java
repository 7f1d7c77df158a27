/*
 * Listens for spinner selections and commits each selected position as an int under its key.
 * PrefsUtil.bindSpinner restores this value with setSelection.
 */
package com.blogspot.a.a.prefs;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

final class SpinnerSaver implements OnItemSelectedListener {

    final Context context;

    final String  key;

    SpinnerSaver(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    @Override
    public void onItemSelected(AdapterView< ? > parent, View view, int position, long id) {
        PrefsUtil.putInt( context, key, position );
    }

    /**
     * Clearing the selection leaves the last saved position in place.
     */
    @Override
    public void onNothingSelected(AdapterView< ? > parent) {
        //nothing defined
    }

}
