package com.garnoza.solutions.reallib.serialization;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Turns a key into a fixed-length file name: the lowercase hex MD5 of its UTF-8 bytes.
 */
public class FileNameEncryptor {

    public String generateMD5(String name) {
        try {
            // Null input throws NullPointerException. MD5 gives 16 bytes, so the result is always
            // 32 hex characters.
            byte[] hash = MessageDigest.getInstance("MD5").digest(name.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // %02x on a negative byte prints its unsigned form, e.g. -1 gives "ff", and pads
                // 0x0a to "0a".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
