/*
 * Shows the start menu and opens each generator screen. Each public method taking a View starts
 * one activity and then applies the slide-in-right/slide-out-left transition. The View-only
 * signature is the form Android requires for click handlers named in a layout's onClick attribute.
 * onCreate also reveals the PESEL/NIP/REGON entry when the default locale's country code is "PL".
 */
package com.blogspot.calviren.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blogspot.commons.android.activity.BaseActivity;
import com.blogspot.calviren.R;

import java.util.Locale;

public class MainActivity extends BaseActivity {

    @Override
    protected Boolean isBackButtonVisible() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutHelper.setLayout(this, R.layout.main, R.layout.titlebar);
        // For any other country, that entry keeps whatever visibility the layout gives it.
        if ("PL".equals(Locale.getDefault().getCountry())) {
            findViewById(R.id.main_pesel_nip_regon).setVisibility(View.VISIBLE);
        }
    }

    public void password(View view) {
        startActivity(new Intent(this, PasswordActivity.class));
        // overridePendingTransition has to come right after startActivity to affect this
        // transition; the same order holds in every handler below.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void iban(View view) {
        startActivity(new Intent(this, IbanActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void pesel(View view) {
        startActivity(new Intent(this, PeselNipRegonActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void qrcode(View view) {
        startActivity(new Intent(this, QRCodeActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void dice(View view) {
        startActivity(new Intent(this, DiceActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void number(View view) {
        startActivity(new Intent(this, NumberActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void lottery(View view) {
        startActivity(new Intent(this, LotteryActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
