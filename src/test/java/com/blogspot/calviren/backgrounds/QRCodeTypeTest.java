/*
 * Checks isValid and randomText over every QRCodeType value. Every type except Code_128 and EAN_13
 * accepts non-ASCII Polish text, and EAN_13 takes exactly 12 digits with no check digit.
 * valueOf(toString()) must round-trip, so toString has to return the constant's name. Random
 * samples must pass their own type's check.
 */
package com.blogspot.calviren.backgrounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class QRCodeTypeTest {

    @Test
    public void eachTypeAcceptsItsOwnText() {
        for (QRCodeType type : QRCodeType.values()) {
            assertEquals(type != QRCodeType.Code_128 && type != QRCodeType.EAN_13, type.isValid("Zażółć 123"));
            assertEquals(type, QRCodeType.valueOf(type.toString()));
        }
        assertTrue(QRCodeType.Code_128.isValid("Any ~printable~ ASCII 123!"));
        assertTrue(QRCodeType.EAN_13.isValid("590123412345"));
        // Thirteen digits fail, so the 12-digit form is the only length EAN_13 takes.
        assertFalse(QRCodeType.EAN_13.isValid("5901234123457"));
        assertFalse(QRCodeType.EAN_13.isValid("59012341234a"));
    }

    @Test
    public void randomTextIsAValidSample() {
        for (QRCodeType type : QRCodeType.values()) {
            // Each type draws 20 samples, and every one must be valid and made only of letters and
            // digits, or only of 12 digits for EAN_13.
            for (int i = 0; i < 20; i++) {
                String sample = type.randomText();
                assertTrue(sample, type.isValid(sample));
                assertTrue(sample, sample.matches(type == QRCodeType.EAN_13 ? "\\d{12}" : "[A-Za-z0-9]+"));
            }
        }
    }
}
