package com.cysalor.engage.base.domain.interactor

import io.reactivex.Completable

/**
 * A use case that only completes or fails. Callers choose the schedulers.
 */
abstract class CompletableUseCase<P> {
    abstract fun build(params: P): Completable
}
