/*
 * Declares one method that injects members into a given RealExamFragment.
 */
package com.renvotec.customer.feature.exam.fragment;

public interface RealExamFragment_GeneratedInjector {
  void injectRealExamFragment(RealExamFragment realExamFragment);
}
