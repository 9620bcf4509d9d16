/*
 * Checks StateViewModel through a small Int-state subclass that logs every hook call. updateState
 * stores the new state, calls onStateUpdated with the old and new stored values, then publishes
 * mapStateToUIModel's result, whose first argument is the last state shown rather than the last
 * one stored. A silent update only stores. An update from another thread is stored at once but
 * shown only when the main looper runs. The second test checks the default helpers that turn a
 * Throwable into a string resource.
 */
package com.cysalor.engage.base.presentation.viewmodel

import android.app.Application
import android.os.Looper
import com.cysalor.engage.R
import com.cysalor.networkmanager.domain.excepation.NAException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StateViewModelTest {

    /**
     * Starts at state 0 and logs each hook with its arguments, so the test can assert both the
     * order of the calls and what each one received.
     */
    private class CounterViewModel : StateViewModel<Int, String>(0) {
        val calls = mutableListOf<String>()

        override fun onStateUpdated(oldState: Int, newState: Int) {
            calls += "updated $oldState>$newState"
        }

        override fun mapStateToUIModel(lastObservedState: Int, newState: Int): String =
            "$lastObservedState>$newState".also { calls += "mapped $it" }
    }

    @Test
    fun updatesAreStoredAtOnceAndShownInOrder() {
        val viewModel = CounterViewModel()
        val shown = mutableListOf<String>()
        viewModel.uiModel.observeForever { shown += it }
        assertEquals(emptyList<String>(), shown)

        viewModel.updateState(1)
        // The silent update stores 2 and runs no hook, so the next mapping still starts from 1:
        // updateState { it + 1 } gives 3, onStateUpdated sees 2>3 and the UI model is 1>3.
        viewModel.updateStateSilently(2)
        viewModel.updateState { it + 1 }
        assertEquals(listOf("updated 0>1", "mapped 0>1", "updated 2>3", "mapped 1>3"), viewModel.calls)
        assertEquals(listOf("0>1", "1>3"), shown)

        // Off the main thread the state is stored at once and shown once the main thread runs;
        // a main-thread update made meanwhile is not overwritten by the older one.
        val worker = Thread { viewModel.updateState(4) }
        worker.start()
        worker.join()
        assertEquals(4, viewModel.state)
        assertEquals(2, shown.size)
        // 5 is set on the main thread while the worker's 4 is still pending; after idling only 3>5
        // has been shown, so the older pending value was not delivered on top of it.
        viewModel.updateState(5)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("0>1", "1>3", "3>5"), shown)
        assertEquals(5, viewModel.getStateModifier().lastObservedStateRetrieval())
    }

    @Test
    fun defaultMessagesTellANetworkFailureFromAnyOther() {
        val offline = NAException(NAException.Kind.NETWORK, "offline", null)
        // A NETWORK-kind NAException and a plain IOException both count as no connection; an HTTP
        // failure gets the generic message, and a null throwable gives null from the nullable
        // variant.
        assertEquals(R.string.error_no_internet, getDefaultErrorMessages(offline))
        assertEquals(R.string.error_no_internet, getDefaultErrorMessages(IOException()))
        assertEquals(R.string.error_something_went_wrong,
            getDefaultErrorMessages(NAException(NAException.Kind.HTTP, "bad", null)))
        assertEquals(R.string.error_something_went_wrong_short, getDefaultShortErrorMessagesNullable(IllegalStateException()))
        assertNull(null.getDefaultErrorMessagesNullable())
    }
}
