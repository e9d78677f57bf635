package com.renvotec.customer.feature

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textfield.TextInputLayout
import com.renvotec.customer.AppTest
import com.renvotec.customer.R
import com.renvotec.customer.STUDENT
import com.renvotec.customer.feature.mystatus.MyStatusFragment
import com.renvotec.customer.feature.password.ChangePasswordFragmentViewModel
import com.renvotec.customer.feature.rate.adapter.RateToTeacherAdapter
import com.renvotec.customer.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The drawer's screens, each opened from its row, against the stand-in's data for the student. */
class DrawerScreensTest : AppTest() {

    /**
     * Runs before each test so every screen loads STUDENT's data;
     * unknownStudentGetsTheServerErrorAsToast overwrites this login with another code.
     */
    @Before
    fun logIn() = loggedIn()

    /**
     * Returns the list only once the screen has set an adapter on it; screens set it
     * asynchronously, so reading adapter!! at once could fail.
     */
    private fun list(view: View, id: Int): RecyclerView = view.findViewById<RecyclerView>(id).also { list ->
        idleUntil { list.adapter != null }
    }

    /**
     * Waits for any toast and returns the newest one's text; a toast left from earlier would end
     * the wait at once, so callers reset ShadowToast first when one may already exist.
     */
    private fun toast(): String? {
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun myStatusShowsThePersonAndRefreshes() {
        // Row 7 is the status screen, whose fields show the student's record.
        val (main, _) = openFromDrawer(7)
        val situation = main.findViewById<TextView>(R.id.status)
        idleUntil { situation.text.isNotEmpty() }
        // Expected values, in order: first name, last name, phone, user type and status.
        assertEquals(
            listOf("سارا", "احمدی", "0211234", "هنرجو", "فعال"),
            listOf(R.id.first_name, R.id.last_name, R.id.phone, R.id.user_type, R.id.status)
                .map { main.findViewById<TextView>(it).text.toString() })
        // Changes the record on the server side, so the new value can appear only through a real
        // reload; the wait below shows that the pull re-fetched it.
        standIn.student(STUDENT).addProperty("situation", "پایان دوره")
        pullToRefresh(main.findViewById(R.id.private_message_srl))
        idleUntil { situation.text.toString() == "پایان دوره" }
    }

    @Test
    fun unknownStudentGetsTheServerErrorAsToast() {
        loggedIn("0000000000")
        openFromDrawer(7)
        assertEquals("خطای سرور: 404", toast())
    }

    @Test
    fun aRefreshThatCannotReachTheServerStopsTheSpinnerAndShowsTheError() {
        // The server is stopped before any screen opens, so each screen's first load fails as
        // well; the loop then checks the manual refresh.
        standIn.stop()
        // Pairs each drawer row with the id of its screen's SwipeRefreshLayout; rows 5, 6 and 7
        // are three screens that share one layout id.
        for ((row, id) in listOf(
            0 to R.id.theory_classes_srl, 3 to R.id.regulation_exam_srl, 4 to R.id.real_exam_srl,
            5 to R.id.private_message_srl, 6 to R.id.private_message_srl, 7 to R.id.private_message_srl
        )) {
            val (_, screen) = openFromDrawer(row)
            val layout = screen.requireView().findViewById<SwipeRefreshLayout>(id)
            // Clears the toast from the failed first load, so the wait below sees only the toast
            // from the refresh.
            ShadowToast.reset()
            pullToRefresh(layout)
            // The spinner must be turned off even though the call failed; otherwise the loop times
            // out here.
            idleUntil { !layout.isRefreshing }
            assertEquals("خطا در ارتباط با سرور", toast())
        }
    }

    @Test
    fun theoryClassesSplitByTypeAndARowOpensTheLmsLogin() {
        // The theory classes are split by type into one regulation class and two driving classes.
        val (main, screen) = openFromDrawer(0)
        val regulation = list(screen.requireView(), R.id.my_regulations_classes_rv)
        assertEquals(1, regulation.adapter!!.itemCount)
        assertEquals(listOf("1403/01/01", "10:00", "استاد الف"), rowTexts(regulation, 0))
        assertEquals(2, list(screen.requireView(), R.id.my_real_classes_rv).adapter!!.itemCount)
        // Clicking a row starts a VIEW intent for the LMS login page rather than opening a screen
        // inside the app.
        regulation.layoutManager!!.findViewByPosition(0)!!.performClick()
        // nextStartedActivity takes the intent that Robolectric recorded instead of launching it.
        val page = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("http://lms.example/login", page.dataString)
    }

    @Test
    fun drivingClassesSplitIntoFiveListsByType() {
        val (_, screen) = openFromDrawer(1)
        val counts = listOf(
            R.id.my_real_classes_rv, R.id.my_compensation_classes_rv, R.id.my_optional_classes_rv,
            R.id.my_supplementary_classes_rv, R.id.my_absent_classes_rv
        ).map { list(screen.requireView(), it).adapter!!.itemCount }
        // The five lists hold 2, 1, 1, 1 and 1 classes, matching the types in the test data.
        assertEquals(listOf(2, 1, 1, 1, 1), counts)
        assertEquals(listOf("d5", "t5", "m5"), rowTexts(list(screen.requireView(), R.id.my_absent_classes_rv), 0))
    }

    @Test
    fun rateATeacherWithStarsAndComment() {
        val (main, screen) = openFromDrawer(2)
        val teachers = list(screen.requireView(), R.id.rate_to_teacher_list_rv)
        assertEquals("مربی یک", rowTexts(teachers, 0).first())
        val row = teachers.layoutManager!!.findViewByPosition(0)!!
        // Reads the drawable resource a star was last set from: gold when chosen, gray otherwise.
        fun star(n: Int) = shadowOf(row.findViewById<ImageView>(listOf(R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5)[n - 1]).drawable).createdFromResId
        // Tapping the third star fills stars 1 to 3 and reveals the comment area.
        row.findViewById<View>(R.id.star3).performClick()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.teacher_comment_l).visibility)
        assertEquals(listOf(1, 1, 1, 0, 0).map { if (it == 1) R.drawable.ic_baseline_star_rate_gold_24 else R.drawable.ic_baseline_star_rate_gray_24 },
            (1..5).map { star(it) })
        // Cancel hides the comment area and resets the stars, star 1 included.
        row.findViewById<Button>(R.id.cancel_b).performClick()
        assertEquals(View.GONE, row.findViewById<View>(R.id.teacher_comment_l).visibility)
        assertEquals(R.drawable.ic_baseline_star_rate_gray_24, star(1))

