/*
 * Passes the API's version-check request to its runWebRequest and returns the resulting Boolean,
 * nullable VersionInfModel and String triple unchanged.
 */
package com.renvotec.customer.feature.main.repository

import com.renvotec.customer.feature.main.network.CheckVersionInfoApi
import com.renvotec.customer.feature.main.network.model.VersionInfModel
import javax.inject.Inject

class CheckVersionInfoRepository @Inject constructor(private val api: CheckVersionInfoApi) {

    fun checkInfo(): Triple<Boolean, VersionInfModel?, String> {
        return api.runWebRequest(api.checkVersionInfo())
    }

}
