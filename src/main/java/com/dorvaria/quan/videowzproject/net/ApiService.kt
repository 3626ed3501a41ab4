/*
 * Declares the Retrofit endpoints of the app's server, one annotated method per request, each
 * returning a call that callers enqueue. Every method except the two config fetches takes pn and v
 * query parameters, which ApiPresent fills from ApiUtlis.packageName and ApiUtlis.version. Most
 * methods return ApiCall, but getTakeMoneyList and getAccountWithdrawTimes return plain retrofit
 * Call. Some parameters have Kotlin defaults: type is "signIn" for the sign-day query, and
 * userCurrencyType is "0" for the friend queries. The login request declares a form-urlencoded
 * Content-Type, yet all of its values go in the URL query string.
 */
package com.dorvaria.quan.videowzproject.net

import com.dorvaria.quan.videowzproject.bean.BeanAppConfig
import com.dorvaria.quan.videowzproject.bean.BeanBindFriendInfo
import com.dorvaria.quan.videowzproject.bean.BeanCash
import com.dorvaria.quan.videowzproject.bean.BeanCoinExchangeRatio
import com.dorvaria.quan.videowzproject.bean.BeanFixedSceneReward
import com.dorvaria.quan.videowzproject.bean.BeanFriendAccount
import com.dorvaria.quan.videowzproject.bean.BeanFriendContribute
import com.dorvaria.quan.videowzproject.bean.BeanFriendInvite
import com.dorvaria.quan.videowzproject.bean.BeanNewUser
import com.dorvaria.quan.videowzproject.bean.BeanParentInfo
import com.dorvaria.quan.videowzproject.bean.BeanRewardVideoReward
import com.dorvaria.quan.videowzproject.bean.BeanSignDay
import com.dorvaria.quan.videowzproject.bean.BeanTask
import com.dorvaria.quan.videowzproject.bean.BeanUpgrade
import com.dorvaria.quan.videowzproject.bean.BeanUserAccount
import com.dorvaria.quan.videowzproject.bean.BeanUserAttribution
import com.dorvaria.quan.videowzproject.bean.BeanWeChatUserInfo
import com.dorvaria.quan.videowzproject.bean.BeanWithdrawSucTimes
import com.dorvaria.quan.videowzproject.bean.BeanWithdrawTimes
import com.dorvaria.quan.videowzproject.bean.DmBean
import com.dorvaria.quan.videowzproject.bean.MoneyHisBean
import com.dorvaria.quan.videowzproject.bean.TakeMoneyBean
import com.valnetor.basewzmodule.bean.LoginBean
import com.valnetor.basewzmodule.bean.MoneyDetailBean

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    /**
     * 微信登陆
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("login")
    fun wechatLogIn(
        @Query("code") code: String,
        @Query("pn") pn: String,
        @Query("v") v: String,
        @Query("androidId") androidId: String = "",
        @Query("equipmentType") equipmentType: String = ""
    ): ApiCall<LoginBean>


    /**
     * 获取用户基本信息
     */
    @GET("user/info")
    fun getUserInfo(
        @Query("pn") pn: String, @Query("v") v: String
    ): ApiCall<BeanWeChatUserInfo>

    /**
     * 获取app配置信息
     */
    @GET("https://cdn.example/config/remote_config.json")
    fun getAppConfig(): ApiCall<BeanAppConfig>

    /**
     * 上传用户归因
     */
    @GET("/user/saveAttrCode")
    fun saveUserAttribution(
        @Query("adid") adid: String,
        @Query("attributionType") attributionType: String,
        @Query("pn") pn: String, @Query("v") v: String
    ): ApiCall<BeanUserAttribution>

    /**
     * 获取检测升级 配置信息
     */
    @GET("https://cdn.example/config/update.json")
    fun getUpgradeConfig(): ApiCall<BeanUpgrade>

    /**
     * 获取用户 当前 签到次数 和 总签到次数 和 日期
     */
    @GET("/scence/times/signDays")
    fun getUserSignDay(
        @Query("pn") pn: String, @Query("type") type: String = "signIn",
        @Query("v") v: String
    ): ApiCall<BeanSignDay>


    /**
     * 激励视频奖励
     */
    @POST("/ecpm/saveAndReward/sigmob")
    fun getRewardUserCoinNumByCoinNum(
        @Query("channelName") channelName: String, @Query("ecpm") ecpm: String,
        @Query("groupId") groupId: String, @Query("placId") placId: String,
        @Query("pn") pn: String, @Query("sign") sign: String,
        @Query("transId") transId: String, @Query("v") v: String
    ): ApiCall<BeanRewardVideoReward>

    /**
     * 获取用户积分余额
     */
    @GET("/account/info")
    fun getUserAccount(
        @Query("pn") pn: String, @Query("v") v: String
    ): ApiCall<BeanUserAccount>

    /**
     * 获取提现金额列表
     */
    @GET("account/withdraw/dictionary")
    fun getTakeMoneyList(
        @Query("pn") pn: String, @Query("v") v: String
    ): Call<BeanCash>

    /**
     * 获取任务列表
     */
    @GET("task/config/list")
    fun getTaskList(
        @Query("pn") pn: String, @Query("taskType") taskType: String,
        @Query("v") v: String
    ): ApiCall<BeanTask>

    /**
     * 获取好友账户提现记录
     * */
    @GET("/accountV3/withdraw/list")
    fun getFriendWithDrawHistory(
        @Query("page") page: String, @Query("pn") pn: String,
        @Query("size") size: String, @Query("v") v: String
    ): ApiCall<MoneyHisBean>

    /**
     * 获取提现记录
     */
    @GET("account/withdraw/list")
    fun getAccountList(
        @Query("page") page: String, @Query("pn") pn: String, @Query("size") size: String,
        @Query("v") v: String
    ): ApiCall<MoneyHisBean>

    /**
     * 获取版本提现记录次数
     */
    @GET("/account/withdraw/times")
    fun getAccountWithdrawTimes(
        @Query("pn") pn: String, @Query("v") v: String,
        @Query("withdrawCode") withdrawCode: String
    ): Call<BeanWithdrawTimes>

    /**
     * 提现接口
     */
    @GET("account/withdraw/create")
    fun getTakeMoney(
        @Query("pn") pn: String, @Query("v") v: String,
        @Query("withdrawCode") withdrawCode: String
    ): ApiCall<TakeMoneyBean>

    /**
     * 绑定 好友 共享账号
     */
    @GET("/accountV3/info")
    fun friendAccountInfo(
        @Query("pn") pn: String, @Query("v") v: String
    ): ApiCall<BeanFriendAccount>

    /**
     *  绑定 好友
     */
    @GET("/share/binding")
    fun friendBind(
        @Query("parentId") parentId: String,
        @Query("pn") pn: String, @Query("v") v: String
    ): ApiCall<BeanFriendInvite>

    /**
     *  获取上级好友信息
     */
    @GET("/share/getParentInfo")
    fun friendParentInfo(
        @Query("pn") pn: String, @Query("v") v: String
    ): ApiCall<BeanParentInfo>

    /**
     *  绑定 好友内容贡献值列表
     */
    @GET("/share/reward")
    fun friendContribute(
        @Query("pn") pn: String, @Query("userCurrencyType") userCurrencyType: String = "0",
        @Query("v") v: String
    ): ApiCall<BeanFriendContribute>

    /**
     *  绑定 好友 信息列表
     */
    @GET("/share/info")
    fun friendInfo(
        @Query("pn") pn: String, @Query("userCurrencyType") userCurrencyType: String = "0",
        @Query("v") v: String
    ): ApiCall<BeanBindFriendInfo>

    /**
     *  新人注册红包
     */
    @GET("/user/getNewUserReward")
    fun isNewUser(
        @Query("pn") pn: String, @Query("v") v: String
    ): ApiCall<BeanNewUser>

    /**
     *  签到、固定页面
     *  当前资格次数
     */
    @GET("/scene/reward")
    fun fixSceneReward(
        @Query("currentQualifyNum") currentQualifyNum: Int, @Query("pn") pn: String,
        @Query("sceneCode") sceneCode: String, @Query("v") v: String
    ): ApiCall<BeanFixedSceneReward>

    /**
     * 获取提现 playList 列表
     */
    @GET("/account/withdraw/playList")
    fun getDm(
        @Query("pn") pn: String, @Query("v") v: String
    ): ApiCall<DmBean>

    /**
     *  获取金币兑换比例
     */
    @GET("/rate/getRate")
    fun coinExchangeRatio(
        @Query("pn") pn: String, @Query("v") v: String
    ): ApiCall<BeanCoinExchangeRatio>

    /**
     *  翻倍接口
     */
    @GET("lucky/award")
    fun double(
        @Query("itemCode") itemCode: String, @Query("pn") pn: String,
        @Query("type") type: String, @Query("v") v: String
    ): ApiCall<MoneyDetailBean>

    /**
     *  成功提现次数
     */
    @GET("/user/getWithdrawTimes")
    fun withdrawSucTimes(
        @Query("pn") pn: String, @Query("v") v: String
    ): ApiCall<BeanWithdrawSucTimes>

}
