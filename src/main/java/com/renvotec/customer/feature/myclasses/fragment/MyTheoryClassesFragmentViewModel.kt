/*
 * Fetches the user's classes on a background dispatcher and publishes a loading flag and a result
 * triple for the fragment to observe. Each call posts loading true, asks the repository, posts a
 * success or failure triple, then posts loading false.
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
class MyTheoryClassesFragmentViewModel @Inject constructor(private val repository: MyClassesRepository) :
    ViewModel() {

    val isLoading = SingleLiveEvent<Boolean>()
    /**
     * The triple holds the success flag, the response body and a message. The message is null on
     * success and the body is null on failure.
     */
    val theoryClassList = SingleLiveEvent<Triple<Boolean, MyClassesResponseModel?, String?>>()


    fun getTodayClassList(nationalCode: String) {
        // The coroutine runs on Dispatchers.IO, so results are posted with postValue rather than
        // set directly.
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)

            val theoryClasses = repository.getTheoryClasses(nationalCode)

            // A true flag with a null body counts as a failure and carries the repository's
            // message.
            if (theoryClasses.first && theoryClasses.second != null) {
                theoryClassList.postValue(Triple(true, theoryClasses.second, null))

            } else {
                theoryClassList.postValue(Triple(false, null, theoryClasses.third))

            }
            isLoading.postValue(false)

        }
    }


}
