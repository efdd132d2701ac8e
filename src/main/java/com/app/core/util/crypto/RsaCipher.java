/*
 * Runs RSA with PKCS#1 v1.5 padding under the environment's public key. The key is read from
 * ConverterFactory.config, Base64-decoded and parsed as an X.509 key on every call.
 */
package com.app.core.util.crypto;

import android.util.Base64;

import app.network.converter.ConverterFactory;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with the public key of the current environment (ConfigSource.getPublicKey()): it wraps the
 * request's AES key and opens the key block of an x-json reply.
 */
public final class RsaCipher {
    private RsaCipher() {
    }

    private static byte[] run(int mode, byte[] data) {
        try {
            // Malformed Base64 throws IllegalArgumentException, which is not wrapped; key parsing
            // and cipher errors become IllegalStateException.
            byte[] der = Base64.decode(ConverterFactory.config.getPublicKey(), Base64.NO_WRAP);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(mode, key);
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The input must fit one block: at most the key length in bytes minus 11, e.g. 245 bytes for a
     * 2048-bit key.
     */
    public static byte[] encrypt(byte[] data) {
        return run(Cipher.ENCRYPT_MODE, data);
    }

    /**
     * Decrypting under the public key opens data that was encrypted with the matching private key.
     */
    public static byte[] decryptByPublicKey(byte[] data) {
        return run(Cipher.DECRYPT_MODE, data);
    }
}
