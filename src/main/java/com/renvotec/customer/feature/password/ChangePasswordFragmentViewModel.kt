/*
 * Runs a password change on the IO dispatcher within viewModelScope and reports it through two
 * event fields: a loading flag raised before the repository call and lowered after the result is
 * posted.
 */
package com.renvotec.customer.feature.password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvotec.customer.feature.password.network.ChanePasswordResponseModel
import com.renvotec.customer.feature.password.repository.ChangePasswordRepository
import com.renvotec.framwork.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ChangePasswordFragmentViewModel @Inject constructor(
    private val repository: ChangePasswordRepository
) : ViewModel() {
    val isLoading = SingleLiveEvent<Boolean>()
    /**
     * Carries (succeeded, response body on success, message on failure); exactly one of the last
     * two is filled.
     */
    val changePasswordLiveData = SingleLiveEvent<Triple<Boolean, ChanePasswordResponseModel?, String?>>()

    fun changePassword(nationalId: String,
                       oldPassWord: String,
                       newPassword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this coroutine runs off the main thread.
            isLoading.postValue(true)

            val result = repository.changePassword(nationalId, oldPassWord, newPassword)
            // A true flag with a null body still counts as failure.
            if (result.first && result.second != null) {
                changePasswordLiveData.postValue(Triple(true, result.second, null))
            } else {
                changePasswordLiveData.postValue(Triple(false, null, result.third))
            }

            isLoading.postValue(false)
        }
    }
}
