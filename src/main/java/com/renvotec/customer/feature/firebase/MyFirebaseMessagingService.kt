/*
 * Handles Firebase messaging callbacks, keeping default message handling and saving each new token
 * in private preferences.
 */
package com.renvotec.customer.feature.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val editor = getSharedPreferences("token", MODE_PRIVATE).edit()
        editor.putString("my_token", token)
        // apply() updates the preferences in memory at once and writes them to disk in the
        // background.
        editor.apply()
    }

}
