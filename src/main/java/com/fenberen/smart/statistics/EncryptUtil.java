package com.fenberen.smart.statistics;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the user name and password sent to the account server, and decrypts the ones it sends
 * back: AES (ECB, PKCS5 padding) with the caller's key bytes padded or cut to 16, as Base64 text.
 * A null value stays null.
 */
public class EncryptUtil {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encrypt(String value, String key) {
        if (value == null) {
            return null;
        }
        return Base64.getEncoder().encodeToString(run(Cipher.ENCRYPT_MODE, key, value.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decrypt(String value, String key) {
        if (value == null) {
            return null;
        }
        return new String(run(Cipher.DECRYPT_MODE, key, Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
    }

    private static byte[] run(int mode, String key, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            byte[] keyBytes = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16);
            cipher.init(mode, new SecretKeySpec(keyBytes, "AES"));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
