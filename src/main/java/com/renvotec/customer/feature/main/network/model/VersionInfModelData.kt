/*
 * Version payload whose id the main view model compares against its threshold.
 */
package com.renvotec.customer.feature.main.network.model

data class VersionInfModelData(
    val id: Int,
    val info: String,
)
