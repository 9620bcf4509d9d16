package com.cysalor.engage.base.domain.interactor

import io.reactivex.Single

/**
 * A use case that answers once. Callers choose the schedulers.
 */
abstract class SingleUseCase<P, R> {
    abstract fun build(params: P): Single<R>
}
