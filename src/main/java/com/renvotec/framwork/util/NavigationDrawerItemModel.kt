package com.renvotec.framwork.util

import com.renvotec.framwork.R

/**
 * One drawer row: icon, title and its colour, an optional border, and a count badge (null or 0
 * hides it).
 */
data class NavigationDrawerItemModel(
    val icon: Int,
    val title: String,
    val titleColor: Int = R.color.drawer_title,
    val setBorder: Boolean? = false,
    val count: Int? = null
)
