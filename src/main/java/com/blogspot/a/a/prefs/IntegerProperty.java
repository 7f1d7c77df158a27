/*
 * Stores an int Property as a string preference. It reads the value back whether the key holds a
 * string or an int.
 */
package com.blogspot.a.a.prefs;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class IntegerProperty extends Property {

    public IntegerProperty(String name, Integer defaultValue) {
        super( name, defaultValue );
    }

    protected Integer readInteger(SharedPreferences prefs, Integer def) {
        int value;
        try {
            // preferences stored as string have precedence
            String str = prefs.getString( key, def.toString() );
            // If the key holds an int, getString throws ClassCastException and the catch reads the
            // value with getInt. Stored text such as "12" parses to 12.
            value = Integer.valueOf( str );
        } catch (Exception ok) {
            // and if that fails fallback to integer reading
            value = prefs.getInt( key, def );
        }
        return value;
    }

    @Override
    protected Object readValue(SharedPreferences prefs, Object def) {
        return readInteger( prefs, (Integer)def );
    }

    protected void writeInteger(Editor editor, Integer value) {
        // Writing a string keeps the string branch of readInteger as the one that succeeds on
        // later reads.
        editor.putString( key, value.toString() );
    }

    @Override
    protected void writeValue(Editor editor, Object value) {
        writeInteger( editor, (Integer)value );
    }

}
