/*
 * Builds a RealExamFragmentViewModel around an ExamRepository. get pulls the repository from the
 * stored provider on every call and passes it to newInstance, so each call constructs a fresh view
 * model. The static create is an alternative to calling the constructor directly.
 */
package com.renvotec.customer.feature.exam.fragment;

import com.renvotec.customer.feature.exam.repository.ExamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealExamFragmentViewModel_Factory implements Factory<RealExamFragmentViewModel> {
  private final Provider<ExamRepository> repositoryProvider;

  public RealExamFragmentViewModel_Factory(Provider<ExamRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RealExamFragmentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RealExamFragmentViewModel_Factory create(
      Provider<ExamRepository> repositoryProvider) {
    return new RealExamFragmentViewModel_Factory(repositoryProvider);
  }

  public static RealExamFragmentViewModel newInstance(ExamRepository repository) {
    return new RealExamFragmentViewModel(repository);
  }
}
