package com.cysalor.engage.base.domain.interactor

import io.reactivex.Flowable

/**
 * A use case that keeps emitting, e.g. live query results. Callers choose the schedulers.
 */
abstract class FlowableUseCase<P, R> {
    abstract fun build(params: P): Flowable<R>
}
