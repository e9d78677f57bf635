/*
 * Lets Hilt inject dependencies into a ChangePasswordFragment through a single method.
 */
package com.renvotec.customer.feature.password;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
