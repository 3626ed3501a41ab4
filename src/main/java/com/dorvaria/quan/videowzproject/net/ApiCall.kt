/*
 * A cancellable, cloneable call whose enqueue reports its results through ApiCallback.
 */
package com.dorvaria.quan.videowzproject.net

interface ApiCall<T> {
    // 返回一个retrofitCall的副本
    fun clone(): ApiCall<T>

    // 取消retrofitCall请求
    fun cancel()

    // 进行网络请求
    fun enqueue(callback: ApiCallback<T>?)
}
