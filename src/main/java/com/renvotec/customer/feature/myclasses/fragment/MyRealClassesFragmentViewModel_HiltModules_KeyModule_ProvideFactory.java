/*
 * Wraps the KeyModule.provide() string of MyRealClassesFragmentViewModel_HiltModules in a Dagger
 * factory. get() and the static provide() both return that string after a non-null check.
 */
package com.renvotec.customer.feature.myclasses.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyRealClassesFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyRealClassesFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyRealClassesFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single shared factory until create() first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final MyRealClassesFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyRealClassesFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
