/*
 * Produces random digit strings that end in a weighted check digit. Each digit is drawn with both
 * bounds inclusive, then the digits are multiplied by fixed weights, summed, and reduced mod 11
 * and then mod 10.
 */
package com.blogspot.calviren.generator;

public class ChecksumNumberGenerator {
	public static String generateShortCode() {
		int num1 = RandomUtils.nextInt(0, 9);
		int num2 = RandomUtils.nextInt(0, 9);
		int num3 = RandomUtils.nextInt(0, 9);
		int num4 = RandomUtils.nextInt(0, 9);
		int num5 = RandomUtils.nextInt(0, 9);
		int num6 = RandomUtils.nextInt(0, 9);
		int num7 = RandomUtils.nextInt(0, 9);
		int num8 = RandomUtils.nextInt(0, 9);
		// Example: digits 1,0,0,0,0,0,0,0 give a sum of 8, so the result is "100000008".
		int numcode = num1 * 8 + num2 * 9 + num3 * 2 + num4 * 3 + num5 * 4 + num6 * 5 + num7 * 6 + num8 * 7;
		// The leading "" makes + build a string instead of adding ints. A remainder of 10 becomes
		// 0: for example, num6 = 2 gives 10, so "000002000".
		return "" + num1 + num2 + num3 + num4 + num5 + num6 + num7 + num8 + numcode % 11 % 10;
	}

	public static String generateLongCode() {
		int num1 = RandomUtils.nextInt(0, 9);
		int num2 = RandomUtils.nextInt(0, 9);
		int num3 = RandomUtils.nextInt(0, 9);
		int num4 = RandomUtils.nextInt(0, 9);
		int num5 = RandomUtils.nextInt(0, 9);
		int num6 = RandomUtils.nextInt(0, 9);
		int num7 = RandomUtils.nextInt(0, 9);
		int num8 = RandomUtils.nextInt(0, 9);
		int num9 = RandomUtils.nextInt(0, 9);
		int num10 = RandomUtils.nextInt(0, 9);
		int num11 = RandomUtils.nextInt(0, 9);
		int num12 = RandomUtils.nextInt(0, 9);
		int num13 = RandomUtils.nextInt(0, 9);
		// Because num5 has weight 0, it never changes the check digit. The result is thirteen
		// digits plus one check digit.
		int numcode = num1 * 2 + num2 * 4 + num3 * 8 + num4 * 5 + num5 * 0 + num6 * 9 + num7 * 7 + num8 * 3 + num9 * 6 + num10 * 1 + num11 * 2 + num12 * 4 + num13 * 8;
		return "" + num1 + num2 + num3 + num4 + num5 + num6 + num7 + num8 + num9 + num10 + num11 + num12 + num13 + numcode % 11 % 10;
	}
}
