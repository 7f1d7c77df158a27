/*
 * Random helpers built on one SecureRandom shared by every static method. They cover inclusive
 * integer ranges, Pareto, exponential and Gaussian draws, and strings drawn from chosen character
 * classes, plus a rough password-strength score. generateString either returns one draw or, when
 * each is set, redraws whole strings until every requested class appears.
 */
package com.blogspot.calviren.generator;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.Random;

public class RandomUtils {
	private static Random random = new SecureRandom();

	public static double nextPareto(double alpha) {// 帕累托分布
		// This is inverse transform sampling. 1 - nextDouble lies in (0, 1], so the power is
		// finite and the result is at least 0. With alpha 1 and a draw of 0.5, the result is 2 - 1
		// = 1.
		return Math.pow(1 - random.nextDouble(), -1 / alpha) - 1;
	}

	/**
	 * Both bounds are inclusive. If max is below min, Random.nextInt throws
	 * IllegalArgumentException. A range wider than an int, such as -2e9 to 2e9, is scaled from a
	 * double instead.
	 */
	public static int nextInt(int min, int max) {// 指定范围随机数
		// The range is computed as a long so it cannot overflow. 0 to Integer.MAX_VALUE gives
		// 2147483648, which takes the double branch.
		long range = (long) max - min + 1;
		if (range > Integer.MAX_VALUE) return (int) (min + (long) (random.nextDouble() * range));
		return random.nextInt((int) range) + min;
	}

	/**
	 * The score is the length times 1.5 (floored), multiplied by 1 point each for uppercase,
	 * lowercase and digits and 2 for a listed symbol, then capped at 100. For example, "abc1"
	 * gives 6 times 2, which is 12, and an empty word scores 0.
	 */
	public static int passwordStrength(String word) {
		int result = 0;
		double rate = 0;
		int maxLength = (int) (word.length() * 1.5);
		if (containsAny(word, "QWERTYUIOPASDFGHJKLZXCVBNM".toCharArray()))// 加入大小写弱点1分
			rate += 1;
		if (containsAny(word, "qwertyuiopasdfghjklzxcvbnm".toCharArray()))
			rate += 1;
		if (containsAny(word, "0123456789".toCharArray()))// 加入数字1分
			rate += 1;
		if (containsAny(word, "~`!@#$%^&*()_+-={}|[]\\:\";'<>?,./".toCharArray()))
			rate += 2;
		result = (int) (rate * maxLength);
		if (result > 100) {
			result = 100;
		}
		return result;
	}

	private static String randomCharacters(int minLength, int maxLength, boolean uppercase, boolean lowercase, boolean number, boolean special, boolean custom,
			String specialString) {
		// minLength must not exceed maxLength, or nextInt throws.
		int length = nextInt(minLength, maxLength);// 创建长度

		StringBuilder result = new StringBuilder();
		String wordString = "";

		if (uppercase) {
			wordString += "QWERTYUIOPASDFGHJKLZXCVBNM";
		}
		if (lowercase) {
			wordString += "qwertyuiopasdfghjklzxcvbnm";
		}

		if (number) {

			wordString += "0123456789";
		}

		if (special) {
			wordString += "~`!@#$%^&*()_+-={}|[]\\:\";'<>?,./";
		}
		if (custom) {
			wordString += specialString == null ? "" : specialString;
		}
		// An empty pool falls back to "?" so charAt always has a character to pick.
		if (wordString.length() == 0) {
			wordString += "?";
		}

		int lastIndex = wordString.length() - 1;
		// Each character is drawn evenly from the whole pool, so larger classes appear more often:
		// lowercase has 26 characters against 10 digits.
		for (int i = 0; i < length; i++) {
			result.append(wordString.charAt(nextInt(0, lastIndex)));
		}
		return result.toString();
	}

	/**
	 * 随机字符
	 * 
	 * @param minLength
	 *            最小长度
	 * @param maxLength
	 *            最大长度
	 * @param uppercase
	 *            大写字母
	 * @param lowercase
	 *            小写字母
	 * @param number
	 *            数字
	 * @param special
	 *            符号
	 * @param custom
	 *            自定义字符
	 * @param customString
	 *            自定义字符内容
	 * @param each
	 *            包含所有条件
	 * @return 随机字符串
	 */
	public static String generateString(int minLength, int maxLength, boolean uppercase, boolean lowercase, boolean number, boolean special, boolean custom,
			String customString, boolean each) {
		if (each) {
			// A custom class counts only when its string is non-empty, which matches the check
			// inside the loop.
			int minlength = 0;
			if (uppercase) {
				minlength++;
			}
			if (lowercase) {
				minlength++;
			}
			if (special) {
				minlength++;
			}
			if (number) {
				minlength++;
			}
			if (custom && customString != null && customString.length() > 0) {
				minlength++;
			}
			if (maxLength < minlength) {
				throw new IllegalArgumentException("countTo < i: " + maxLength + " < " + minlength);
			}
			// Whole strings are redrawn until every requested class appears. A drawn length
			// shorter than the class count can never match and just leads to another draw. For
			// example, uppercase plus digits at length 2 needs one letter and one digit.
			do {
				int types = 0;
				String s2 = randomCharacters(minLength, maxLength, uppercase, lowercase, number, special, custom, customString);
				if (uppercase && containsAny(s2, "QWERTYUIOPASDFGHJKLZXCVBNM".toCharArray())) {
					types++;
				}
				if (lowercase && containsAny(s2, "qwertyuiopasdfghjklzxcvbnm".toCharArray())) {
					types++;
				}
				if (number && containsAny(s2, "0123456789".toCharArray())) {
					types++;
				}
				if (special && containsAny(s2, "~`!@#$%^&*()_+-={}|[]\\:\";\'<>?,./".toCharArray())) {
					types++;
				}
				if (custom && customString != null && customString.length() > 0 && containsAny(s2, customString.toCharArray())) {
					types++;
				}
				if (minlength == types) {
					return s2;
				}
			} while (true);
		}
		else {
			return randomCharacters(minLength, maxLength, uppercase, lowercase, number, special, custom, customString);
		}
	}

	public static BigDecimal nextBigDecimal(BigDecimal min, BigDecimal max) {// 指定范围随机数
		// The draw is uniform over [min, max): min 10, max 20 and a draw of 0.25 give 12.5. new
		// BigDecimal(double) keeps the draw's full binary expansion, so results carry many digits.
		return new BigDecimal(random.nextDouble()).multiply(max.subtract(min)).add(min);
	}

	/**
	 * Returns true at the first character found; an empty array gives false.
	 */
	private static boolean containsAny(String source, char[] chars) {
		boolean contains = false;
		for (char c : chars) {
			if (source.indexOf(c) >= 0) {
				contains = true;
				break;
			}
		}
		return contains;
	}

	public static double nextExponential(double lambda) {// 指数分布
		// 1 - nextDouble lies in (0, 1], so the logarithm is finite. The mean of the result is
		// 1/lambda.
		return -Math.log(1 - random.nextDouble()) / lambda;
	}

	public static BigDecimal nextGaussianBigDecimal(BigDecimal median, BigDecimal standardDeviation) {// 正态分布
		// This scales a standard normal draw by standardDeviation and shifts it by median.
		return new BigDecimal(random.nextGaussian()).multiply(standardDeviation).add(median);
	}
}
