/*
 * Loads the lines of a raw text resource into memory once and hands them out in rotation.
 * initPresentTxt must finish before curPresentTxt is called, since reading from an empty list
 * throws.
 */
package com.dorvaria.quan.videowzproject.utils

import android.content.Context
import com.shortreel.android.wzjc.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.InputStreamReader
import java.util.LinkedList

object UtilFriendContribute {

    /**
     * Starts at 1, so the first call returns the second line; the first line comes only after
     * wrap-around.
     */
    private var index = 1

    private val contentList = LinkedList<String>()

    fun curPresentTxt(): String {
        if (index >= contentList.size) {
            index = 0
        }
        val res = contentList[index]
        index++
        return res
    }

    suspend fun initPresentTxt(context: Context) {
        // Skipping a non-empty list keeps repeat calls from appending duplicate lines.
        if (contentList.isEmpty())
            withContext(Dispatchers.IO) {
                InputStreamReader(context.resources.openRawResource(R.raw.friend_contribute))
                    .use { reader ->
                        reader.readLines().forEach {
                            contentList.add(it)
                        }
                    }
            }
    }
}
