package com.cysalor.engage.core.data.executors

import java.util.concurrent.Executor

/**
 * Runs the work of the use cases off the main thread.
 */
interface ThreadExecutor : Executor
