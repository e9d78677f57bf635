/*
 * Loads classes for a national code on the IO dispatcher and reports them through two single-event
 * LiveData values. One is a loading flag, posted true before the repository call and false after
 * it. The other is a result triple of success flag, model and error message.
 */
package com.renvotec.customer.feature.myclasses.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotec.customer.feature.myclasses.repository.MyClassesRepository
import com.renvotec.framwork.network.MyClassesResponseModel
import com.renvotec.framwork.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class MyRealClassesFragmentViewModel @Inject constructor(private val repository: MyClassesRepository) :
    ViewModel() {

    val isLoading = SingleLiveEvent<Boolean>()

    /**
     * first is true only when second is non-null; on failure second is null and third carries the
     * repository's message.
     */
    val realClassList = SingleLiveEvent<Triple<Boolean, MyClassesResponseModel?, String?>>()

    fun getRealClassList(nationalCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            val data = repository.getRealClasses(nationalCode)

            // A failure is posted as false with the message, and no model.
            if (data.first && data.second != null) {
                realClassList.postValue(Triple(true, data.second, null))
            } else {
                realClassList.postValue(Triple(false, null, data.third))
            }
            isLoading.postValue(false)
        }
    }

}
