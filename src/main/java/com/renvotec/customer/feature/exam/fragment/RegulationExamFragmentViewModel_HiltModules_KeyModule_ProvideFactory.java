/*
 * Exposes the RegulationExamFragmentViewModel key string as a Dagger factory. get and the static
 * provide both call KeyModule.provide, and checkNotNullFromProvides throws if the value is null.
 * create always returns the same instance, held by InstanceHolder and built on first use.
 */
package com.renvotec.customer.feature.exam.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegulationExamFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegulationExamFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegulationExamFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RegulationExamFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegulationExamFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
