/*
 * Lists the countries IbanGenerator can build account numbers for. Each constant's name is the
 * two-letter prefix written at the front of the IBAN and is also used in its checksum. countryName
 * is display text returned by getCountryName, and bbanFormat describes the random part that
 * follows the check digits. The formats use only the letters n, a and c, and the generator's
 * pattern accepts only a lowercase letter after each count.
 */
package com.blogspot.calviren.generator;

public enum IbanCountry {
	/**
	 * Example: 4!n4!n12!c yields four digits, four digits and twelve uppercase letters or digits,
	 * which is a 20-character BBAN.
	 */
	AD("\u5b89\u9053\u5c14", "4!n4!n12!c"),

	AE("\u963f\u62c9\u4f2f\u8054\u5408\u914b\u957f\u56fd",
			"3!n16!n"),

	AL("\u963f\u5c14\u5df4\u5c3c\u4e9a", "8!n16!c"),
	AT("\u5965\u5730\u5229", "5!n11!n"),
	BA("\u6ce2\u65af\u5c3c\u4e9a\u548c\u9ed1\u585e\u54e5\u7ef4\u90a3", "3!n3!n8!n2!n"),
	BE("\u6bd4\u5229\u65f6", "3!n7!n2!n"),
	BG("\u4fdd\u52a0\u5229\u4e9a", "4!a4!n2!n8!c"),
	BH("\u5df4\u6797", "4!a14!c"),
	CH("\u745e\u58eb", "5!n12!c"),
	CR("\u54e5\u65af\u8fbe\u9ece\u52a0", "3!n14!n"),
	CY("\u585e\u6d66\u8def\u65af", "3!n5!n16!c"),
	CZ("\u6377\u514b\u5171\u548c\u56fd", "4!n6!n10!n"),
	DE("\u5fb7\u56fd", "8!n10!n"),
	DK("\u4e39\u9ea6", "4!n9!n1!n"),
	DO("\u591a\u660e\u5c3c\u52a0\u5171\u548c\u56fd", "4!c20!n"),
	EE("\u7231\u6c99\u5c3c\u4e9a", "2!n2!n11!n1!n"),
	ES("\u897f\u73ed\u7259", "4!n4!n1!n1!n10!n"),
	FI("\u82ac\u5170", "6!n7!n1!n"),
	FO("\u6cd5\u7f57\u7fa4\u5c9b", "4!n9!n1!n"),
	FR("\u6cd5\u56fd", "5!n5!n11!c2!n"),
	GB("\u82f1\u56fd", "4!a6!n8!n"),
	GE("\u4f50\u6cbb\u4e9a\u5dde", "2!a16!n"),
	GI("\u76f4\u5e03\u7f57\u9640", "4!a15!c"),
	GL("\u683c\u9675\u5170", "4!n9!n1!n"),
	GR("\u5e0c\u814a", "3!n4!n16!c"),
	HR("\u514b\u7f57\u5730\u4e9a", "7!n10!n"),
	HU("\u5308\u7259\u5229", "3!n4!n1!n15!n1!n"),
	IE("\u7231\u5c14\u5170", "4!a6!n8!n"),
	IL("\u4ee5\u8272\u5217", "3!n3!n13!n"),
	IS("\u51b0\u5c9b", "4!n2!n6!n10!n"),
	IT("\u610f\u5927\u5229", "1!a5!n5!n12!c"),
	KW("\u79d1\u5a01\u7279", "4!a22!c"),
	KZ("\u54c8\u8428\u514b\u65af\u5766", "3!n13!c"),
	LB("\u9ece\u5df4\u5ae9", "4!n20!c"),
	LI("\u5217\u652f\u6566\u58eb\u767b", "5!n12!c"),
	LT("\u7acb\u9676\u5b9b", "5!n11!n"),
	LU("\u5362\u68ee\u5821", "3!n13!c"),
	LV("\u62c9\u8131\u7ef4\u4e9a", "4!a13!c"),
	MC("\u6469\u7eb3\u54e5", "5!n5!n11!c2!n"),
	ME("\u9ed1\u5c71\u5171\u548c\u56fd", "3!n13!n2!n"),
	MK("\u9a6c\u5176\u987f", "3!n10!c2!n"),
	MR("\u6bdb\u91cc\u5854\u5c3c\u4e9a", "5!n5!n11!n2!n"),
	MT("\u9a6c\u8033\u4ed6", "4!a5!n18!c"),
	MU("\u6bdb\u91cc\u6c42\u65af", "4!a2!n2!n12!n3!n3!a"),
	NC("\u65b0\u5580\u91cc\u591a\u5c3c\u4e9a", "5!n5!n11!c2!n"),
	NL("\u8377\u5170", "4!a10!n"),
	NO("\u632a\u5a01", "4!n6!n1!n"),
	PF("\u6cd5\u5c5e\u6ce2\u5229\u5c3c\u897f\u4e9a", "5!n5!n11!c2!n"),
	PL("\u6ce2\u5170", "8!n16!n"),
	PM("\u5723\u76ae\u57c3\u5c14\u548c\u5bc6\u514b\u9686\u7fa4\u5c9b", "5!n5!n11!c2!n"),
	PT("\u8461\u8404\u7259", "4!n4!n11!n2!n"),
	RO("\u7f57\u9a6c\u5c3c\u4e9a", "4!a16!c"),
	RS("\u585e\u5c14\u7ef4\u4e9a", "3!n13!n2!n"),
	SA("\u6c99\u7279\u963f\u62c9\u4f2f", "2!n18!c"),
	SE("\u745e\u5178", "3!n16!n1!n"),
	SI("\u65af\u6d1b\u6587\u5c3c\u4e9a", "5!n8!n2!n"),
	SK("\u65af\u6d1b\u4f10\u514b\u5171\u548c\u56fd", "4!n6!n10!n"),
	SM("\u5723\u9a6c\u529b\u8bfa", "1!a5!n5!n12!c"),
	TF("\u6cd5\u5c5e\u5357\u90e8\u9886\u5730", "5!n5!n11!c2!n"),
	TN("\u7a81\u5c3c\u65af", "2!n3!n13!n2!n"),
	TR("\u571f\u8033\u5176", "5!n1!c16!c"),
	WF("\u74e6\u5229\u65af\u7fa4\u5c9b\u548c\u5bcc\u56fe\u7eb3\u7fa4\u5c9b", "5!n5!n11!c2!n"),
	YT("\u9a6c\u7ea6\u7279", "5!n5!n11!c2!n")
						;
	private String countryName;
	/**
	 * Read directly by IbanGenerator. Each count, '!' and letter asks for that many characters: n
	 * for digits, a for uppercase letters, c for uppercase letters or digits.
	 */
	String bbanFormat;

	private IbanCountry(String countryName, String bbanFormat) {
		this.countryName = countryName;
		this.bbanFormat = bbanFormat;
	}

	public String getCountryName() {
		return countryName;
	}
}
