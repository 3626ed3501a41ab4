/*
 * Unit-checks small helpers under Robolectric: DialogUtils' money and take-money dialogs, the
 * WeChat receiver registration, danmaku after release, and the step permission below API 29. It
 * also covers FontUtlis spans, UtilAudio playback, BaseSp storage and fixed cases of UtilSign and
 * MoneyUtils. Most tests build a bare Activity, call the helper directly, and read results from
 * views, shadows or a reflected private field. The class hook only reads TestEnv.server, so shared
 * setup runs first.
 */
package com.dorvaria.quan.videowzproject.utils

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.dorvaria.quan.videowzproject.TestEnv
import com.dorvaria.quan.videowzproject.fragment.ModuleWorkEnum
import com.dorvaria.quan.videowzproject.spf.BaseSp
import com.dorvaria.quan.videowzproject.utils.danmu.DanmuControl
import com.dorvaria.quan.videowzproject.utils.danmu.DanmuMessage
import com.dorvaria.quan.videowzproject.view.dialog.DialogEnum
import com.dorvaria.quan.videowzproject.view.dialog.DialogListener
import com.dorvaria.quan.videowzproject.view.dialog.DialogUtils
import com.shortreel.android.wzjc.R
import com.tencent.mm.opensdk.constants.ConstantsAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import wzjc.barrage.core.controller.WzjcDanmakuView

