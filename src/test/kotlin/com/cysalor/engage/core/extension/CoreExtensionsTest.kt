/*
 * Checks two core extensions. List.replace returns a new list in which only the items matching a
 * predicate are transformed. Play services Tasks convert into an Rx Single or Completable that
 * either succeeds or fails with the task's own exception.
 */
package com.cysalor.engage.core.extension

import android.app.Application
import android.os.Looper
import com.google.android.gms.tasks.Tasks
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreExtensionsTest {

    @Test
    fun replaceSwapsTheMatchingItemsOnly() {
        val list = listOf(1, 2, 3, 2)
        assertEquals(listOf(1, 20, 3, 20), list.replace({ it == 2 }) { it * 10 })
        // The source list is unchanged, so replace builds a new list rather than editing in place.
        assertEquals(listOf(1, 2, 3, 2), list)
    }

    @Test
    fun tasksBecomeRxResultsOrFailures() {
        val failure = IllegalStateException("refused")
        val single = Tasks.forResult("done").toSingle().test()
        val failedSingle = Tasks.forException<String>(failure).toSingle().test()
        // toCompletable drops the task's value; a failed Void task still errors with the same
        // exception instance.
        val completable = Tasks.forResult(1).toCompletable().test()
        val failedCompletable = Tasks.forException<Void>(failure).toCompletable().test()
        // Task listeners are called on the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        single.assertValue("done")
        failedSingle.assertError(failure)
        completable.assertComplete()
        failedCompletable.assertError(failure)
    }
}
