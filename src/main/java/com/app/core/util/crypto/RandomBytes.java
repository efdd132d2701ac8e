/*
 * Fills a new array of the requested length from one shared SecureRandom; length 0 gives an empty
 * array and a negative length throws NegativeArraySizeException.
 */
package com.app.core.util.crypto;

import java.security.SecureRandom;

/**
 * Random keys for the x-json body encryption.
 */
public final class RandomBytes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomBytes() {
    }

    public static byte[] generate(int length) {
        byte[] bytes = new byte[length];
        RANDOM.nextBytes(bytes);
        return bytes;
    }
}
