/*
 * Exercises the friend pages of ActivityHome against the stub server. Each test logs in a distinct
 * open id through MoneyEnv, seeds related users straight into server.users, and opens the friend
 * page by posting a command. It then drives the page with taps on views and popups. Assertions
 * wait on text, toasts, adapter counts and fragment presence, because results appear only after
 * later looper turns. ShadowQrImageView is active only in the share test: it captures the bitmap
 * set on the QR image, so the test can decode it with ZXing and compare the encoded link.
 */
package com.dorvaria.quan.videowzproject.fragment.friend

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvaria.quan.videowzproject.TestEnv
import com.dorvaria.quan.videowzproject.activity.ActivityHome
import com.dorvaria.quan.videowzproject.adapter.AdapterBindFriendInfo
import com.dorvaria.quan.videowzproject.fragment.MoneyEnv
import com.dorvaria.quan.videowzproject.fragment.MoneyEnv.pop
import com.dorvaria.quan.videowzproject.fragment.MoneyEnv.server
import com.dorvaria.quan.videowzproject.fragment.MoneyEnv.tap
import com.dorvaria.quan.videowzproject.spf.SPFAppConfig
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.shortreel.android.wzjc.R
import com.shortreel.android.wzjc.server.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowView
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/** Keeps the QR bitmap the share card puts in iv_bar_code (the card itself is drawn off screen). */
@Implements(ImageView::class)
class ShadowQrImageView : ShadowView() {
    /**
     * The ImageView this shadow wraps, injected by Robolectric.
     */
    @RealObject lateinit var real: ImageView

    @Implementation
    fun setImageBitmap(bm: Bitmap?) {
        // Keeps only the bitmap set on iv_bar_code, but forwards every call to the real
        // implementation, so the view still shows its image.
        if (real.id == R.id.iv_bar_code) qr = bm
        reflector(Real::class.java, real).setImageBitmap(bm)
    }

    @ForType(ImageView::class)
    interface Real { @Direct fun setImageBitmap(bm: Bitmap?) }

    companion object { @Volatile var qr: Bitmap? = null }
}

@RunWith(RobolectricTestRunner::class)
class FriendTest {
    companion object {
        /**
         * Only reads TestEnv.server, so whatever its getter sets up happens before the first test
         * of the class.
         */
        @BeforeClass @JvmStatic fun server() { TestEnv.server }
    }

    /**
     * Seeds a user with no login. The id comes from server.nextUserId, and parent makes it the
     * invitee of that user id (0 for none). active sets adCount and withdrawCount to 1, which the
     * first test expects to show as status true.
     */
    private fun user(parent: Long = 0, contributed: Float = 0f, active: Boolean = false) = StubServer.User().apply {
        id = server.nextUserId++; openId = "seed_$id"; nickname = "好友$id"; headImgUrl = server.base() + "/avatar/$id.png"
        parentId = parent; this.contributed = contributed
        if (active) { adCount = 1; withdrawCount = 1 }
        server.users[id] = this
    }

    /**
     * The !! fails the test if the posted command attached no FragFriendActivity.
     */
    private fun openFriends(home: ActivityHome): FragFriendActivity {
        MoneyEnv.post(home, "frag_show_friend_activity")
        return MoneyEnv.frag<FragFriendActivity>(home)!!
    }

    private fun FragFriendActivity.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /**
     * Taps the invite-code entry, types code into the popup field and taps its action. Each tap
     * first advances 600 ms, so back-to-back calls pass the click guard.
     */
    private fun bind(friends: FragFriendActivity, code: String) {
        tap(friends.requireView().findViewById(R.id.tv_invite_code_input))
        pop<EditText>(R.id.et_invite_code).setText(code)
        tap(pop(R.id.tv_action))
    }

