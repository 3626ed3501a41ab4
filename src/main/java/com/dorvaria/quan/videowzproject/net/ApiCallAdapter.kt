/*
 * Adapts a Retrofit Call to ApiCall, sorting each response by HTTP status and each failure by
 * exception type into the matching ApiCallback method.
 */
package com.dorvaria.quan.videowzproject.net

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.Executor

internal class ApiCallAdapter<T>(private val call: Call<T>, private val callbackExecutor: Executor?) : ApiCall<T> {

    override fun cancel() {
        call.cancel()
    }

    override fun clone(): ApiCall<T> {
        // A Retrofit Call runs only once, so a clone wraps a fresh copy of the underlying call
        // that can be enqueued again.
        return ApiCallAdapter(call.clone(), callbackExecutor)
    }

    /**可在回调的方法中判断业务是否正常，里面有一些根据返回code自动分离处理的方法
     * 因本处无业务逻辑拦截，直接把回调以最原始的形式放出去
     */
    override fun enqueue(callback: ApiCallback<T>?) {
        call.enqueue(object : Callback<T> {

            override fun onResponse(call: Call<T>, response: Response<T>) {
                // Exceptions thrown by the callback are caught and printed here, so they do not
                // escape into Retrofit's callback handling; with a null callback every branch does
                // nothing.
                try {
                    val code = response.code()
                    if (code >= 200 && code < 300) {
                        callback?.success(response)
                    } else if (code == 401) {
                        callback?.unauthenticated(response)
                    } else if (code >= 400 && code < 500) {
                        callback?.clientError(response)
                    } else if (code >= 500 && code < 600) {
                        callback?.serverError(response)
                    } else {
                        callback?.unexpectedError(RuntimeException("Unexpected response " + response))
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                try {
                    // Timeouts and connection errors are IOExceptions and go to networkError; any
                    // other throwable goes to unexpectedError.
                    if (t is IOException) {
                        callback?.networkError(t)
                    } else {
                        callback?.unexpectedError(t)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }
        })
    }
}
