/*
 * Registers MainActivityViewModel with Hilt through two Dagger modules sharing one class-name
 * string: BindsModule puts the ViewModel into a String-keyed ViewModel map, and KeyModule adds
 * that string to a set.
 */
package com.renvotec.framwork.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainActivityViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.renvotec.framwork.viewmodel.MainActivityViewModel")
    public abstract ViewModel binds(MainActivityViewModel vm);

    private BindsModule() {
    }
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey on binds, so editing one means editing both.
      return "com.renvotec.framwork.viewmodel.MainActivityViewModel";
    }

    private KeyModule() {
    }
  }

  private MainActivityViewModel_HiltModules() {
  }
}
