/*
 * Describes each code type the spinner offers by what is needed to encode, size and check its
 * text: a ZXing format, the height rule, an input pattern and two string resources. Each pattern
 * is compiled once, when its constant is built, and isValid reads it on every call. randomText
 * returns samples shaped to pass isValid for the same type.
 */
package com.blogspot.calviren.backgrounds;

import com.blogspot.calrenor.TextItem;
import com.blogspot.calviren.R;
import com.blogspot.calviren.generator.RandomUtils;
import com.google.zxing.BarcodeFormat;

import java.util.regex.Pattern;

/**
 * Code types for the spinner. Each one carries a ZXing format, whether it is drawn half as tall as
 * wide, the text it accepts, a label resource and an error resource. The names are also stored by
 * EnumProperty, so toString() must stay the name.
 */
public enum QRCodeType implements TextItem {

	// @formatter:off

	/* 01 */ QR_Code(BarcodeFormat.QR_CODE, false, "(?s).+", R.string.code__type_qr_code, R.string.code__error_text),
	/* 02 */ Data_Matrix(BarcodeFormat.DATA_MATRIX, false, "(?s).+", R.string.code__type_data_matrix, R.string.code__error_text),
	/* 03 */ Code_128(BarcodeFormat.CODE_128, true, "[\\x20-\\x7e]+", R.string.code__type_code_128, R.string.code__error_code_128),
	/* 04 */ EAN_13(BarcodeFormat.EAN_13, true, "\\d{12}", R.string.code__type_ean_13, R.string.code__error_ean_13);

	// @formatter:on

	private BarcodeFormat format;
	private boolean halfSize;
	private Pattern validText;
	private int labelResId;
	private int errorResId;

	private QRCodeType(BarcodeFormat format, boolean halfSize, String validText, int labelResId, int errorResId) {
		this.format = format;
		this.halfSize = halfSize;
		// Because the pattern is compiled here, a malformed one fails when the enum class is
		// initialised rather than on first use.
		this.validText = Pattern.compile(validText);
		this.labelResId = labelResId;
		this.errorResId = errorResId;
	}

	@Override
	public int getLabelResource() {
		return this.labelResId;
	}

	public BarcodeFormat getFormat() {
		return this.format;
	}

	/**
	 * Linear codes are drawn half as tall as they are wide.
	 */
	public boolean isHalfSize() {
		return this.halfSize;
	}

	/**
	 * A valid sample: 12 digits for EAN_13 (ZXing adds the check digit), letters and digits for
	 * the others.
	 */
	public String randomText() {
		// This branch has to agree with the \d{12} pattern. The other types accept any non-empty
		// or printable text, so one shared call serves them all.
		if (this == EAN_13) {
			return RandomUtils.generateString(12, 12, false, false, true, false, false, null, false);
		}
		return RandomUtils.generateString(8, 16, true, true, true, false, false, null, false);
	}

	public boolean isValid(String text) {
		// matches() needs the whole text to fit. For EAN_13, 11 digits and 13 digits both fail,
		// and empty text fails for every type.
		return validText.matcher(text).matches();
	}

	/**
	 * Names a string that says what this type accepts.
	 */
	public int getErrorResId() {
		return this.errorResId;
	}
}
