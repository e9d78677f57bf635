/*
 * Turns KeyModule.provide() into a stateless Factory<String>. provide() routes the key through
 * checkNotNullFromProvides, which throws on null, and create() returns the single holder instance
 * instead of allocating a new factory.
 */
package com.renvotec.customer.feature.rate.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateToTeacherFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RateToTeacherFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RateToTeacherFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the instance is built when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final RateToTeacherFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RateToTeacherFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
