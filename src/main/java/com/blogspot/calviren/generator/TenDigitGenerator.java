/*
 * Builds a ten-digit code: nine random digits followed by a check digit. The check digit is their
 * sum weighted 6,5,7,2,3,4,5,6,7, taken mod 11.
 */
package com.blogspot.calviren.generator;

public class TenDigitGenerator {
	public static String generateTenDigitCode() {
		StringBuilder sb = new StringBuilder();
		int num1 = RandomUtils.nextInt(0, 9);
		sb.append(num1);
		int num2 = RandomUtils.nextInt(0, 9);
		sb.append(num2);
		int num3 = RandomUtils.nextInt(0, 9);
		sb.append(num3);
		int num4 = RandomUtils.nextInt(0, 9);
		sb.append(num4);
		int num5 = RandomUtils.nextInt(0, 9);
		sb.append(num5);
		int num6 = RandomUtils.nextInt(0, 9);
		sb.append(num6);
		int num7 = RandomUtils.nextInt(0, 9);
		sb.append(num7);
		int num8 = RandomUtils.nextInt(0, 9);
		sb.append(num8);
		int num9 = RandomUtils.nextInt(0, 9);
		sb.append(num9);
		int numcode = num1 * 6 + num2 * 5 + num3 * 7 + num4 * 2 + num5 * 3 + num6 * 4 + num7 * 5 + num8 * 6 + num9 * 7;
		// Example: digits 1,0,0,0,0,0,0,0,0 give 6, so the result is "1000000006".
		int pz = numcode % 11;
		// a check digit of 10 cannot be written as one digit, so start over
		if (pz == 10) {
			return generateTenDigitCode();
		}
		sb.append(pz);
		return sb.toString();
	}
}
