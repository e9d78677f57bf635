package com.renvotec.customer

import android.app.Activity
import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import com.renvotec.customer.feature.main.MainActivity
import com.renvotec.stub.BackendStandIn
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

const val STUDENT = "0012345678"

/** Each test: the app under Robolectric against its own backend stand-in, fresh from test-data.json. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected lateinit var standIn: BackendStandIn
    protected val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        standIn = startStandIn()
    }

    @After
    fun stopServer() {
        standIn.stop()
    }

    protected fun restartStandIn(edit: (JsonObject) -> Unit) {
        standIn.stop()
        standIn = startStandIn(edit = edit)
    }

    /** What CustomerLoginActivityViewModel keeps after a login. */
    protected fun loggedIn(nationalCode: String = STUDENT) {
        app.getSharedPreferences("login", 0).edit().putBoolean("student_login", true)
            .putString("national_code", nationalCode).putString("full_name", "سارا احمدی").commit()
    }

    protected fun <A : Activity> launch(type: Class<A>): A = Robolectric.buildActivity(type).setup().get()

    /** A tap on the row at position, as a finger gives it. */
    protected fun tapRow(list: RecyclerView, position: Int) {
        idleUntil { list.layoutManager?.findViewByPosition(position) != null }
        val row = list.layoutManager!!.findViewByPosition(position)!!
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            list.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }

    /** The texts of the row at position, once the list has laid it out. */
    protected fun rowTexts(list: RecyclerView, position: Int): List<String> {
        idleUntil { list.layoutManager?.findViewByPosition(position) != null }
        return visibleTexts(list.layoutManager!!.findViewByPosition(position)!!)
    }

    /** MainActivity after a tap on drawer row position, and the screen it opened. */
    protected fun openFromDrawer(position: Int): Pair<MainActivity, Fragment> {
        val main = launch(MainActivity::class.java)
        fun shown() = main.supportFragmentManager.findFragmentById(R.id.main_fragment_frame)
        idleUntil { shown()?.isResumed == true }
        val first = shown()
        tapRow(main.findViewById(R.id.coach_drawer_list_rv), position)
        idleUntil { shown() != first && shown()?.isResumed == true }
        return main to shown()!!
    }

    protected fun titleOf(main: MainActivity) = main.findViewById<TextView>(R.id.title_tv).text.toString()

    protected fun latestDialog(): AlertDialog? = ShadowDialog.getLatestDialog() as AlertDialog?

    protected fun messageOf(dialog: AlertDialog?) =
        dialog?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** A pull to refresh, as SwipeRefreshLayout shows its spinner and reports it to its listener. */
    protected fun pullToRefresh(layout: SwipeRefreshLayout) {
        layout.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
