/*
 * Builds an ExamRepository from an ExamNetworkApi. get resolves the API from the stored provider
 * each time and passes it to newInstance, which invokes the constructor. create is a static
 * shortcut that wraps a provider in a new factory.
 */
package com.renvotec.customer.feature.exam.repository;

import com.renvotec.customer.feature.exam.network.ExamNetworkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamRepository_Factory implements Factory<ExamRepository> {
  private final Provider<ExamNetworkApi> apiProvider;

  public ExamRepository_Factory(Provider<ExamNetworkApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ExamRepository get() {
    return newInstance(apiProvider.get());
  }

  public static ExamRepository_Factory create(Provider<ExamNetworkApi> apiProvider) {
    return new ExamRepository_Factory(apiProvider);
  }

  public static ExamRepository newInstance(ExamNetworkApi api) {
    return new ExamRepository(api);
  }
}
