package com.cysalor.engage.base.presentation.viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A view model that holds one state and shows it through {@link #getUiModel()}.
 *
 * <p>{@link #updateState} stores the state at once, on the calling thread, then calls
 * {@link #onStateUpdated}; the state is then mapped to a UI model and emitted on the main thread,
 * at once when called there, else posted. A posted emission maps the newest state, so the UI always
 * ends on the last update whatever thread made it. Nothing is emitted before the first update.
 *
 * <p>Java, so Kotlin subclasses may write both {@code state} and {@code getState()} (likewise
 * {@code uiModel} and {@code stateModifier}).
 */
public abstract class StateViewModel<S, M> extends EngageViewModel {

  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final MutableLiveData<M> uiModel = new MutableLiveData<>();
  private final StateModifier<S> stateModifier;
  private final Object lock = new Object();

  private volatile S state;
  // Counts non-silent updates; guarded by lock.
  private long updates;
  // Main thread only: the update count and state last emitted.
  private long emittedUpdates;
  private S lastObservedState;

  public StateViewModel(S initialState) {
    state = initialState;
    lastObservedState = initialState;
    stateModifier = new StateModifier<>(
        newState -> { updateState(newState); return Unit.INSTANCE; },
        newState -> { updateStateSilently(newState); return Unit.INSTANCE; },
        (delay, reducer, scheduler) -> {
          updateStateDelayed(delay, reducer, scheduler);
          return Unit.INSTANCE;
        },
        this::getState,
        () -> lastObservedState);
  }

  public S getState() {
    return state;
  }

  public LiveData<M> getUiModel() {
    return uiModel;
  }

  public StateModifier<S> getStateModifier() {
    return stateModifier;
  }

  public void updateState(S newState) {
    S oldState;
    synchronized (lock) {
      oldState = state;
      state = newState;
      updates++;
    }
    onStateUpdated(oldState, newState);
    if (Looper.myLooper() == Looper.getMainLooper()) {
      emit();
    } else {
      mainHandler.post(this::emit);
    }
  }

  public void updateState(Function1<S, S> reducer) {
    updateState(reducer.invoke(state));
  }

  /** Stores the state without telling the UI; the next emission includes it. */
  public void updateStateSilently(S newState) {
    synchronized (lock) {
      state = newState;
    }
  }

  private void updateStateDelayed(
      long delayMillis, Function1<? super S, ? extends S> reducer, Scheduler scheduler) {
    addDisposable(scheduler.scheduleDirect(
        () -> updateState(reducer.invoke(state)), delayMillis, TimeUnit.MILLISECONDS));
  }

  /** Called on the updating thread, right after the state is stored. */
  protected void onStateUpdated(S oldState, S newState) {
  }

  protected abstract M mapStateToUIModel(S lastObservedState, S newState);

  private void emit() {
    long target;
    S newState;
    synchronized (lock) {
      target = updates;
      newState = state;
    }
    // An emission made since this one was posted already showed the newest state.
    if (target == emittedUpdates) {
      return;
    }
    emittedUpdates = target;
    M model = mapStateToUIModel(lastObservedState, newState);
    lastObservedState = newState;
    uiModel.setValue(model);
  }
}
