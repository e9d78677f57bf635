/*
 * Loads private messages for a national code off the main thread and reports progress and outcome
 * through two one-shot events that the fragment observes. Each call posts isLoading true, then one
 * result, then isLoading false.
 */
package com.renvotec.framwork.privatemessage.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotec.framwork.privatemessage.network.PrivateMessageModel
import com.renvotec.framwork.privatemessage.repository.PrivateMessageRepository
import com.renvotec.framwork.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class PrivateMessageFragmentViewModel @Inject constructor(private val repository: PrivateMessageRepository) :
    ViewModel() {
    /**
     * first is true and second is set only on success; otherwise first is false and third carries
     * the repository's message.
     */
    val privateMessageList =
        SingleLiveEvent<Triple<Boolean, PrivateMessageModel?, String?>>()
    val isLoading = SingleLiveEvent<Boolean>()

    fun getPrivateMessages(nationalCode: String) {
        // Runs on the IO dispatcher, so values are sent with postValue rather than set directly.
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            val result = repository.getPrivateMessages(nationalCode)
            // A reported success with null data becomes a failure carrying the repository's third
            // value, so (true, null, msg) is posted as (false, null, msg).
            if (result.first && result.second != null) {
                privateMessageList.postValue(Triple(true, result.second, null))
            } else {
                privateMessageList.postValue(Triple(false, null, result.third))
            }
            isLoading.postValue(false)
        }
    }
}
