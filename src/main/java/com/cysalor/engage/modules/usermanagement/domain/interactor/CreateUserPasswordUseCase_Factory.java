/*
 * Dagger factory for CreateUserPasswordUseCase, which needs the authentication repository and
 * SaveUserUseCase. SignInModule scopes the repository binding to AuthenticationScope. Within one
 * such injector, every use case built here gets the same repository, while each get still makes a
 * new use case.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor;

import com.cysalor.engage.modules.usermanagement.domain.repository.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateUserPasswordUseCase_Factory implements Factory<CreateUserPasswordUseCase> {
  private final Provider<AuthenticationRepository> authRepoProvider;

  private final Provider<SaveUserUseCase> saveUserProvider;

  public CreateUserPasswordUseCase_Factory(Provider<AuthenticationRepository> authRepoProvider,
      Provider<SaveUserUseCase> saveUserProvider) {
    this.authRepoProvider = authRepoProvider;
    this.saveUserProvider = saveUserProvider;
  }

  @Override
  public CreateUserPasswordUseCase get() {
    // Repository first, then the save-user use case, matching the constructor.
    return newInstance(authRepoProvider.get(), saveUserProvider.get());
  }

  public static CreateUserPasswordUseCase_Factory create(Provider<AuthenticationRepository> authRepoProvider,
      Provider<SaveUserUseCase> saveUserProvider) {
    return new CreateUserPasswordUseCase_Factory(authRepoProvider, saveUserProvider);
  }

  public static CreateUserPasswordUseCase newInstance(AuthenticationRepository authRepo,
      SaveUserUseCase saveUser) {
    return new CreateUserPasswordUseCase(authRepo, saveUser);
  }
}
