/*
 * Hashes strings with MD5 into 32-character lowercase hex. A single MessageDigest, created when
 * the class loads, is shared by each non-null md5 call, and toHex renders the 16 digest bytes.
 */
package com.calnenix.android.ballsoul.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Util {

    private static final String ALGORITHM = "MD5";

    private static MessageDigest digester;

    private static char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    private Md5Util() {
        // hidden constructor
    }

    static {
        try {
            digester = MessageDigest.getInstance(ALGORITHM);
        } catch (NoSuchAlgorithmException e) {
            System.out.println("Get MD5 Digest failed.");
            e.printStackTrace();
        }
    }

    public static String md5(String value) {
        String digestHex;
        if (value == null) {
            digestHex = null;
        } else {
            // getBytes uses the platform default charset, so non-ASCII text is hashed in that
            // encoding.
            byte[] bytes = value.getBytes();
            byte[] digest;
            // The lock keeps concurrent callers off the shared digester; digest() also resets it
            // for the next call.
            synchronized (Md5Util.class) {
                digest = digester.digest(bytes);
            }
            digestHex = toHex(digest);
        }

        return digestHex;
    }

    public static String toHex(byte[] bytes) {
        String hexStr = null;
        if (bytes == null || bytes.length <= 0) {
            hexStr = "";
        } else {
            char[] chars = new char[2 * bytes.length];
            int index = 0;

            for (byte b : bytes) {
                int ii = b;
                // For byte 0xFA (int -6), ii >>> 4 & 0xF is 15 and ii & 0xF is 10, giving "fa";
                // the masks drop the sign extension.
                chars[index++] = HEX_DIGITS[ii >>> 4 & 0xF];
                chars[index++] = HEX_DIGITS[ii & 0xF];
            }

            hexStr = new String(chars);
        }

        return hexStr;
    }

}
