/*
 * Stores a Property value as a SharedPreferences boolean under the property's key. The
 * Object-typed readValue and writeValue from Property cast their arguments and delegate to
 * readBoolean and writeBoolean.
 */
package com.blogspot.a.a.prefs;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class BooleanProperty extends Property {

    public BooleanProperty(String name, Boolean defaultValue) {
        super( name, defaultValue );
    }

    protected Boolean readBoolean(SharedPreferences prefs, Boolean def) {
        return prefs.getBoolean( key, def );
    }

    @Override
    protected Object readValue(SharedPreferences prefs, Object def) {
        // def is the default that Property.getValue passes in, and it is returned when the key is
        // absent.
        return readBoolean( prefs, (Boolean)def );
    }

    protected void writeBoolean(Editor editor, Boolean value) {
        editor.putBoolean( key, value );
    }

    @Override
    protected void writeValue(Editor editor, Object value) {
        writeBoolean( editor, (Boolean)value );
    }

}
