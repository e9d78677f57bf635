/*
 * Exposes KeyModule.provide() as a Factory<String>, passing the key through
 * checkNotNullFromProvides, which throws on null, before handing it on. The factory keeps no
 * state, so create() returns one shared instance.
 */
package com.renvotec.customer.feature.password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangePasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangePasswordFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized by the JVM only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ChangePasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePasswordFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
