/*
 * Gives the activity tests a few shared actions and reads, taking the view ids and string ids
 * those tests pass in. Every action that can post work to the main looper ends with idle(), so the
 * queued tasks run before a test reads the screen. press locates its button by visible text rather
 * than by id, through a depth-first walk from the content view.
 */
package com.blogspot.calviren.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.blogspot.calviren.R;

/**
 * What a user does on a screen: press a button by its word, pick a spinner entry, read the result.
 */
class Screens {

    static void press(Activity activity, int wordResId) {
        // When no button text matches, find returns null and performClick throws a
        // NullPointerException.
        Button button = find(activity.findViewById(android.R.id.content), activity.getString(wordResId));
        button.performClick();
        idle();
    }

    private static Button find(View view, String word) {
        // contentEquals compares against the button's CharSequence directly; with two buttons of
        // the same text, the first one in depth-first order wins.
        if (view instanceof Button && word.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), word);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void select(Activity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        idle();
    }

    static void idle() {
        // Runs the tasks queued on the main looper, so listeners triggered by a click or a
        // selection finish before the caller reads any view.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String result(Activity activity) {
        return ((TextView) activity.findViewById(R.id.result)).getText().toString();
    }

    /**
     * Sets the text without idling and returns the view, so tests can inspect it further.
     */
    static TextView text(Activity activity, int id, String text) {
        TextView view = (TextView) activity.findViewById(id);
        view.setText(text);
        return view;
    }
}
