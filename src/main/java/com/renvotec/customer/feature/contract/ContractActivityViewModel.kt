/*
 * Fetches the contract off the main thread and reports progress and outcome as two observable
 * events. getContract posts true to the loading event, waits for the repository, posts a success
 * or failure triple, then posts false.
 */
package com.renvotec.customer.feature.contract

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvotec.customer.feature.contract.network.ContractResponseModel
import com.renvotec.customer.feature.contract.repority.ContractRepository
import com.renvotec.framwork.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ContractActivityViewModel @Inject constructor(
    private val repository: ContractRepository
) : ViewModel() {

    private val isLoading = SingleLiveEvent<Boolean>()

    fun isLoading() : SingleLiveEvent<Boolean> = isLoading


    private val contractLiveData = SingleLiveEvent<Triple<Boolean, ContractResponseModel?, String?>>()

    fun getContractLiveData() : SingleLiveEvent<Triple<Boolean, ContractResponseModel?, String?>> =
        contractLiveData

    fun getContract(){
        // The block runs on the IO dispatcher, so it uses postValue rather than setValue, which
        // LiveData allows only on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)
            val result = repository.getContract()
            // Failure is signalled by a false first element, a null second and the third message.
            if (result.first && result.second != null) contractLiveData.postValue(Triple(first = true, second = result.second, third = null) )
            else contractLiveData.postValue(Triple(first = false, second = null, third = result.third))
            // This is posted after the contract event, so the loading event closes each request.
            isLoading.postValue(false)
        }
    }

}
