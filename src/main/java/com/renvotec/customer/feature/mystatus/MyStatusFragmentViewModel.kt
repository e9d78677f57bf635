/*
 * Loads the user's status on the IO dispatcher. It publishes a loading flag and a normalized
 * result triple for the fragment to observe.
 */
package com.renvotec.customer.feature.mystatus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotec.customer.feature.mystatus.network.MyStatusResponseModel
import com.renvotec.customer.feature.mystatus.repository.MyStatusRepository
import com.renvotec.framwork.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class MyStatusFragmentViewModel @Inject constructor(private val repository: MyStatusRepository) : ViewModel() {

    val myStatusLiveData = SingleLiveEvent<Triple<Boolean, MyStatusResponseModel?, String?>>()
    val isLoading = SingleLiveEvent<Boolean>()

    fun getMyStatus(nationalId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs off the main thread. The flag is set before the
            // repository call and cleared after it.
            isLoading.postValue(true)
            val myStatus = repository.getMyStatus(nationalId)
            // A true flag with a null body counts as failure, so (true, null, msg) becomes (false,
            // null, msg). Success always carries a null message.
            if (myStatus.first && myStatus.second != null) {
                myStatusLiveData.postValue(Triple(true, myStatus.second, null))
            } else {
                myStatusLiveData.postValue(Triple(false, null, myStatus.third))
            }
            isLoading.postValue(false)
        }
    }
}
