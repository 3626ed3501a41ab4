/*
 * Sends a byte body as a POST over HttpURLConnection with the caller's headers, reads the whole
 * reply, or the error body for status 400 and up, and returns it with the status code. The
 * connection is disconnected in every case, including when writing or reading throws.
 */
package com.ralnevan.insight.network;

import com.ralnevan.applog.network.HttpClient;
import com.ralnevan.applog.network.HttpResponse;
import com.ralnevan.insight.util.FileUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * The built-in HttpClient, on HttpURLConnection.
 */
public class InternalHttpClient implements HttpClient {

    @Override
    public HttpResponse post(String url, byte[] body, Map<String, String> headers) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            // Both timeouts are 15 seconds, so a stalled server makes post throw rather than hang.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (headers != null) {
                for (Map.Entry<String, String> e : headers.entrySet()) {
                    conn.setRequestProperty(e.getKey(), e.getValue());
                }
            }
            // Sets Content-Length to body.length and streams without buffering the body again;
            // body must not be null.
            conn.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
            int code = conn.getResponseCode();
            // For error codes the reply is in the error stream, and getInputStream would throw
            // instead.
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            // Stays empty when there is no stream to read.
            byte[] data = new byte[0];
            if (in != null) {
                try {
                    data = FileUtils.readAll(in);
                } finally {
                    in.close();
                }
            }
            return new HttpResponse(code, data);
        } finally {
            conn.disconnect();
        }
    }
}