    @Test
    fun friendPageShowsCodeFriendsAccountAndList() {
        val me = MoneyEnv.login("fr_hub")
        // Seeds one active friend with 1234 contributed and one inactive friend. With friendCoins
        // also 1234, the page is expected to read 0.12 for the total, the balance and the first
        // friend's amount.
        user(me.id, 1234f, active = true)
        user(me.id)
        me.friendCoins = 1234f
        val home = MoneyEnv.home()
        val friends = openFriends(home)
        MoneyEnv.waitFor { friends.text(R.id.tv_cumulative_amount) == "0.12" && friends.text(R.id.tv_balance_num) == "0.12" }
        assertEquals(me.id.toString(), friends.text(R.id.tv_invite_code))
        assertEquals("0.12元", friends.text(R.id.tv_friend_amount_1))
        assertEquals(View.INVISIBLE, friends.requireView().findViewById<View>(R.id.tv_friend_2).visibility)
        // ll_parent_info is GONE because this user was seeded with no parent.
        assertEquals(View.GONE, friends.requireView().findViewById<View>(R.id.ll_parent_info).visibility)
        tap(friends.requireView().findViewById(R.id.tv_friend_more))
        MoneyEnv.waitFor { MoneyEnv.frag<FragFriendBindInfo>(home)?.view?.findViewById<RecyclerView>(R.id.rv_friend_info)?.adapter?.itemCount == 2 }
        val rows = MoneyEnv.frag<FragFriendBindInfo>(home)!!.requireView().findViewById<RecyclerView>(R.id.rv_friend_info)
        // Rows follow the seeding order, active then inactive, and row 0 shows the valid status
        // text.
        assertEquals(listOf(true, false), (rows.adapter as AdapterBindFriendInfo).data.map { it.status })
        assertEquals("有效", rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_bind_friend_status).text)
        // Back pops only the bind-info page; the friend page stays until fl_close is tapped.
        home.onBackPressed()
        MoneyEnv.idle()
        assertNull(MoneyEnv.frag<FragFriendBindInfo>(home))
        tap(friends.requireView().findViewById(R.id.fl_close))
        assertNull(MoneyEnv.frag<FragFriendActivity>(home))
    }

    @Test
    fun bindByCodeRules() {
        // Each attempt is judged by the latest toast, so each expected text must differ from the
        // previous one. The order is: empty code, unknown code, own id, own invitee's id, then a
        // valid parent. After the valid bind the input row is gone, and a further bind is refused.
        val me = MoneyEnv.login("fr_bind")
        val parent = user()
        val invitee = user(me.id)
        val friends = openFriends(MoneyEnv.home())
        bind(friends, "")
        MoneyEnv.waitFor { MoneyEnv.toast() == "请输入邀请码" }
        bind(friends, "999999")
        MoneyEnv.waitFor { MoneyEnv.toast() == "邀请码不存在" }
        bind(friends, me.id.toString())
        MoneyEnv.waitFor { MoneyEnv.toast() == "不能绑定自己" }
        bind(friends, invitee.id.toString())
        MoneyEnv.waitFor { MoneyEnv.toast() == "不能绑定自己邀请的好友" }
        bind(friends, parent.id.toString())
        MoneyEnv.waitFor { MoneyEnv.toast() == "绑定成功" && friends.text(R.id.tv_parent_name) == parent.nickname }
        assertEquals(View.VISIBLE, friends.requireView().findViewById<View>(R.id.ll_parent_info).visibility)
        assertEquals(View.GONE, friends.requireView().findViewById<View>(R.id.tv_invite_code_input).visibility)
        bind(friends, user().id.toString())
        MoneyEnv.waitFor { MoneyEnv.toast() == "已绑定过好友" }
        // The refused second bind leaves the server's record pointing at the first parent.
        assertEquals(parent.id, me.parentId)
    }

    @Test
    fun friendWithdrawShortBalanceAndHistory() {
        val me = MoneyEnv.login("fr_withdraw")
        // The test expects 100 friend coins to read 0.01, and the withdraw action to open the
        // insufficient-balance popup rather than a new page.
        me.friendCoins = 100f
        // One earlier friend withdrawal dated today by the server clock, so the history list has
        // at least one row.
        me.friendWithdrawals.add(StubServer.Withdrawal().apply {
            userId = me.id; withdrawCode = "friend"; remark = "0.3元"; cashAmount = 0.3; times = 1
            createTime = server.clock.millis(); day = server.today()
        })
        val home = MoneyEnv.home()
        tap(openFriends(home).requireView().findViewById(R.id.tv_earn_action))
        val withdraw = MoneyEnv.frag<FragFriendWithdraw>(home)!!
        MoneyEnv.waitFor { withdraw.requireView().findViewById<TextView>(R.id.tv_balance_num).text == "0.01" }
        tap(withdraw.requireView().findViewById(R.id.tv_earn_action))
        assertTrue(MoneyEnv.popup()!!.isShowing)
        assertTrue(MoneyEnv.popup()!!.contentView.findViewById<View>(R.id.iv_balance_insufficient_close) != null)
        tap(withdraw.requireView().findViewById(R.id.tv_withdraw_history))
        // Elvis binds tighter than >=, so this reads (itemCount ?: 0) >= 1 and is false while the
        // page or adapter is missing.
        MoneyEnv.waitFor { MoneyEnv.frag<FragFriendWithdrawHistory>(home)?.view?.findViewById<RecyclerView>(R.id.rv_withdraw_history)?.adapter?.itemCount ?: 0 >= 1 }
        home.onBackPressed()
        MoneyEnv.idle()
        assertNull(MoneyEnv.frag<FragFriendWithdrawHistory>(home))
        tap(MoneyEnv.frag<FragFriendActivity>(home)!!.requireView().findViewById(R.id.tv_friend_more))
        // This user was seeded with no friends, so the bind-info page shows its empty view.
        MoneyEnv.waitFor { MoneyEnv.frag<FragFriendBindInfo>(home)?.view?.findViewById<View>(R.id.ll_bind_friend_empty)?.visibility == View.VISIBLE }
    }

    @Test
    fun contributionPopupShowsOnceADayOnMine() {
        val me = MoneyEnv.login("fr_reward")
        // Selecting tab 3 should show the popup with 1500 pending read as 0.15. login cleared
        // showFriendContributePopToday, and showing the popup sets it.
        me.pendingShare = 1500f
        val home = MoneyEnv.home()
        val tabs = home.findViewById<TabLayout>(R.id.tl_home)
        tabs.getTabAt(3)!!.select()
        MoneyEnv.waitFor { MoneyEnv.popup()?.isShowing == true && MoneyEnv.popup()!!.contentView.findViewById<View>(R.id.tv_num) != null }
        assertEquals("0.15", pop<TextView>(R.id.tv_num).text.toString())
        assertTrue(SPFAppConfig.showFriendContributePopToday)
        tap(pop(R.id.tv_action))
        assertTrue(MoneyEnv.frag<FragFriendWithdraw>(home) != null)
        // Back on tab 3 the same day, the server's pendingShare must stay 100, so the second visit
        // is expected not to claim it.
        me.pendingShare = 100f
        tabs.getTabAt(0)!!.select()
        MoneyEnv.idle()
        tabs.getTabAt(3)!!.select()
        MoneyEnv.advance(1000)
        assertEquals(100f, me.pendingShare)
    }

    @Test
    @Config(shadows = [ShadowQrImageView::class])
    fun shareCardCarriesTheInviteQrCode() {
        val me = MoneyEnv.login("fr_share")
        val friends = openFriends(MoneyEnv.home())
        // Cleared after the page opens, so only a bitmap set after the invite tap counts.
        ShadowQrImageView.qr = null
        tap(friends.requireView().findViewById(R.id.iv_friend_invite))
        // 20 s wall-clock limit instead of the default 10 s.
        MoneyEnv.waitFor(20000) { ShadowQrImageView.qr != null }
        val bm = ShadowQrImageView.qr!!
        // Copies ARGB pixels for RGBLuminanceSource; PURE_BARCODE tells the reader the image holds
        // only the code.
        val px = IntArray(bm.width * bm.height).also { bm.getPixels(it, 0, bm.width, 0, 0, bm.width, bm.height) }
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bm.width, bm.height, px))),
            mapOf(DecodeHintType.PURE_BARCODE to true)).text
        // The expected text carries the URL-encoded nickname and avatar, with the user id as the
        // code, the same value the invite-code field shows.
        assertEquals("http://share.example/web/page.html?userName=${Uri.encode(me.nickname)}&userCode=${me.id}&userAvatar=${Uri.encode(me.headImgUrl)}", text)
    }
}
