/*
 * Wraps the friend-related server calls. Each method enqueues one request through Api.apiService
 * with the package name and version from ApiUtlis. It reports the result by posting to one of the
 * three LiveData fields or by calling a lambda supplied by the caller. Every success handler
 * accepts a body only when its code equals 6000. The methods share no state beyond those fields
 * and need no call order. Results arrive later, so callers should observe the fields or wait for
 * the lambda.
 */
package com.dorvaria.quan.videowzproject.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorvaria.quan.videowzproject.bean.BeanBindFriendInfo
import com.dorvaria.quan.videowzproject.bean.BeanBindFriendInfoData
import com.dorvaria.quan.videowzproject.bean.BeanFriendAccount
import com.dorvaria.quan.videowzproject.bean.BeanFriendAccountRecord
import com.dorvaria.quan.videowzproject.bean.BeanFriendContribute
import com.dorvaria.quan.videowzproject.bean.BeanFriendInvite
import com.dorvaria.quan.videowzproject.bean.BeanParentInfo
import com.dorvaria.quan.videowzproject.bean.BeanParentInfoRecord
import com.dorvaria.quan.videowzproject.net.Api
import com.dorvaria.quan.videowzproject.net.ApiCallback
import com.dorvaria.quan.videowzproject.net.ApiUtlis
import com.dorvaria.quan.videowzproject.utils.UtilCoin

import retrofit2.Response

class VMFriend : ViewModel() {
    /**
     * Posted by queryFriendInfo, which sets it to null when the body is missing or its code is not
     * 6000, so observers must handle null.
     */
    val vmBindFriendData = MutableLiveData<BeanBindFriendInfoData?>()
    /**
     * Posted only by queryParentInfo; a failed call leaves the previous value in place.
     */
    val vmFriendParentInfo = MutableLiveData<BeanParentInfoRecord>()
    val vmFriendAccountInfo = MutableLiveData<BeanFriendAccountRecord>()

    // block receives "suc" when bound, otherwise the server message (or "" if none)
    fun bindFriend(parentId: String, block: (String) -> Unit) {
        Api.apiService.friendBind(parentId, ApiUtlis.packageName, ApiUtlis.version)
                .enqueue(object : ApiCallback<BeanFriendInvite> {
                    override fun success(response: Response<BeanFriendInvite>?) {
                        super.success(response)
                        // The call is let rather than ?.let, so this block also runs on a null
                        // body; then it is null and block gets an empty string from the else
                        // branch.
                        response?.body().let {
                            if (it != null && it.code == 6000) {
                                if (it.records?.status == true) {
                                    block("suc")
                                } else {
                                    block(it.records?.msg ?: "")
                                }
                            } else {
                                block(it?.records?.msg ?: "")
                            }
                        }
                    }

                    override fun error(response: Response<*>?, t: Throwable?) {
                        super.error(response, t)
                        // The error path hands block the same empty string as a reply without a
                        // message, so a caller cannot tell the two apart.
                        block("")
                    }

                    override fun onComplete() {}
                })
    }

    /**
     * Only success is overridden here, and it posts to vmFriendAccountInfo only for a 6000 code,
     * so any other outcome leaves that field unchanged.
     */
    fun queryFriendAccountInfo() {
        Api.apiService.friendAccountInfo(ApiUtlis.packageName, ApiUtlis.version)
                .enqueue(object : ApiCallback<BeanFriendAccount> {
                    override fun success(response: Response<BeanFriendAccount>?) {
                        super.success(response)
                        response?.body().let {
                            if (it != null && it.code == 6000) {
                                vmFriendAccountInfo.postValue(it.records)
                            }
                        }
                    }

                    override fun onComplete() {}
                })
    }

    /**
     * action runs at most once, and only for a 6000 reply with a positive amount; zero, negative
     * or null amounts and errors call nothing, so a caller waiting on action gets no signal in
     * those cases.
     */
    fun queryFriendContributeLast(action: (String) -> Unit) {
        Api.apiService.friendContribute(ApiUtlis.packageName, "0", ApiUtlis.version)
                .enqueue(object : ApiCallback<BeanFriendContribute> {
                    override fun success(response: Response<BeanFriendContribute>?) {
                        super.success(response)
                        response?.body().let {
                            if (it != null && it.code == 6000) {
                                // The inner it.run takes the amount itself as this, so the next
                                // check compares the amount to zero.
                                it.records?.amount?.let { it.run {
                                    if (this > 0) {
                                        action(UtilCoin.convertCoin2Money(this, 2).toString())
                                    }
                                } }
                            }
                        }
                    }

                    override fun onComplete() {}
                })
    }

    fun queryFriendInfo() {
        Api.apiService.friendInfo(ApiUtlis.packageName, "0", ApiUtlis.version)
                .enqueue(object : ApiCallback<BeanBindFriendInfo> {
                    override fun success(response: Response<BeanBindFriendInfo>?) {
                        super.success(response)
                        response?.body().let {
                            if (it != null && it.code == 6000) {
                                vmBindFriendData.postValue(it.records)
                            } else {
                                vmBindFriendData.postValue(null)
                            }
                        }
                    }

                    override fun onComplete() {}
                })
    }

    fun queryParentInfo() {
        Api.apiService.friendParentInfo(ApiUtlis.packageName, ApiUtlis.version)
                .enqueue(object : ApiCallback<BeanParentInfo> {
                    override fun success(response: Response<BeanParentInfo>?) {
                        super.success(response)
                        response?.body().let {
                            if (it != null && it.code == 6000) {
                                it.records?.let {
                                    // A record whose id is 0L is not posted, so observers only
                                    // ever receive records with a nonzero id.
                                    if(it.id!=0L){
                                        vmFriendParentInfo.postValue(it)
                                    }
                                }
                            }
                        }
                    }

                    override fun onComplete() {}
                })
    }
}
