/*
 * Computes the MD5 digest of a string and returns it either as lowercase hex or as raw bytes
 * mapped one-to-one onto characters. md5 gets its bytes from md5Bytes, and null or empty input is
 * returned unchanged.
 */
package com.dorrotor.base_lib.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.nio.charset.StandardCharsets;

public class MD5Util {
    /**
     * Null or empty input gives an empty array without hashing.
     */
    public static byte[] md5Bytes(String source) throws Exception {
        if (source == null || "".equals(source)) {
            return new byte[0];
        }
        MessageDigest md = null;
        try {
            md = (MessageDigest) MessageDigest.getInstance("MD5").clone();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("System doesn't support MD5 algorithm.");
        }
        synchronized (md) {
            md.update(source.getBytes());
            return md.digest();
        }
    }

    /**
     * When md5Bytes throws, bytes stays empty and the result is "" in both output modes.
     */
    public static String md5(String value, boolean rawOutput) {
        if (value == null || "".equals(value)) {
            return value;
        }
        byte[] bytes = new byte[0];
        try {
            bytes = md5Bytes(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (rawOutput) {
            // ISO_8859_1 maps each byte to one char 0–255, so the string has one char per digest
            // byte.
            return new String(bytes, StandardCharsets.ISO_8859_1);
        }
        String out = new String();
        for (byte b : bytes) {
            // High nibble first; values below 10 become '0'–'9' and 10–15 become 'a'–'f', so byte
            // -81 (0xAF) yields "af".
            char ch = (char) ((b >>> 4) & 15);
            if (ch < '\n') {
                ch = (char) (ch + '0');
            } else {
                ch = (char) ((ch + 'a') - 10);
            }
            out = out + ch;
            char ch2 = (char) (b & 15);
            if (ch2 < '\n') {
                ch2 = (char) (ch2 + '0');
            } else {
                ch2 = (char) ((ch2 + 'a') - 10);
            }
            out = out + ch2;
        }
        return out;
    }

    public static String md5(String value) {
        return md5(value, false);
    }
}
