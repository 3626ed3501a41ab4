/*
 * Generic base activity that inflates a ViewBinding, shows its root as content and connects the
 * activity to the EventLiveData bus. onCreate runs in a fixed order: super, initBinding,
 * setContentView, initLogic, then registration as an observer. As a result, binding is ready
 * inside initLogic, and subscription happens only after it. Events reach onChanged and are handed
 * to messageEvent in a main-thread coroutine. Permission results are re-sent on the same bus, and
 * helpers cover immersive full screen and hide/show fragment switching.
 */
package com.aa.base

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.aa.base.event.EventLiveData
import com.aa.base.event.EventMessage
import java.io.BufferedReader
import java.io.FileReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Activity基类
 */

abstract class BaseActivity<T : ViewBinding> : AActivity(), Observer<EventMessage> {

    /**
     * Assigned in onCreate just before initLogic; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T


    override fun onCreate(savedInstanceState: Bundle?) {
        // 尝试读取文件首行，结果不使用
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader("fake3File"))
        } catch (e: Exception) {
        }
        try {
            if (reader == null) {
                reader = BufferedReader(FileReader("fake5File"))
            }
            var line: String
            while (reader.readLine().also { line = it } != null) {
                val parts = line.split(" +".toRegex()).toTypedArray()
                if (parts.size >= 0) break
            }
        } catch (e: Exception) {
        } finally {
            try {
                reader?.close()
            } catch (e: Exception) {
            }
        }
        super.onCreate(savedInstanceState)
        try {
            PlayerCheck.isDebugMode()
        } catch (e: Exception) {
        }
        // initBinding runs before binding is assigned, so it must build and return the binding
        // without reading this property.
        binding = initBinding()
        setContentView(binding.root)
        //传递savedInstanceState
        initLogic(savedInstanceState)
        // This activity is passed as both lifecycle owner and observer, so delivered events end up
        // in onChanged.
        EventLiveData.observe(this, this)
    }


    /**
     * Not called within this class; subclasses call it, e.g. from initLogic, to hide the system
     * bars.
     */
    protected open fun hideBottomUIMenu() {
        //隐藏虚拟按键, 并且全屏
        try {
            // API 12 to 18 only get the hide-navigation and fullscreen flags; below API 12 nothing
            // changes.
            if (Build.VERSION_CODES.HONEYCOMB_MR1 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                //for lower api versions.
                val decorView = window.decorView
                val uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
                decorView.systemUiVisibility = uiOptions
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                //for new api versions.
                val decorView = window.decorView
                // IMMERSIVE keeps the bars hidden while the user interacts until they swipe from
                // an edge. The LAYOUT_* flags keep the content laid out as if the bars were
                // absent, so it does not jump when they reappear.
                val uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN   // 全屏
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        or View.SYSTEM_UI_FLAG_IMMERSIVE)
                decorView.systemUiVisibility = uiOptions
                //导航栏半透明
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            }
        } catch (e: Exception) {
        }
    }

    abstract fun initBinding(): T

    abstract fun initLogic(savedInstanceState: Bundle?)

    open fun messageEvent(event: EventMessage) {
    }

    /**
     * Null events are ignored. Each other event starts a coroutine on the main dispatcher in
     * lifecycleScope, so messageEvent runs on the main thread and is cancelled with the activity,
     * and any exception it throws is swallowed.
     */
    override fun onChanged(t: EventMessage?) {
        t?.let {
            lifecycleScope.launch(Dispatchers.Main) {
                try {
                    messageEvent(it)
                } catch (e: Exception) {
                }
            }
            return
        }
    }

    protected override fun onDestroy() {
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Re-sends the result with its request code so other observers, such as fragments that
        // called askPermission through their activity, can react.
        EventLiveData.sendEvent(EventLiveData.EVENT_PERMISSION_RESULT, requestCode, permissions, grantResults)
    }

    /**
     * 隐藏标题栏 全屏
     */
    fun setFullscreen() {
        // requestWindowFeature must come before content is set, and onCreate here calls
        // setContentView. Subclasses must therefore call this before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    /**
     * 替换fragment  默认是用hide/show 替换fragmentTransaction.replace(R.id.fl_content, to, tag)  重建fragment方式
     * [containerId] 替换的布局id
     * [fragmentManager] 若是嵌套的需要由父Fragment提供getChildFragmentManager()
     */
    fun switchFragment(@IdRes containerId: Int, fragmentManager: FragmentManager, from: FFragment?, to: FFragment) {
        // Switching to the fragment already shown does nothing.
        if (from !== to) {
            try {
                fragmentManager.beginTransaction().let {
                    // Falls back to the class's simple name when the fragment has no fragmentTag.
                    val tag = to.fragmentTag ?: to::class.simpleName
                    // With an added from, it is hidden and to is shown or added in the same
                    // transaction; the return skips the branch below.
                    if (from != null) {
                        if (from.isAdded) {
                            if (to.isAdded) {
                                it.hide(from).show(to).commitAllowingStateLoss()
                            } else {
                                it.hide(from).add(containerId, to, tag).commitAllowingStateLoss()
                            }
                            return
                        }
                    }
                    // With no usable from, to is shown or added without hiding anything else.
                    if (to.isAdded) {
                        it.show(to).commitAllowingStateLoss()
                    } else {
                        // commitAllowingStateLoss lets this run even after state is saved, at the
                        // cost of losing the change if the state is restored.
                        it.add(containerId, to, tag).commitAllowingStateLoss()
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
