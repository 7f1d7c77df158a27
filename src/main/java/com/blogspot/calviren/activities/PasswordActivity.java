/*
 * Generates a random password from the length range and character-set options on screen and shows
 * its strength. initViews binds every input to a preference key. generatePassword reads, clamps
 * and writes back the two lengths, then passes them with the checkbox states to
 * RandomUtils.generateString. It shows RandomUtils.passwordStrength as bar progress and as a
 * percentage. Invalid input is reported through showError, which focuses the field and sets its
 * error text, and the method then returns null.
 */
package com.blogspot.calviren.activities;

import android.os.Build;
import android.text.Html;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blogspot.a.a.prefs.PrefsUtil;
import com.blogspot.calviren.R;
import com.blogspot.calviren.generator.RandomUtils;

public class PasswordActivity extends GeneratorActivity {

    private EditText lengthFrom;

    private EditText lengthTo;

    private CheckBox useCapital;

    private CheckBox useSmall;

    private CheckBox useNumbers;

    private CheckBox useSpecialChars;

    private CheckBox useDefChars;

    private CheckBox useMinOneChar;

    private EditText defChars;

    private ProgressBar strengthBar;

    private TextView strengthText;

    /**
     * Focus moves to the field first so the user lands on the input being flagged.
     */
    private void showError(EditText view, int resourceId) {
        view.requestFocus();
        String errorMsg = null;
        // old platforms render the error text unreadable without explicit colour
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            errorMsg = "<font color='#FF0000'>" + getText(resourceId) + "</font>";
            view.setError(Html.fromHtml(errorMsg));
        } else {
            view.setError(getText(resourceId));
        }
    }

    @Override
    protected void initViews() {
        LayoutHelper.setLayout(this, R.layout.password, R.layout.titlebar);
        lengthFrom = (EditText) findViewById(R.id.pass_length);
        lengthTo = (EditText) findViewById(R.id.pass_length_to);
        useCapital = (CheckBox) findViewById(R.id.pass_use_capital);
        useSmall = (CheckBox) findViewById(R.id.pass_use_small);
        useNumbers = (CheckBox) findViewById(R.id.pass_use_numbers);
        useSpecialChars = (CheckBox) findViewById(R.id.pass_use_schars);
        useDefChars = (CheckBox) findViewById(R.id.pass_use_defchars);
        useMinOneChar = (CheckBox) findViewById(R.id.pass_use_min_1_char);
        defChars = (EditText) findViewById(R.id.pass_defchars);
        strengthBar = (ProgressBar) findViewById(R.id.pass_strength);
        strengthText = (TextView) findViewById(R.id.pass_strength_text);
        PrefsUtil.bindTextView(this, lengthFrom, "password.length", "8");
        // The upper length defaults to whatever the lower field shows at this point, which is why
        // this binding must come after the lower one.
        PrefsUtil.bindTextView(this, lengthTo, "password.lengthTo", lengthFrom.getText().toString());
        PrefsUtil.bindCheckBox(this, useCapital, "password.useCapital", true);
        PrefsUtil.bindCheckBox(this, useSmall, "password.useSmall", true);
        PrefsUtil.bindCheckBox(this, useNumbers, "password.useNumbers", true);
        PrefsUtil.bindCheckBox(this, useSpecialChars, "password.useSchars", false);
        PrefsUtil.bindCheckBox(this, useDefChars, "password.useDefchars", false);
        PrefsUtil.bindCheckBox(this, useMinOneChar, "password.useMin1Char", true);
        // Of the six checkboxes, only the special-character and custom-character options start
        // unchecked.
        PrefsUtil.bindTextView(this, defChars, "password.defchars", "!@#$%&?");
    }

    @Override
    protected CharSequence generateText() {
        return generatePassword();
    }

    protected String generatePassword() {
        // These fallbacks are used when a field does not parse; that field is then reset to "8".
        int len = 8;
        int lento = 8;

        String result = null;

        try {
            len = Integer.valueOf(lengthFrom.getText().toString());
            // Out-of-range values are clamped to 1..99 and written back, so the field shows the
            // value actually used; the upper field below follows the same rule.
            if (len < 1) {
                len = 1;
                lengthFrom.setText("" + len);
            }
            if (len > 99) {
                len = 99;
                lengthFrom.setText("" + len);
            }
        } catch (Exception e) {
            lengthFrom.setText("8");
        }

        try {
            lento = Integer.valueOf(lengthTo.getText().toString());
            if (lento < 1) {
                lento = 1;
                lengthTo.setText("" + lento);
            }
            if (lento > 99) {
                lento = 99;
                lengthTo.setText("" + lento);
            }
        } catch (Exception e) {
            lengthTo.setText("8");
        }

        // Example: a lower field of "150" becomes 99 and an upper field of "abc" becomes 8, so 99
        // > 8 stops here with the error on the upper field and no password.
        if (len > lento) {
            showError(lengthTo, R.string.number__validation_to);
            return null;
        }

        boolean useCapitalChecked = useCapital.isChecked();
        boolean useSmallChecked = useSmall.isChecked();
        boolean useNumbersChecked = useNumbers.isChecked();
        boolean useSpecialCharsChecked = useSpecialChars.isChecked();
        boolean useDefCharsChecked = useDefChars.isChecked();
        boolean useMinOneCharChecked = useMinOneChar.isChecked();
        // Null text is passed on as null rather than turned into an empty string.
        String defCharsText = defChars.getText() == null ? null : defChars.getText().toString();

        try {
            // Any IllegalArgumentException from generation is reported as a length problem on the
            // lower field.
            String password = RandomUtils.generateString(len, lento, useCapitalChecked, useSmallChecked
                , useNumbersChecked, useSpecialCharsChecked, useDefCharsChecked, defCharsText, useMinOneCharChecked);
            // The one strength value drives both the bar and the percentage label.
            int ps = RandomUtils.passwordStrength(password);
            this.strengthBar.setProgress(ps);
            strengthText.setText(ps + "%");
            result = password;
        } catch (IllegalArgumentException iae) {
            showError(lengthFrom, R.string.password__length_validation);
            // On failure the strength display is reset so it does not keep the previous password's
            // score, and result stays null.
            this.strengthBar.setProgress(0);
            strengthText.setText("0%");
        }

        return result;
    }
}
