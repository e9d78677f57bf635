/*
 * Fetches the private message count for a national ID on the IO dispatcher and publishes a success
 * flag, model and error message through privateMessageCount, while updateCount separately posts
 * true as a refresh signal.
 */
package com.renvotec.framwork.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotec.framwork.api.PrivateMessageCountModel
import com.renvotec.framwork.repository.MainRepository
import com.renvotec.framwork.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    private val mainRepository: MainRepository,
) : ViewModel() {


    /**
     * Success carries (true, model, null) and failure carries (false, null, repository message).
     */
    val privateMessageCount: SingleLiveEvent<Triple<Boolean, PrivateMessageCountModel?, String?>> =
        SingleLiveEvent<Triple<Boolean, PrivateMessageCountModel?, String?>>()

    val updateCount: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    fun getPrivateMessageCount(nationalId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val respond = mainRepository.getPrivateMessageCount(nationalId)
            // A success flag with a null model still counts as failure, so observers never receive
            // true without a model.
            if (respond.first && respond.second != null) {
                privateMessageCount.postValue(Triple(true, respond.second, null))
            } else {
                privateMessageCount.postValue(
                    Triple(
                        false,
                        null,
                        respond.third
                    )
                )
            }
        }
    }

    fun updateCount() {
        updateCount.postValue(true)
    }

}
