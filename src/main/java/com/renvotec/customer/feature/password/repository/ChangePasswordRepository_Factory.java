/*
 * Supplies ChangePasswordRepository instances to Dagger, pairing a Provider of ChangePasswordApi
 * with the repository constructor. get() resolves the api at call time and goes through
 * newInstance; create() only wraps the provider and resolves nothing.
 */
package com.renvotec.customer.feature.password.repository;

import com.renvotec.customer.feature.password.network.ChangePasswordApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordRepository_Factory implements Factory<ChangePasswordRepository> {
  private final Provider<ChangePasswordApi> apiProvider;

  public ChangePasswordRepository_Factory(Provider<ChangePasswordApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ChangePasswordRepository get() {
    return newInstance(apiProvider.get());
  }

  public static ChangePasswordRepository_Factory create(Provider<ChangePasswordApi> apiProvider) {
    return new ChangePasswordRepository_Factory(apiProvider);
  }

  /**
   * Shared by get() and by callers that already hold an api.
   */
  public static ChangePasswordRepository newInstance(ChangePasswordApi api) {
    return new ChangePasswordRepository(api);
  }
}
