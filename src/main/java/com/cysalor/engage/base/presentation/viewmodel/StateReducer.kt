/*
 * Base for reducers whose work is started by reduceInternally and cancelled through the returned
 * Disposable. A call to reduce stores the StateModifier, and every dispatch helper and state read
 * then goes through it. reduce must run before any dispatch or state access.
 */
package com.cysalor.engage.base.presentation.viewmodel

import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

abstract class StateReducer<Param, State>(
  private val threadExecutor: ThreadExecutor,
  private val postExecutor: PostExecutionThread
) {

  lateinit var stateModifier: StateModifier<State>

  fun reduce(param: Param, stateModifier: StateModifier<State>, callback: ((Result<Unit>) -> Unit)? = null): Disposable {
    // Assigned before reduceInternally so that dispatches made synchronously inside it find an
    // initialized modifier.
    this.stateModifier = stateModifier
    return reduceInternally(param, callback)
  }

  fun dispatch(state: State) {
    // Throws IllegalStateException if reduce has not run yet.
    check(this::stateModifier.isInitialized) { "can't use dispatch methods before calling reduce" }
    stateModifier.dispatcher(state)
  }

  protected fun dispatchSilently(state: State) {
    check(this::stateModifier.isInitialized) { "can't use dispatch methods before calling reduce" }
    stateModifier.silentDispatcher(state)
  }

  protected fun dispatchDelayed(delay: Long, stateDispatcher: State.() -> State, scheduler: Scheduler = Schedulers.computation()) {
    check(this::stateModifier.isInitialized) { "can't use dispatch methods before calling reduce" }
    // Passes a State-to-State transform rather than a finished state, along with the delay and a
    // scheduler that defaults to computation.
    stateModifier.delayedDispatcher(delay, stateDispatcher, scheduler)
  }

  /**
   * Reduce state using consumer params
   */
  protected abstract fun reduceInternally(param: Param, callback: ((Result<Unit>) -> Unit)? = null): Disposable

  /**
   * Retrieves current state
   * */
  val state: State get() {
    // Unlike the dispatch helpers, this has no isInitialized check, so reading state before reduce
    // throws UninitializedPropertyAccessException.
    return stateModifier.stateRetrieval()
  }

  /**
   * Retrieves last observed state, it is useful to retrieve last state in case it was updated before dispatching using silent dispatcher
   * */
  protected fun getObservedState(): State {
    return stateModifier.lastObservedStateRetrieval()
  }

}
