/*
 * Builds MyStatusRepository objects for Dagger: get() asks the stored provider for a MyStatusApi
 * and passes it to newInstance, which runs the constructor, so each call yields a new repository.
 */
package com.renvotec.customer.feature.mystatus.repository;

import com.renvotec.customer.feature.mystatus.network.MyStatusApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyStatusRepository_Factory implements Factory<MyStatusRepository> {
  private final Provider<MyStatusApi> apiProvider;

  public MyStatusRepository_Factory(Provider<MyStatusApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MyStatusRepository get() {
    return newInstance(apiProvider.get());
  }

  public static MyStatusRepository_Factory create(Provider<MyStatusApi> apiProvider) {
    return new MyStatusRepository_Factory(apiProvider);
  }

  /**
   * Static path used when the api is already in hand, skipping the provider.
   */
  public static MyStatusRepository newInstance(MyStatusApi api) {
    return new MyStatusRepository(api);
  }
}
