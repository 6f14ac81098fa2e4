/*
 * Converts a long to packed BCD bytes and back to a digit string, padding odd digit counts so
 * every byte holds a full pair.
 */
package com.evnetor.utils;

/**
 * Packed BCD: two decimal digits a byte, most significant first.
 */
public class BCD {

    /**
     * Packs a number's decimal digits, with a leading 0 digit when their count is odd.
     *
     * @param num the number
     * @return the BCD bytes
     */
    public static byte[] DecToBCDArray(long num) {
        String digits = Long.toString(num);
        // Example: 123 becomes "0123", giving bytes 0x01 and 0x23.
        if (digits.length() % 2 == 1) {
            digits = "0" + digits;
        }
        byte[] bcd = new byte[digits.length() / 2];
        for (int i = 0; i < bcd.length; i++) {
            int high = digits.charAt(2 * i) - '0';
            int low = digits.charAt(2 * i + 1) - '0';
            // The first digit of each pair goes into the upper nibble, so digits 2 and 3 make
            // 0x23.
            bcd[i] = (byte) ((high << 4) | low);
        }
        return bcd;
    }

    /**
     * Gives the digits back, two a byte.
     *
     * @param bcd the BCD bytes
     * @return the digits
     */
    public static String BCDtoString(byte[] bcd) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bcd) {
            // Masking after the shift drops the sign bits that a byte of 0x80 or more carries.
            sb.append((b >> 4) & 0x0F);
            sb.append(b & 0x0F);
        }
        return sb.toString();
    }
}
