/*
 * Shows the customer login screen. It forces the light theme and a Persian right-to-left locale
 * before the layout is inflated, and it jumps straight to MainActivity when a stored login flag is
 * set. The login button validates the fields locally and then passes the user name, password and
 * push key to CustomerLoginActivityViewModel. Observers on the view model's two streams toggle the
 * progress bar, and either open MainActivity or show an error dialog.
 */
package com.renvotec.customer.feature.login

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.renvotec.customer.R
import com.renvotec.customer.feature.main.MainActivity
import com.renvotec.framwork.util.cuteAlertDialog
import com.renvotec.framwork.util.getFireBaseKey
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class CustomerLoginActivity : Hilt_CustomerLoginActivity() {

    /**
     * Obtained through viewModels(), so the same instance survives a configuration change and a
     * request already running in its scope carries on.
     */
    private val viewModel: CustomerLoginActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {

        // Night mode and locale are set before super.onCreate and setContentView so the inflated
        // layout picks up the light theme, Persian strings and right-to-left direction.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        setRightToLeft()

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_customer_login)


        // The flag defaults to false, so a first launch or cleared storage shows the login form;
        // the view model's setLogin writes it after a successful login.
        val preference: SharedPreferences = getSharedPreferences("login", MODE_PRIVATE)
        if (preference.getBoolean("student_login", false)) {
            goToMainActivity()
        }

        viewModel.isLoading.observe(this) {
            findViewById<ProgressBar>(R.id.login_pb).visibility =
                if (it) View.VISIBLE else View.GONE
        }

        // Each result pairs a success flag with a message that is null on success.
        viewModel.resultLiveData.observe(this) {
            when {
                it.first == true -> {
                    goToMainActivity()
                }

                else -> {
                    // Any failure shows the returned message as the dialog body, and that message
                    // may be null.
                    cuteAlertDialog(
                        this,
                        1,
                        "خطا",
                        it.second,
                        R.string.ok
                    )
                }
            }
        }

        findViewById<Button>(R.id.login_button).setOnClickListener {
            // Clears any earlier message on every tap, before validation runs.
            findViewById<MaterialTextView>(R.id.login_error_message).text =
                ""
            if (validateLogin()) {
                // Reached only when validateLogin passes; a missing push key is sent as an empty
                // string instead of blocking the login.
                viewModel.login(
                    this,
                    findViewById<MaterialAutoCompleteTextView>(R.id.user_name_auto_complete_text_view).text.toString(),
                    findViewById<TextInputEditText>(R.id.password_edit_text).text.toString(),
                    getFireBaseKey(this) ?: ""
                )
            }

        }

        findViewById<MaterialAutoCompleteTextView>(R.id.user_name_auto_complete_text_view).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                // Setting an error on the layout enables its error state, so the first edit after
                // a failed validation removes the message, and the guard skips the work on later
                // keystrokes.
                override fun afterTextChanged(s: Editable?) {
                    if (findViewById<TextInputLayout>(R.id.user_name_auto_complete_text_view_layout).isErrorEnabled) {
                        findViewById<TextInputLayout>(R.id.user_name_auto_complete_text_view_layout).isErrorEnabled =
                            false
                        findViewById<TextInputLayout>(R.id.user_name_auto_complete_text_view_layout).error =
                            null
                    }
                }
            })


        findViewById<TextInputEditText>(R.id.password_edit_text).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Same clearing rule as the user-name field, applied to the password layout.
            override fun afterTextChanged(s: Editable?) {
                if (findViewById<TextInputLayout>(R.id.password_edit_text_layout).isErrorEnabled) {
                    findViewById<TextInputLayout>(R.id.password_edit_text_layout).isErrorEnabled =
                        false
                    findViewById<TextInputLayout>(R.id.password_edit_text_layout).error =
                        null
                }
            }

        })

    }

    private fun goToMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish() removes the login screen from the back stack, so back from MainActivity does
        // not return here.
        finish()
    }


    /**
     * Branches are checked in order and the first match wins. A user name shorter than 10
     * characters together with an empty password marks both fields; otherwise only the first
     * failing field is marked. For example, "12345" with password "abc" fails only the second
     * branch, while a 10-character name with any non-empty password returns true.
     */
    private fun validateLogin(): Boolean {
        when {
            findViewById<MaterialAutoCompleteTextView>(R.id.user_name_auto_complete_text_view).text.toString().length < 10 && findViewById<TextInputEditText>(
                R.id.password_edit_text
            ).text.toString().isEmpty() -> {
                findViewById<TextInputLayout>(R.id.user_name_auto_complete_text_view_layout).error =
                    getString(
                        R.string.invalid_national_code
                    )
                findViewById<TextInputLayout>(R.id.password_edit_text_layout).error = getString(
                    R.string.enter_password
                )
                return false
            }

            findViewById<MaterialAutoCompleteTextView>(R.id.user_name_auto_complete_text_view).text.toString().length < 10 -> {
                findViewById<TextInputLayout>(R.id.user_name_auto_complete_text_view_layout).error =
                    getString(
                        R.string.invalid_national_code
                    )
                return false
            }

            findViewById<TextInputEditText>(R.id.password_edit_text).text.toString()
                .isEmpty() -> {
                findViewById<TextInputLayout>(R.id.password_edit_text_layout).error = getString(
                    R.string.enter_password
                )
                return false
            }

            else -> {
                return true
            }
        }
    }

    /**
     * Makes Persian (Iran) the process default locale and updates this activity's resource
     * configuration, including layout direction.
     */
    private fun setRightToLeft() {
        val lang = "fa"
        val country = "ir"
        val locale = Locale(lang, country)
        Locale.setDefault(locale)
        val config = resources.configuration
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }


}
