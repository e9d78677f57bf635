/*
 * Runs the teacher list fetch and the score submission as IO coroutines tied to the view model's
 * lifetime, and posts each repository result to event streams that the fragment observes. Each job
 * sets its loading flag to true, calls the repository, posts a Triple of success flag, body and
 * error message, and then sets the loading flag back to false.
 */
package com.renvotec.customer.feature.rate.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotec.customer.feature.rate.network.TeacherListResponseModel
import com.renvotec.customer.feature.rate.network.TeacherScoreSendResponseModel
import com.renvotec.customer.feature.rate.repository.TeacherRepository
import com.renvotec.framwork.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class RateToTeacherFragmentViewModel @Inject constructor(
    private val repository: TeacherRepository,
) : ViewModel() {
    val isLoading = SingleLiveEvent<Boolean>()
    val submitScoreLoading=SingleLiveEvent<Boolean>()
    val teacherList =
        SingleLiveEvent<Triple<Boolean, TeacherListResponseModel?, String?>>()
    val scoreSubmit=SingleLiveEvent<Triple<Boolean,TeacherScoreSendResponseModel?,String?>>()

    fun getTeacherList(nationalCode: String) {
        // The work runs off the main thread, so values are posted instead of set directly.
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            val response = repository.getTeacherList(nationalCode)
            // A result counts as success only when the flag is true and the body is non-null;
            // otherwise the body is dropped and only the repository's message is passed on.
            if (response.first && response.second != null) {
                teacherList.postValue(Triple(true, response.second, null))
            } else {
                teacherList.postValue(Triple(false, null, response.third))
            }
            isLoading.postValue(false)
        }
    }

    fun setScoreToTeacher(score:Int,comment:String,teacherId: Long,nationalCode:String){
        viewModelScope.launch(Dispatchers.IO){
            submitScoreLoading.postValue(true)
            val response=repository.setScoreToTeacher(score,comment,teacherId,nationalCode)
            if (response.first && response.second!=null){
                scoreSubmit.postValue(Triple(true,response.second,null))
            }else{
                scoreSubmit.postValue(Triple(false,null,response.third))
            }
            // The loading flag is posted after the result, so the spinner stays until the outcome
            // has been queued.
            submitScoreLoading.postValue(false)
        }
    }
}
