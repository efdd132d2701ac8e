/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS7 padding. The raw bytes of the
 * password string are used directly as the key. encrypt returns the ciphertext as unwrapped
 * Base64, and decrypt expects exactly that form, so the two round-trip when both are given the
 * same password.
 */
package app.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Aes加解密
 */
public class AesCipher {
    
    /**
     * Aes ECB解密
     *
     * @param encrypted 解密前原文（Base64）
     * @param password 密钥
     * @return 解密后结果
     */
    public static String decrypt(String encrypted, String password) throws Exception {
        // The password bytes are the key itself, so they must be 16, 24 or 32 bytes long or
        // cipher.init throws.
        SecretKeySpec skeySpec = new SecretKeySpec(password.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        byte[] original = cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP));
        return new String(original);
    }

    /**
     * Aes ECB加密
     *
     * @param value 加密前原文
     * @param password 密钥
     * @return 加密后结果（Base64）
     */
    public static String encrypt(String value, String password) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(password.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(value.getBytes("UTF-8"));
        return new String(Base64.encode(encrypted, Base64.NO_WRAP));
    }

}
