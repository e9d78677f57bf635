/*
 * Builds PrivateMessageFragmentViewModel instances for Dagger, taking a PrivateMessageRepository
 * from the stored provider on each get() and handing it to newInstance. The factory holds only
 * that provider, so separate get() calls give separate ViewModels. create() is the static route
 * Dagger uses to build the factory itself.
 */
package com.renvotec.framwork.privatemessage.fragment;

import com.renvotec.framwork.privatemessage.repository.PrivateMessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateMessageFragmentViewModel_Factory implements Factory<PrivateMessageFragmentViewModel> {
  private final Provider<PrivateMessageRepository> repositoryProvider;

  public PrivateMessageFragmentViewModel_Factory(
      Provider<PrivateMessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PrivateMessageFragmentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PrivateMessageFragmentViewModel_Factory create(
      Provider<PrivateMessageRepository> repositoryProvider) {
    return new PrivateMessageFragmentViewModel_Factory(repositoryProvider);
  }

  public static PrivateMessageFragmentViewModel newInstance(PrivateMessageRepository repository) {
    return new PrivateMessageFragmentViewModel(repository);
  }
}
