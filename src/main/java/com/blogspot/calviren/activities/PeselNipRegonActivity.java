/*
 * Generator screen for four kinds of code chosen by typeSpinner: position 0 builds an identity
 * code from a date and a gender, 1 a ten-digit code, 2 a short checksum code, and any other
 * position a long one. initViews sets the layout, binds the type, gender, date and date checkbox
 * to stored preferences, and hides peselSection unless type 0 is selected. PeselTypeListener and
 * DateCheckboxListener then keep peselSection and datePicker in step with later changes through
 * these package-visible fields.
 */
package com.blogspot.calviren.activities;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.blogspot.a.a.prefs.PrefsUtil;
import com.blogspot.calviren.R;
import com.blogspot.calviren.generator.ChecksumNumberGenerator;
import com.blogspot.calviren.generator.IdentityCodeGenerator;
import com.blogspot.calviren.generator.RandomUtils;
import com.blogspot.calviren.generator.TenDigitGenerator;

import java.util.Calendar;

public class PeselNipRegonActivity extends GeneratorActivity {
    private Spinner typeSpinner;
    private Spinner genderSpinner;
    private CheckBox dateCheckBox;
    LinearLayout peselSection;
    DatePicker datePicker;

    private String generatePeselNumber() {
        int year, month, day;
        // With the box checked the picked date is used; the month is zero-based, as DatePicker
        // returns it.
        if (dateCheckBox.isChecked()) {
            year = datePicker.getYear();
            month = datePicker.getMonth();
            day = datePicker.getDayOfMonth();
        } else {
            Calendar now = Calendar.getInstance();
            // Random date with year from 1900 to the current year as nextInt bounds them, month 0
            // to 11 and day 1 to 31. Calendar is lenient by default, so an overflowing day rolls
            // forward: day 31 of month 1 (February) in a non-leap year reads back as 3 March.
            Calendar c = Calendar.getInstance();
            c.set(Calendar.YEAR, RandomUtils.nextInt(1900, now.get(Calendar.YEAR)));
            c.set(Calendar.MONTH, RandomUtils.nextInt(0, 11));
            c.set(Calendar.DAY_OF_MONTH, RandomUtils.nextInt(1, 31));
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            day = c.get(Calendar.DAY_OF_MONTH);
        }
        boolean male;
        // ArrayAdapter ids equal positions: 0 picks the gender at random, 1 means male, any other
        // id female.
        if (genderSpinner.getSelectedItemId() == 0) {
            male = RandomUtils.nextInt(0, 1) == 1;
        } else {
            male = (genderSpinner.getSelectedItemId() == 1);
        }

        return IdentityCodeGenerator.generateIdentityCode(year, month, day, male);
    }


    @Override
    protected void initViews() {
        LayoutHelper.setLayout(this, R.layout.pesel, R.layout.titlebar);
        typeSpinner = (Spinner) findViewById(R.id.pesel_type);
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.pesel__types));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(adapter);
        PrefsUtil.bindSpinner(this, typeSpinner, "pesel.type", 0, new PeselTypeListener(this));

        genderSpinner = (Spinner) findViewById(R.id.pesel_gender);
        ArrayAdapter<CharSequence> adapter2 = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.pesel__genders));
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        genderSpinner.setAdapter(adapter2);
        PrefsUtil.bindSpinner(this, genderSpinner, "pesel.gender", 0);

        datePicker = (DatePicker) findViewById(R.id.pesel_date);
        PrefsUtil.bindDatePicker(this, datePicker, "pesel.date", 2000, 0, 1);

        dateCheckBox = (CheckBox) findViewById(R.id.pesel_date_checkbox);
        PrefsUtil.bindCheckBox(this, dateCheckBox, "pesel.date_checkbox", false, new DateCheckboxListener(this));
        // Applies the restored checkbox state now; DateCheckboxListener handles later toggles.
        datePicker.setEnabled(dateCheckBox.isChecked());

        peselSection = (LinearLayout) findViewById(R.id.pesel_pesel_section);
        // Initial visibility comes from the restored type; PeselTypeListener handles later
        // changes.
        if (typeSpinner.getSelectedItemId() != 0) peselSection.setVisibility(View.GONE);


    }


    @Override
    protected CharSequence generateText() {
        return generateSelected();
    }

    protected String generateSelected() {
        // The id equals the position in pesel__types, since ArrayAdapter ids are positions.
        switch ((int) typeSpinner.getSelectedItemId()) {
            case 0:
                return generatePeselNumber();
            case 1:
                return TenDigitGenerator.generateTenDigitCode();
            case 2:
                return ChecksumNumberGenerator.generateShortCode();
            default:
                return ChecksumNumberGenerator.generateLongCode();
        }
    }

}
