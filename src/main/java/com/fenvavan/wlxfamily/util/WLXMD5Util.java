/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 uppercase
 * hexadecimal characters.
 */
package com.fenvavan.wlxfamily.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * WLXMD5Util MD5加密工具类
 */
public class WLXMD5Util {

    /**
     * 32位大写MD5
     * 用法:parseStrToMd5U32("abc")
     *
     * @return 900150983CD24FB0D6963F7D28E17F72
     */
    public static String parseStrToMd5U32(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte such as -1 into 255, so it prints as FF
                // and not as a sign-extended value. %02X pads small values, so 5 prints as 05.
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // every Java platform has MD5
            throw new IllegalStateException(e);
        }
    }
}
