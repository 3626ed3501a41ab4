/*
 * Posts a text body through the client InsightCore.getDefaultHttpClient returns, with PostResponse
 * doing encryption, headers and the query string.
 */
package com.ralnevan.insight.network;

import com.ralnevan.insight.InsightCore;

import java.io.IOException;
import java.util.Map;

/** A POST through the built-in HttpURLConnection client. */
public class UrlPostResponse extends PostResponse {

    public UrlPostResponse(String url, String data, Map<String, String> params, boolean readResponse) throws IOException {
        super(InsightCore.getDefaultHttpClient(), url, data, params, readResponse);
    }
}
