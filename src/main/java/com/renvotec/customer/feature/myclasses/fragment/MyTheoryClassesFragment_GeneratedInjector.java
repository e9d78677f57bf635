/*
 * Declares the one method Dagger uses to inject the members of MyTheoryClassesFragment.
 */
package com.renvotec.customer.feature.myclasses.fragment;

public interface MyTheoryClassesFragment_GeneratedInjector {
  void injectMyTheoryClassesFragment(MyTheoryClassesFragment myTheoryClassesFragment);
}
