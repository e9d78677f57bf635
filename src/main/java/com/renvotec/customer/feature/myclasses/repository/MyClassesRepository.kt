/*
 * Pairs each class request with BaseApi's runWebRequest and returns its triple: a success flag,
 * the body if any and an optional string.
 */
package com.renvotec.customer.feature.myclasses.repository

import com.renvotec.customer.feature.myclasses.network.MyClassesApiApi
import com.renvotec.framwork.network.MyClassesResponseModel
import javax.inject.Inject

class MyClassesRepository @Inject constructor(private val api: MyClassesApiApi) {

    /**
     * Theory classes come from the RegulationClass endpoint, while getRealClasses below uses
     * DrivingClass.
     */
    fun getTheoryClasses(nationalId: String): Triple<Boolean, MyClassesResponseModel?, String?> {
       return api.runWebRequest(api.getClasses(nationalId))
    }

    fun getRealClasses(nationalId: String): Triple<Boolean, MyClassesResponseModel?, String?> {
        return api.runWebRequest(api.getRealClasses(nationalId))
    }
}
