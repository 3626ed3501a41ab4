/*
 * Builds the OkHttp client and, lazily, the Retrofit service on top of it. One interceptor decides
 * per URL what to add: the two config URLs go out unchanged, the login URL gets only the device
 * header, and every other request gets a timestamp, a nonce, the device id, a signature over its
 * query string and a bearer token. Nonces stay distinct through companion state guarded by a lock.
 * When the api.host system property is set, a second interceptor sends the already signed request
 * to that address over plain http.
 */
package com.dorvaria.quan.videowzproject.net

import com.dorvaria.quan.videowzproject.spf.SPFNetAuth
import com.dorvaria.quan.videowzproject.utils.UtilCommon
import com.dorvaria.quan.videowzproject.utils.UtilDevice
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.net.Proxy
import java.util.Locale
import java.util.concurrent.TimeUnit

class Api {

    companion object {

        /**
         * Keyed by the millisecond value of the last signed request; after each signing it holds
         * only that one entry, and the Int value is a placeholder.
         */
        private val cashTsMap = HashMap<Long, Int>()

        private const val CONNECT_TIME_OUT = 15000L
        private const val READ_TIME_OUT = 15000L
        private const val WRITE_TIME_OUT = 15000L

        private fun logMessage(message: String) {
            UtilCommon.printLog(msg = message)
            UtilCommon.d(message)
        }

        /**
         * 初始化OKHttpClient对象
         */
        fun initOKHttpClient(): OkHttpClient {
            val builder = OkHttpClient.Builder()
            // 不使用代理
            builder.proxy(Proxy.NO_PROXY)
            // 设置超时
            builder.connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
            builder.readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
            builder.writeTimeout(WRITE_TIME_OUT, TimeUnit.MILLISECONDS)
            //设置网络异常进行重试策略
            builder.retryOnConnectionFailure(true)


            builder.addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    val url = request.url.toString()
                    // These two config URLs are sent exactly as built, with no headers added.
                    if ("https://cdn.example/config/remote_config.json" == url || "https://cdn.example/config/update.json" == url) {
                        return chain.proceed(chain.request())
                    } else {
                        val deviceId = UtilDevice.getDeviceUniqueId()
                        // Login requests carry only the device id; the token and signature are
                        // added only on the branch below.
                        if (url.startsWith("https://api.host-two.example/login")) {
                            val newRequest = request.newBuilder()
                                .addHeader("dv", deviceId)
                                .build()
                            return chain.proceed(newRequest)
                        } else {
                            // Locking on the companion makes checking the last nonce and recording
                            // the new one a single step, so concurrent requests cannot get the
                            // same millis.
                            synchronized(Api.Companion) {
                                var millis = System.currentTimeMillis()
                                var nc = millis.toString()
                                // Example: millis 5123 gives nc "5123" and ts 5, since ts is whole
                                // seconds.
                                var ts = millis / 1000L
                                // 保证每个请求的nonce不重复
                                while (cashTsMap.containsKey(millis)) {
                                    // Keeps re-reading the clock until it has moved past the
                                    // millis of the previous signed request.
                                    millis = System.currentTimeMillis()
                                    nc = millis.toString()
                                    ts = millis / 1000L
                                }
                                // Only the last request's millis is kept; the next nonce must differ from it.
                                cashTsMap.clear()
                                cashTsMap[millis] = 0
                                val urlUidStrs = url.split("?")
                                // Only the text after the first '?' enters the signature; the host
                                // and path do not.
                                val urlUidStr = urlUidStrs[1]
                                // Parts are joined by '&' in a fixed order: nonce, timestamp,
                                // query, then the stored auth key; e.g. nc 5123, ts 5 and query
                                // a=1 give nonce=5123&timestamp=5&a=1&key= followed by the key.
                                val signStr =
                                    "nonce=$nc&timestamp=$ts&$urlUidStr&key=${SPFNetAuth.authKey}"
                                val authStr = "Bearer ${SPFNetAuth.authorization}"
                                // For the sg header, newlines and all whitespace are stripped from
                                // the sign string before ApiUtlis.md5, and the result is
                                // lowercased.
                                val newRequest = request.newBuilder()
                                    .addHeader("ts", ts.toString())
                                    .addHeader("nc", nc)
                                    .addHeader("dv", deviceId)
                                    .addHeader(
                                        "sg",
                                        ApiUtlis.md5(signStr.replace("\n", "").replace("\\s".toRegex(), "")).toLowerCase(Locale.getDefault())
                                    )
                                    .addHeader("Authorization", authStr)
                                    .build()
                                return chain.proceed(newRequest)
                            }
                        }
                    }
                }
            })
            // 设置 api.host=host:port 时，所有请求都以 http 发往该地址
            System.getProperty("api.host")?.let { host ->
                builder.addInterceptor { chain ->
                    val url = chain.request().url.newBuilder().scheme("http").host(host.substringBefore(':')).port(host.substringAfter(':').toInt()).build()
                    chain.proceed(chain.request().newBuilder().url(url).build())
                }
            }

            return builder.build()
        }

        /**
         * Built on first access; Scalars is registered before Gson, so Retrofit gives String and
         * primitive bodies to Scalars and passes other types on to Gson.
         */
        val apiService: ApiService by lazy {
            Retrofit.Builder()
                .client(initOKHttpClient())
                .addCallAdapterFactory(ErrorHandlingCallAdapterFactory())
                //增加标识，有的返回string,有的Json
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://api.host-two.example/")
                .build()
                .create(ApiService::class.java)
        }

    }
}
