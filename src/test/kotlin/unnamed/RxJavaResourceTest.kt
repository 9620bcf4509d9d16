/*
 * Runs Rx extension operators on small fixed inputs and checks their output: first-match search,
 * membership filtering, conditional mapping, turning a 404 into an empty list, and moving work
 * between an executor and the main thread. Robolectric supplies the main looper that the last test
 * delivers on.
 */
package unnamed

import android.app.Application
import android.os.Looper
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.networkmanager.domain.excepation.NAException
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RxJavaResourceTest {

    @Test
    fun findGivesTheFirstMatchOrEmpty() {
        // 1 is odd and 4 is even, so the search stops at 4. Without a match the result is an empty
        // optional rather than an error.
        assertEquals(4, Observable.just(1, 4, 6).find { it % 2 == 0 }.blockingGet().get())
        assertFalse(Observable.just(1, 3).find { it % 2 == 0 }.blockingGet().isPresent)
    }

    @Test
    fun filterInPassesMembersAndFailsOthers() {
        assertEquals("b", Single.just("b").filterIn(listOf("a", "b")).blockingGet())
        // "c" is not in the list, so the Single fails instead of completing empty.
        Single.just("c").filterIn(listOf("a", "b")).test().assertError(NoSuchElementException::class.java)
        // The mapped value is tested, the original item is emitted.
        assertEquals("bb", Single.just("bb").filterIn(listOf(2)) { it.length }.blockingGet())
        // The length of "b" is 1, which is not in [2], so it fails.
        Single.just("b").filterIn(listOf(2)) { it.length }.test().assertError(NoSuchElementException::class.java)
    }

    @Test
    fun mapIfChoosesTheBranchByTheTest() {
        assertEquals(10, Single.just(5).mapIf({ it > 3 }, { it * 2 }).blockingGet())
        // 2 is not greater than 3, so the value passes through unchanged.
        assertEquals(2, Single.just(2).mapIf({ it > 3 }, { it * 2 }).blockingGet())
        // The third argument replaces the value when the test fails.
        assertEquals("none", Single.just(2).mapIf({ it > 3 }, { "big" }, "none").blockingGet())
    }

    @Test
    fun onNotFoundGetEmptyTurnsOnly404IntoAnEmptyList() {
        // The error code is set after construction; onNotFoundGetEmpty decides by that code.
        fun failure(code: Int) = NAException(NAException.Kind.HTTP, "HTTP $code", null).apply { errorCode = code }
        assertEquals(emptyList<Int>(), Single.error<List<Int>>(failure(404)).onNotFoundGetEmpty().blockingGet())
        // A 500 is passed on as the same NAException type.
        Single.error<List<Int>>(failure(500)).onNotFoundGetEmpty().test().assertError(NAException::class.java)
    }

    @Test
    fun applyAsyncSchedulersDeliversOnThePostExecutionThread() {
        val pool = Executors.newSingleThreadExecutor()
        val executor = object : ThreadExecutor { override fun execute(command: Runnable) = pool.execute(command) }
        val main = object : PostExecutionThread { override val scheduler = AndroidSchedulers.mainThread() }
        var worker: Thread? = null
        var receiver: Thread? = null

        Single.fromCallable { worker = Thread.currentThread(); 1 }
            .applyAsyncSchedulers(executor, main)
            .subscribe { _ -> receiver = Thread.currentThread() }
        // The pool has a single thread, so waiting on an empty task means the earlier callable has
        // already run.
        pool.submit {}.get()
        // Idling the main looper delivers the result that was posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()

        // The callable ran off the main thread, and the subscriber received its result on it.
        assertFalse(worker === Looper.getMainLooper().thread)
        assertSame(Looper.getMainLooper().thread, receiver)
        pool.shutdown()
    }
}
