/*
 * Builds VerifyUserUseCase objects from three providers: an AuthenticationRepository, a
 * UserRepository and a PaymentStateUseCase. The constructor or create stores the providers. get
 * resolves one value from each provider on every call and passes them to newInstance, which calls
 * the use case constructor. Each get makes a new use case. Whether the repositories and payment
 * use case inside it are shared depends on how their providers are bound.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor;

import com.cysalor.engage.modules.payment.domain.interactor.PaymentStateUseCase;
import com.cysalor.engage.modules.usermanagement.domain.repository.AuthenticationRepository;
import com.cysalor.engage.modules.usermanagement.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyUserUseCase_Factory implements Factory<VerifyUserUseCase> {
  private final Provider<AuthenticationRepository> authRepoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PaymentStateUseCase> paymentStateUseCaseProvider;

  public VerifyUserUseCase_Factory(Provider<AuthenticationRepository> authRepoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentStateUseCase> paymentStateUseCaseProvider) {
    this.authRepoProvider = authRepoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.paymentStateUseCaseProvider = paymentStateUseCaseProvider;
  }

  @Override
  public VerifyUserUseCase get() {
    // Values are resolved in constructor order: the authentication repository, then the user
    // repository, then the payment state use case.
    return newInstance(authRepoProvider.get(), userRepositoryProvider.get(), paymentStateUseCaseProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs.
   */
  public static VerifyUserUseCase_Factory create(
      Provider<AuthenticationRepository> authRepoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentStateUseCase> paymentStateUseCaseProvider) {
    return new VerifyUserUseCase_Factory(authRepoProvider, userRepositoryProvider, paymentStateUseCaseProvider);
  }

  /**
   * Builds the use case straight from ready dependencies; each call makes a new object.
   */
  public static VerifyUserUseCase newInstance(AuthenticationRepository authRepo,
      UserRepository userRepository, PaymentStateUseCase paymentStateUseCase) {
    return new VerifyUserUseCase(authRepo, userRepository, paymentStateUseCase);
  }
}
