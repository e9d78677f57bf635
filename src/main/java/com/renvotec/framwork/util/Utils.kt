package com.renvotec.framwork.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * The national code saved at login (prefs "login"), or null before any login.
 */
fun getNationalCode(context: Context): String? =
    context.getSharedPreferences("login", Context.MODE_PRIVATE).getString("national_code", null)

/**
 * The push token that MyFirebaseMessagingService saved (prefs "token"), or null.
 */
fun getFireBaseKey(context: Context): String? =
    context.getSharedPreferences("token", Context.MODE_PRIVATE).getString("my_token", null)

@SuppressLint("HardwareIds")
fun getDeviceUniqueId(context: Context): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

/**
 * Persian (۰-۹) and Arabic-Indic (٠-٩) digits become Latin ones; other characters stay.
 */
fun String.convertPersianDigitsToEnglishDigits(): String = map {
    when (it) {
        in '۰'..'۹' -> '0' + (it - '۰')
        in '٠'..'٩' -> '0' + (it - '٠')
        else -> it
    }
}.joinToString("")
