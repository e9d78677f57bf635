/*
 * Declares the one method Dagger uses to inject MainActivity's members.
 */
package com.renvotec.customer.feature.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
