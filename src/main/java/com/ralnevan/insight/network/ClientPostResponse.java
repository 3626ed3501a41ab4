/*
 * Posts a text body through whatever HttpClient InsightCore.getHttpClient returns, leaving
 * encryption, headers and the query string to PostResponse.
 */
package com.ralnevan.insight.network;

import com.ralnevan.insight.InsightCore;

import java.io.IOException;
import java.util.Map;

/** A POST through the HttpClient set with InsightCore.setHttpOverride. */
public class ClientPostResponse extends PostResponse {

    public ClientPostResponse(String url, String data, Map<String, String> params, boolean readResponse) throws IOException {
        super(InsightCore.getHttpClient(), url, data, params, readResponse);
    }
}
