/*
 * truncateDecimals cuts toward zero at the given number of places without rounding. It drops
 * trailing zeros and writes tiny values in plain notation, as 0.999 becomes 0.99, -2.7 becomes -2
 * and 1E-7 becomes 0.0000001.
 */
package com.blogspot.calviren.generator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.math.BigDecimal;

public class DecimalTruncatorTest {

    @Test
    public void cutsWithoutRounding() {
        assertEquals("3.14", DecimalTruncator.truncateDecimals(3.14159, 2));
        assertEquals("0.99", DecimalTruncator.truncateDecimals(0.999, 2));
        assertEquals("-2", DecimalTruncator.truncateDecimals(-2.7, 0));
        assertEquals("0.1", DecimalTruncator.truncateDecimals(0.1, 5));
        assertEquals("12", DecimalTruncator.truncateDecimals(new BigDecimal("12"), 3));
        assertEquals("0.0000001", DecimalTruncator.truncateDecimals(new BigDecimal("1E-7"), 7));
    }
}
