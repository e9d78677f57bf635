/*
 * Presents KeyModule.provide() as a Factory<String>, and provide() passes the result through
 * checkNotNullFromProvides so a null key fails at once. With no fields to hold, one instance
 * serves every caller; InstanceHolder creates it on the first use of create().
 */
package com.renvotec.framwork.privatemessage.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivateMessageFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrivateMessageFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PrivateMessageFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PrivateMessageFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivateMessageFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
