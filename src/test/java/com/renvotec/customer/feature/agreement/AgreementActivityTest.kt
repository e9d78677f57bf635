/*
 * Checks that AgreementActivity opens in light mode and that the only visible text on screen is
 * the agreement string resource.
 */
package com.renvotec.customer.feature.agreement

import androidx.appcompat.app.AppCompatDelegate
import com.renvotec.customer.R
import com.renvotec.customer.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AgreementActivityTest {
    @Test
    fun showsTheAgreementInLightMode() {
        val agreement = Robolectric.buildActivity(AgreementActivity::class.java).setup().get()
        // Reads AppCompat's process-wide default night mode once the activity has started.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals(listOf(agreement.getString(R.string.agreement)), visibleTexts(agreement.findViewById(android.R.id.content)))
    }
}
