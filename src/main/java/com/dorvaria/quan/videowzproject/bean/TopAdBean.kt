/*
 * Keeps one process-wide string, empty until setAdStr stores it and returns it.
 */
package com.dorvaria.quan.videowzproject.bean

object TopAdBean {

    private var str: String = ""


    fun setAdStr(s: String): String {
        this.str = s
        return s
    }

    fun getAdStr(): String {
        return str
    }

}
