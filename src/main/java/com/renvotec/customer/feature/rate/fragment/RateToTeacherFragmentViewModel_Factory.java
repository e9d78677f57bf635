/*
 * Produces RateToTeacherFragmentViewModel objects: get() pulls a TeacherRepository from the
 * provider and passes it to newInstance, so a new ViewModel results from each call. create() is
 * the static entry Dagger uses to wrap a provider without resolving it.
 */
package com.renvotec.customer.feature.rate.fragment;

import com.renvotec.customer.feature.rate.repository.TeacherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateToTeacherFragmentViewModel_Factory implements Factory<RateToTeacherFragmentViewModel> {
  /**
   * Read on every get(), never in the constructor.
   */
  private final Provider<TeacherRepository> repositoryProvider;

  public RateToTeacherFragmentViewModel_Factory(Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RateToTeacherFragmentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RateToTeacherFragmentViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new RateToTeacherFragmentViewModel_Factory(repositoryProvider);
  }

  public static RateToTeacherFragmentViewModel newInstance(TeacherRepository repository) {
    return new RateToTeacherFragmentViewModel(repository);
  }
}
