/*
 * Shows the frag_qa layout, and its only behaviour is closing itself. In lazyLoad, the
 * v_close_holder click plays a tap sound and removes this fragment through removeSubFragBySelf.
 * The back key performs that same click, so both exits behave the same.
 */
package com.dorvaria.quan.videowzproject.fragment

import android.os.Bundle
import android.view.View
import com.shortreel.android.wzjc.R
import com.dorvaria.quan.videowzproject.base.FragmentBase
import com.dorvaria.quan.videowzproject.component.SoundPoolManager

class FragQA(layoutRes: Int = R.layout.frag_qa) : FragmentBase(layoutRes) {
    companion object {
        fun newInstance(): FragQA {
            val args = Bundle()
            val fragment = FragQA()
            fragment.arguments = args
            return fragment
        }
    }

    override fun statusBar() {

    }

    override fun getData() {

    }

    override fun showView(type: String, data: Any) {

    }

    override fun lazyLoad() {
        requireView().findViewById<View>(R.id.v_close_holder).setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)

            this.removeSubFragBySelf(this)
        }
    }

    /**
     * Reports true once the close click has been triggered, so back presses go through the click
     * handler above.
     */
    override fun onKeyCodeBack(): Boolean {
        requireView().findViewById<View>(R.id.v_close_holder).performClick()
        return true
    }
}
