/*
 * Creates MyRealClassesFragmentViewModel instances for Dagger from a MyClassesRepository provider.
 * get() takes one repository from the provider on every call and hands it to newInstance(), which
 * calls the view model's constructor. create() builds the factory from a provider the caller
 * supplies.
 */
package com.renvotec.customer.feature.myclasses.fragment;

import com.renvotec.customer.feature.myclasses.repository.MyClassesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRealClassesFragmentViewModel_Factory implements Factory<MyRealClassesFragmentViewModel> {
  private final Provider<MyClassesRepository> repositoryProvider;

  public MyRealClassesFragmentViewModel_Factory(
      Provider<MyClassesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyRealClassesFragmentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MyRealClassesFragmentViewModel_Factory create(
      Provider<MyClassesRepository> repositoryProvider) {
    return new MyRealClassesFragmentViewModel_Factory(repositoryProvider);
  }

  public static MyRealClassesFragmentViewModel newInstance(MyClassesRepository repository) {
    return new MyRealClassesFragmentViewModel(repository);
  }
}
