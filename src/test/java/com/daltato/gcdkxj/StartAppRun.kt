package com.daltato.gcdkxj

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.api.BaseUrlHolder
import appserver.AppServer
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ARouterTables
import testsupport.ShadowMMKV
import java.net.URI
import java.time.Duration

/**
 * The start of the app under Robolectric, as the README's start command runs it (its name is
 * outside surefire's default test patterns, so only -Dtest=StartAppRun runs it): the Application and the launcher come from the manifest; the launcher's
 * consent is accepted, the guide is passed, and the screen reached is printed view by view.
 * The server replacement answers on the port of the base-URL setting from before the app is created, and
 * ARouter gets the route tables a device's dex scan finds; the run ends with the calls the server answered
 * and the screen the invite route opens.
 * MMKV's native library is not there on the host JVM: its values are kept in memory (ShadowMMKV).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv"])
class StartAppRun {

    companion object {
        private lateinit var server: AppServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            val url = System.getProperty(BaseUrlHolder.PROPERTY_BASE_URL) ?: BaseUrlHolder.DEFAULT_BASE_URL
            server = AppServer.start(URI(url).port)
            println("Server replacement: ${server.url()}")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        ARouterTables.register()

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcherName = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name
        launch.setClassName(app, launcherName)
        var activity: FragmentActivity = startActivity(launcherName, launch)

        // Follow the screens: accept a dialog (its right button), press the single button, or wait
        // for the launcher's delay, until a screen opens no other one.
        repeat(5) {
            idle()
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()
            if (dialog != null) {
                println("Dialog on ${activity.javaClass.simpleName}: ${dialog.javaClass.simpleName}")
                dialog.dialog?.window?.decorView?.let { print(it, "  ") }
                dialog.dialog?.findViewById<View>(idOf(activity, "tvRight"))?.performClick()
            } else {
                activity.findViewById<View>(idOf(activity, "tvAuthorizationBtn"))?.performClick()
            }
            idle()
            val next = shadowOf(activity).nextStartedActivity ?: return@repeat
            activity = startActivity(next.component!!.className, next)
        }

        println("Screen reached: ${activity.javaClass.name}")
        print(activity.findViewById<View>(android.R.id.content)!!, "  ")

        // The invite entry's route, opened from the home screen; ARouter's interceptors run on its own thread.
        val route = "/gcdkxj/shareFriend"
        ARouter.getInstance().build(route).navigation(activity)
        val end = System.currentTimeMillis() + 5_000
        var started: Intent? = null
        while (started == null && System.currentTimeMillis() < end) {
            idle()
            started = shadowOf(activity).nextStartedActivity
        }
        println("Route $route opens: ${started?.component?.className}")

        println("Calls the server answered:")
        server.calls().forEach { println("  ${it.method} ${it.path} -> ${it.status}") }
    }

    private fun startActivity(name: String, intent: Intent): FragmentActivity {
        println("-> $name")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<AppCompatActivity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    private fun idOf(activity: FragmentActivity, name: String): Int =
        activity.resources.getIdentifier(name, "id", activity.packageName)

    private fun print(view: View, indent: String) {
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()?.take(60)?.replace('\n', ' ')
        val shown = if (view.visibility == View.VISIBLE) "" else " (hidden)"
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { " \"$it\"" } ?: ""}$shown")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
