/*
 * Gathers app-wide helpers: log tag constants and logging entry points, soft keyboard hiding,
 * clipboard copying, and launching other apps or the in-app web screen. The launch helpers do
 * nothing for a null context. They add FLAG_ACTIVITY_NEW_TASK so a non-Activity context can start
 * them. They either swallow launch failures or turn them into a toast.
 */
package com.dorvaria.quan.videowzproject.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.aa.base.toast
import com.dorvaria.quan.videowzproject.activity.ActivityWeb

object UtilCommon
{
    val TAG = "yuzhou"
    var API_TAG = "ncapi"
    var API_TIME = "boxtime"
    var API_TASK = "mytask"
    var API_Ad = "topAd"
    var TAG_ECPM = "ecpm"
    var TAG_VIEDO_TIME = "CJY=="
    var TAG_SPLASH = "TAG_SPLASH"
    private const val COMMON_TAG = "CJY=="
    private const val EMAIL = "support@contact.example"

    @JvmStatic
    fun d(msg: Any): Unit
    {
    }

    @JvmStatic
    fun videoTime(msg: Any): Unit
    {
    }

    @JvmStatic
    @JvmOverloads
    fun printLog(tag: String = COMMON_TAG, msg: Any): Unit
    {
    }

    /**
     * 隐藏软键盘
     */
    fun hideSoftInput(context: Context, view: View)
    {
        // runCatching swallows any failure, such as a view with no window token, so the keyboard
        // is simply left as it is.
        runCatching {
            val manager: InputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * 复制内容到剪贴板
     */
    fun copyContent2Clipboard(context: Context?, label: String, content: String)
    {
        // With a null context the safe cast gives null, so the clip is built but never set.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip: ClipData = ClipData.newPlainText(label, content)
        clipboard?.setPrimaryClip(clip)
    }

    /**
     * 加入QQ群
     */
    fun joinQQGroup(context: Context?, key: String)
    {
        if (context != null)
        {
            try
            {
                val intent = Intent()
                // The key is appended as the last value inside an already percent-encoded query,
                // so it is inserted as given.
                intent.data =
                    Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D$key")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
            catch (e: Exception)
            {
                // Also shown when no installed app handles the scheme, because startActivity then
                // throws.
                toast("未安装手机qq或安装的版本暂不支持~")
            }
        }
    }

    /**
     * 联系我们
     */
    fun contactUs(context: Context?)
    {
        if (context != null)
        {
            val content = "请发送邮件至：${EMAIL}"
            runCatching {
                // ACTION_SENDTO with a bare mailto: limits the chooser to email apps and puts the
                // address in EXTRA_EMAIL.
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(EMAIL))
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            }.onFailure {
                // If no email app can take the intent, the address is shown as text instead.
                toast(content)
            }
        }
    }

    /**
     * 打开网页
     */
    fun openWebUrl(context: Context?, title: String, url: String)
    {
        if (context != null)
        {
            runCatching {
                // ActivityWeb.startActivity takes the url before the title, the reverse of this
                // method's parameters. Failures are dropped silently.
                ActivityWeb.startActivity(context,url,title)
            }
        }
    }

    /**
     * 隐私协议
     */
    fun openPrivacy(context: Context?) = openWebUrl(context,"隐私说明","http://files.example/docs/privacy_policy.html")

    /**
     * 协议
     */
    fun openTermOfUse(context: Context?) = openWebUrl(context,"用户协议","http://files.example/docs/user_agreement.html")
}
