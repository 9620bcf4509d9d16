package com.cysalor.engage.base.presentation.viewmodel

import io.reactivex.Scheduler

/**
 * What a reducer may do to its view model's state: dispatch it (shown), dispatch it silently
 * (stored only), dispatch a change after a delay in milliseconds, and read the current state or the
 * one last shown.
 */
class StateModifier<State>(
    val dispatcher: (State) -> Unit,
    val silentDispatcher: (State) -> Unit,
    val delayedDispatcher: (Long, State.() -> State, Scheduler) -> Unit,
    val stateRetrieval: () -> State,
    val lastObservedStateRetrieval: () -> State
)
