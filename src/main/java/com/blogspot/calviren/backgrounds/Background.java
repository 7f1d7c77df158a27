/*
 * Lists two background choices. Each pairs an ARGB color int with a string resource for its label
 * and a drawable resource for its icon. The IconItem and TextItem getters and getColorValue return
 * these values.
 */
package com.blogspot.calviren.backgrounds;

import com.blogspot.calrenor.IconItem;
import com.blogspot.calrenor.TextItem;
import com.blogspot.calviren.R;

public enum Background implements IconItem, TextItem {

	// @formatter:off
	
	/* 01 */ Transparent(0x00000000, R.string.code__background_transparent, R.drawable.background_transparent),
	/* 02 */ White(0xffffffff, R.string.code__background_white, R.drawable.background_white);

	// @formatter:on

	private int colorValue;
	private int labelResId;
	private int drawableResId;

	/**
	 * The three values are set once per constant here and are not reassigned anywhere in this
	 * enum.
	 */
	private Background(int colorValue, int labelResId, int drawableResId) {
		this.colorValue = colorValue;
		this.labelResId = labelResId;
		this.drawableResId = drawableResId;
	}

	@Override
	public int getIconResource() {
		return this.drawableResId;
	}

	@Override
	public int getLabelResource() {
		return this.labelResId;
	}

	/**
	 * Returns the raw ARGB int, whose top byte is alpha: 0x00 for Transparent and 0xff for White.
	 */
	public int getColorValue() {
		return this.colorValue;
	}
}
