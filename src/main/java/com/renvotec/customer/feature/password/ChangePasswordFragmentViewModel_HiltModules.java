/*
 * Registers ChangePasswordFragmentViewModel with Hilt: BindsModule maps the instance under its
 * class-name key in a String-keyed ViewModel map, and KeyModule contributes the identical string
 * to a set. The two literals must stay equal, or the set key will not find its map entry.
 */
package com.renvotec.customer.feature.password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordFragmentViewModel_HiltModules {
  private ChangePasswordFragmentViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * No body is needed; the ViewModel's own binding supplies the map value.
     */
    @Binds
    @IntoMap
    @StringKey("com.renvotec.customer.feature.password.ChangePasswordFragmentViewModel")
    public abstract ViewModel binds(ChangePasswordFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.renvotec.customer.feature.password.ChangePasswordFragmentViewModel";
    }
  }
}
