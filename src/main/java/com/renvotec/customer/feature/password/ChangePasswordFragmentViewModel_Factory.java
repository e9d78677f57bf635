/*
 * Creates ChangePasswordFragmentViewModel objects on request: get() resolves a
 * ChangePasswordRepository through the provider and feeds it to newInstance. Nothing is cached
 * here, so every get() builds a separate ViewModel; whether the repository is shared depends on
 * how its provider is scoped.
 */
package com.renvotec.customer.feature.password;

import com.renvotec.customer.feature.password.repository.ChangePasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordFragmentViewModel_Factory implements Factory<ChangePasswordFragmentViewModel> {
  /**
   * Held rather than resolved at construction, so the repository is obtained only when get() runs.
   */
  private final Provider<ChangePasswordRepository> repositoryProvider;

  public ChangePasswordFragmentViewModel_Factory(
      Provider<ChangePasswordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePasswordFragmentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChangePasswordFragmentViewModel_Factory create(
      Provider<ChangePasswordRepository> repositoryProvider) {
    return new ChangePasswordFragmentViewModel_Factory(repositoryProvider);
  }

  public static ChangePasswordFragmentViewModel newInstance(
      ChangePasswordRepository repository) {
    return new ChangePasswordFragmentViewModel(repository);
  }
}
