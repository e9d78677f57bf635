package com.renvotec.customer.feature.contract

import android.widget.Button
import android.widget.TextView
import com.renvotec.customer.AppTest
import com.renvotec.customer.R
import com.renvotec.customer.feature.login.CustomerLoginActivity
import com.renvotec.customer.feature.main.MainActivity
import com.renvotec.customer.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ContractActivityTest : AppTest() {

    private val prefs get() = app.getSharedPreferences("login", 0)

    @Test
    fun showsContractThenAcceptSavesItAndOpensLoginWhileDenyJustCloses() {
        val contract = launch(ContractActivity::class.java)
        val text = contract.findViewById<TextView>(R.id.contract_tv)
        // The buttons are checked only after the text has arrived, and accept is enabled by then.
        idleUntil { text.text.isNotEmpty() }
        assertEquals("متن قرارداد آزمایشی", text.text.toString())
        assertTrue(contract.findViewById<Button>(R.id.accept_b).isEnabled)
        contract.findViewById<Button>(R.id.accept_b).performClick()
        assertTrue(prefs.getBoolean("student_contract", false))
        assertEquals(CustomerLoginActivity::class.java.name, shadowOf(contract).nextStartedActivity.component!!.className)
        // Accepting also finishes the contract screen, so it is not left behind the login.
        assertTrue(contract.isFinishing)

        // Clears the accepted flag so the second launch shows the contract again instead of
        // forwarding to login.
        prefs.edit().clear().commit()
        val denied = launch(ContractActivity::class.java)
        // Deny is enabled only after loading, so the test waits for it before clicking.
        idleUntil { denied.findViewById<Button>(R.id.deny_b).isEnabled }
        denied.findViewById<Button>(R.id.deny_b).performClick()
        assertTrue(denied.isFinishing)
        // Denying finishes the screen without saving acceptance.
        assertFalse(prefs.getBoolean("student_contract", false))
    }

    @Test
    fun routesOnTheSavedFlags() {
        // An accepted contract alone makes the launch forward to login.
        prefs.edit().putBoolean("student_contract", true).commit()
        val toLogin = launch(ContractActivity::class.java)
        assertEquals(CustomerLoginActivity::class.java.name, shadowOf(toLogin).nextStartedActivity.component!!.className)

        // A saved login forwards to MainActivity even when the contract flag is false, so the
        // login flag is checked ahead of the contract flag.
        prefs.edit().putBoolean("student_login", true).putBoolean("student_contract", false).commit()
        val toMain = launch(ContractActivity::class.java)
        assertEquals(MainActivity::class.java.name, shadowOf(toMain).nextStartedActivity.component!!.className)
        assertTrue(toMain.isFinishing)
    }

    @Test
    fun unreachableServerToastsTheMessageAndKeepsButtonsOff() {
        standIn.stop()
        val contract = launch(ContractActivity::class.java)
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("خطا در ارتباط با سرور", ShadowToast.getTextOfLatestToast())
        // With no text loaded, accept stays disabled.
        assertFalse(contract.findViewById<Button>(R.id.accept_b).isEnabled)
    }
}