@RunWith(RobolectricTestRunner::class)
class AppHelpersTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestEnv.server }
    }

    @Test
    fun moneyDialogShowsTitleAndReportsShowGetAndDismiss() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()
        // Each callback appends its name to events, so the test checks both which callbacks ran
        // and their order.
        val utils = DialogUtils().apply {
            setMoneyListener(object : DialogListener.DialogBaseListener {
                override fun dialogShowAd(dialogEnum: DialogEnum, moduleEnum: ModuleWorkEnum) { events += "ad" }
                override fun dialogUpdateMoney(dialogEnum: DialogEnum, money: TextView, moneyReward: TextView, moduleEnum: ModuleWorkEnum) {
                    // Writes the amount itself; reading +88 back from money_tx shows the dialog
                    // passes its own money view here.
                    money.text = "+88"; events += "update"
                }
                override fun dialogGetCoin(dialogEnum: DialogEnum, moduleEnum: ModuleWorkEnum) { events += "get" }
                override fun dialogOnClickDismiss(dialogEnum: DialogEnum, moduleEnum: ModuleWorkEnum) {}
            })
            setWasDisListener(object : DialogListener.DialogWasDListener {
                override fun dialogDismiss(dialogEnum: DialogEnum, moduleEnum: ModuleWorkEnum) { events += "dismiss" }
            })
        }
        val dialog = utils.getMoneyDialog2(activity, ModuleWorkEnum.DIALOG_TASK_MONEY)
        dialog.show()
        // Waits rather than asserting at once, so the update callback may come on a later looper
        // turn.
        TestEnv.waitFor { events.contains("update") }
        assertEquals("每日任务奖励", dialog.findViewById<TextView>(R.id.money_dialog_title).text.toString())
        assertEquals("+88", dialog.findViewById<TextView>(R.id.money_tx).text.toString())
        // The click is expected to report get, then dismiss through the dismiss listener, and
        // close the dialog; ad must never appear in this flow.
        dialog.findViewById<TextView>(R.id.get_coin_tx).performClick()
        TestEnv.waitFor { events.contains("dismiss") }
        assertEquals(listOf("update", "get", "dismiss"), events)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun takeMoneyDialogReportsItsOwnTypeOnShow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val shown = mutableListOf<DialogEnum>()
        val utils = DialogUtils().apply {
            setWasSisListener(object : DialogListener.DialogWasSListener {
                override fun dialogShow(dialogEnum: DialogEnum, moduleEnum: ModuleWorkEnum) { shown += dialogEnum }
            })
        }
        utils.getTakeMoneySuccessDialog(activity, ModuleWorkEnum.DIALOG_TASK_MONEY).show()
        // Only the show listener is set; exactly one show with DIALOG_TAKE_MONEY is expected.
        TestEnv.waitFor { shown.isNotEmpty() }
        assertEquals(listOf(DialogEnum.DIALOG_TAKE_MONEY), shown)
    }

    @Test
    fun weChatRefreshReceiverIsRegisteredOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Two calls must leave one receiver for ACTION_REFRESH_WXAPP on the application, not one
        // per call.
        repeat(2) { UtilWeChat.regWeChat(activity) }
        assertEquals(1, shadowOf(activity.application).registeredReceivers.count { it.intentFilter.hasAction(ConstantsAPI.ACTION_REFRESH_WXAPP) })
    }

    @Test
    fun danmakuWithoutAKeywordIsShownAndNoneIsAddedAfterRelease() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = WzjcDanmakuView(activity)
        val control = DanmuControl(activity).apply { attachView(view) }
        // A message with an empty keyword still lands in the view's pending list.
        control.addDanmu(DanmuMessage(0, 1, "", R.drawable.defult_head, "恭喜张三"), 0)
        // Reads the private pending field by reflection, so renaming that field breaks this test.
        val pending = WzjcDanmakuView::class.java.getDeclaredField("pending").apply { isAccessible = true }
        assertEquals(1, (pending.get(view) as List<*>).size)
        control.release() // a worker still adding the batch reaches addDanmu after this
        // release already emptied pending, and this later add must leave it at 0.
        control.addDanmu(DanmuMessage(0, 2, "", R.drawable.defult_head, "恭喜李四提现1.0元"), 1)
        assertEquals(0, (pending.get(view) as List<*>).size)
    }

    @Test
    fun stepPermissionNeedsNoGrantBeforeApi29() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var ran = false
        val sdk = Build.VERSION.SDK_INT
        try {
            // SDK_INT is 28 only for this call, and finally restores the real level for later
            // tests. The callback must run synchronously, since ran is checked straight after.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
            PermissionUtil.checkStepPermission(activity, 1) { ran = true }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        assertTrue(ran)
    }

    @Test
    fun fontSpanColoursOnlyAPresentSubstring() {
        val tv = TextView(RuntimeEnvironment.getApplication())
        // The only span starts at 4, where the key first occurs in the text.
        FontUtlis.toShowSpan("连续签到3天", "3天", tv, "#FF0000")
        val spans = (tv.text as Spanned).let { it.getSpans(0, it.length, ForegroundColorSpan::class.java).map { s -> it.getSpanStart(s) } }
        assertEquals(listOf(4), spans)
        // With the key absent, the text is still set unchanged.
        FontUtlis.toShowSpan("连续签到", "7天", tv, "#FF0000")
        assertEquals("连续签到", tv.text.toString())
    }

    @Test
    fun audioStartsThePreparedPlayer() {
        val context = RuntimeEnvironment.getApplication()
        val uri = "file:///sdcard/coin.wav"
        // ShadowMediaPlayer needs media info for a data source before it can prepare it: a
        // duration of 500 and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(uri)), ShadowMediaPlayer.MediaInfo(500, 0))
        assertTrue(UtilAudio.showSoundByRaw(context, uri)!!.isPlaying)
        // The raw resource is a different data source, so a provider answers for any source.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        assertTrue(UtilAudio.showSoundByRawReturn(context, R.raw.tap_button)!!.isPlaying)
    }

    @Test
    fun baseSpRoundTripsValuesAndStoresOtherTypesAsText() {
        val sp = BaseSp("helpers")
        // The int round-trips as an int, while the list comes back as its toString, [1, 2].
        sp.setValue("n", 3)
        sp.setValue("list", listOf(1, 2))
        assertEquals(3, sp.getIntValue("n", 0))
        assertEquals("[1, 2]", sp.getStringValue("list"))
        // After clearAll, getIntValue falls back to the default 0.
        sp.clearAll()
        assertEquals(0, sp.getIntValue("n", 0))
    }

    @Test
    fun signDateDifferenceAndMoneyRules() {
        // Dates as yyyyMMdd strings: 1 to 3 January passes with 2, a later-first pair fails, and
        // an unparsable date gives false rather than throwing.
        assertTrue(UtilSign.dateDifference("20240101", "20240103", 2))
        assertFalse(UtilSign.dateDifference("20240103", "20240102", 2))
        assertFalse(UtilSign.dateDifference("bad", "20240102", 1))
        assertEquals(200, MoneyUtils.toAllMoneyParse(150))
        assertEquals(230, MoneyUtils.toPartMoneyPares(500))
        assertEquals("-1", MoneyUtils.toShowRemainMin(3600))
    }
}
