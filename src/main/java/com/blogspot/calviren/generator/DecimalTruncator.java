/*
 * Cuts a number to a given count of decimal places without rounding and returns it as plain text.
 */
package com.blogspot.calviren.generator;

import java.math.BigDecimal;

public class DecimalTruncator {
	public static String truncateDecimals(double value, int decimalCount) {// 截取数字小数点后位数
		// Going through String.valueOf keeps the short decimal form, so 0.1 stays "0.1".
		BigDecimal b = new BigDecimal(String.valueOf(value));
		return truncateDecimals(b, decimalCount);
	}

	public static String truncateDecimals(BigDecimal value, int decimalCount) {// 截取数字小数点后位数
		String result = value.toPlainString();
		int dotIndex = result.indexOf('.');
		// Example: 3.14159 with 2 gives "3.14", and -1.99 with 1 gives "-1.9". Shorter fractions
		// are not padded, so 3.1 with 2 stays "3.1".
		if (decimalCount > 0) {
			if (dotIndex >= 0 && result.length() - dotIndex > decimalCount + 1) {
				result = result.substring(0, dotIndex + decimalCount + 1);
			}
		}
		else if (dotIndex >= 0) {
			result = result.substring(0, dotIndex);
		}
		return result;
	}
}
