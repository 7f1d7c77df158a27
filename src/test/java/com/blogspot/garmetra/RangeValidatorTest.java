/*
 * RangeValidator takes a format and inclusive bounds, and describe() fills the format with the
 * minimum and maximum as positional arguments. isInRange accepts only whole-number text within the
 * bounds, both ends included. It returns false for a decimal, an empty string or null rather than
 * throwing.
 */
package com.blogspot.garmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RangeValidatorTest {

    @Test
    public void acceptsWholeNumbersWithinTheInclusiveRange() {
        RangeValidator validator = new RangeValidator("%1$d..%2$d", -5, 10);
        assertEquals("-5..10", validator.describe());
        assertTrue(validator.isInRange("-5"));
        assertTrue(validator.isInRange("10"));
        assertFalse(validator.isInRange("11"));
        assertFalse(validator.isInRange("1.5"));
        assertFalse(validator.isInRange(""));
        assertFalse(validator.isInRange(null));
    }
}
