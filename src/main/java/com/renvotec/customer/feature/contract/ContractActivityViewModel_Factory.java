/*
 * Builds a ContractActivityViewModel by taking a ContractRepository from the held provider and
 * passing it to the constructor. create wraps a provider in a new factory. Each get call asks that
 * provider again, so every get yields a new view model.
 */
package com.renvotec.customer.feature.contract;

import com.renvotec.customer.feature.contract.repority.ContractRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractActivityViewModel_Factory implements Factory<ContractActivityViewModel> {
  private final Provider<ContractRepository> repositoryProvider;

  public ContractActivityViewModel_Factory(Provider<ContractRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContractActivityViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ContractActivityViewModel_Factory create(
      Provider<ContractRepository> repositoryProvider) {
    return new ContractActivityViewModel_Factory(repositoryProvider);
  }

  public static ContractActivityViewModel newInstance(ContractRepository repository) {
    return new ContractActivityViewModel(repository);
  }
}
