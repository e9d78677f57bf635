/*
 * Builds MyClassesRepository for Dagger. get() takes a MyClassesApiApi from the stored provider
 * and passes it to newInstance(), which calls the repository's constructor, so each call returns a
 * new repository. create() only wraps a provider.
 */
package com.renvotec.customer.feature.myclasses.repository;

import com.renvotec.customer.feature.myclasses.network.MyClassesApiApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyClassesRepository_Factory implements Factory<MyClassesRepository> {
  private final Provider<MyClassesApiApi> apiProvider;

  public MyClassesRepository_Factory(Provider<MyClassesApiApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MyClassesRepository get() {
    return newInstance(apiProvider.get());
  }

  public static MyClassesRepository_Factory create(Provider<MyClassesApiApi> apiProvider) {
    return new MyClassesRepository_Factory(apiProvider);
  }

  public static MyClassesRepository newInstance(MyClassesApiApi api) {
    return new MyClassesRepository(api);
  }
}
