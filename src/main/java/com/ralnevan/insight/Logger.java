/*
 * Static log and clear calls with empty bodies; callers need no instance.
 */
package com.ralnevan.insight;

public class Logger {

    public static void log(String log) {
    }

    public static void clear() {

    }

}
