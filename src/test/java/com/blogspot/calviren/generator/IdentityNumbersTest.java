/*
 * Holds the PESEL, NIP and REGON checksum assertions, which the activity test also imports. It
 * checks the generators against them: the PESEL date prefix with the century folded into the
 * month, gender parity in the tenth digit, and NIP and REGON check digits over many draws.
 */
package com.blogspot.calviren.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IdentityNumbersTest {

    /**
     * Only as many digits as there are weights are summed, so the final check digit is left out;
     * the string must be at least that long.
     */
    private static int weightedSum(String digits, int... weights) {
        int sum = 0;
        for (int i = 0; i < weights.length; i++) {
            sum += (digits.charAt(i) - '0') * weights[i];
        }
        return sum;
    }

    private static int last(String digits) {
        return digits.charAt(digits.length() - 1) - '0';
    }

    /** PESEL: 11 digits, the last one the weighted check digit. */
    public static void assertValidPesel(String pesel) {
        assertTrue(pesel, pesel.matches("\\d{11}"));
        // For example, a weighted sum of 101 leaves 1, so the check digit is 9, and a sum of 100
        // gives (10 - 0) % 10 = 0.
        assertEquals(pesel, (10 - weightedSum(pesel, 1, 3, 7, 9, 1, 3, 7, 9, 1, 3) % 10) % 10, last(pesel));
    }

    public static void assertValidNip(String nip) {
        assertTrue(nip, nip.matches("\\d{10}"));
        // The remainder mod 11 must equal the last digit, so a number whose remainder is 10 can
        // never pass.
        assertEquals(nip, weightedSum(nip, 6, 5, 7, 2, 3, 4, 5, 6, 7) % 11, last(nip));
    }

    public static void assertValidRegon(String regon) {
        assertTrue(regon, regon.matches("\\d{9}|\\d{14}"));
        // Nine-digit numbers use eight weights and 14-digit numbers use thirteen; the extra % 10
        // turns a remainder of 10 into 0.
        int sum = regon.length() == 9 ? weightedSum(regon, 8, 9, 2, 3, 4, 5, 6, 7)
                : weightedSum(regon, 2, 4, 8, 5, 0, 9, 7, 3, 6, 1, 2, 4, 8);
        assertEquals(regon, sum % 11 % 10, last(regon));
    }

    @Test
    public void peselMonthCarriesTheCenturyOffset() {
        // year, zero-based month, day, the first six digits
        Object[][] cases = {{1985, 0, 5, "850105"}, {1899, 11, 31, "999231"}, {2005, 1, 14, "052214"},
                {2100, 5, 1, "004601"}, {2299, 8, 9, "996909"}};
        // The month offset is 80 for the 1800s, 0 for the 1900s, 20 for the 2000s, 40 for the
        // 2100s and 60 for the 2200s; June 2100 gives 06 + 40 = 46, so the prefix is 004601.
        for (Object[] c : cases) {
            String pesel = IdentityCodeGenerator.generateIdentityCode((Integer) c[0], (Integer) c[1], (Integer) c[2], false);
            assertEquals(c[3], pesel.substring(0, 6));
            assertValidPesel(pesel);
        }
    }

    @Test
    public void peselTenthDigitTellsTheGender() {
        // Twenty calls per gender, and every one must keep the parity: odd for true, even for
        // false.
        for (int i = 0; i < 20; i++) {
            assertEquals(1, (IdentityCodeGenerator.generateIdentityCode(1990, 3, 3, true).charAt(9) - '0') % 2);
            assertEquals(0, (IdentityCodeGenerator.generateIdentityCode(1990, 3, 3, false).charAt(9) - '0') % 2);
        }
    }

    @Test
    public void nipAndRegonCarryTheirCheckDigits() {
        // Two hundred draws of each generator must all carry a correct check digit.
        for (int i = 0; i < 200; i++) {
            assertValidNip(TenDigitGenerator.generateTenDigitCode());
            assertValidRegon(ChecksumNumberGenerator.generateShortCode());
            assertValidRegon(ChecksumNumberGenerator.generateLongCode());
        }
    }
}
