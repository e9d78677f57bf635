/*
 * Declares one method that injects members into a given CustomerLoginActivity.
 */
package com.renvotec.customer.feature.login;

public interface CustomerLoginActivity_GeneratedInjector {
  void injectCustomerLoginActivity(CustomerLoginActivity customerLoginActivity);
}
