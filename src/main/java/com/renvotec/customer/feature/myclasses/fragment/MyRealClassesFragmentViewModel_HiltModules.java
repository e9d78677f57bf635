/*
 * Registers MyRealClassesFragmentViewModel with Hilt through two modules. BindsModule binds the
 * instance into a ViewModel map keyed by its class name, and KeyModule adds that same name to a
 * string set.
 */
package com.renvotec.customer.feature.myclasses.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyRealClassesFragmentViewModel_HiltModules {
  private MyRealClassesFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.renvotec.customer.feature.myclasses.fragment.MyRealClassesFragmentViewModel")
    public abstract ViewModel binds(MyRealClassesFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this string equal to the StringKey on binds(), because both name the same map entry.
      return "com.renvotec.customer.feature.myclasses.fragment.MyRealClassesFragmentViewModel";
    }
  }
}
