/*
 * Posts a string as UTF-8 through a given HttpClient, with params appended as an encoded query
 * string, and keeps the status code and, when asked, the reply text. When the config manager holds
 * an Encryptor, the bytes are transformed first and sent as octet-stream instead of JSON.
 * Subclasses only choose the client.
 */
package com.ralnevan.insight.network;

import com.ralnevan.applog.network.HttpClient;
import com.ralnevan.applog.network.HttpResponse;
import com.ralnevan.insight.Encryptor;
import com.ralnevan.insight.InsightCore;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * One POST of a text body (params as the query string), encrypted when an Encryptor is set.
 */
public class PostResponse {
    protected int statusCode;
    protected String body;

    protected PostResponse(HttpClient client, String url, String data, Map<String, String> params,
                           boolean readResponse) throws IOException {
        // A null data posts an empty body.
        byte[] bytes = (data == null ? "" : data).getBytes(StandardCharsets.UTF_8);
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        Encryptor encryptor = InsightCore.getConfigManager().getEncryptImpl();
        if (encryptor != null) {
            bytes = encryptor.transform(bytes);
            // Replaces the JSON content type set above, as the body is now the transformed bytes.
            headers.put("Content-Type", "application/octet-stream");
        }
        HttpResponse response;
        try {
            response = client.post(appendQuery(url, params), bytes, headers);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
        statusCode = response.getStatusCode();
        // When readResponse is false or there is no body, getBody stays null.
        if (readResponse && response.getBody() != null) {
            body = new String(response.getBody(), StandardCharsets.UTF_8);
        }
    }

    public static String appendQuery(String url, Map<? extends String, ? extends String> params)
            throws UnsupportedEncodingException {
        if (params == null || params.isEmpty()) {
            return url;
        }
        // Uses '&' when the url already has a query, so "p?x=1" with {a=b} becomes "p?x=1&a=b".
        StringBuilder sb = new StringBuilder(url).append(url.contains("?") ? '&' : '?');
        for (Map.Entry<? extends String, ? extends String> e : params.entrySet()) {
            // Keys and values are form-encoded as UTF-8; a null value becomes the text "null".
            sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8")).append('&');
        }
        // Drops the '&' left after the last pair.
        return sb.substring(0, sb.length() - 1);
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getBody() {
        return body;
    }

    public boolean isSuccess() {
        // Only 2xx counts; redirects and errors both fail.
        return statusCode >= 200 && statusCode < 300;
    }
}
