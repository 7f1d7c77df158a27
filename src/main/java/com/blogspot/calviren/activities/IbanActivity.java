/*
 * Builds a random IBAN for a chosen or random country and returns it grouped for display.
 * initViews lists a localized random entry first, then one "CODE (name)" entry per IbanCountry,
 * and keeps the choice in preferences. generateIban maps the selected text back to a country by
 * its first two characters.
 */
package com.blogspot.calviren.activities;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.blogspot.a.a.prefs.PrefsUtil;
import com.blogspot.calviren.R;
import com.blogspot.calviren.generator.IbanCountry;
import com.blogspot.calviren.generator.IbanGenerator;
import com.blogspot.calviren.generator.RandomUtils;

import java.util.ArrayList;
import java.util.List;

public class IbanActivity extends GeneratorActivity {

    private Spinner country;

    @Override
    protected void initViews() {
        LayoutHelper.setLayout(this, R.layout.iban, R.layout.titlebar);
        country = (Spinner) findViewById(R.id.iban_country);
        // The capacity is the country count plus the leading random entry.
        List<String> values = new ArrayList<String>(IbanCountry.values().length+1);
        values.add(getString(R.string.iban__country_code_random));
        for (IbanCountry ibanCountry : IbanCountry.values()) {
            values.add(ibanCountry.toString()+" ("+ibanCountry.getCountryName()+")");
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, values);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        country.setAdapter(adapter);
        // Default position 0 is the random entry.
        PrefsUtil.bindSpinner(this, country, "iban.country", 0);
    }

    @Override
    protected CharSequence generateText() {
        return generateIban();
    }

    protected String generateIban() {
        String code = (String) country.getSelectedItem();
        IbanCountry ibanCountry;
        try {
            // This works because every country entry begins with its enum constant's name; the
            // random entry fails substring or valueOf and falls into the catch.
            ibanCountry = IbanCountry.valueOf(code.substring(0, 2));
        } catch (Exception e) {
            // "random" entry selected
            ibanCountry = IbanCountry.values()[RandomUtils.nextInt(0, IbanCountry.values().length - 1)];
        }
        // The raw IBAN from IbanGenerator is passed through groupByFour before it is returned.
        String iban = IbanGenerator.generate(ibanCountry);
        return IbanGenerator.groupByFour(iban);
    }
}
