/*
 * Holds one typed preference under a key, with a default, and caches its value. getValue reloads
 * through the subclass's readValue when nothing is cached, when a reload is forced, or when the
 * shared counter Prefs.generation has changed since the last load. setValue writes through
 * writeValue, commits, updates the cache and calls onChanged. Subclasses supply only the typed
 * read and write.
 */
package com.blogspot.a.a.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;
import android.util.Log;

/**
 * Represents one specific preference property.
 * 
 */
abstract public class Property {

    protected static final String TAG    = Property.class.getSimpleName();

    protected final String        key;
    private final Object          defaultValue;

    private Object                cachedValue;
    private int                   cachedGeneration;

    Property(String name, Object defaultValue) {
        this.key = name;
        this.defaultValue = defaultValue;
        // Starting at the current generation means the first load is triggered by the empty cache,
        // not by a generation change.
        this.cachedGeneration = Prefs.generation;
    }

    /**
     * Warning: value is cached internally for fast access. If you modify the underlying value, you must adjust the container's generation
     * by calling {@code Prefs.generation++} otherwise property value will be incorrect.
     * 
     */
    public Object getValue(Context context) {
        return getValue( context, false );
    }

    public Object getValue(Context context, boolean force) {
        if (cachedValue == null || force || cachedGeneration != Prefs.generation) {
            synchronized (this) {
                // A thread that waited for the lock checks again, so it reuses a value another
                // thread just loaded instead of reading again. For example, if the generation goes
                // from 3 to 4, the next call reloads and records 4.
                if (cachedValue == null || force || cachedGeneration != Prefs.generation) {
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( context );
                    cachedValue = readValue( prefs, defaultValue );
                    cachedGeneration = Prefs.generation;
                }
            }
        }
        Log.d( TAG, "get " + key + "=" + cachedValue );
        return cachedValue;
    }

    protected abstract Object readValue(SharedPreferences prefs, Object defaultValue);

    synchronized public void setValue(Context context, Object value) {
        Log.d( TAG, "set " + key + "=" + value );
        Editor editor = PreferenceManager.getDefaultSharedPreferences( context ).edit();
        writeValue( editor, value );
        editor.commit();
        cachedValue = value;
        // onChanged runs only after the commit, when the new value is already stored and cached.
        onChanged( value );
    }

    protected abstract void writeValue(Editor prefs, Object value);

    /**
     * Invoked once commited to backing toolkit storage.
     */
    protected void onChanged(Object value) {
    }

    @Override
    public String toString() {
        return "Property [name=" + key + ", value=" + cachedValue + "]";
    }

}
