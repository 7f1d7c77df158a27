package com.blogspot.a.a.prefs;

/**
 * Root container for preferences.
 * 
 * Bundles all properties.
 * 
 **/
public abstract class Prefs {

    /**
     * Incrementing this makes every Property reread storage on its next getValue.
     */
    static int generation = 0;

    public static final BooleanProperty  FIRST_RUN    = new BooleanProperty( "firstRun", true );
    public static final IntegerProperty  LAST_VERSION = new IntegerProperty( "lastVersion", 0 );

}
