/*
 * Holds an HTTP status code and raw body bytes; the getters return the same public fields, not
 * copies.
 */
package com.ralnevan.applog.network;

public class HttpResponse {
    public int statusCode;
    public byte[] body;

    public HttpResponse(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public byte[] getBody() {
        return body;
    }
}
