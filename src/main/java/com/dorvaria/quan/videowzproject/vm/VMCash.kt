/*
 * Loads the withdrawal options, runs withdrawals and pages through history, publishing each result
 * through LiveData or a callback. The history and withdraw calls queue Retrofit requests and post
 * results from their success callbacks. withDrawInfoList suspends: it fetches the option list,
 * then checks each record's remaining count concurrently before publishing the filtered list.
 */
package com.dorvaria.quan.videowzproject.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorvaria.quan.videowzproject.bean.BeanCash
import com.dorvaria.quan.videowzproject.bean.BeanWithdrawSucTimes
import com.dorvaria.quan.videowzproject.bean.MoneyHisBean
import com.dorvaria.quan.videowzproject.bean.TakeMoneyBean
import com.dorvaria.quan.videowzproject.bean.WithdrawHistoryRecord
import com.dorvaria.quan.videowzproject.extension.ExtensionLog
import com.dorvaria.quan.videowzproject.net.Api
import com.dorvaria.quan.videowzproject.net.ApiCallback
import com.dorvaria.quan.videowzproject.net.ApiUtlis

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import retrofit2.Response
import retrofit2.await
import retrofit2.awaitResponse

class VMCash : ViewModel() {


    /**
     * Receives either the filtered list or null, so observers must treat null as "failed or
     * empty".
     */
    val cashInfoLiveData = MutableLiveData<BeanCash>()

    //提现接口返回值 , suc代表提现成功 , 否则返回具体error
    val withDrawResult = MutableLiveData<String>()
    /**
     * Shared by both history methods, so whichever response arrives last overwrites the other's.
     */
    val withDrawHistory = MutableLiveData<List<WithdrawHistoryRecord>?>()


    /**
     * The page number is sent as a string with a fixed page size of "10". Only a successful
     * response posts a value.
     */
    fun friendWithDrawHistory(page: Int) {
        Api.apiService.getFriendWithDrawHistory(
            "$page",
            ApiUtlis.getPackageName(),
            "10",
            ApiUtlis.getVersion()
        ).enqueue(
            object : ApiCallback<MoneyHisBean> {

                override fun success(response: Response<MoneyHisBean>?) {
                    super.success(response)
                    // Posts null if the body or either nested records level is missing.
                    withDrawHistory.postValue(response?.body()?.records?.records)
                }

                override fun onComplete() {
                }
            }
        )
    }

    fun withDrawHistory(page: Int) {
        Api.apiService.getAccountList(
            "$page",
            ApiUtlis.getPackageName(),
            "10",
            ApiUtlis.getVersion()
        ).enqueue(
            object : ApiCallback<MoneyHisBean> {

                override fun success(response: Response<MoneyHisBean>?) {
                    super.success(response)
                    withDrawHistory.postValue(response?.body()?.records?.records)
                }

                override fun onComplete() {
                }
            }
        )
    }


    /**
     * Runs on Dispatchers.IO. It returns only after every per-record request has finished and the
     * result has been posted.
     */
    suspend fun withDrawInfoList() {
        withContext(Dispatchers.IO) {
            try {
                val response = Api.apiService.getTakeMoneyList(
                    ApiUtlis.getPackageName(),
                    ApiUtlis.getVersion()
                ).awaitResponse()
                // An unsuccessful response or an empty body posts null instead of an empty list.
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.let { cash ->
                        cash.records.map { withdrawInfo ->
                            async {
                                // If one record's request fails, only that record is affected: it
                                // yields null instead of cancelling the whole list.
                                val timesBean = try {
                                    Api.apiService.getAccountWithdrawTimes(
                                        ApiUtlis.getPackageName(),
                                        ApiUtlis.getVersion(),
                                        withdrawInfo.withdrawCode
                                    ).await()
                                } catch (e: Throwable) {
                                    null
                                }
                                // For example, lifeTimes 3 sets lifeLimit to 3, so the record is
                                // kept; a failed or missing value gives 0, and the filter below
                                // drops the record.
                                val lifeTimes = timesBean?.records?.lifeTimes ?: 0
                                withdrawInfo.lifeLimit = lifeTimes
                            }
                        }.forEach { deferred ->
                            deferred.await()
                        }


                        //过滤掉一切 lifeTimes <= 0 的记录
                        //所以此记录不会显示在 ui 上
                        cash.records = cash.records
                            .filter { record ->
                                record.lifeLimit > 0
                            }.toMutableList()

                        // Every deferred has been awaited by this point, so the filter saw each
                        // record's final lifeLimit.
                        ExtensionLog.log("down down ", "withdrawInfo list : ")
                        // postValue is required here because this code runs on an IO thread, not
                        // the main thread.
                        cashInfoLiveData.postValue(cash)
                    }
                } else cashInfoLiveData.postValue(null)
            } catch (e: Throwable) {
                // Any failure, including the list request itself, is logged and posts null, which
                // stops the page's spinner.
                ExtensionLog.log(e.toString(), "withdrawInfo exception : ")
                cashInfoLiveData.postValue(null)
            }
        }
    }

    fun withDrawStart(withDrawCode: String) {
        Api.apiService.getTakeMoney(
            ApiUtlis.getPackageName(),
            ApiUtlis.getVersion(),
            withDrawCode
        ).enqueue(object : ApiCallback<TakeMoneyBean> {
            override fun success(response: Response<TakeMoneyBean>?) {
                super.success(response)
                val takeMoneyBean = response?.body()
                // Only a code of 6000 counts as success and posts "suc". Anything else posts the
                // server's msg, or "unknown error" if there is none.
                if (takeMoneyBean?.code == 6000) {
                    withDrawResult.postValue("suc")
                } else {
                    withDrawResult.postValue(takeMoneyBean?.msg ?: "unknown error")
                }
            }

            override fun onComplete() {

            }
        })
    }

    /**
     * action is called with the count only when the body exists and its code is 6000. On any other
     * outcome it is never called.
     */
    fun withDrawSucTimes(action: (Int) -> Unit) {
        Api.apiService.withdrawSucTimes(
            ApiUtlis.getPackageName(),
            ApiUtlis.getVersion()
        ).enqueue(object : ApiCallback<BeanWithdrawSucTimes> {

            override fun success(response: Response<BeanWithdrawSucTimes>?) {
                super.success(response)
                val body = response?.body()
                if (body != null && body.code == 6000) {
                    action.invoke(body.records.count)
                }
            }

            override fun onComplete() {}

        })
    }
}
