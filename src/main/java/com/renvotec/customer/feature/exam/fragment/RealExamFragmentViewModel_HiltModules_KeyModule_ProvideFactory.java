/*
 * Provides the RealExamFragmentViewModel key string. Both get and the static provide route through
 * KeyModule.provide, with checkNotNullFromProvides throwing on a null result. create returns a
 * single shared factory that InstanceHolder creates on first access.
 */
package com.renvotec.customer.feature.exam.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealExamFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RealExamFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RealExamFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RealExamFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RealExamFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
