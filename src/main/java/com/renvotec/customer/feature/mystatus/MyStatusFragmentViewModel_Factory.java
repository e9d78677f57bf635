/*
 * Creates MyStatusFragmentViewModel instances for Dagger from a MyStatusRepository provider.
 * create() wraps a given provider, and get() takes one repository and passes it to newInstance(),
 * which calls the view model's constructor.
 */
package com.renvotec.customer.feature.mystatus;

import com.renvotec.customer.feature.mystatus.repository.MyStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyStatusFragmentViewModel_Factory implements Factory<MyStatusFragmentViewModel> {
  private final Provider<MyStatusRepository> repositoryProvider;

  public MyStatusFragmentViewModel_Factory(Provider<MyStatusRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyStatusFragmentViewModel get() {
    // The provider is queried on every call, and each call returns a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static MyStatusFragmentViewModel_Factory create(
      Provider<MyStatusRepository> repositoryProvider) {
    return new MyStatusFragmentViewModel_Factory(repositoryProvider);
  }

  public static MyStatusFragmentViewModel newInstance(MyStatusRepository repository) {
    return new MyStatusFragmentViewModel(repository);
  }
}
