/*
 * Sends GET and POST requests through the instance's net client and parses the reply into a
 * ResponseWrapper of ConfigResponse or ApiResponse. Both calls build the URL the same way:
 * non-empty query params are appended, then the result goes through the api's url builder. Headers
 * come from the init config first, then HeaderUtils. Any failure becomes null.
 */
package com.bytedance.bdtracker

import android.net.Uri
import org.json.JSONObject
import java.util.HashMap

class ApiClient(
    var appLogInstance: AppLogInstance
) {

    fun postRequest(uri: String, request: RequestBody, queryParam: QueryParams): ResponseWrapper<ConfigResponse>? {
        // Any Throwable, whether from the network or from parsing, yields null, so callers cannot
        // tell failures apart.
        return try {
            val response = appLogInstance.netClient.execute(
                AppLogInstance.NetClient.METHOD_POST,
                appLogInstance.api.urlBuilder.buildUrl(buildUrlWithParams(uri, queryParam.toJson())),
                request.toJson(),
                buildHeaders(),
                0,
                true,
                60000
            )
            // Kotlin's String(ByteArray) decodes the reply as UTF-8.
            ResponseWrapper.parse(String(response), ConfigResponse::class.java)
        } catch (e: Throwable) {
            null
        }
    }

    fun getRequest(uri: String, queryParam: QueryParams): ResponseWrapper<ApiResponse>? {
        return try {
            val response = appLogInstance.netClient.execute(
                AppLogInstance.NetClient.METHOD_GET,
                appLogInstance.api.urlBuilder.buildUrl(buildUrlWithParams(uri, queryParam.toJson())),
                null,
                buildHeaders(),
                0,
                true,
                60000
            )
            ResponseWrapper.parse(String(response), ApiResponse::class.java)
        } catch (e: Throwable) {
            null
        }
    }

    fun buildHeaders(): HashMap<String, String> {
        val headerMap = HashMap<String, String>(2)
        appLogInstance.initConfig?.let {
            if (!it.httpHeaders.isNullOrEmpty()) {
                headerMap.putAll(it.httpHeaders)
            }
        }
        // Runs after the init config headers have been copied in.
        HeaderUtils.addHeaders(headerMap, appLogInstance)
        return headerMap
    }

    fun buildUrlWithParams(url: String, params: JSONObject): String {
        val builder = Uri.parse(url).buildUpon()
        val keys = params.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // A key whose string value is empty is dropped; for example, {"aid":"1","uid":""} on
            // "/v1/config" gives "/v1/config?aid=1".
            if (params.optString(key).isNullOrEmpty()) {
                continue
            }
            builder.appendQueryParameter(key, params.optString(key))
        }
        return builder.build().toString()
    }
}
