/*
 * Constructs TeacherRepository objects: get() resolves a TeacherApi through the stored provider
 * and passes it to newInstance, which calls the constructor. Each get() gives a new repository,
 * and the factory caches nothing.
 */
package com.renvotec.customer.feature.rate.repository;

import com.renvotec.customer.feature.rate.network.TeacherApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherRepository_Factory implements Factory<TeacherRepository> {
  private final Provider<TeacherApi> apiProvider;

  /**
   * Only stores the provider.
   */
  public TeacherRepository_Factory(Provider<TeacherApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TeacherRepository get() {
    return newInstance(apiProvider.get());
  }

  public static TeacherRepository_Factory create(Provider<TeacherApi> apiProvider) {
    return new TeacherRepository_Factory(apiProvider);
  }

  public static TeacherRepository newInstance(TeacherApi api) {
    return new TeacherRepository(api);
  }
}
