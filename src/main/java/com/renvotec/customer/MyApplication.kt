/*
 * Marks the application class so Hilt generates its dependency container at app startup.
 */
package com.renvotec.customer

import android.app.Application

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApplication: Hilt_MyApplication()
