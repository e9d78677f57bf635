/*
 * Wires RateToTeacherFragmentViewModel into Hilt's ViewModel lookup through two modules:
 * BindsModule adds it to a ViewModel map under its fully qualified class name, while KeyModule
 * puts that same name into a string set. Changing one literal without the other breaks the match.
 */
package com.renvotec.customer.feature.rate.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RateToTeacherFragmentViewModel_HiltModules {
  private RateToTeacherFragmentViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.renvotec.customer.feature.rate.fragment.RateToTeacherFragmentViewModel")
    public abstract ViewModel binds(RateToTeacherFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.renvotec.customer.feature.rate.fragment.RateToTeacherFragmentViewModel";
    }
  }
}
