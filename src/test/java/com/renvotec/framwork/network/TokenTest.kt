/*
 * Checks under Robolectric that reading before any write gives null, and that a written token is
 * stored without its plaintext yet read back unchanged.
 */
package com.renvotec.framwork.network

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TokenTest {
    @Test
    fun writesTheTokenEncryptedAndReadsItBack() {
        val context = RuntimeEnvironment.getApplication()
        assertNull(readFromFile(context))
        writeToFile("secret-token", context)
        // Reads the file named token directly rather than through readFromFile, so this check sees
        // exactly what was stored.
        assertFalse(context.getFileStreamPath("token").readText().contains("secret-token"))
        assertEquals("secret-token", readFromFile(context))
    }
}
