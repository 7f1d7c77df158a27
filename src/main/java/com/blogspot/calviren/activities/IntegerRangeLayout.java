/*
 * Form for random integers: a quantity spinner, from and to fields and a no-repeat checkbox, each
 * bound to a stored preference by setUpInputs. setUpInputs and generate both use the four view
 * fields directly, so these must be assigned before either is called. generate reads the inputs,
 * checks the range and quantity, draws values with RandomUtils.nextInt until enough are collected,
 * and returns them as comma-separated HTML, or null after showing an error.
 */
package com.blogspot.calviren.activities;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.blogspot.a.a.prefs.PrefsUtil;
import com.blogspot.garmetra.RangeValidator;
import com.blogspot.calviren.R;
import com.blogspot.calviren.generator.RandomUtils;

import java.util.ArrayList;
import java.util.Collection;

public class IntegerRangeLayout extends FrameLayout {
    Spinner countSpinner;
    EditText fromEdit;
    EditText toEdit;
    CheckBox noRepeatCheck;


    public IntegerRangeLayout(Context context) {
        super(context);
    }

    public IntegerRangeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IntegerRangeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Unparsable, empty or out-of-int-range text is replaced in the field by the default, so the
     * next read sees a number; for example "abc" in the from field becomes 0.
     */
    private int parseIntOr(EditText edit, int defValue) {
        try {
            return Integer.valueOf(edit.getText().toString());
        } catch (Exception e) {
            edit.setText("" + defValue);
            return defValue;
        }
    }

    private void showRangeError(EditText et, int str) {
        et.requestFocus();
        // On API 10 and below the error text is wrapped in red font HTML.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            et.setError(Html.fromHtml("<font color='#FF0000'>" + getResources().getText(str) + "</font>"));
        } else {
            et.setError(getResources().getText(str));
        }
    }

    protected void setUpInputs() {
        // Entries read "1 x" to "100 x"; position p stands for quantity p + 1, which generate
        // relies on.
        String[] data = new String[100];
        for (int x = 0; x < data.length; x++) {
            data[x] = x + 1 + " x";
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, data);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        countSpinner.setAdapter(adapter);
        PrefsUtil.bindSpinner(getContext(), countSpinner, "integer.quantity2", 0);

        // Both bounds accept the whole int range; ordering between them is checked only in
        // generate.
        PrefsUtil.bindTextView(getContext(), fromEdit, "integer.from", "0", new RangeValidator(getResources().getText(R.string.number__validation_range).toString(), Integer.MIN_VALUE, Integer.MAX_VALUE));
        PrefsUtil.bindTextView(getContext(), toEdit, "integer.to", "100", new RangeValidator(getResources().getText(R.string.number__validation_range).toString(), Integer.MIN_VALUE, Integer.MAX_VALUE));

        PrefsUtil.bindCheckBox(getContext(), noRepeatCheck, "integer.noRepetitions", true);


    }

    public CharSequence generate() {
        int minValue = parseIntOr(fromEdit, 0);
        int maxValue = parseIntOr(toEdit, 100);
        int quantity = countSpinner.getSelectedItemPosition() + 1;
        boolean noRepetitions = noRepeatCheck.isChecked();
        if (minValue <= maxValue) {
            // The count is computed in long so maxValue - minValue + 1 cannot overflow: from
            // -2147483648 to 2147483647 gives 4294967296, not 0. Without repetitions the quantity
            // must fit that count, for example 1 to 5 allows at most 5.
            if (!noRepetitions || quantity <= ((long) maxValue - minValue + 1)) {
                Collection<Integer> result = new ArrayList<Integer>();
                // With no repetitions a duplicate draw is dropped and drawing continues until
                // enough distinct values are held; contains on the list scans it each time.
                while (result.size() < quantity) {
                    Integer value = RandomUtils.nextInt(minValue, maxValue);
                    if (!noRepetitions || !result.contains(value)) result.add(value);
                }
                StringBuilder r = new StringBuilder();
                for (Integer i : result) {
                    // A grey separator goes before every value but the first, so 3 and 7 become 3,
                    // then grey ", ", then 7.
                    if (r.length() > 0) r.append("<font color='#888888'>, </font>");
                    r.append(i);
                }
                return Html.fromHtml(r.toString());

            } else {
                Toast.makeText(getContext(), R.string.number__validation_quantity, Toast.LENGTH_SHORT).show();
            }
        } else showRangeError(toEdit, R.string.number__validation_to);
        // Reached only after a toast or field error has been shown.
        return null;

    }

}
