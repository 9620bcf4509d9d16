/*
 * Dagger factory for SignInUseCase, which takes the authentication repository and SaveUserUseCase.
 * SignInModule scopes the repository binding to AuthenticationScope, so sign-in use cases built
 * under one injector share a repository. Each get still builds a new use case.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor;

import com.cysalor.engage.modules.usermanagement.domain.repository.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInUseCase_Factory implements Factory<SignInUseCase> {
  private final Provider<AuthenticationRepository> authRepoProvider;

  private final Provider<SaveUserUseCase> saveUserProvider;

  public SignInUseCase_Factory(Provider<AuthenticationRepository> authRepoProvider,
      Provider<SaveUserUseCase> saveUserProvider) {
    this.authRepoProvider = authRepoProvider;
    this.saveUserProvider = saveUserProvider;
  }

  @Override
  public SignInUseCase get() {
    // Repository first, then the save-user use case, matching the constructor.
    return newInstance(authRepoProvider.get(), saveUserProvider.get());
  }

  public static SignInUseCase_Factory create(Provider<AuthenticationRepository> authRepoProvider,
      Provider<SaveUserUseCase> saveUserProvider) {
    return new SignInUseCase_Factory(authRepoProvider, saveUserProvider);
  }

  public static SignInUseCase newInstance(AuthenticationRepository authRepo,
      SaveUserUseCase saveUser) {
    return new SignInUseCase(authRepo, saveUser);
  }
}
