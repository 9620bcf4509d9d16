/*
 * Builds SaveUserUseCase objects from one AuthenticationRepository provider. get asks that
 * provider for a repository on each call and passes it to newInstance, which calls the use case
 * constructor. Each get therefore makes a new use case, while whether the repository is shared
 * depends on how its provider is bound.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor;

import com.cysalor.engage.modules.usermanagement.domain.repository.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveUserUseCase_Factory implements Factory<SaveUserUseCase> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public SaveUserUseCase_Factory(Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public SaveUserUseCase get() {
    // Calls the provider once per get.
    return newInstance(authenticationRepositoryProvider.get());
  }

  /**
   * Keeps the provider without calling it.
   */
  public static SaveUserUseCase_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new SaveUserUseCase_Factory(authenticationRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without a provider.
   */
  public static SaveUserUseCase newInstance(AuthenticationRepository authenticationRepository) {
    return new SaveUserUseCase(authenticationRepository);
  }
}
