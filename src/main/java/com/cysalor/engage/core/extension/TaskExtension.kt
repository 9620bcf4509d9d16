package com.cysalor.engage.core.extension

import com.google.android.gms.tasks.Task
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.CancellationException

/**
 * The task's result, or its failure. A task that ends with no result fails with
 * NoSuchElementException; a cancelled one with CancellationException.
 */
fun <T : Any> Task<T>.toSingle(): Single<T> = Single.create { emitter ->
    addOnCompleteListener { task ->
        val result = if (task.isSuccessful) task.result else null
        when {
            result != null -> emitter.onSuccess(result)
            task.isSuccessful -> emitter.onError(NoSuchElementException("task gave no result"))
            else -> emitter.onError(task.failure())
        }
    }
}

fun <T> Task<T>.toCompletable(): Completable = Completable.create { emitter ->
    addOnCompleteListener { task ->
        if (task.isSuccessful) emitter.onComplete() else emitter.onError(task.failure())
    }
}

private fun Task<*>.failure(): Throwable = exception ?: CancellationException("task cancelled")
