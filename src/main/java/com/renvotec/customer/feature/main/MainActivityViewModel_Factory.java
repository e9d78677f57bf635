/*
 * Builds MainActivityViewModel instances for Dagger. Each get() call takes one MainRepository and
 * one CheckVersionInfoRepository from the stored providers and passes both to newInstance(), which
 * calls the view model's constructor. The static create() only wraps the providers it is given in
 * a new factory.
 */
package com.renvotec.customer.feature.main;

import com.renvotec.customer.feature.main.repository.CheckVersionInfoRepository;
import com.renvotec.framwork.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<CheckVersionInfoRepository> checkVersionInfoRepositoryProvider;

  public MainActivityViewModel_Factory(Provider<MainRepository> mainRepositoryProvider,
      Provider<CheckVersionInfoRepository> checkVersionInfoRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.checkVersionInfoRepositoryProvider = checkVersionInfoRepositoryProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Both providers are queried on every call, so a new view model is built each time. Whether
    // the repositories are shared or new depends on how those providers are scoped.
    return newInstance(mainRepositoryProvider.get(), checkVersionInfoRepositoryProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<MainRepository> mainRepositoryProvider,
      Provider<CheckVersionInfoRepository> checkVersionInfoRepositoryProvider) {
    return new MainActivityViewModel_Factory(mainRepositoryProvider, checkVersionInfoRepositoryProvider);
  }

  public static MainActivityViewModel newInstance(MainRepository mainRepository,
      CheckVersionInfoRepository checkVersionInfoRepository) {
    return new MainActivityViewModel(mainRepository, checkVersionInfoRepository);
  }
}
