/*
 * Web addresses of the terms of use and privacy policy pages.
 */
package com.dorvaria.quan.videowzproject.constant

object ConstantUrl {

    const val URL_TERM_OF_USE = "http://docs.example/app/user_agreement.html"
    const val URL_PRIVACY = "http://docs.example/app/privacy_policy.html"
}