        row.findViewById<View>(R.id.star4).performClick()
        row.findViewById<EditText>(R.id.comment_et).setText("خوب")
        row.findViewById<Button>(R.id.comment_b).performClick()
        assertEquals(main.getString(R.string.your_comment_submit_successfully), toast())
        val kept = standIn.student(STUDENT).getAsJsonObject("ranks").getAsJsonObject("7")
        assertEquals(4, kept.get("ranking").asInt)
        assertEquals("خوب", kept.get("title").asString)
    }

    @Test
    fun aRecycledTeacherRowStartsUnrated() {
        val (_, screen) = openFromDrawer(2)
        val teachers = list(screen.requireView(), R.id.rate_to_teacher_list_rv)
        idleUntil { teachers.findViewHolderForAdapterPosition(0) != null }
        // The cast gives the test the holder's view fields, which it then uses directly.
        val holder = teachers.findViewHolderForAdapterPosition(0) as RateToTeacherAdapter.MyViewHolder
        // The row is rated and typed into, then rebound at the same position as a recycled row
        // would be; binding must hide the comment area, empty the text and gray the stars.
        holder.star5.performClick()
        holder.commentEt.setText("خوب")
        (teachers.adapter as RateToTeacherAdapter).onBindViewHolder(holder, 0)
        assertEquals(View.GONE, holder.teacherCommentL.visibility)
        assertEquals("", holder.commentEt.text.toString())
        assertEquals(R.drawable.ic_baseline_star_rate_gray_24, shadowOf(holder.star1.drawable).createdFromResId)
    }

    @Test
    fun regulationExamsListDateCodeResultTurnAndTime() {
        val (_, screen) = openFromDrawer(3)
        val exams = list(screen.requireView(), R.id.my_regulation_exam_rv)
        // A regulation exam row shows date, code, result, turn and time, in that order.
        assertEquals(listOf("1403/02/01", "R-1", "قبول", "2", "09:30"), rowTexts(exams, 0))
    }

    @Test
    fun drivingExamsListDateCodeAndTurn() {
        val (_, screen) = openFromDrawer(4)
        val exams = list(screen.requireView(), R.id.my_real_exam_rv)
        // A driving exam row shows only date, code and turn.
        assertEquals(listOf("1403/03/01", "L-9", "1"), rowTexts(exams, 0))
    }

    @Test
    fun publicMessagesListSubjectAndText() {
        val (_, screen) = openFromDrawer(5)
        val messages = list(screen.requireView(), R.id.private_message_list_rv)
        // The test data holds two public messages; the first row shows the subject, then the text.
        assertEquals(2, messages.adapter!!.itemCount)
        assertEquals(listOf("اطلاعیه", "متن اطلاعیه"), rowTexts(messages, 0))
    }

    @Test
    fun privateMessagesListAndAreMarkedRead() {
        val (_, screen) = openFromDrawer(6)
        val messages = list(screen.requireView(), R.id.private_message_list_rv)
        assertEquals(listOf("پیام دو", "متن دو"), rowTexts(messages, 1))
        // Opening the list alone marks every private message as read on the server; no tap is
        // needed.
        assertEquals(true, standIn.student(STUDENT).getAsJsonArray("privateMessages").all { it.asJsonObject.get("isChecked").asBoolean })
    }

    @Test
    fun changePasswordChecksFieldsThenTheOldPasswordThenReturnsToStatus() {
        val (main, screen) = openFromDrawer(8)
        val view = screen.requireView()
        fun field(id: Int) = view.findViewById<TextView>(id)
        fun error(id: Int) = view.findViewById<TextInputLayout>(id).error?.toString()
        val submit = view.findViewById<Button>(R.id.change_password_b)
        // An empty submit marks both the old and the new password fields as required.
        submit.performClick()
        assertEquals(main.getString(R.string.please_enter_this_field), error(R.id.old_password_auto_complete_text_view_layout))
        assertEquals(main.getString(R.string.please_enter_this_field), error(R.id.new_password_auto_complete_text_view_layout))

        // With every field filled but the repeated password different, the old field's error
        // clears and only the mismatch is reported.
        field(R.id.old_password_auto_complete_text_view).text = "wrong"
        field(R.id.new_password_auto_complete_text_view).text = "5678"
        field(R.id.re_enter_new_password_auto_complete_text_view).text = "5679"
        submit.performClick()
        assertNull(error(R.id.old_password_auto_complete_text_view_layout))
        assertEquals(main.getString(R.string.please_enter_same), error(R.id.re_enter_new_password_auto_complete_text_view_layout))

        // With matching fields the request reaches the server, which refuses the wrong old
        // password.
        field(R.id.re_enter_new_password_auto_complete_text_view).text = "5678"
        submit.performClick()
        assertEquals("رمز عبور فعلی اشتباه است", toast())
        // Resets toasts so the success toast below cannot be mistaken for the refusal.
        ShadowToast.reset()

        // 1234 is the password the test data holds for STUDENT, the same one the login test uses.
        field(R.id.old_password_auto_complete_text_view).text = "1234"
        submit.performClick()
        assertEquals("رمز عبور با موفقیت تغییر کرد", toast())
        assertEquals("", field(R.id.new_password_auto_complete_text_view).text.toString())
        assertEquals("5678", standIn.student(STUDENT).get("password").asString)
        idleUntil { main.supportFragmentManager.findFragmentById(R.id.main_fragment_frame) is MyStatusFragment }
    }

    @Test
    fun aPasswordChangeThatCannotReachTheServerIsAFailure() {
        val (_, screen) = openFromDrawer(8)
        val view = screen.requireView()
        for (id in listOf(R.id.old_password_auto_complete_text_view, R.id.new_password_auto_complete_text_view, R.id.re_enter_new_password_auto_complete_text_view))
            view.findViewById<TextView>(id).text = "1234"
        // The server stops after the screen is filled but before the submit, so only the change
        // request fails.
        standIn.stop()
        view.findViewById<Button>(R.id.change_password_b).performClick()
        assertEquals("خطا در ارتباط با سرور", toast())
        // A failed call still posts to changePasswordLiveData, with false as the first value of
        // its pair.
        assertFalse(ViewModelProvider(screen)[ChangePasswordFragmentViewModel::class.java].changePasswordLiveData.value!!.first)
    }

    @Test
    fun agreementRowShowsTheContract() {
        // Row 9 shows the contract text loaded from the server.
        val (main, _) = openFromDrawer(9)
        val text = main.findViewById<TextView>(R.id.contract_tv)
        idleUntil { text.text.isNotEmpty() }
        assertEquals("متن قرارداد آزمایشی", text.text.toString())
    }
}
