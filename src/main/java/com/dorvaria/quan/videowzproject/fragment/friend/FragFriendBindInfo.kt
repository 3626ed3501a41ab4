/*
 * Full-screen fragment that shows the user's bound friends in a vertical list. lazyLoad hides both
 * the list container and the empty layout, then attaches the adapter and the close handler.
 * getData shows a progress bar, observes VMFriend's bind data and then starts the query, so the
 * result shows either the empty layout or the list. Both the close view and the back key remove
 * the fragment by its class name.
 */
package com.dorvaria.quan.videowzproject.fragment.friend

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.shortreel.android.wzjc.R
import com.dorvaria.quan.videowzproject.adapter.AdapterBindFriendInfo
import com.dorvaria.quan.videowzproject.base.FragmentBase
import com.dorvaria.quan.videowzproject.extension.ExtensionView.hide
import com.dorvaria.quan.videowzproject.extension.ExtensionView.show
import com.dorvaria.quan.videowzproject.vm.VMFriend
import kotlinx.android.synthetic.main.frag_friend_bind.*

class FragFriendBindInfo(layoutRes: Int = R.layout.frag_friend_bind) : FragmentBase(layoutRes) {


    // Scoped to this fragment and created on first access.
    private val vmFriend: VMFriend by lazy {
        ViewModelProvider(this).get(VMFriend::class.java)
    }

    private val adapterBindFriendInfo: AdapterBindFriendInfo by lazy { AdapterBindFriendInfo() }

    private fun removeSelf() {
        removeFullScreenFrag(FragFriendBindInfo::class.java.name)

    }

    override fun statusBar() {

    }

    override fun getData() {
        pb_bind_friend_loading.show()

        // Registered before queryFriendInfo and tied to viewLifecycleOwner, so updates stop when
        // the view is destroyed.
        vmFriend.vmBindFriendData.observe(viewLifecycleOwner, {
            pb_bind_friend_loading.hide()
            // A null response and an empty data list are handled the same way: the empty layout is
            // shown and the adapter is cleared.
            if (it?.data.isNullOrEmpty()) {
                ll_bind_friend_empty.show()
                adapterBindFriendInfo.setNewInstance(arrayListOf())
            } else {
                cl_bind_friend_info.show()
                adapterBindFriendInfo.setNewInstance(it!!.data.toMutableList())
            }

        })
        vmFriend.queryFriendInfo()
    }

    override fun lazyLoad() {
        cl_bind_friend_info.hide()
        ll_bind_friend_empty.hide()
        rv_friend_info.adapter = adapterBindFriendInfo
        rv_friend_info.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        v_close_holder.setOnClickListener {
            removeSelf()
        }
    }


    companion object {
        /**
         * Attaches an empty Bundle, so arguments is non-null.
         */
        fun newInstance(): FragFriendBindInfo = FragFriendBindInfo().also {
            it.arguments = Bundle()
        }
    }

    override fun showView(type: String, data: Any) {

    }

    // Returning true consumes the back press after the fragment removes itself.
    override fun onKeyCodeBack(): Boolean {
        removeSelf()
        return true
    }
}
