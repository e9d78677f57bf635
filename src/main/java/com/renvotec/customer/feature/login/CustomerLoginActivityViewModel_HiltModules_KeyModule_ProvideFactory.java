/*
 * Supplies the CustomerLoginActivityViewModel key string to Dagger. get and the static provide
 * delegate to KeyModule.provide, and checkNotNullFromProvides throws when that returns null.
 * create returns one shared factory instance, which InstanceHolder creates the first time it is
 * loaded.
 */
package com.renvotec.customer.feature.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerLoginActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomerLoginActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomerLoginActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CustomerLoginActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerLoginActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
