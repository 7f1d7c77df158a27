/*
 * Shows or clears a TextView's error when focus changes. Text the RangeRule accepts clears the
 * error, as does any text when no rule is set. Otherwise the rule's description becomes the error.
 */
package com.blogspot.a.a.prefs;

import android.view.View;
import android.widget.TextView;

import com.blogspot.garmetra.RangeRule;

final class FocusErrorListener implements View.OnFocusChangeListener {

    final RangeRule validator;
    final TextView  view;

    FocusErrorListener(RangeRule validator, TextView textView) {
        this.validator = validator;
        this.view = textView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // This runs both when focus is gained and when it is lost, since hasFocus is never
        // checked.
        if (validator == null || validator.isInRange( view.getText().toString() )) {
            view.setError( null );
        } else {
            view.setError( validator.describe() );
        }
    }

}
