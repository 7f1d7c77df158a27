/*
 * Lets the user pick one of four distributions, enter its parameters, and draw up to 100 values
 * cut by DecimalTruncator.truncateDecimals to a chosen number of decimals. initViews fills the
 * quantity, precision and distribution spinners and hands each parameter field to PrefsUtil with a
 * key and default text. generate dispatches on the distribution spinner's position to one of four
 * text builders. Each builder reads its fields, and on rejected input it flags a field and returns
 * null; otherwise it returns values joined by grey commas as styled HTML.
 */
package com.blogspot.calviren.activities;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.blogspot.a.a.prefs.PrefsUtil;
import com.blogspot.calviren.R;
import com.blogspot.calviren.generator.DecimalTruncator;
import com.blogspot.calviren.generator.RandomUtils;

import java.math.BigDecimal;

public class DistributionView extends FrameLayout {

	public DistributionView(Context context) {
		super(context);
	}

	public DistributionView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DistributionView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Falls back to defaultValue when the text does not parse, such as "abc", and writes the
	 * default back into the field so the text shown matches the value used. With a default of 1
	 * the field then shows "1.0".
	 */
	private double readDouble(EditText field, double defaultValue) {
		double value = defaultValue;

		try {
			value = Double.valueOf(field.getText().toString());

		} catch (Exception e) {
			field.setText("" + defaultValue);
		}

		return value;
	}

	/**
	 * Like readDouble but parses to BigDecimal. On failure the field shows the default's text: "0"
	 * for BigDecimal.ZERO, "1" for BigDecimal.ONE.
	 */
	private BigDecimal readDecimal(EditText field, BigDecimal defaultValue) {
		BigDecimal value = defaultValue;

		try {
			value = new BigDecimal(field.getText().toString());

		} catch (Exception e) {
			field.setText("" + defaultValue);
		}

		return value;
	}

