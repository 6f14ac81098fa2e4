/*
 * Robolectric tests pinning R2's frame helpers: response-code extraction, sequence stepping, BCC,
 * the length field and the BCD timestamp, plus BCD padding.
 */
package com.evnetor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class R2Test {

    @Test
    public void responseMessageReadsTheCodeAtIndexEight() {
        assertEquals("14", R2.getResponseMessage("ABCDEFGH14X"));
        // Length 10 holds the code at indexes 8 and 9, yet the expected result is "99": a
        // character must follow the code.
        assertEquals("99", R2.getResponseMessage("ABCDEFGH14"));
        assertEquals("7Z", R2.getResponseMessage("ABCDEFGH7ZX"));
    }

    @Test
    public void seqAdvancesAsTwoHexDigitsAndWrapsToOne() {
        assertEquals("0A", R2.getSEQ(9));
        // 9 steps to 10, written 0A; 255 is expected to give 01 rather than 00 or 100.
        assertEquals("01", R2.getSEQ(255));
    }

    @Test
    public void bccIsTheXorOfAllBytes() {
        // 0x02 XOR 0x03 is 0x01; an empty array XORs to 0.
        assertEquals(0x01, R2.getBCC(new byte[] {0x02, 0x03}));
        assertEquals(0, R2.getBCC(new byte[0]));
    }

    @Test
    public void lenIsAlwaysFourHexDigits() {
        assertEquals("000A", R2.setLEN(10));
        assertEquals("0100", R2.setLEN(256));
    }

    @Test
    public void dateTimeBcdIsTheCurrentMomentAsTwelveDigits() {
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss");
        // Sampling before and after the call lets the test pass when the second ticks over during
        // it.
        String before = format.format(new Date());
        String result = R2.getDateTimeBCD();
        String after = format.format(new Date());
        assertTrue(result, result.equals(before) || result.equals(after));
        // An eleven-digit number, as in years 00 to 09, comes back with a leading 0.
        assertEquals("090102030405", BCD.BCDtoString(BCD.DecToBCDArray(90102030405L)));
    }
}
