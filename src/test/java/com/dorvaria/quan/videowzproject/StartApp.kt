/*
 * Launches the manifest's launcher activity against the stub server and prints what is on screen,
 * serving as a start command rather than a check.
 */
package com.dorvaria.quan.videowzproject

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import java.io.File

/**
 * The start command (README "Start"): the replacement server (before the Application), then the launcher activity from the manifest,
 * then the texts on screen (and target/start-screen.png under native graphics). Not matched by surefire's
 * default test names, so it runs only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestEnv.server }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent names the launcher component; it is null, and the !! throws, if the
        // manifest declares none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<Activity>
        Robolectric.buildActivity(cls, launch).setup()
        // The condition already holds, so this only idles the main looper once more.
        TestEnv.waitFor { true }
        println("server: ${TestEnv.server.base()}   launcher: ${cls.name}")
        val wm = WindowManagerGlobal.getInstance()
        // Every window root is listed, popups and dialogs as well as the activity's own window.
        val roots = wm.viewRootNames.map { wm.getRootView(it) }
        roots.forEach { println("[${it.javaClass.simpleName}] " + texts(it).joinToString(" | ")) }
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) {
            // The bitmap takes the first root's size and every root draws onto it in order, so
            // later windows paint over earlier ones.
            val bmp = Bitmap.createBitmap(roots[0].width, roots[0].height, Bitmap.Config.ARGB_8888)
            roots.forEach { it.draw(Canvas(bmp)) }
            File("target/start-screen.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: target/start-screen.png")
        } else println("screenshot: with -Drobolectric.graphicsMode=NATIVE")
    }

    /**
     * Collects non-blank texts depth first, skipping any view that is not shown together with all
     * its children.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
