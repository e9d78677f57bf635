/*
 * Holds the main screen's one-shot UI events and fills them from two repositories on the IO
 * dispatcher. Results are posted with postValue, so observers receive them on the main thread.
 * updateCount and goToMyStatus carry plain flags. versionInfo is posted only when the version
 * check succeeds and the returned id passes a threshold.
 */
package com.renvotec.customer.feature.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotec.customer.feature.main.repository.CheckVersionInfoRepository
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
    private val checkVersionInfoRepository: CheckVersionInfoRepository
) : ViewModel() {

    /**
     * first and second (the count) are set only on success; otherwise first is false and the
     * third carries the repository's message.
     */
    val privateMessageCount: SingleLiveEvent<Triple<Boolean, PrivateMessageCountModel?, String?>> =
        SingleLiveEvent()
    val updateCount = SingleLiveEvent<Boolean>()
    val goToMyStatus = SingleLiveEvent<Boolean>()
    val versionInfo = SingleLiveEvent<Pair<Boolean, String?>>()

    fun getPrivateMessageCount(nationalId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = mainRepository.getPrivateMessageCount(nationalId)

            // Both the success flag and a non-null model are required, so a success that comes
            // with a null model is reported as a failure carrying the repository's third element.
            if (result.first && result.second != null) {
                privateMessageCount.postValue(Triple(true, result.second, null))
            } else
                privateMessageCount.postValue(Triple(false, null, result.third))
        }
    }

    fun updateCount() {
        updateCount.postValue(true)
    }

    fun checkVersionInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = checkVersionInfoRepository.checkInfo()
            if (result.first && result.second != null) {
                if (result.second?.isSuccess == true) {
                    // Only an id above 2 posts versionInfo: id 3 posts (true, message), while id
                    // 2, a failed call or isSuccess false post nothing, so observers get no event
                    // in those cases.
                    if (result.second!!.data.id > 2) {
                        versionInfo.postValue(
                            Pair(
                                true,
                                "نسخه جدیدی از برنامه موجود است لطفا برای ادامه کار ورژن جدید را دانلود کرده و نصب نمایید"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens a fixed download address through the given activity with an ACTION_VIEW intent, and
     * the system chooses which app handles it.
     */
    fun updateApp(activity: Activity) {
        viewModelScope.launch(Dispatchers.IO) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://app-download.example/Application/customer-debug.apk")
            )
            activity.startActivity(intent)
        }
    }
}
