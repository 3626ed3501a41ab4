/*
 * Posts a byte body with headers to a URL, returning an HttpResponse.
 */
package com.ralnevan.applog.network;

import java.util.Map;

public interface HttpClient {
    HttpResponse post(String url, byte[] body, Map<String, String> headers) throws Exception;
}
