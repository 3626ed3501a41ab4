/*
 * Generic base fragment with a ViewBinding, one-time lazy initialization and EventLiveData events.
 * onAttach stores the host, which must be an AActivity, and onCreateView inflates a fresh binding.
 * onViewCreated marks the fragment prepared, so the first onResume after that runs initLogic and
 * subscribes to events. Flags record whether the fragment is resumed or destroyed for subclasses
 * to read.
 */
package com.aa.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.aa.base.event.EventLiveData
import com.aa.base.event.EventMessage
import java.io.BufferedReader
import java.io.FileReader

/**
 * fragment基类
 *
 */
abstract class BaseFragment<T : ViewBinding>(var fTag: String) : FFragment(fTag), Observer<EventMessage> {

    /**
     * Fragment真正被销毁:只适用于Fragment
     */
    var isDestroyed = false

    /**
     *这个回调是为了确认Fragment可以开始进行UI相关操作了，因为fragment的生命周期是跟Activity相关的，
     * 所以有可能Activity concreate但是fragment oncreateView还没走的情况，因此需要这个回调来判断
     * onViewCreated中赋值为true
     * 实际项目之中并没有每一个fragment都会用到他，所以这个变量不一定需要
     */
    var isPrepared = false

    /**
     * 标记是否走过resume
     */
    var isResume = false


    /**
     * isLazyLoad 标示 该数据是否被加载过
     */
    private var isLazyLoaded = false
    /**
     * Null again after onDetach, so it must be null-checked outside the attached period.
     */
    var mActivity: AActivity? = null
    /**
     * Replaced by a new binding on each onCreateView; nothing here clears it when the view is
     * destroyed.
     */
    var binding: T? = null

    /**
     * 核心Lazy方法
     */
    private fun lazyLoad() {
        // isLazyLoaded is never reset, so initLogic runs once per fragment instance, even if its
        // view is later recreated.
        if (isPrepared && !isLazyLoaded) {    //加载数据
            initLogic()
            isLazyLoaded = true
            // Subscription happens only after initLogic, on the first qualifying resume.
            EventLiveData.observe(this, this)
        }
    }

    abstract fun initBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): T

    abstract fun initLogic()

    open fun messageEvent(event: EventMessage) {
    }

    /**
     * init核心
     */

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host type throws at attach time, which guarantees mActivity is an AActivity
        // while attached.
        if (context is AActivity) {
            mActivity = context
        } else {
            throw RuntimeException("wrong activity")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            // Detaches the previous binding's root from its old parent before a new binding
            // replaces it.
            binding?.let { if (it.root?.parent is ViewGroup) (it.root?.parent as ViewGroup).removeView(binding?.root) }
        } catch (e: Exception) {
        }
        binding = initBinding(inflater, container, savedInstanceState)
        return binding?.let { binding?.root }
    }

    /**
     * init核心
     */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * 这里进行了isPrepare的Ui标志符判断
         * 实际项目中有的Fragment的LazyLoad可能不需要这么严谨
         * 开发者可以根据需求进行改造
         */
        isPrepared = true
        // Cleared whenever a view is created; onDestroy sets it back to true.
        isDestroyed = false
    }

    override fun onDestroy() {
        /**
         * Fragment真正被销毁:只适用于Fragment
         */
        isDestroyed = true
        super.onDestroy()
    }

    override fun onDetach() {
        mActivity = null
        super.onDetach()
    }

    override fun onResume() {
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
        super.onResume()
        // lazyLoad runs before isResume is set, so initLogic always sees isResume as false on its
        // first call.
        lazyLoad()
        isResume = true
    }

    override fun onStop() {
        super.onStop()
        // Cleared in onStop, not onPause, so it stays true while the fragment is paused but still
        // visible.
        isResume = false
    }

    override fun onChanged(t: EventMessage?) {
        // Unlike in BaseActivity, messageEvent is called directly on the delivering thread with no
        // try/catch, so its exceptions propagate.
        t?.also {
            messageEvent(it)
        }
    }
}
