package com.renvotec.customer.feature.login

import android.provider.Settings
import android.widget.Button
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.renvotec.customer.AppTest
import com.renvotec.customer.R
import com.renvotec.customer.STUDENT
import com.renvotec.customer.feature.main.MainActivity
import com.renvotec.customer.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CustomerLoginActivityTest : AppTest() {
    private lateinit var login: CustomerLoginActivity

    @Before
    fun device() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        app.getSharedPreferences("token", 0).edit().putString("my_token", "push-1").commit()
    }

    /**
     * Fills both fields and clicks login without waiting, so callers wait for whatever the click
     * should cause.
     */
    private fun submit(nationalCode: String, password: String) {
        login.findViewById<TextView>(R.id.user_name_auto_complete_text_view).text = nationalCode
        login.findViewById<TextView>(R.id.password_edit_text).text = password
        login.findViewById<Button>(R.id.login_button).performClick()
    }

    private fun error(layout: Int) = login.findViewById<TextInputLayout>(layout).error?.toString()

    /**
     * Compares against the dialog that was latest before the submit, because ShadowDialog keeps
     * returning the old dialog and would otherwise end the wait at once.
     */
    private fun dialogAfter(nationalCode: String, password: String): String? {
        val before = latestDialog()
        submit(nationalCode, password)
        idleUntil { latestDialog() != before && latestDialog()!!.isShowing }
        return messageOf(latestDialog())
    }

    @Test
    fun logsInWithPersianDigitsDeviceIdAndPushTokenThenOpensMain() {
        login = launch(CustomerLoginActivity::class.java)
        // The Persian digits must be converted before sending, since the server matches the Latin
        // STUDENT code and the prefs must hold that code.
        submit("۰۰۱۲۳۴۵۶۷۸", "۱۲۳۴")
        idleUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        val prefs = app.getSharedPreferences("login", 0)
        assertTrue(prefs.getBoolean("student_login", false))
        assertEquals(STUDENT, prefs.getString("national_code", null))
        assertEquals("سارا احمدی", prefs.getString("full_name", null))
        assertEquals("device-1", standIn.student(STUDENT).get("deviceId").asString)
        assertEquals("push-1", standIn.student(STUDENT).get("pushNotificationId").asString)
    }

    @Test
    fun fieldErrorsForShortNationalCodeAndEmptyPassword() {
        login = launch(CustomerLoginActivity::class.java)
        val code = login.getString(R.string.invalid_national_code)
        val password = login.getString(R.string.enter_password)
        // Five digits are too short for a national code, and both errors are reported together.
        submit("12345", "")
        assertEquals(code, error(R.id.user_name_auto_complete_text_view_layout))
        assertEquals(password, error(R.id.password_edit_text_layout))

        // Each error clears on its own once its field is valid, while the other error stays.
        submit("12345", "1234")
        assertNull(error(R.id.password_edit_text_layout))
        assertEquals(code, error(R.id.user_name_auto_complete_text_view_layout))

        submit(STUDENT, "")
        assertNull(error(R.id.user_name_auto_complete_text_view_layout))
        assertEquals(password, error(R.id.password_edit_text_layout))
        // No activity starts while any field is invalid.
        assertEquals(null, shadowOf(login).peekNextStartedActivity())
    }

    @Test
    fun refusalsShowTheErrorDialog() {
        login = launch(CustomerLoginActivity::class.java)
        assertEquals("کد ملی یا رمز عبور اشتباه است", dialogAfter(STUDENT, "wrong"))
        // The server refuses this national code as a duplicate login, and the dialog shows the
        // app's own string for that case.
        assertEquals(login.getString(R.string.duplicate_login), dialogAfter("0022222222", "pass"))
        // With the server stopped, the third submit cannot connect; none of the three refusals
        // stores a login.
        standIn.stop()
        assertEquals("خطا در ارتباط با سرور", dialogAfter(STUDENT, "1234"))
        assertTrue(!app.getSharedPreferences("login", 0).getBoolean("student_login", false))
    }

    @Test
    fun storedLoginSkipsTheScreen() {
        // A saved login makes the activity forward to MainActivity and finish without using the
        // form.
        loggedIn()
        login = launch(CustomerLoginActivity::class.java)
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(login.isFinishing)
    }
}
