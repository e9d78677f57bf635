/*
 * Supplies CheckVersionInfoRepository to Dagger. Each get() takes a CheckVersionInfoApi from the
 * stored provider and builds a new repository around it through newInstance(), while create() only
 * wraps a given provider.
 */
package com.renvotec.customer.feature.main.repository;

import com.renvotec.customer.feature.main.network.CheckVersionInfoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckVersionInfoRepository_Factory implements Factory<CheckVersionInfoRepository> {
  private final Provider<CheckVersionInfoApi> apiProvider;

  public CheckVersionInfoRepository_Factory(Provider<CheckVersionInfoApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CheckVersionInfoRepository get() {
    // This factory builds a new repository on each call; any sharing must come from whatever wraps
    // it.
    return newInstance(apiProvider.get());
  }

  public static CheckVersionInfoRepository_Factory create(
      Provider<CheckVersionInfoApi> apiProvider) {
    return new CheckVersionInfoRepository_Factory(apiProvider);
  }

  public static CheckVersionInfoRepository newInstance(CheckVersionInfoApi api) {
    return new CheckVersionInfoRepository(api);
  }
}
