/*
 * Loads public messages on the IO dispatcher and publishes the outcome through two SingleLiveEvent
 * streams that the fragment observes. Each call posts true to isLoading, waits for the repository
 * call, which runs synchronously in this coroutine, posts a normalized result triple and then
 * posts false, so the loading flag brackets the result.
 */
package com.renvotec.framwork.publicmessage.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotec.framwork.publicmessage.network.PublicMessageModel
import com.renvotec.framwork.publicmessage.repository.PublicMessageRepository
import com.renvotec.framwork.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class PublicMessageFragmentViewModel @Inject constructor(private val publicMessageRepository: PublicMessageRepository):ViewModel() {

    val isLoading =  SingleLiveEvent<Boolean>()
    val publicMessageList =  SingleLiveEvent<Triple<Boolean,PublicMessageModel?,String?>>()
    fun getPublicMessages(nationalCode:String){
        // postValue is used because this coroutine runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            val data = publicMessageRepository.getPublicMessages(nationalCode)
            // A failed or empty result posts false and null data with the error text in the third slot.
            if (data.first && data.second != null) publicMessageList.postValue(Triple(true,data.second,null))
            else  publicMessageList.postValue(Triple(false,null,data.third))
            isLoading.postValue(false)
        }
    }
}
