/*
 * Tests MainActivity for a logged-in student. It checks the header name, the ten-row drawer and
 * the status screen shown first. It also covers opening each screen from the drawer, the
 * unread-count badges, the update prompt and AppCenter start-up. badge reads the count view of a
 * drawer row and returns null while that row is not laid out.
 */
package com.renvotec.customer.feature.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.renvotec.customer.AppTest
import com.renvotec.customer.R
import com.renvotec.customer.feature.contract.ContractFragment
import com.renvotec.customer.feature.exam.fragment.RealExamFragment
import com.renvotec.customer.feature.exam.fragment.RegulationExamFragment
import com.renvotec.customer.feature.myclasses.fragment.MyNewRealClassesFragment
import com.renvotec.customer.feature.myclasses.fragment.MyTheoryClassesFragment
import com.renvotec.customer.feature.mystatus.MyStatusFragment
import com.renvotec.customer.feature.password.ChangePasswordFragment
import com.renvotec.customer.feature.rate.fragment.RateToTeacherFragment
import com.renvotec.customer.idleUntil
import com.renvotec.framwork.privatemessage.fragment.PrivateMessageFragment
import com.renvotec.framwork.publicmessage.fragment.PublicMessageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MainActivityTest : AppTest() {

    private fun badge(main: MainActivity, position: Int): TextView? =
        main.findViewById<RecyclerView>(R.id.coach_drawer_list_rv).layoutManager!!
            .findViewByPosition(position)?.findViewById(R.id.count_tv)

    @Test
    fun showsNameDrawerAndStatusFirstAndExitFinishes() {
        loggedIn()
        val main = launch(MainActivity::class.java)
        assertEquals("سارا احمدی", main.findViewById<TextView>(R.id.user_profile).text.toString())
        // Ten rows, matching the ten screens listed in the next test.
        assertEquals(10, main.findViewById<RecyclerView>(R.id.coach_drawer_list_rv).adapter!!.itemCount)
        // The status screen is added asynchronously, so the title is read only once that screen is
        // in the frame.
        idleUntil { main.supportFragmentManager.findFragmentById(R.id.main_fragment_frame) is MyStatusFragment }
        assertEquals(main.getString(R.string.my_statuse), titleOf(main))
        main.findViewById<View>(R.id.fragment_coach_main_exit_layout).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun eachDrawerRowOpensItsScreenWithItsTitle() {
        loggedIn()
        val main = launch(MainActivity::class.java)
        // The pairs follow the drawer's row order, so the row at index i must open the i-th screen
        // and set its title.
        val screens = listOf(
            MyTheoryClassesFragment::class.java to R.string.theory_classes,
            MyNewRealClassesFragment::class.java to R.string.real_classes_cities,
            RateToTeacherFragment::class.java to R.string.rate_to_teacher,
            RegulationExamFragment::class.java to R.string.regulations_exam,
            RealExamFragment::class.java to R.string.real_exam,
            PublicMessageFragment::class.java to R.string.public_messages,
            PrivateMessageFragment::class.java to R.string.private_messages,
            MyStatusFragment::class.java to R.string.my_statuse,
            ChangePasswordFragment::class.java to R.string.change_password,
            ContractFragment::class.java to R.string.agreement
        )
        screens.forEachIndexed { position, (screen, title) ->
            tapRow(main.findViewById(R.id.coach_drawer_list_rv), position)
            // Waits for the exact class in the resumed state, because the previous screen can
            // still be in the frame just after the tap.
            idleUntil {
                val shown = main.supportFragmentManager.findFragmentById(R.id.main_fragment_frame)
                shown?.javaClass == screen && shown.isResumed
            }
            assertEquals(main.getString(title), titleOf(main))
        }
    }

    @Test
    fun badgesShowUnreadCountsAndRefreshAfterPrivateMessagesAreRead() {
        loggedIn()
        val main = launch(MainActivity::class.java)
        // Rows 6 and 5 show the unread private and public counts; row 0 has no count and hides its
        // badge.
        idleUntil { badge(main, 6)?.visibility == View.VISIBLE }
        assertEquals("2", badge(main, 6)!!.text.toString())
        assertEquals("2", badge(main, 5)!!.text.toString())
        assertEquals(View.GONE, badge(main, 0)!!.visibility)

        tapRow(main.findViewById(R.id.coach_drawer_list_rv), 6)
        idleUntil { main.supportFragmentManager.findFragmentById(R.id.main_fragment_frame) is PrivateMessageFragment }
        val list = main.findViewById<RecyclerView>(R.id.private_message_list_rv)
        val spinner = main.findViewById<View>(R.id.private_message_pb)
        // Waits until all three private messages have loaded, which marks them read on the server,
        // before refreshing.
        idleUntil { list.adapter?.itemCount == 3 && spinner.visibility == View.GONE }
        // The stand-in answers nothing while its lock is held, so the refresh's start (which asks
        // for the counts) reaches the screen before its end can take that start's place.
        synchronized(standIn) {
            pullToRefresh(main.findViewById(R.id.private_message_srl))
            idleUntil { spinner.visibility == View.VISIBLE }
        }
        // After the refresh the private badge hides because nothing is unread, while the public
        // badge stays at 2.
        idleUntil { badge(main, 6)?.visibility == View.GONE }
        assertEquals("2", badge(main, 5)!!.text.toString())
    }

    @Test
    fun versionPromptOnlyAboveVersionTwo() {
        loggedIn()
        val current = launch(MainActivity::class.java)
        idleUntil { badge(current, 6)?.visibility == View.VISIBLE }
        // With the version id from the test data no prompt may appear; idling for 300 ms gives a
        // late prompt time to show.
        val until = System.currentTimeMillis() + 300
        idleUntil { System.currentTimeMillis() > until }
        assertNull(latestDialog())

        // A version id of 3 on the server makes the app show the update prompt.
        restartStandIn { it.getAsJsonObject("version").addProperty("id", 3) }
        val old = launch(MainActivity::class.java)
        idleUntil { latestDialog()?.isShowing == true }
        assertTrue(messageOf(latestDialog())!!.startsWith("نسخه جدیدی از برنامه موجود است"))
        // The positive button opens an .apk link through a VIEW intent.
        latestDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { shadowOf(old).peekNextStartedActivity() != null }
        val download = shadowOf(old).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, download.action)
        assertTrue(download.data.toString().endsWith(".apk"))

        // A further launch shows the prompt again, and its negative button finishes the activity.
        val again = launch(MainActivity::class.java)
        idleUntil { latestDialog()?.isShowing == true && !old.isFinishing }
        latestDialog()!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idleUntil { again.isFinishing }
    }

    @Test
    fun startsUsageReporting() {
        loggedIn()
        launch(MainActivity::class.java)
        // Launching main configures AppCenter and enables Analytics and Crashes; startStandIn has
        // already pointed AppCenter's log address at the local server.
        assertTrue(AppCenter.isConfigured())
        assertTrue(Analytics.isEnabled().get())
        assertTrue(Crashes.isEnabled().get())
    }
}
