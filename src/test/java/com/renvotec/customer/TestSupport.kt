package com.renvotec.customer

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.microsoft.appcenter.AppCenter
import com.renvotec.framwork.network.BaseApi
import com.renvotec.stub.BackendStandIn
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Starts the backend stand-in on a free loopback port with the given data (edited first, if asked)
 * and points the app's BaseApi and AppCenter's log address at it, so that nothing leaves this machine.
 */
fun startStandIn(dataFile: String = "src/test/resources/test-data.json", edit: (JsonObject) -> Unit = {}): BackendStandIn {
    val data = JsonParser().parse(File(dataFile).readText()).asJsonObject.also(edit)
    val file = File.createTempFile("stand-in", ".json").apply { deleteOnExit(); writeText(data.toString()) }
    return BackendStandIn(0, file.toPath()).also {
        System.setProperty(BaseApi.BASE_URL_PROPERTY, it.url())
        AppCenter.setLogUrl(it.url())
    }
}

/**
 * Runs the main looper, as a device's main thread runs, until the condition holds: work posted
 * from Dispatchers.IO shows only then.
 */
fun idleUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
    }
}

/** The texts a person sees under root, in layout order. */
fun visibleTexts(root: View): List<String> = when {
    !root.isShown -> emptyList()
    root is TextView -> listOf(root.text.toString()).filter { it.isNotBlank() }
    root is ViewGroup -> (0 until root.childCount).flatMap { visibleTexts(root.getChildAt(it)) }
    else -> emptyList()
}
