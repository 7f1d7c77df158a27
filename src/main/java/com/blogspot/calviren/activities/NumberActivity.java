/*
 * Hosts three number generators behind a three-tab TabLayout: an integer range panel, a
 * float/distribution panel and a zero-one panel. initViews adds the tabs, restores the saved tab
 * and shows only the matching panel, and generateText asks that same panel for its output. Both
 * switches map position 0 to the integer panel, 1 to the float panel and anything else, including
 * -1 when no tab is selected, to the zero-one panel. The tab order must therefore stay in step
 * with both switches.
 */
package com.blogspot.calviren.activities;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.blogspot.a.a.prefs.PrefsUtil;
import com.blogspot.calviren.R;

public class NumberActivity extends GeneratorActivity {

    TabLayout tabLayout;

    NumberActivityIntegerView_ integerPanel;

    NumberActivity01View_ zeroOnePanel;

    NumberActivityFloatView_ floatPanel;

    /**
     * After each call exactly one panel is VISIBLE; the others are GONE, so they take no space.
     */
    final void showSelectedPanel() {
        switch (tabLayout.getSelectedTabPosition()) {
            case 0:
                showIntegerPanel();
                break;
            case 1:
                showFloatPanel();
                break;
            default:
                showZeroOnePanel();
        }
    }

    private void showIntegerPanel() {
        integerPanel.setVisibility(View.VISIBLE);
        floatPanel.setVisibility(View.GONE);
        zeroOnePanel.setVisibility(View.GONE);
    }

    private void showFloatPanel() {
        integerPanel.setVisibility(View.GONE);
        floatPanel.setVisibility(View.VISIBLE);
        zeroOnePanel.setVisibility(View.GONE);
    }

    private void showZeroOnePanel() {
        integerPanel.setVisibility(View.GONE);
        floatPanel.setVisibility(View.GONE);
        zeroOnePanel.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews() {
        LayoutHelper.setLayout(this, R.layout.number, R.layout.titlebar);
        integerPanel = (NumberActivityIntegerView_) findViewById(R.id.number__integer);
        floatPanel = (NumberActivityFloatView_) findViewById(R.id.number__float);
        zeroOnePanel = (NumberActivity01View_) findViewById(R.id.number__01);
        tabLayout = (TabLayout) findViewById(R.id.number__type);
        tabLayout.addTab(tabLayout.newTab().setText(getText(R.string.number__type_integer) + "  "));
        tabLayout.addTab(tabLayout.newTab().setText("  " + getText(R.string.number__type_float) + "  "));
        tabLayout.addTab(tabLayout.newTab().setText("  " + getText(R.string.number__type_01) + "  "));
        tabLayout.setOnTabSelectedListener(new NumberTabListener(this));
        // A stored value outside the three tab positions falls back to the integer tab.
        int type = PrefsUtil.getInt(this, "number.type", 0);
        if (type < 0 || type > 2) {
            type = 0;
        }
        TabLayout.Tab tab = tabLayout.getTabAt(type);
        if (tab != null) {
            tab.select();
        }
        // This is called directly so the panels match the tab even when select() reports no new
        // selection, as with a tab that is already selected.
        showSelectedPanel();
    }

    @Override
    protected CharSequence generateText() {
        CharSequence result;
        switch (tabLayout.getSelectedTabPosition()) {
            case 0:
                result = integerPanel.generate();
                break;
            case 1:
                result = floatPanel.generate();
                break;
            default:
                // Unlike the other two panels, the zero-one panel is asked for its HTML form.
                result = zeroOnePanel.generateHtml();
        }
        return result;
    }
}
