/*
 * Declares one method that injects members into a given ContractFragment.
 */
package com.renvotec.customer.feature.contract;

public interface ContractFragment_GeneratedInjector {
  void injectContractFragment(ContractFragment contractFragment);
}
