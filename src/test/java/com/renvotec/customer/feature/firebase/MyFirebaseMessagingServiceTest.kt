/*
 * Checks that MyFirebaseMessagingService stores each new push token where getFireBaseKey reads it.
 */
package com.renvotec.customer.feature.firebase

import com.renvotec.framwork.util.getFireBaseKey
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    @Test
    fun keepsOnlyTheNewestTokenForLogin() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onNewToken("first")
        // The second token must overwrite the first, so only the newest one is left.
        service.onNewToken("second")
        assertEquals("second", getFireBaseKey(service))
    }
}
