/*
 * Declares an empty class with no fields or methods.
 */
package com.ralnevan.insight.session;

public class SessionInfo {
}
