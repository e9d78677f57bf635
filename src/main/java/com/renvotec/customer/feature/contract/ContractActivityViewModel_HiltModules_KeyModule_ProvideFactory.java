/*
 * Supplies the ContractActivityViewModel key string to Dagger. get and the static provide both
 * delegate to KeyModule.provide, and checkNotNullFromProvides throws if that returns null. create
 * hands out one shared instance, built when InstanceHolder is first loaded.
 */
package com.renvotec.customer.feature.contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContractActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContractActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContractActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ContractActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContractActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
