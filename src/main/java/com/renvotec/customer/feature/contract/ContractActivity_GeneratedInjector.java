/*
 * Declares one method that injects members into a given ContractActivity.
 */
package com.renvotec.customer.feature.contract;

public interface ContractActivity_GeneratedInjector {
  void injectContractActivity(ContractActivity contractActivity);
}
