/*
 * Offers a static flush call that needs no instance and keeps no state.
 */
package com.ralnevan.insight;

public class Flusher {

    public static void flush() {
    }
}
