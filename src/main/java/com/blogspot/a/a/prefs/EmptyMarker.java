/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.blogspot.a.a.prefs;

class EmptyMarker {
}
