/*
 * Produces a RegulationExamFragmentViewModel from an ExamRepository. The factory stores a
 * repository provider, and get asks it for a repository on each call before handing it to
 * newInstance, which calls the constructor. The result is a new view model per get. create builds
 * the factory from a provider.
 */
package com.renvotec.customer.feature.exam.fragment;

import com.renvotec.customer.feature.exam.repository.ExamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegulationExamFragmentViewModel_Factory implements Factory<RegulationExamFragmentViewModel> {
  private final Provider<ExamRepository> repositoryProvider;

  public RegulationExamFragmentViewModel_Factory(Provider<ExamRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegulationExamFragmentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RegulationExamFragmentViewModel_Factory create(
      Provider<ExamRepository> repositoryProvider) {
    return new RegulationExamFragmentViewModel_Factory(repositoryProvider);
  }

  public static RegulationExamFragmentViewModel newInstance(ExamRepository repository) {
    return new RegulationExamFragmentViewModel(repository);
  }
}
