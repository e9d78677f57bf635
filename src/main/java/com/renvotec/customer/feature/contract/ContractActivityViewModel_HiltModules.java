/*
 * Registers ContractActivityViewModel in two Dagger multibindings. BindsModule puts the instance
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds the same
 * name to a set of strings. Neither module can be instantiated from outside.
 */
package com.renvotec.customer.feature.contract;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContractActivityViewModel_HiltModules {
  private ContractActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.renvotec.customer.feature.contract.ContractActivityViewModel")
    public abstract ViewModel binds(ContractActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.renvotec.customer.feature.contract.ContractActivityViewModel";
    }
  }
}
