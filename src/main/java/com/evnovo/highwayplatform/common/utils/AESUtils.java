/*
 * Encrypts a string with AES in CBC mode and returns the ciphertext as single-line Base64.
 */
package com.evnovo.highwayplatform.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with the caller's key and IV (UTF-8 bytes), Base64 output.
 */
public class AESUtils {

    public static String encrypt(String content, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The key's UTF-8 bytes must be 16, 24 or 32 long and the IV's exactly 16, or init
            // throws.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any cipher failure, including a bad key or IV length, surfaces as an unchecked
            // IllegalStateException that keeps the cause.
            throw new IllegalStateException("AES encrypt failed", e);
        }
    }
}
