package com.evnetor.utils;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The type R 2.
 */
public class R2 {

    private static String LOG_TAG = "R2";

    /**
     * The constant ERROR_CODE.
     */
    public static String ERROR_CODE[] = {"00", "10", "11", "12", "13", "14", "15", "16", "21", "22", "23", "31", "32", "EC", "ED"};
    /**
     * The constant ERROR_CODE_DESC.
     */
    public static String ERROR_CODE_DESC[] = {
            "Successful - Command executed successfully/Transaction Completed"
            , "Failed - Card already registered. Entry not allowed"
            , "Failed - Card is not registered. Exit not allowed"
            , "Failed - Transaction Not Allowed. Underflow (Insufficient Fund)"
            , "Failed - Transaction Not Allowed. Overflow (Exceeded Limit)"
            , "Failed - Card Not Found."
            , "Failed - Card Not Accepted/Invalid Card"
            , "Failed - Card Blacklisted"
            , "Failed - Transaction Not Completed. Declined by Bank"
            , "Failed - Transaction Not Completed. Connection Timeout (Bank)"
            , "Failed - Transaction Not Completed. Connection Timeout (Internal)"
            , "Failed - Condition Not Satisfied"
            , "Failed - Invalid Input Data/Invalid Input Length"
            , "Failed - Recovery SEQ number not match"
            , "Failed - Recovery SEQ number not matched"
    };

    /**
     * Gets response message.
     *
     * @param args the args
     * @return the response code, or "99" when the response is too short
     */
    public static String getResponseMessage(String args) {
        String message = "";
        // Needs at least 11 characters, so a reply of exactly ten characters or fewer returns
        // "99". The code is the two characters at index 8 and 9; for "ABCDEFGH14X" it is "14".
        if (args.length() > 10) {
            String response_code = args.substring(8, 10);
            Log.d(LOG_TAG, "response_code >" + response_code);
            // ERROR_CODE and ERROR_CODE_DESC are read at the same index, so both arrays must keep
            // the same order and length.
            for (int i = 0; i < ERROR_CODE.length; i++) {
                if (ERROR_CODE[i].equals(response_code)) {
                    message = ERROR_CODE[i] +"-" + ERROR_CODE_DESC[i];
                }
            }
            // The code is returned even when it matches no entry in ERROR_CODE.
            return response_code;
        }
        return "99";
    }

    /**
     * Advances a sequence counter that runs from 1 to 255 and wraps to 1, never to 0. Any input of
     * 255 or more restarts at 1. The result is returned as hex.
     */
    public static String getSEQ(int curSeq) {
        if (curSeq < 255)
            curSeq += 1;
        else
            curSeq = 1;
        String hex_SEQ = Utils.toHex(curSeq);
        // Pads a one- or three-digit hex string to an even number of digits. For example, 9
        // becomes 10, which is one hex digit and is returned as two.
        if(hex_SEQ.length()==1 || hex_SEQ.length()== 3){
            hex_SEQ = "0"+hex_SEQ;
        }
        return hex_SEQ;
    }

    /**
     * Gets bcc.
     *
     * @param bytes the bytes
     * @return the bcc
     */
    public static byte getBCC(byte[] bytes) {
        // XOR of all bytes; for example, {0x02, 0x03} gives 0x01. An empty array gives 0.
        if (bytes.length == 0) {
            return 0;
        }
        byte result = 0;
        for (int i = 0; i < bytes.length; i++) {
            result = (byte) (bytes[i] ^ result);
        }
        return result;
    }

    /**
     * Sets len string.
     *
     * @param length the length
     * @return the string
     */
    public static String setLEN(int length) {
        String result = Utils.toHex(length);
        // Results shorter than four digits are padded to four. For example, 10 is one hex digit
        // and gets three leading zeros; 256 is three digits and gets one.
        if (result.length() < 4) {
            for (int i = 0; i < 3; i++) {
                if (result.length() < 4) {
                    result = "0" + result;
                }
            }
        }
        return result;
    }

    /**
     * Gets date time bcd.
     *
     * @return the date time bcd
     */
    public static String getDateTimeBCD() {
        Date d = new Date();
        // Twelve digits, two each for year, month, day, hour, minute and second, in the device's
        // default time zone.
        SimpleDateFormat dateformatJava = new SimpleDateFormat("yyMMddHHmmss");
        String currentdate = dateformatJava.format(d);
        Log.d(LOG_TAG,"Current Date = "+currentdate);
        // Converting to long drops the leading zero of a year from 00 to 09, so the number then
        // has eleven digits.
        long dt = new Long(currentdate);
        byte[] raw = BCD.DecToBCDArray(dt);
        Log.d(LOG_TAG,"BCD = "+BCD.BCDtoString(raw));
        return BCD.BCDtoString(raw);

    }
}
