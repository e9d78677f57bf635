/*
 * Registers MyStatusFragmentViewModel with Hilt through two modules. BindsModule adds the instance
 * to a ViewModel map keyed by its class name, and KeyModule adds that same name to a string set.
 */
package com.renvotec.customer.feature.mystatus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyStatusFragmentViewModel_HiltModules {
  private MyStatusFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.renvotec.customer.feature.mystatus.MyStatusFragmentViewModel")
    public abstract ViewModel binds(MyStatusFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this string equal to the StringKey on binds(), so that both name the same view model.
      return "com.renvotec.customer.feature.mystatus.MyStatusFragmentViewModel";
    }
  }
}
