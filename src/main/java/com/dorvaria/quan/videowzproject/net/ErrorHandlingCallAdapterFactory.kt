/*
 * Retrofit asks this factory once per service method; returning null lets the next factory handle
 * return types other than ApiCall.
 */
package com.dorvaria.quan.videowzproject.net

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Adapts the ApiCall-typed service methods; plain Call methods keep Retrofit's default adapter.
 */
class ErrorHandlingCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != ApiCall::class.java) return null
        // For ApiCall<User> this yields User as the body type; a raw ApiCall without a type
        // argument fails the cast.
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        val executor = retrofit.callbackExecutor()
        return object : CallAdapter<Any, ApiCall<Any>> {
            override fun responseType() = responseType
            override fun adapt(call: Call<Any>): ApiCall<Any> = ApiCallAdapter(call, executor)
        }
    }
}
