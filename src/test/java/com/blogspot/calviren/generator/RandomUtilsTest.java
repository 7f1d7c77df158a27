/*
 * Tests generateString for its length bounds and character classes, for its refusal when the
 * required classes cannot fit, and for the passwordStrength scores. The assertions show the call
 * shape: a minimum and maximum length, class flags, a string of extra characters with its own
 * flag, and a last flag under which each chosen class must appear at least once.
 */
package com.blogspot.calviren.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class RandomUtilsTest {

    @Test
    public void generateStringDrawsOnlyTheChosenClasses() {
        for (int i = 0; i < 50; i++) {
            // With the last flag set, both uppercase and digits must appear in just three
            // characters, which the lookaheads enforce.
            assertTrue(RandomUtils.generateString(3, 3, true, false, true, false, false, null, true).matches("(?=.*[A-Z])(?=.*\\d)[A-Z0-9]{3}"));
            // The + string adds to the lowercase pool, and the length may fall anywhere from 4 to
            // 9.
            assertTrue(RandomUtils.generateString(4, 9, false, true, false, false, true, "+", false).matches("[a-z+]{4,9}"));
            String special = RandomUtils.generateString(5, 5, false, false, false, true, false, null, false);
            assertEquals(special, 5, special.length());
            assertTrue(special, special.matches("[^A-Za-z0-9]+"));
        }
        // With no class chosen, every character comes out as a question mark.
        assertEquals("??", RandomUtils.generateString(2, 2, false, false, false, false, false, null, false));
    }

    @Test
    public void generateStringRefusesALengthBelowTheClassCountWhenEachIsRequired() {
        try {
            // Three required classes cannot fit in a minimum length of 1, so an
            // IllegalArgumentException is expected.
            RandomUtils.generateString(1, 2, true, true, true, false, false, null, true);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void passwordStrengthWeighsClassesByLength() {
        // Fixed scores: empty gives 0, abC1 gives 18, !! gives 6, and a 14-character mix of all
        // four classes reaches 100.
        assertEquals(0, RandomUtils.passwordStrength(""));
        assertEquals(18, RandomUtils.passwordStrength("abC1"));
        assertEquals(6, RandomUtils.passwordStrength("!!"));
        assertEquals(100, RandomUtils.passwordStrength("abcdefghijkL1!"));
    }
}
