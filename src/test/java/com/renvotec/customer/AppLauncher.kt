package com.renvotec.customer

import android.app.Activity
import com.renvotec.stub.BackendStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Starts the app as its users meet it: the backend stand-in on this machine with the data file
 * -Dstub.data (stubs/data/sample.json unless given), then the manifest's launcher activity under
 * Robolectric, the app's host; prints what the screen shows. Not a test: run it with
 * mvn -B -q test -Dtest=AppLauncher [-Dstub.data=FILE]
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun start() {
        val standIn: BackendStandIn = startStandIn(System.getProperty("stub.data", "stubs/data/sample.json"))
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, intent).setup().get()
        val content = activity.findViewById<android.view.View>(android.R.id.content)
        idleUntil { visibleTexts(content).size > 2 }
        println("== ${activity.javaClass.simpleName} (${app.applicationInfo.loadLabel(app.packageManager)})")
        visibleTexts(content).forEach(::println)
        standIn.stop()
    }
}
