/*
 * Stores an enum Property as the string from toString under its key. It reads the value back with
 * Enum.valueOf on the stored enum class.
 */
package com.blogspot.a.a.prefs;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class EnumProperty extends Property {

    private Class enumClass;

    public EnumProperty(String name, Class enumClass, Enum defaultValue) {
        super( name, defaultValue );
        this.enumClass = enumClass;
    }

    protected Enum readEnum(SharedPreferences prefs, Enum def) {
        // The default is converted to a string, so an absent key yields the default constant.
        String value = prefs.getString( key, def.toString() );
        // valueOf needs an exact constant name, and a stored string that matches no constant
        // throws IllegalArgumentException. toString must therefore return the constant's name for
        // the round trip to work.
        return Enum.valueOf( enumClass, value );
    }

    @Override
    protected Object readValue(SharedPreferences prefs, Object def) {
        return readEnum( prefs, (Enum)def );
    }

    protected void writeEnum(Editor editor, Enum value) {
        editor.putString( key, value.toString() );
    }

    @Override
    protected void writeValue(Editor editor, Object value) {
        writeEnum( editor, (Enum)value );
    }

}
