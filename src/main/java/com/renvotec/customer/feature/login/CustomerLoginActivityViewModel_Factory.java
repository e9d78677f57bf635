/*
 * Creates a CustomerLoginActivityViewModel backed by a LoginRepository. get fetches the repository
 * from the held provider on every call and forwards it to newInstance, which calls the
 * constructor, so each get returns a new view model. create builds the factory from a provider.
 */
package com.renvotec.customer.feature.login;

import com.renvotec.framwork.repository.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerLoginActivityViewModel_Factory implements Factory<CustomerLoginActivityViewModel> {
  private final Provider<LoginRepository> repositoryProvider;

  public CustomerLoginActivityViewModel_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CustomerLoginActivityViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CustomerLoginActivityViewModel_Factory create(
      Provider<LoginRepository> repositoryProvider) {
    return new CustomerLoginActivityViewModel_Factory(repositoryProvider);
  }

  public static CustomerLoginActivityViewModel newInstance(LoginRepository repository) {
    return new CustomerLoginActivityViewModel(repository);
  }
}
