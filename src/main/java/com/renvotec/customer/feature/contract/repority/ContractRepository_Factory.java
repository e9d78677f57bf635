/*
 * Creates a ContractRepository from a ContractApi. The factory keeps a provider of the API, and
 * each get call resolves it and hands it to newInstance, which calls the constructor. create and
 * the public constructor build the factory the same way.
 */
package com.renvotec.customer.feature.contract.repority;

import com.renvotec.customer.feature.contract.network.ContractApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractRepository_Factory implements Factory<ContractRepository> {
  private final Provider<ContractApi> apiProvider;

  public ContractRepository_Factory(Provider<ContractApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ContractRepository get() {
    return newInstance(apiProvider.get());
  }

  public static ContractRepository_Factory create(Provider<ContractApi> apiProvider) {
    return new ContractRepository_Factory(apiProvider);
  }

  public static ContractRepository newInstance(ContractApi api) {
    return new ContractRepository(api);
  }
}
