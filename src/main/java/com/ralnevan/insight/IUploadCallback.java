/*
 * Reports how an upload ended: the status code and body, or the error.
 */
package com.ralnevan.insight;

public interface IUploadCallback {
    void onSuccess(int statusCode, String body);

    void onFail(Throwable error);
}
