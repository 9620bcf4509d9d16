package com.cysalor.engage.base.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A view model whose subscriptions end when it is cleared. Java, so Kotlin subclasses may write
 * both {@code compositeDisposable} and {@code getCompositeDisposable()}.
 */
public abstract class EngageViewModel extends ViewModel {

  private final CompositeDisposable compositeDisposable = new CompositeDisposable();

  protected CompositeDisposable getCompositeDisposable() {
    return compositeDisposable;
  }

  public void addDisposable(Disposable disposable) {
    compositeDisposable.add(disposable);
  }

  @Override
  protected void onCleared() {
    compositeDisposable.clear();
    super.onCleared();
  }
}
