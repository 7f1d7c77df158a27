/*
 * Saves a TextView's text as a string preference after each edit when the text passes validation.
 * Otherwise it shows the rule's description as the error.
 */
package com.blogspot.a.a.prefs;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.blogspot.garmetra.RangeRule;

final class ValidatingTextWatcher implements TextWatcher {

    final RangeRule validator;
    final Context   context;
    final String    key;
    final TextView  view;

    ValidatingTextWatcher(RangeRule validator, Context context, String key, TextView textView) {
        this.validator = validator;
        this.context = context;
        this.key = key;
        this.view = textView;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text is always saved and clears the error, even when a rule is set. For example,
        // deleting all digits stores an empty string. Rejected text is not saved, so the last
        // accepted value stays stored.
        if (validator == null || s.toString().length() == 0 || validator.isInRange( s.toString() )) {
            PrefsUtil.putString( context, key, s.toString() );
            view.setError( null );
        } else {
            view.setError( validator.describe() );
        }
    }

    /**
     * Only the after-edit callback does any work, and the other two callbacks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

}
