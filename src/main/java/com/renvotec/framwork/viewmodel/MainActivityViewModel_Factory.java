/*
 * Builds MainActivityViewModel instances for Dagger: get() asks the held MainRepository provider
 * for a repository and hands it to the static newInstance, which calls the constructor; create()
 * wraps a provider in a new factory.
 */
package com.renvotec.framwork.viewmodel;

import com.renvotec.framwork.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public MainActivityViewModel_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // The provider is asked again on every call, so each ViewModel gets whatever that provider
    // returns at that moment.
    return newInstance(mainRepositoryProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<MainRepository> mainRepositoryProvider) {
    return new MainActivityViewModel_Factory(mainRepositoryProvider);
  }

  /**
   * Skips the provider when a repository is already at hand.
   */
  public static MainActivityViewModel newInstance(MainRepository mainRepository) {
    return new MainActivityViewModel(mainRepository);
  }
}
