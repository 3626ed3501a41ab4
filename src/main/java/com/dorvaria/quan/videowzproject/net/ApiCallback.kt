/*
 * Callback for ApiCall results whose defaults pass each specific outcome into error and every
 * outcome into onComplete, so implementers override only the levels they need.
 */
package com.dorvaria.quan.videowzproject.net

import retrofit2.Response
import java.io.IOException

interface ApiCallback<T> {

    fun onComplete()

    fun success(response: Response<T>?) = onComplete()

    fun error(response: Response<*>? = null, t: Throwable? = null) = onComplete()

    fun networkError(e: IOException) = error(t = e)

    fun unexpectedError(t: Throwable) = error(t = t)

    fun unauthenticated(response: Response<*>?) = error(response)

    fun clientError(response: Response<*>?) = error(response)

    fun serverError(response: Response<*>?) = error(response)
}
