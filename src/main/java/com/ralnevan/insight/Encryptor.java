package com.ralnevan.insight;

/**
 * Encrypts upload bodies; the transform of ByteTransformer.
 */
public interface Encryptor extends ByteTransformer {
}
