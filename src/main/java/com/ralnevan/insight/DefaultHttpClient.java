/*
 * A public name for InternalHttpClient that adds nothing to it.
 */
package com.ralnevan.insight;

import com.ralnevan.insight.network.InternalHttpClient;

public class DefaultHttpClient extends InternalHttpClient {
}
