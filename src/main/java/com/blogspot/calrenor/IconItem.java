/*
 * Lets a spinner item supply the drawable resource shown beside its label.
 */
package com.blogspot.calrenor;

public interface IconItem {
	public int getIconResource();
}
