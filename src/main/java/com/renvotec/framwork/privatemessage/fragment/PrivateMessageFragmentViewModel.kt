package com.renvotec.framwork.privatemessage.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotec.framwork.privatemessage.network.PrivateMessageModel
import com.renvotec.framwork.privatemessage.repository.PrivateMessageRepository
import com.renvotec.framwork.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PrivateMessageFragmentViewModel @Inject constructor(private val repository: PrivateMessageRepository) :
    ViewModel() {
    /**
     * first is always true as posted here; second is set only on success, otherwise third carries
     * the repository's message.
     */
    val privateMessageList =
        SingleLiveEvent<Triple<Boolean, PrivateMessageModel?, String?>>()
    val isLoading = SingleLiveEvent<Boolean>()

    fun getPrivateMessages(nationalCode: String) {
        // Runs on the IO dispatcher, so values are posted to the main thread rather than set
        // directly.
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            val pair = repository.getPrivateMessages(nationalCode)
            if (pair.first && pair.second != null) {
                privateMessageList.postValue(Triple(true, pair.second, null))
            } else {
                privateMessageList.postValue(Triple(true, null, pair.third))
            }
            isLoading.postValue(false)
        }
    }
}
