package com.almerel.passenger.Uitility;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the payment credentials of the dashboard: Base64 text of AES/CBC/PKCS5 with the key and
 * IV below (system properties app.encryptKey and app.encryptIv, 16 characters each).
 */
public class EncryptUtils {

    private static final String KEY = System.getProperty("app.encryptKey", "0123456789abcdef");
    private static final String IV = System.getProperty("app.encryptIv", "fedcba9876543210");

    /**
     * Returns empty input unchanged, and "" when the text cannot be decrypted.
     */
    public static String decrypt(String encrypted) {
        if (encrypted == null || encrypted.isEmpty()) {
            return encrypted;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            e.printStackTrace();
            return "";
        }
    }
}
