/*
 * Single-method contract turning an input byte array into an output array.
 */
package com.ralnevan.insight;

public interface ByteTransformer {
    byte[] transform(final byte[] data);
}
