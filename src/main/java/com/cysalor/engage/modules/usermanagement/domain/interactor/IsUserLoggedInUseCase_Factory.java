/*
 * Dagger factory for IsUserLoggedInUseCase. UserRepositoryModule binds UserRepository as a
 * singleton, so every check built here looks at the same stored user. get still builds a new use
 * case on each call.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor;

import com.cysalor.engage.modules.usermanagement.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsUserLoggedInUseCase_Factory implements Factory<IsUserLoggedInUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public IsUserLoggedInUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public IsUserLoggedInUseCase get() {
    // The provider is read again on every call; only its own scope can share the result.
    return newInstance(userRepositoryProvider.get());
  }

  public static IsUserLoggedInUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new IsUserLoggedInUseCase_Factory(userRepositoryProvider);
  }

  public static IsUserLoggedInUseCase newInstance(UserRepository userRepository) {
    return new IsUserLoggedInUseCase(userRepository);
  }
}
