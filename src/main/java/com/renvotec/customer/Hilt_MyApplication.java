package com.renvotec.customer;

import android.app.Application;

/**
 * Base of the @HiltAndroidApp MyApplication, in the form Hilt generates (no annotation processor
 * runs in this build): it creates the singleton component once, with the application.
 */
public abstract class Hilt_MyApplication extends Application {
  private final MyApplication_HiltComponents_SingletonC component =
      new MyApplication_HiltComponents_SingletonC();

  public final MyApplication_HiltComponents_SingletonC generatedComponent() {
    return component;
  }
}
