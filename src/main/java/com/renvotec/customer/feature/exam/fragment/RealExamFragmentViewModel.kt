/*
 * Fetches the user's real exams from ExamRepository on the IO dispatcher and publishes the outcome
 * to RealExamFragment as events. Each call posts loading true, then one result Triple, then
 * loading false.
 */
package com.renvotec.customer.feature.exam.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotec.customer.feature.exam.network.ExamResponseModel
import com.renvotec.customer.feature.exam.repository.ExamRepository
import com.renvotec.framwork.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class RealExamFragmentViewModel
@Inject constructor(
    private val repository: ExamRepository
) : ViewModel() {
    val isLoading = SingleLiveEvent<Boolean>()
    // If the repository reports success but returns no response, the failure branch reports it as
    // a failure carrying the repository's message.
    val realExamList = SingleLiveEvent<Triple<Boolean, ExamResponseModel?, String?>>()

    fun getRealExamList(nationalCode: String) {

        // The block runs off the main thread, so it uses postValue, and the job is cancelled with
        // viewModelScope when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            val result = repository.getMyRealExam(nationalCode)
            if (result.first && result.second != null) {
                realExamList.postValue(Triple(true, result.second, null))
            } else {
                realExamList.postValue(Triple(false, null, result.third))
            }
            isLoading.postValue(false)
        }
    }
}
