/*
 * A title bar built as a LinearLayout that inflates its own children and styles them from XML
 * attributes, using defaults for any attribute left unset. After construction, callers can only
 * replace the title text or attach one click listener to the whole bar.
 */
package com.dorvaria.quan.videowzproject.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.shortreel.android.wzjc.R

class CustomToolBar @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr:Int = 0): LinearLayout(context, attributeSet, defStyleAttr) {

    private var barTitle: TextView? = null
    private var barIcon: ImageView? = null

    init {
        // With this as the root, the children are added to this view and the call returns this, so
        // the background below is set on the bar itself.
        val barView = View.inflate(context, R.layout.title_custom_bar_layout, this)
        barTitle = findViewById(R.id.custom_bar_title)
        barIcon = findViewById(R.id.custom_bar_title_icon)
        val barArray = context.obtainStyledAttributes(attributeSet,
            R.styleable.CustomToolBar
        )
        // Each lookup returns its second argument when the attribute is absent.
        val titleResIconId = barArray.getResourceId(R.styleable.CustomToolBar_ctbIcon, R.drawable.nav_back)
        val titleName = barArray.getString(R.styleable.CustomToolBar_ctbTitle)
        val colorId = barArray.getResourceId(R.styleable.CustomToolBar_ctbColor, com.qq.ads.R.color.white)
        val backColorId = barArray.getResourceId(R.styleable.CustomToolBar_ctbBackground, R.color.green)
        barIcon!!.setImageResource(titleResIconId)
        barTitle!!.text = titleName
        barTitle!!.setTextColor(resources.getColor(colorId))
        barView.setBackgroundResource(backColorId)
        // Frees the TypedArray, so no attribute can be read after this point.
        barArray.recycle()
    }

    /**
     * The listener is set on the bar as a whole, so a tap anywhere on it fires the listener, not
     * only a tap on the icon.
     */
    fun setCustomBarClickListener(listener: OnClickListener) {
        setOnClickListener(listener)
    }

    fun setCustomBarTitle(content:String) {
        barTitle!!.text = content
    }
}
