/*
 * Runs the login request off the main thread and reduces the repository's three-part result to one
 * success-or-message pair for the activity. Both inputs are converted to English digits and sent
 * along with the device's unique id and the push key. A response is rejected when it is marked
 * unsuccessful or is bound to another device id. Otherwise the login flag, national code and full
 * name are written to the private "login" preferences that the activity checks on start.
 */
package com.renvotec.customer.feature.login

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotec.customer.R
import com.renvotec.framwork.network.api.login.model.LoginRequestModel
import com.renvotec.framwork.repository.LoginRepository
import com.renvotec.framwork.util.SingleLiveEvent
import com.renvotec.framwork.util.convertPersianDigitsToEnglishDigits
import com.renvotec.framwork.util.getDeviceUniqueId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class CustomerLoginActivityViewModel @Inject constructor(
    private val repository: LoginRepository
) : ViewModel() {

    /**
     * Set to true when a request starts and to false once its result is posted; postValue is
     * needed because the coroutine runs on Dispatchers.IO.
     */
    val isLoading = SingleLiveEvent<Boolean>()
    val resultLiveData = SingleLiveEvent<Pair<Boolean, String?>>()


    fun login(context: Context, userName: String, password: String, firebaseKey: String) {
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            val loginResult = repository.login(
                LoginRequestModel(
                    userName.convertPersianDigitsToEnglishDigits(),
                    password.convertPersianDigitsToEnglishDigits(),
                    getDeviceUniqueId(context),
                    firebaseKey
                )
            )
            // When first is true, the response body in second decides the outcome; otherwise the
            // body's message is preferred and third is the fallback text.
            when {
                loginResult.first == true -> {
                    when {
                        // Checked first, so an unsuccessful response is reported with its own
                        // message even if it also carries a device id.
                        loginResult.second?.isSuccess == false -> {
                            resultLiveData.postValue(
                                Pair(
                                    false,
                                    loginResult.second?.message
                                )
                            )
                        }

                        // the account is already bound to another device
                        loginResult.second?.data?.deviceId != null && loginResult.second?.data?.deviceId != getDeviceUniqueId(
                            context
                        ) -> {
                            resultLiveData.postValue(
                                Pair(
                                    false,
                                    context.getString(R.string.duplicate_login)
                                )
                            )
                        }

                        else -> {
                            // Reached when the returned device id is null or matches this device.
                            // Preferences are written only when fullName is present, yet success
                            // is posted either way, so a response without a name logs in without
                            // setting the stored flag.
                            loginResult.second?.data?.fullName?.let { fullName ->
                                setLogin(
                                    context,
                                    userName.convertPersianDigitsToEnglishDigits(),
                                    fullName
                                )
                            }
                            resultLiveData.postValue(
                                Pair(
                                    true,
                                    null
                                )
                            )
                        }
                    }
                }

                loginResult.second?.message.isNullOrEmpty().not() -> {
                    resultLiveData.postValue(
                        Pair(
                            false,
                            loginResult.second?.message
                        )
                    )
                }

                else -> {
                    resultLiveData.postValue(
                        Pair(
                            false,
                            loginResult.third
                        )
                    )
                }
            }
            // Runs after whichever branch posted a result, so the progress bar hides on success
            // and on failure.
            isLoading.postValue(false)
        }
    }

    /**
     * apply() writes in the background; the stored national code is the digit-converted user name,
     * matching what was sent to the server.
     */
    private fun setLogin(activity: Context, nationalCode: String, fullName: String) {
        val preference: SharedPreferences =
            activity.getSharedPreferences("login", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = preference.edit()
        editor.putBoolean(
            "student_login",
            true
        )
        editor.putString("national_code", nationalCode)
        editor.putString("full_name", fullName)
        editor.apply()
    }

}
