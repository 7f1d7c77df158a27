/*
 * Saves each date picked in a DatePicker as three int preferences, named key plus .year, .month
 * and .day. These are the names PrefsUtil.bindDatePicker reads back.
 */
package com.blogspot.a.a.prefs;

import android.content.Context;
import android.widget.DatePicker;
import android.widget.DatePicker.OnDateChangedListener;

final class DatePickerSaver implements OnDateChangedListener {

    final Context context;

    final String  key;

    DatePickerSaver(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        PrefsUtil.putInt( context, key + ".year", year );
        // The month is stored as DatePicker reports it, which is zero-based, so January is 0.
        PrefsUtil.putInt( context, key + ".month", monthOfYear );
        PrefsUtil.putInt( context, key + ".day", dayOfMonth );
    }

}
