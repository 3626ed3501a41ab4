/*
 * Application and content page identifiers used with KS, held as constants.
 */
package com.dorvaria.quan.videowzproject.constant

object KSConstant {

    const val KS_APP_ID = "YOUR_KS_APP_ID"
    const val KS_CONTENT_PAGE_ID = 0L
}
