/*
 * Checks IbanGenerator for every IbanCountry: the country name as prefix, a total length of 4 plus
 * the counts in the BBAN format, and a passing mod-97 check. It also checks groupByFour spacing,
 * including short and empty input. assertValidIban is public so that other tests can reuse it.
 */
package com.blogspot.calviren.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.math.BigInteger;

public class IbanGeneratorTest {

    /** Grouped by four with single spaces, and the ISO 7064 mod-97 check gives 1. */
    public static void assertValidIban(String grouped) {
        assertTrue(grouped, grouped.matches("([A-Z0-9]{4} )*[A-Z0-9]{1,4}"));
        String iban = grouped.replace(" ", "");
        // The first four characters move to the end, and each character then becomes its base-36
        // value, so A becomes 10 and Z becomes 35 while digits stay as they are.
        String moved = iban.substring(4) + iban.substring(0, 4);
        StringBuilder digits = new StringBuilder();
        for (char c : moved.toCharArray()) {
            digits.append(Character.digit(c, 36));
        }
        // The resulting big number must leave remainder 1 when divided by 97.
        assertEquals(grouped, 1, new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).intValue());
    }

    @Test
    public void everyCountryGetsItsPrefixLengthAndCheckDigits() {
        for (IbanCountry country : IbanCountry.values()) {
            String iban = IbanGenerator.generate(country);
            int length = 4;
            // Splitting on ! plus a lowercase letter leaves only the counts, so a format such as
            // 8!n10!n gives 8 and 10 and an expected length of 22.
            for (String count : country.bbanFormat.split("![a-z]")) {
                length += Integer.parseInt(count);
            }
            assertTrue(iban, iban.startsWith(country.name()));
            assertEquals(iban, length, iban.length());
            assertValidIban(IbanGenerator.groupByFour(iban));
        }
    }

    @Test
    public void groupsByFour() {
        assertEquals("DE89 3704 0044 0532 0130 00", IbanGenerator.groupByFour("DE89370400440532013000"));
        // Input of four characters or fewer gets no space, and empty input stays empty.
        assertEquals("GB82", IbanGenerator.groupByFour("GB82"));
        assertEquals("", IbanGenerator.groupByFour(""));
    }
}