	/**
	 * Focuses the field, then sets its error message. On API level 10 and below the text is
	 * wrapped in a red font tag; on later versions the plain resource text is used.
	 */
	private void showError(EditText field, int resError) {
		field.requestFocus();

		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
			field.setError(Html.fromHtml("<font color='#FF0000'>" + getResources().getText(resError)
					+ "</font>"));

		} else {
			field.setError(getResources().getText(resError));
		}
	}

	private void initQuantitySpinner() {
		String[] items = new String[100];

		for (int i = 0; i < items.length; i++) {
			items[i] = (i + 1) + " x";
		}

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
				android.R.layout.simple_spinner_item, items);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		quantitySpinner.setAdapter(adapter);

		PrefsUtil.bindSpinner(getContext(), quantitySpinner, "floating.quantity", 0);
	}

	/**
	 * Position i stands for i decimals and is shown as i plus a grey sample: position 0 shows "0",
	 * position 3 shows "0.000". getPrecision returns the position as is, so this order must be
	 * kept. The last argument to bindSpinner is 1 here, not 0 as for the other spinners.
	 */
	private void initPrecisionSpinner() {
		CharSequence[] items = new CharSequence[10];

		for (int i = 0; i < items.length; i++) {
			String zeros = "0";

			if (i > 0) {
				zeros = "0.";

				for (int j = 0; j < i; j++) {
					zeros += "0";
				}
			}

			items[i] = Html.fromHtml(i + "&nbsp;&nbsp;<font color='#888888'>" + zeros + "</font>");
		}

		ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(getContext(),
				android.R.layout.simple_spinner_item, items);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		precisionSpinner.setAdapter(adapter);

		PrefsUtil.bindSpinner(getContext(), precisionSpinner, "floating.precision", 1);
	}

	LinearLayout uniformLayout;
	LinearLayout normalLayout;
	LinearLayout exponentialLayout;
	LinearLayout alphaLayout;

	EditText fromField;
	EditText toField;

	EditText meanField;
	EditText standardDeviationField;

	EditText lambdaField;

	EditText alphaField;

	Spinner distributionSpinner;
	Spinner quantitySpinner;
	Spinner precisionSpinner;

	private CharSequence uniformText() {
		BigDecimal from = readDecimal(fromField, BigDecimal.ZERO);
		BigDecimal to = readDecimal(toField, BigDecimal.ONE);

		// Equal bounds are accepted. Only from greater than to flags toField and returns null,
		// before anything is drawn.
		if (from.compareTo(to) > 0) {
			showError(toField, R.string.number__validation_to);
			return null;
		}

		int quantity = getQuantity();

		StringBuilder builder = new StringBuilder();

		for (int i = 0; i < quantity; i++) {
			if (builder.length() > 0) {
				builder.append("<font color='#888888'>, </font>");
			}

			builder.append(DecimalTruncator.truncateDecimals(RandomUtils.nextBigDecimal(from, to),
					getPrecision()));
		}

		return Html.fromHtml(builder.toString());
	}

	private CharSequence normalText() {
		BigDecimal mean = readDecimal(meanField, BigDecimal.ZERO);
		BigDecimal standardDeviation = readDecimal(standardDeviationField, BigDecimal.ONE);

		int quantity = getQuantity();

		StringBuilder builder = new StringBuilder();

		for (int i = 0; i < quantity; i++) {
			if (builder.length() > 0) {
				builder.append("<font color='#888888'>, </font>");
			}

			builder.append(DecimalTruncator.truncateDecimals(
					RandomUtils.nextGaussianBigDecimal(mean, standardDeviation), getPrecision()));
		}

		return Html.fromHtml(builder.toString());
	}

	private CharSequence exponentialText() {
		double lambda = readDouble(lambdaField, 1);
		// Zero and negative rates are rejected. Text that fails to parse has already become 1, so
		// it passes.
		if (lambda <= 0) {
			showError(lambdaField, R.string.number__validation_gtz);
			return null;
		}

		int quantity = getQuantity();

		StringBuilder builder = new StringBuilder();

		for (int i = 0; i < quantity; i++) {
			if (builder.length() > 0) {
				builder.append("<font color='#888888'>, </font>");
			}

			builder.append(DecimalTruncator.truncateDecimals(RandomUtils.nextExponential(lambda),
					getPrecision()));
		}

		return Html.fromHtml(builder.toString());
	}

	private int getPrecision() {
		return precisionSpinner.getSelectedItemPosition();
	}

	/**
	 * Maps positions 0 to 99 onto 1 to 100 values, matching the "(i + 1) x" labels.
	 */
	private int getQuantity() {
		return quantitySpinner.getSelectedItemPosition() + 1;
	}

	private CharSequence alphaText() {
		double alpha = readDouble(alphaField, 1);
		// Values up to and including 0.01 are rejected: 0.01 fails and 0.011 passes.
		if (alpha <= 0.01) {
			showError(alphaField, R.string.number__validation_alpha);
			return null;
		}

		int quantity = getQuantity();

		StringBuilder builder = new StringBuilder();

		for (int i = 0; i < quantity; i++) {
			if (builder.length() > 0) {
				builder.append("<font color='#888888'>, </font>");
			}

			builder.append(DecimalTruncator.truncateDecimals(RandomUtils.nextPareto(alpha),
					getPrecision()));
		}

		return Html.fromHtml(builder.toString());
	}

	/**
	 * Must run after every widget field is assigned, since each step dereferences one. The
	 * distribution spinner is bound together with a SectionVisibilityListener for this view.
	 */
	protected void initViews() {
		initQuantitySpinner();

		initPrecisionSpinner();

		PrefsUtil.bindTextView(getContext(), fromField, "floating.from", "0");
		PrefsUtil.bindTextView(getContext(), toField, "floating.to", "1.0");

		PrefsUtil.bindTextView(getContext(), meanField, "floating.mean", "0");
		PrefsUtil.bindTextView(getContext(), standardDeviationField,
				"floating.standardDeviation", "1.0");

		PrefsUtil.bindTextView(getContext(), lambdaField, "floating.lambda", "1.0");

		PrefsUtil.bindTextView(getContext(), alphaField, "floating.alpha", "1.0");

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
				android.R.layout.simple_spinner_item, getResources().getStringArray(
						R.array.number__distributions));
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		distributionSpinner.setAdapter(adapter);

		PrefsUtil.bindSpinner(getContext(), distributionSpinner, "number.distribution",
				0, new SectionVisibilityListener(this));
	}

	public CharSequence generate() {
		// Position 1 maps to normal and 2 to alpha, and any other value, including -1 when nothing
		// is selected, falls to exponential. This order must match the
		// R.array.number__distributions entries shown by the spinner. Returns null when a builder
		// rejects its input.
		switch (distributionSpinner.getSelectedItemPosition()) {
		case 0:
			return uniformText();
		case 1:
			return normalText();
		case 2:
			return alphaText();
		default:
			return exponentialText();
		}
	}
}
