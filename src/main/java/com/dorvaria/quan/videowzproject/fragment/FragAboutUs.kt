/*
 * Shows an About screen with the app version, and sets everything up in lazyLoad while the other
 * FragmentBase hooks do nothing. Closing the screen, by tapping the close holder or pressing back,
 * plays a tap sound and asks the host through a shared LiveData to hide this fragment.
 */
package com.dorvaria.quan.videowzproject.fragment

import android.os.Bundle

import com.dorvaria.quan.videowzproject.base.FragmentBase
import com.dorvaria.quan.videowzproject.component.SoundPoolManager
import com.dorvaria.quan.videowzproject.constant.ConstantFrag
import com.dorvaria.quan.videowzproject.net.ApiUtlis
import com.shortreel.android.wzjc.R
import kotlinx.android.synthetic.main.frag_about_us.*

class FragAboutUs(layoutId : Int = R.layout.frag_about_us) : FragmentBase(layoutId) {

    /**
     * 初始化状态栏
     */
    override fun statusBar() {
    }

    /**
     * 显示界面
     */
    override fun showView(type: String, data: Any) {
    }

    /**
     * 获取数据
     */
    override fun getData() {
    }

    /**
     *  懒加载
     */
    override fun lazyLoad() {
        //屏蔽穿透底部
        root.setOnClickListener {
        }
        //监听取消事件
        v_close_holder.setOnClickListener {
            SoundPoolManager.showSound(R.raw.tap_button)
            // If vmFragOpera or its LiveData is null, nothing is posted and the fragment stays
            // open.
            vmFragOpera?.fragOperaLiveData?.postValue(ConstantFrag.FRAG_HIDE_ABOUT_US)
        }

        tv_version.text = String.format("版本号:V%s", ApiUtlis.version)
    }

    /**
     * 点击返回调用
     */
    override fun onKeyCodeBack() = true.also { v_close_holder.performClick() }

    companion object {
        fun newInstance() : FragAboutUs {
            return FragAboutUs().apply {
                // Attaches an empty Bundle so that arguments is non-null.
                arguments = Bundle()
            }
        }
    }
}
