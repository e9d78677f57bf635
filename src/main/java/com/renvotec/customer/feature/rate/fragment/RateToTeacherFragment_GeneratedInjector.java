/*
 * Declares the method Hilt calls to inject dependencies into a RateToTeacherFragment.
 */
package com.renvotec.customer.feature.rate.fragment;

public interface RateToTeacherFragment_GeneratedInjector {
  void injectRateToTeacherFragment(RateToTeacherFragment rateToTeacherFragment);
}
