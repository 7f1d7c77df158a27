/*
 * Sets the action bar's up button once per screen in onCreate and finishes the screen when that
 * button is tapped. Two hooks let subclasses choose whether the button shows.
 */
package com.blogspot.commons.android.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

/**
 * Base of every screen. The action bar's up button, shown on every screen but the main one,
 * finishes the screen.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * By default a screen counts as main, so a subclass that overrides neither hook gets no up
     * button.
     */
    protected Boolean isMainActivity() {
        return true;
    }

    /**
     * null leaves the choice to isMainActivity: the button shows unless this is the main screen.
     */
    protected Boolean isBackButtonVisible() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Boolean backButtonVisible = isBackButtonVisible();
        getSupportActionBar().setDisplayHomeAsUpEnabled(backButtonVisible != null ? backButtonVisible : !isMainActivity());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Returning true marks the tap as handled, so no further handling runs for it.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
