/*
 * Creates MyTheoryClassesFragmentViewModel instances for Dagger, taking their MyClassesRepository
 * from a stored provider. create() wraps a given provider, get() takes a repository and delegates
 * to newInstance(), and newInstance() calls the view model's constructor directly.
 */
package com.renvotec.customer.feature.myclasses.fragment;

import com.renvotec.customer.feature.myclasses.repository.MyClassesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTheoryClassesFragmentViewModel_Factory implements Factory<MyTheoryClassesFragmentViewModel> {
  private final Provider<MyClassesRepository> repositoryProvider;

  public MyTheoryClassesFragmentViewModel_Factory(
      Provider<MyClassesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyTheoryClassesFragmentViewModel get() {
    // A repository is requested from the provider on each call, not once when the factory is
    // built.
    return newInstance(repositoryProvider.get());
  }

  public static MyTheoryClassesFragmentViewModel_Factory create(
      Provider<MyClassesRepository> repositoryProvider) {
    return new MyTheoryClassesFragmentViewModel_Factory(repositoryProvider);
  }

  public static MyTheoryClassesFragmentViewModel newInstance(MyClassesRepository repository) {
    return new MyTheoryClassesFragmentViewModel(repository);
  }
}
