/*
 * Listens for spinner selections. It commits each selected position as an int preference under its
 * key, then forwards the event to a wrapped listener.
 */
package com.blogspot.a.a.prefs;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

final class SpinnerListenerChain implements OnItemSelectedListener {

    final Context                            context;

    final String                             key;

    final AdapterView.OnItemSelectedListener listener;

    SpinnerListenerChain(Context context, String key, OnItemSelectedListener listener) {
        this.context = context;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public void onItemSelected(AdapterView< ? > parent, View view, int position, long id) {
        // The position is stored, not the item id, so it stays meaningful only while the adapter
        // keeps the same item order.
        PrefsUtil.putInt( context, key, position );
        listener.onItemSelected( parent, view, position, id );
    }

    /**
     * Nothing-selected events are neither saved nor forwarded, so the stored position stays as it
     * was.
     */
    @Override
    public void onNothingSelected(AdapterView< ? > parent) {
        //non defined
    }

}
