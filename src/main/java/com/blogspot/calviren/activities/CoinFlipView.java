/*
 * Builds a line of random coin values for display. initQuantitySpinner fills quantitySpinner with
 * the labels "1 x" to "100 x". generateHtml reads the chosen position to decide how many values to
 * draw, then joins them with grey commas into HTML.
 */
package com.blogspot.calviren.activities;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;

import com.blogspot.a.a.prefs.PrefsUtil;
import com.blogspot.calviren.generator.RandomUtils;

public class CoinFlipView extends FrameLayout {

	public CoinFlipView(Context context) {
		super(context);
	}

	public CoinFlipView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CoinFlipView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Position i shows (i + 1) + " x", so position 0 means one value and position 99 means one
	 * hundred. generateHtml depends on this by adding 1 to the position.
	 */
	protected void initQuantitySpinner() {
		String[] items = new String[100];

		for (int i = 0; i < items.length; i++) {
			items[i] = (i + 1) + " x";
		}

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
				android.R.layout.simple_spinner_item, items);

		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		quantitySpinner.setAdapter(adapter);

		PrefsUtil.bindSpinner(getContext(), quantitySpinner, "01.quantity", 0);
	}

	/**
	 * Not assigned in this class; it must be set before initQuantitySpinner or generateHtml runs,
	 * since both dereference it.
	 */
	Spinner quantitySpinner;

	public CharSequence generateHtml() {
		int quantity = quantitySpinner.getSelectedItemPosition() + 1;

		StringBuilder builder = new StringBuilder();

		for (int index = 0; index < quantity; index++) {
			// A separator goes only between values: a quantity of 3 gives three values and two
			// grey commas.
			if (builder.length() > 0) {
				builder.append("<font color='#888888'>, </font>");
			}

			builder.append(RandomUtils.nextInt(0, 1));
		}

		return Html.fromHtml(builder.toString());
	}
}
