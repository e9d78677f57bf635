/*
 * Declares the one method Dagger uses to inject the members of MyStatusFragment.
 */
package com.renvotec.customer.feature.mystatus;

public interface MyStatusFragment_GeneratedInjector {
  void injectMyStatusFragment(MyStatusFragment myStatusFragment);
}
