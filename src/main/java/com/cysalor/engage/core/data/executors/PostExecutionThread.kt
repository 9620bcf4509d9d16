package com.cysalor.engage.core.data.executors

import io.reactivex.Scheduler

/**
 * Where the results of the use cases are delivered: the UI thread.
 */
interface PostExecutionThread {
    val scheduler: Scheduler
}
