package com.dorvaria.quan.videowzproject.utils

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

object FontUtlis {
    /**
     *  TextView 显示不同样式的文字
     * @param changeText 指定变色的文字
     * @param textView TextView控件
     * @param colorStr 颜色十六进制码值
     */
    fun toShowSpan(content:String,changeText:String,textView:TextView,colorStr:String) {
        val spanStr=SpannableStringBuilder("")
        spanStr.append(content)
        // Only the first occurrence is coloured; an absent changeText leaves the text plain.
        if (content.indexOf(changeText) >= 0) spanStr.setSpan(ForegroundColorSpan(Color.parseColor(colorStr)),content.indexOf(changeText),
                content.indexOf(changeText)+changeText.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // Color.parseColor above throws on a malformed colour string, so setText is skipped.
        textView.setText(spanStr)
    }

}
