/*
 * Registers MainActivityViewModel with Hilt. BindsModule puts it into a ViewModel map keyed by its
 * class name, and KeyModule adds that same name to a string set.
 */
package com.renvotec.customer.feature.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainActivityViewModel_HiltModules {
  private MainActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.renvotec.customer.feature.main.MainActivityViewModel")
    public abstract ViewModel binds(MainActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey on binds(), so that the set entry and the map key
      // name the same view model.
      return "com.renvotec.customer.feature.main.MainActivityViewModel";
    }
  }
}
