/*
 * Reads and writes values in the default SharedPreferences and binds widgets to them. The get
 * methods return the given default on any exception, and the put methods commit at once. Each bind
 * method first loads the stored value, or the default, into the widget. It then attaches a package
 * listener that saves later user changes under the same key.
 */
package com.blogspot.a.a.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.CheckBox;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.blogspot.garmetra.RangeRule;

/**
 * Utility class to easy access for Android SharedPreferences objects.
 * 
 */
public class PrefsUtil {

    public static int getInt(Context context, String key, int def) {
        try {
            SharedPreferences prefs = getPrefs( context );
            // getInt throws ClassCastException when the key holds another type, such as a string,
            // and the catch turns that into def.
            return prefs.getInt( key, def );
        } catch (Exception ok) {
            // any failure falls back to the default
            return def;
        }
    }

    private static SharedPreferences getPrefs(Context context) {
        // Every method here uses the app's default preferences file, which is the same one
        // Property reads.
        return PreferenceManager.getDefaultSharedPreferences( context );
    }

    /**
     * Same fallback as getInt: any exception yields def.
     */
    public static String getString(Context context, String key, String def) {
        try {
            SharedPreferences prefs = getPrefs( context );
            return prefs.getString( key, def );
        } catch (Exception ok) {
            return def;
        }
    }

    public static void bindCheckBox(Context context, CheckBox checkBox, String key, boolean def) {
        // The stored state is set before the saver is attached, so restoring it is not written
        // back.
        checkBox.setChecked( getBoolean( context, key, def ) );
        checkBox.setOnCheckedChangeListener( new CheckBoxSaver( context, key ) );
    }

    public static void bindCheckBox(Context context, CheckBox checkBox, String key, boolean def, OnCheckedChangeListener listener) {
        checkBox.setChecked( getBoolean( context, key, def ) );
        // The stored state is restored before the chain is attached, so neither saving nor the
        // wrapped listener runs for the restored state.
        checkBox.setOnCheckedChangeListener( new CheckBoxListenerChain( context, key, listener ) );
    }

    public static void bindDatePicker(Context context, DatePicker datePicker, String key, int year, int month, int day) {
        // Reads the three date parts from key.year, key.month and key.day. init attaches the saver
        // together with the restored date.
        datePicker.init( getInt( context, key + ".year", year ), getInt( context, key + ".month", month ),
                getInt( context, key + ".day", day ),
                new DatePickerSaver( context, key ) );
    }

    public static void bindSpinner(Context context, Spinner spinner, String key, int def) {
        spinner.setSelection( getInt( context, key, def ) ); //first restore the stored selection
        spinner.setOnItemSelectedListener( new SpinnerSaver( context, key ) ); //then register
    }

    public static void bindSpinner(Context context, Spinner spinner, String key, int def, OnItemSelectedListener listener) {
        // Unlike the other overload, this one attaches the chain before the selection is restored.
        // Any selection callback the restore produces therefore also reaches the wrapped listener.
        spinner.setOnItemSelectedListener( new SpinnerListenerChain( context, key, listener ) );
        spinner.setSelection( getInt( context, key, def ) );
    }

    public static void bindTextView(Context context, TextView textView, String key, String def) {
        // A null rule means every text is accepted and saved.
        bindTextView( context, textView, key, def, null );
    }

    public static void bindTextView(Context context, TextView textView, String key, String def, RangeRule rule) {
        textView.setText( getString( context, key, def ) );
        // Moves the cursor to the end of the restored text. For example, after five characters it
        // sits at index 5.
        if (textView instanceof EditText)
            ((EditText)textView).setSelection( textView.getText().length() );
        textView.setOnFocusChangeListener( new FocusErrorListener( rule, textView ) );
        // The listeners are added after setText, so restoring the stored text does not trigger a
        // save.
        textView.addTextChangedListener( new ValidatingTextWatcher( rule, context, key, textView ) );
    }

    /**
     * Same fallback as getInt: any exception yields def.
     */
    public static boolean getBoolean(Context context, String key, boolean def) {
        try {
            SharedPreferences prefs = getPrefs( context );
            return prefs.getBoolean( key, def );
        } catch (Exception ok) {
            return def;
        }
    }

    public static void putInt(Context context, String k, int v) {
        Editor edit = getPrefs( context ).edit();
        edit.putInt( k, v );
        // commit blocks until the value is written, so a following read sees it.
        edit.commit();
    }

    public static void putString(Context context, String k, String v) {
        Editor edit = getPrefs( context ).edit();
        edit.putString( k, v );
        edit.commit();
    }

    public static void putBoolean(Context context, String k, boolean v) {
        Editor edit = getPrefs( context ).edit();
        edit.putBoolean( k, v );
        edit.commit();
    }

}
