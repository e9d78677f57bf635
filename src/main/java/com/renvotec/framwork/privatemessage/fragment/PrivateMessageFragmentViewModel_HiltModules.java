/*
 * Makes PrivateMessageFragmentViewModel reachable through Hilt: BindsModule enters it into the
 * String-keyed ViewModel map, and KeyModule adds its class-name string to a set of keys. Both
 * literals hold the same fully qualified name; if they diverge, the key in the set no longer
 * points at the map entry.
 */
package com.renvotec.framwork.privatemessage.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrivateMessageFragmentViewModel_HiltModules {
  private PrivateMessageFragmentViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.renvotec.framwork.privatemessage.fragment.PrivateMessageFragmentViewModel")
    public abstract ViewModel binds(PrivateMessageFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.renvotec.framwork.privatemessage.fragment.PrivateMessageFragmentViewModel";
    }
  }
}
