/*
 * Registers CustomerLoginActivityViewModel with two Dagger multibindings. BindsModule contributes
 * the instance to a map of ViewModel keyed by its fully qualified class name, and KeyModule adds
 * the same name to a set of strings. Both modules have private constructors and are used only
 * through their annotated methods.
 */
package com.renvotec.customer.feature.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomerLoginActivityViewModel_HiltModules {
  private CustomerLoginActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.renvotec.customer.feature.login.CustomerLoginActivityViewModel")
    public abstract ViewModel binds(CustomerLoginActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.renvotec.customer.feature.login.CustomerLoginActivityViewModel";
    }
  }
}
