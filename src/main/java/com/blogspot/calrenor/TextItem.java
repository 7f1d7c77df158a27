/*
 * Supplies the string resource id that spinner rows show as an item's label.
 */
package com.blogspot.calrenor;

public interface TextItem {
	public int getLabelResource();
}
