/*
 * Supplies SignOutUseCase instances to Dagger. Each get() takes a new UserRepository from the
 * provider and passes it to newInstance, which can also be called directly by code that already
 * holds a repository. create only stores the provider and builds nothing yet.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor;

import com.cysalor.engage.modules.usermanagement.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no instance between calls, so each get() builds a separate SignOutUseCase.
 */
public final class SignOutUseCase_Factory implements Factory<SignOutUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SignOutUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignOutUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static SignOutUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new SignOutUseCase_Factory(userRepositoryProvider);
  }

  public static SignOutUseCase newInstance(UserRepository userRepository) {
    return new SignOutUseCase(userRepository);
  }
}
