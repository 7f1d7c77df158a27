/*
 * Builds an eleven-digit code from a birth date, a sex flag and random digits. It is made of the
 * two-digit year, an offset month, a two-digit day, three random digits, a parity digit and a
 * final check digit.
 */
package com.blogspot.calviren.generator;

public class IdentityCodeGenerator {
	public static String generateIdentityCode(int year, int month, int day, boolean male) {// 生成身份证号
		StringBuilder sb = new StringBuilder();
		int myear = year % 100;
		if (myear < 10) {
			sb.append('0');
		}
		sb.append(myear);// 出生年份后两位
		// mmonth is month plus 1, plus 80 for the 1800s, 20 for the 2000s, 40 for the 2100s, 60
		// for the 2200s, and nothing for other years. For example, year 2005 and month 2 give 23.
		int backmonth = 1;
		if (year >= 1800 && year < 1900) {// 大于1800并且小于1900+80
			backmonth = 80 + 1;
		}
		else if (year >= 2000 && year < 2100) {// 大于2000并且小于2100+20
			backmonth = 20 + 1;
		}
		else if (year >= 2100 && year < 2200) {
			backmonth = 40 + 1;
		}
		else if (year >= 2200 && year < 2300) {
			backmonth = 60 + 1;
		}
		int mmonth = month + backmonth;// 月数
		if (mmonth < 10) {// 两位数不够拼0
			sb.append('0');
		}
		sb.append(mmonth);// 拼接月数
		if (day < 10) {// 日期和月数一样
			sb.append('0');
		}
		sb.append(day);// 拼接日期
		int num1 = RandomUtils.nextInt(0, 9);
		sb.append(num1);// 随机数
		int num2 = RandomUtils.nextInt(0, 9);
		sb.append(num2);// 随机数
		int num3 = RandomUtils.nextInt(0, 9);
		sb.append(num3);// 随机数
		// An even number from 0 to 8. Adding 1 for men makes it odd.
		int num4 = RandomUtils.nextInt(0, 4) * 2;// 随机数用于生成奇数偶数
		if (male) {// 判断是否奇数偶数
			num4 += 1;// 奇数
		}
		sb.append(num4);
		// Month and day must each render as two digits, or the string exceeds ten digits and
		// overflows this array.
		int nums[] = new int[10];// 身份证前十位
		char[] charst = sb.toString().toCharArray();
		int index = 0;
		for (char x : charst) {
			nums[index] = Integer.valueOf(String.valueOf(x));
			index++;
		}
		// The weights repeat 1, 3, 7, 9 across the ten digits.
		int numcode = nums[0] + nums[1] * 3 + nums[2] * 7 + nums[3] * 9 + nums[4] + nums[5] * 3 + nums[6] * 7 + nums[7] * 9 + nums[8] + nums[9] * 3;// 计算最后一位方式
		// The outer % 10 turns a sum ending in 0 into a check digit of 0 instead of 10. A sum
		// ending in 7 gives 3.
		int pz = (10 - numcode % 10) % 10;
		sb.append(pz);
		return sb.toString();// 返回身份证号码
	}

}
