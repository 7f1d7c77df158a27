/*
 * Builds a random IBAN for a country. It fills the country's BBAN format with random characters,
 * then computes two check digits. To do so it places the country code and "00" after the BBAN,
 * turns letters into numbers, and takes 98 minus the remainder mod 97. The result is the country
 * code, the check digits, then the BBAN; groupByFour only adds spaces for display.
 */
package com.blogspot.calviren.generator;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IbanGenerator {
	private static final Pattern placeholderPattern = Pattern.compile("(\\d+)!([a-z])");

	public static String generate(IbanCountry country) {
		Matcher matcher = placeholderPattern.matcher(country.bbanFormat);
		StringBuffer bbanBuffer = new StringBuffer();
		while (matcher.find()) {
			String replacement = randomChars(matcher.group(2), Integer.valueOf(matcher.group(1)));
			// The replacements hold only letters and digits, so no $ or backslash in them can be
			// read as a group reference.
			matcher.appendReplacement(bbanBuffer, replacement);
		}
		matcher.appendTail(bbanBuffer);
		String bban = bbanBuffer.toString();
		String s = bban + country + "00";
		int start = 10;
		// This maps A to 10 through Z to 35, and digits stay as they are. Replacing in this order
		// never creates new letters, because each replacement is made of digits.
		for (char c = 'A'; c <= 'Z'; c++) {
			s = s.replace(String.valueOf(c), String.valueOf(start));
			start++;
		}
		BigDecimal number = new BigDecimal(s);
		BigDecimal modulus = new BigDecimal(97);
		// The remainder is 0 to 96, so the checksum is 2 to 98. A remainder of 95 gives 3, which
		// is padded to "03".
		int checksum = 98 - number.remainder(modulus).intValue();
		String checksumString = checksum < 10 ? "0" + checksum : String.valueOf(checksum);
		return country + checksumString + bbanBuffer;
	}

	public static String groupByFour(String s) {
		StringBuilder sb = new StringBuilder();
		int start = 0;
		while (start < s.length()) {
			// The last block is clamped to the string's end, so "ABCDEFGHIJ" becomes "ABCD EFGH
			// IJ".
			int end = start + 4 >= s.length() ? s.length() : start + 4;
			sb.append(s.substring(start, end)).append(' ');
			start += 4;
		}
		// This drops the trailing space; an empty input returns "".
		return sb.length() == 0 ? "" : sb.deleteCharAt(sb.length() - 1).toString();
	}

	/**
	 * Passing count as both the minimum and the maximum gives exactly count characters. Any type
	 * other than c or a yields digits only.
	 */
	private static String randomChars(String type, int count) {
		String randomString;
		if (type.equals("c")) {
			randomString = RandomUtils.generateString(count, count, true, false, true, false, false, null, false);
		}
		else if (type.equals("a")) {
			randomString = RandomUtils.generateString(count, count, true, false, false, false, false, null, false);
		}
		else {
			randomString = RandomUtils.generateString(count, count, false, false, true, false, false, null, false);
		}
		return randomString;
	}
}
