/*
 * Runs submitted work on a fixed pool of four threads. Tasks beyond four wait in the pool's queue.
 */
package com.cysalor.engage.core.data.executors

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * A pool of background threads for the use cases' work.
 */
class JobExecutor : ThreadExecutor {

    private val count = AtomicInteger()

    /**
     * Threads are named engage_job_1, engage_job_2 and so on. They are daemons, so they never keep
     * the process alive.
     */
    private val pool = Executors.newFixedThreadPool(THREADS, ThreadFactory { runnable ->
        Thread(runnable, "engage_job_${count.incrementAndGet()}").apply { isDaemon = true }
    })

    override fun execute(command: Runnable) = pool.execute(command)

    companion object {
        private const val THREADS = 4
    }
}
