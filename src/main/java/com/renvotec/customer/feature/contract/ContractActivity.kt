/*
 * Entry screen that decides where a launch goes, using two flags in the "login" shared
 * preferences. A saved student login jumps straight to the main screen, and a saved contract
 * acceptance jumps to the login screen. Otherwise the contract text is requested through the view
 * model. The activity observes the view model's loading and contract events to swap the progress
 * bar with the contract text and buttons, and accepting stores the acceptance flag before moving
 * to login.
 */
package com.renvotec.customer.feature.contract

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import com.renvotec.customer.R
import com.renvotec.customer.feature.login.CustomerLoginActivity
import com.renvotec.customer.feature.main.MainActivity

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

@AndroidEntryPoint
class ContractActivity : Hilt_ContractActivity() {

    /**
     * Created through Hilt with the injected ContractRepository and tied to this activity's
     * lifetime.
     */
    private val viewModel : ContractActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // The locale is changed before super.onCreate and setContentView so the inflated layout
        // takes that locale's layout direction.
        setRightToLeft()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contract)

        // While loading, the buttons and text are hidden and only the progress bar shows; the
        // reverse happens once loading ends.
        viewModel.isLoading().observe(this){
            if (it){
                findViewById<Button>(R.id.deny_b).visibility = View.GONE
                findViewById<Button>(R.id.accept_b).visibility = View.GONE
                findViewById<TextView>(R.id.contract_tv).visibility = View.GONE

                findViewById<ProgressBar>(R.id.contract_pb).visibility = View.VISIBLE
            }else{
                findViewById<Button>(R.id.deny_b).visibility = View.VISIBLE
                findViewById<Button>(R.id.accept_b).visibility = View.VISIBLE
                findViewById<TextView>(R.id.contract_tv).visibility = View.VISIBLE

                findViewById<ProgressBar>(R.id.contract_pb).visibility = View.GONE
            }
        }

        viewModel.getContractLiveData().observe(this){
            // Only a successful result with non-empty contract text fills the view and enables
            // both buttons; any other case shows the third element as a toast.
            if (it.first && it.second != null && it.second!!.data.text.isNotEmpty()){
                findViewById<TextView>(R.id.contract_tv).text = it.second!!.data.text
                findViewById<Button>(R.id.deny_b).isEnabled = true
                findViewById<Button>(R.id.accept_b).isEnabled = true
            }else{
                Toast.makeText(this,it.third, Toast.LENGTH_LONG).show()
            }
        }

        // The stored flag makes decisionToWitchActivity send later launches straight to the login
        // screen.
        findViewById<Button>(R.id.accept_b).setOnClickListener {
            // remember that the contract was accepted
            val sharedPreferences: SharedPreferences = getSharedPreferences("login",
                AppCompatActivity.MODE_PRIVATE
            )
            val editor = sharedPreferences.edit()
            editor.putBoolean("student_contract", true)
            editor.apply()
            gotToLoginActivity()
        }

        findViewById<Button>(R.id.deny_b).setOnClickListener {
            finish()
        }

        // This runs after both observers are registered, so results from getContract reach the
        // views; the two navigation branches finish this activity instead.
        decisionToWitchActivity()
    }

    private fun setRightToLeft() {
        val mylocale = Locale("fa", "ir")
        Locale.setDefault(mylocale)
        val conf = resources.configuration
        conf.setLocale(mylocale)
        conf.setLayoutDirection(mylocale)
        resources.updateConfiguration(conf, resources.displayMetrics)
    }

    /**
     * A saved login wins over a saved contract: when both flags are true, the main screen opens.
     */
    private fun decisionToWitchActivity() {
        val sharedPreferences: SharedPreferences = getSharedPreferences("login", AppCompatActivity.MODE_PRIVATE)
        val studentLogin = sharedPreferences.getBoolean("student_login", false)
        val alreadySaveContract = sharedPreferences.getBoolean("student_contract", false)

        if (studentLogin){
            goToMainActivity()
        }else if (alreadySaveContract){
            gotToLoginActivity()
        }else{
            viewModel.getContract()
        }
    }

    private fun goToMainActivity(){
        startActivity(Intent(this,MainActivity::class.java))
        finish()
    }

    private fun gotToLoginActivity(){
        startActivity(Intent(this, CustomerLoginActivity::class.java))
        finish()
    }
}
