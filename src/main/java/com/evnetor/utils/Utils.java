/*
 * Formats an int as unpadded upper-case hex; negative values come out as their eight-digit
 * two's-complement form.
 */
package com.evnetor.utils;

/**
 * The type Utils.
 */
public class Utils {

    /**
     * The number in upper-case hex digits, unpadded: 10 gives "A", 256 gives "100".
     *
     * @param value the value
     * @return the hex string
     */
    public static String toHex(int value) {
        return Integer.toHexString(value).toUpperCase();
    }
}
