/*
 * Declares the one method Dagger uses to inject the members of MyNewRealClassesFragment.
 */
package com.renvotec.customer.feature.myclasses.fragment;

public interface MyNewRealClassesFragment_GeneratedInjector {
  void injectMyNewRealClassesFragment(MyNewRealClassesFragment myNewRealClassesFragment);
}
