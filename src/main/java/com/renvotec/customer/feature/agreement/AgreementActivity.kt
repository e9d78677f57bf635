/*
 * Shows the agreement screen from its layout, always in light mode.
 */
package com.renvotec.customer.feature.agreement

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import com.renvotec.customer.R

class AgreementActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate so the light theme applies before the activity's views
        // are created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agreement)
    }
}
