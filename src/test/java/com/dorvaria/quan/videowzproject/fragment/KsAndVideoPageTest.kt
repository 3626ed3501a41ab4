package com.dorvaria.quan.videowzproject.fragment

import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.dorvaria.quan.videowzproject.TestEnv
import com.dorvaria.quan.videowzproject.activity.ActivityHome
import com.dorvaria.quan.videowzproject.fragment.DramaKit.idle
import com.dorvaria.quan.videowzproject.fragment.DramaKit.launchHome
import com.dorvaria.quan.videowzproject.fragment.DramaKit.popup
import com.dorvaria.quan.videowzproject.fragment.DramaKit.textView
import com.dorvaria.quan.videowzproject.fragment.DramaKit.v
import com.dorvaria.quan.videowzproject.spf.SPFAppConfig
import com.dorvaria.quan.videowzproject.spf.SPFDramaEpisode
import com.google.android.material.tabs.TabLayout
import com.shortreel.android.wzjc.R
import com.shortreel.android.wzjc.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wzjc.barrage.core.controller.WzjcDanmakuView

@RunWith(RobolectricTestRunner::class)
class KsAndVideoPageTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestEnv.server }
    }

    @After fun restore() { DramaKit.server.config.showDPDramaVersion = 1 }

    private fun ksShow(act: ActivityHome) = DramaKit.frag(act, FragDramaShowKS::class.java.name)

    private fun openTube(act: ActivityHome, name: String): FragDramaShowKS {
        val page = DramaKit.frag(act, "f0") as FragDramaKS
        TestEnv.waitFor { page.view?.let { textView(it, name) } != null }
        textView(page.requireView(), name)!!.performClick()
        TestEnv.waitFor { ksShow(act)?.view?.let { textView(it, "第1集") } != null }
        return ksShow(act) as FragDramaShowKS
    }

    private fun playing(f: FragDramaShowKS, ep: Int) = textView(f.requireView(), "第${ep}集") != null

    @Test
    fun ksTubeOpensPlayerPausedByOverlayAndLeftByIntercept() {
        val (act, _) = launchHome(0)
        val f = openTube(act, "龙王赘婿")
        f.v<View>(R.id.rl_video_withdraw).performClick()
        idle(100)
        assertNotNull(textView(f.requireView(), "暂停"))
        idle(600)
        DramaKit.frag(act, FragCashV2::class.java.name)!!.v<View>(R.id.v_close_holder).performClick()
        idle(100)
        assertNull(textView(f.requireView(), "暂停"))
        textView(f.requireView(), "返回")!!.performClick()
        idle(100)
        assertNull(ksShow(act))
    }

    @Test
    fun ksLockedEpisodeUnlocksTwoByRewardVideoOrGoesBackOnCancel() {
        val (act, user) = launchHome(0)
        val f = openTube(act, "神医下山")
        repeat(3) { textView(f.requireView(), "下一集")!!.performClick(); idle(100) }
        assertEquals("神医下山-第4集", popup()!!.contentView.findViewById<TextView>(R.id.tv_title).text.toString())
        popup()!!.contentView.findViewById<View>(R.id.iv_close).performClick()
        idle(100)
        assertTrue(playing(f, 3))
        textView(f.requireView(), "下一集")!!.performClick()
        idle(600)
        val coins = user.coins
        popup()!!.contentView.findViewById<View>(R.id.tv_action).performClick()
        TestEnv.waitFor { popup()?.contentView?.findViewById<View>(R.id.iv_normal_get) != null }
        assertTrue(user.coins > coins)
        assertFalse(SPFDramaEpisode.isEpisodeLockKS(8203, 4) || SPFDramaEpisode.isEpisodeLockKS(8203, 5))
        idle(600)
        popup()!!.contentView.findViewById<View>(R.id.iv_normal_get).performClick()
        idle(100)
        assertTrue(playing(f, 4))
        idle(5_100)
        TestEnv.waitFor { DramaKit.claims(user, "looping_short") == 1 }
    }

    @Suppress("UNCHECKED_CAST")
    private fun texts(dv: WzjcDanmakuView): List<String> {
        fun field(name: String) = WzjcDanmakuView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(dv)
        return synchronized(field("lock")) {
            listOf("pending", "showing").flatMap { n -> (field(n) as List<Any>).map { it.javaClass.getField("content").get(it).toString() } }
        }
    }
}
