package com.cysalor.engage.base.presentation.viewmodel

abstract class NonDisposableStateReducer<Param, State> {

  lateinit var stateModifier: StateModifier<State>

  fun reduce(param: Param, stateModifier: StateModifier<State>) {
    // Set before reduceInternally so dispatches made inside it pass the initialization check. Each
    // call replaces the modifier that later dispatches use.
    this.stateModifier = stateModifier
    reduceInternally(param)
  }

  protected fun dispatch(state: State) {
    check(this::stateModifier.isInitialized) { "can't use dispatch methods before calling reduce" }
    stateModifier.dispatcher(state)
  }

  protected fun dispatchSilently(state: State) {
    check(this::stateModifier.isInitialized) { "can't use dispatch methods before calling reduce" }
    stateModifier.silentDispatcher(state)
  }

  /**
   * Reduce state using consumer params
   */
  protected abstract fun reduceInternally(param: Param)

  /**
   * Retrieves current state
   * */
  protected val state: State get() {
    // There is no initialization check here, so calling this before reduce throws on the lateinit
    // property.
    return stateModifier.stateRetrieval()
  }

  /**
   * Retrieves last observed state, it is useful to retrieve last state in case it was updated before dispatching using silent dispatcher
   * */
  protected fun getObservedState(): State {
    return stateModifier.lastObservedStateRetrieval()
  }

}
