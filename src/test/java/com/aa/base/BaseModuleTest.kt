/*
 * Robolectric tests drive a minimal BaseActivity subclass, whose binding wraps an empty
 * FrameLayout and which records the type of each event it receives. They cover when askPermission
 * runs its block or requests permissions, how EventLiveData delivers a message and rebroadcasts a
 * permission result, and AppSp's accumulating values. Process-wide state such as PlayerCheck
 * settings and AppSp storage is set or cleared inside each test that relies on it.
 */
package com.aa.base

import android.Manifest
import android.app.Application
import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.aa.base.event.EventLiveData
import com.aa.base.event.EventMessage
import com.aa.base.sp.AppSp
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class BindingActivity : BaseActivity<ViewBinding>() {
    val events = ArrayList<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }
    /**
     * An anonymous ViewBinding around a new FrameLayout, so no layout resource is needed.
     */
    override fun initBinding() = FrameLayout(this).let { root -> object : ViewBinding { override fun getRoot() = root } }
    override fun initLogic(savedInstanceState: Bundle?) {}
    override fun messageEvent(event: EventMessage) { events += event.type }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseModuleTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val camera = arrayOf(Manifest.permission.CAMERA)

    @Test
    fun askPermissionRunsWhenGrantedElseRequests() {
        PlayerCheck.init(app, false, false)
        val activity = Robolectric.buildActivity(BindingActivity::class.java).setup().get()
        var ran = 0
        // Without the permission the block does not run and a request for exactly CAMERA is made.
        activity.askPermission(camera, 7) { ran++ }
        assertEquals(0, ran)
        assertArrayEquals(camera, shadowOf(activity).lastRequestedPermission.requestedPermissions)

        // After PlayerCheck.init with true as its second argument, askPermission also requests
        // READ_PHONE_STATE.
        PlayerCheck.init(app, true, false)
        activity.askPermission(camera, 8)
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())

        // Once CAMERA is granted, askPermission runs the block at once and ran goes from 0 to 1.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        activity.askPermission(camera, 9) { ran++ }
        assertEquals(1, ran)
    }

    @Test
    fun eventLiveDataDeliversOnceAndPermissionResultIsRebroadcast() {
        val got = ArrayList<EventMessage?>()
        val observer = Observer<EventMessage?> { got += it }
        EventLiveData.observeForever(observer)
        // LiveData may hand a new observer the current value at once, so the list is cleared
        // before sending.
        got.clear()
        EventLiveData.sendEvent("t", 1, "a")
        EventLiveData.removeObserver(observer)
        // Two deliveries: the message itself, then a null, as the last assertion checks.
        assertEquals(2, got.size)
        val msg = got[0]!!
        assertEquals(listOf(1, "a"), msg.listAny)
        // getDefaultObj yields the first sent argument, 1.
        assertEquals(1, msg.getDefaultObj())
        // getContentIfNotHandled returns the message once and null afterwards.
        assertSame(msg, msg.getContentIfNotHandled())
        assertNull(msg.getContentIfNotHandled())
        assertNull(got.last())

        val activity = Robolectric.buildActivity(BindingActivity::class.java).setup().get()
        activity.onRequestPermissionsResult(3, camera, intArrayOf(0))
        // Draining the main looper lets the rebroadcast reach messageEvent before the assertion.
        shadowOf(activity.mainLooper).idle()
        assertEquals(listOf(EventLiveData.EVENT_PERMISSION_RESULT), activity.events)
    }

    @Test
    fun appSpRoundTrip() {
        PlayerCheck.init(app, false, false)
        // Clearing first makes the values start from zero: addAdShowTimes returns 1 then 2, and
        // addLTV0Value accumulates 1.5 then 2.5.
        AppSp.clearAll()
        assertEquals(1, AppSp.addAdShowTimes())
        assertEquals(2, AppSp.addAdShowTimes())
        assertEquals(1.5f, AppSp.addLTV0Value(1.5f), 0f)
        assertEquals(2.5f, AppSp.addLTV0Value(1f), 0f)
        AppSp.setIsInitReyun(true)
        assertTrue(AppSp.getIsInitReyun())
    }
}
