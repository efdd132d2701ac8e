/*
 * Encrypts a UTF-8 string or decrypts bytes with AES in ECB mode and PKCS5 padding, using the
 * caller's key bytes directly; both directions share run.
 */
package com.app.core.util.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding with the raw key bytes, the cipher of the x-json body.
 */
public final class AesCipher {
    private AesCipher() {
    }

    /**
     * Any GeneralSecurityException, such as a key that is not 16, 24 or 32 bytes or bad padding on
     * decrypt, becomes an unchecked IllegalStateException.
     */
    private static byte[] run(int mode, byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] encrypt(String plain, byte[] key) {
        return run(Cipher.ENCRYPT_MODE, plain.getBytes(StandardCharsets.UTF_8), key);
    }

    /**
     * Returns the plain bytes; turning them into text is left to the caller.
     */
    public static byte[] decrypt(byte[] encrypted, byte[] key) {
        return run(Cipher.DECRYPT_MODE, encrypted, key);
    }
}
