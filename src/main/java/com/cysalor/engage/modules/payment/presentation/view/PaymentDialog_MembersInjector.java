/*
 * Sets the viewModelFactory field of a PaymentDialog that already exists, using a
 * ViewModelProvider.Factory from a Provider. The value is assigned to a field after construction
 * rather than passed to a constructor, so injectMembers must run before the dialog reads that
 * field.
 */
package com.cysalor.engage.modules.payment.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentDialog_MembersInjector implements MembersInjector<PaymentDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PaymentDialog_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PaymentDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentDialog instance) {
    // Pulls a value from the provider on each injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PaymentDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so it cannot be private to PaymentDialog.
    instance.viewModelFactory = viewModelFactory;
  }
}
