/*
 * Extension functions for RxJava 2 streams that add conditional mapping and flat-mapping, index
 * pairing, membership filtering, counting and summing, sorting, scheduler setup, recovery from a
 * 404 error, and disposable bookkeeping. Each helper wraps one or two standard operators and
 * returns a new stream, so calls chain and no state is shared. Conditional variants take either a
 * Boolean fixed when the chain is built or a predicate run on each emitted value. Several helpers
 * call others here: find uses mapIf, the Single flatMapIf variants use toSingle, and sortedBy on a
 * Single list uses flatMapIterable.
 */
package unnamed

import com.cysalor.engage.base.Optional
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.networkmanager.domain.excepation.NAException
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

// Flowable
fun <T> Flowable<T>.skipIf(count: Long, condition: Boolean): Flowable<T> {
    // When condition is false, takeIf yields null and skip(0) passes every item, so skipIf(2,
    // false) emits all items and skipIf(2, true) drops the first two.
    return skip(count.takeIf { condition } ?: 0 )
}

// Observable
fun <T> Observable<T>.find(test: (T)-> Boolean): Single<Optional<T>> =
    filter(test).toList().mapIf({it.isNotEmpty()} , { Optional.of(it[0]) } , Optional.empty())


// Single
fun <T> Single<T>.flatMapIf(condition: Boolean, mapper: (T) -> (Single<T>) ): Single<T> = flatMap {
    // The condition is captured once at assembly, not tested per value; the false branch rewraps
    // the value with toSingle so the result type stays Single<T>.
    if (condition) mapper(it) else it.toSingle()
}
/**
 * Same as above, but the test runs on each emitted value.
 */
fun <T> Single<T>.flatMapIf(test: (T)-> Boolean, mapper: (T) -> (Single<T>) ): Single<T> = flatMap {
    if (test(it)) mapper(it) else it.toSingle()
}

/**
 * Both branches return Single<R>, so unlike the variants above this one can change the value's
 * type.
 */
fun <T , R> Single<T>.flatMapIf(condition: Boolean, ifMapper: (T) -> (Single<R>) , elseMapper: (T) -> Single<R>): Single<R> =
    flatMap {
        if (condition) ifMapper(it)
        else elseMapper(it)
    }
fun <T , R> Single<T>.flatMapIf(test: (T)-> Boolean, ifMapper: (T) -> (Single<R>) , elseMapper: (T) -> Single<R>): Single<R> =
    flatMap {
        if (test(it)) ifMapper(it)
        else elseMapper(it)
    }

// Flowable
fun <T> Flowable<T>.flatMapSingleIf(condition: Boolean, mapper: (T) -> Single<T>) : Flowable<T> =
    flatMapSingle { if (condition) mapper(it) else it.toSingle() }

fun <T,R> Single<T>.flatMapScoped(mapper: (T) -> (Single<R>)): Single<R> = flatMap { mapper(it) }
fun <T,R> Flowable<T>.flatMapScoped(mapper: (T) -> (Flowable<R>)): Flowable<R> = flatMap { mapper(it) }
/**
 * An empty Maybe completes without calling predicate or mapper; mapper takes no argument, so only
 * predicate sees the value.
 */
fun <T> Maybe<T>.flatMapCompletableIf(predicate: (T) -> Boolean , mapper: () -> Completable) : Completable =
    flatMapCompletable {
        if (predicate(it)) mapper() else Completable.complete()
    }
fun <T> Single<T>.flatMapCompletableIf(predicate: (T) -> Boolean , mapper: () -> Completable) : Completable =
    flatMapCompletable {
        if (predicate(it)) mapper() else Completable.complete()
    }

/**
 * Runs mapper only when the Single emits true; false completes at once.
 */
fun Single<Boolean>.flatMapCompletableIfTrue(mapper: () -> Completable): Completable =
    flatMapCompletableIf( { it } , mapper)


// Get Multiple item from source.
fun <T, U> Single<T>.flatMapIterable( mapper: (T) -> List<U>): Observable<U> = toObservable().flatMapIterable { mapper(it) }
/**
 * The mapper must keep the element type; each element of the returned list becomes its own
 * Observable item.
 */
fun <T> Single<List<T>>.flatMapIterables( mapper: (List<T>) -> List<T>): Observable<T> =  toObservable().flatMapIterable { mapper(it) }
/**
 * Emits each list element as a separate item; an empty list just completes.
 */
fun <T> Single<List<T>>.flatMapIterable(): Observable<T> =  toObservable().flatMapIterable {it}


// Single
fun <T> Single<T>.mapIf( test: (T) -> Boolean , mapper: (T) -> T): Single<T> = map {
    if (test(it)) mapper(it) else it
}

/**
 * defaultItem is evaluated once when mapIf is called, so every run of the map emits that same
 * value; find passes Optional.empty() here.
 */
fun <T,R> Single<T>.mapIf( predicate: (T) -> Boolean, mapper: (T) -> R , defaultItem: R ) = map {
    if (predicate(it)) {
        mapper(it)
    }else defaultItem
}

/**
 * The condition is fixed at assembly; when false, mapper is never called.
 */
fun <T,R> Single<T>.mapIf( condition: Boolean, mapper: (T) -> R , defaultItem: R ) = map {
    if (condition) {
        mapper(it)
    }else defaultItem
}

fun <T,R> Single<T>.mapIf( condition: Boolean, ifMapper: (T) -> R , elseMapper: (T) -> R ) = map {
    if (condition) {
        ifMapper(it)
    }else elseMapper(it)
}

fun <T,R> Single<T>.mapIf( test: (T) -> Boolean, ifMapper: (T) -> R , elseMapper: (T) -> R ) = map {
    if (test(it)) {
        ifMapper(it)
    }else elseMapper(it)
}

// Observable
fun <T, R: Any> Observable<T>.mapIndexed(mapper: (Int, T) -> R): Observable<R> = this
    .zipWith(Observable.range(0, Int.MAX_VALUE), BiFunction { t1, t2 -> mapper(t2, t1) })

// Single
fun <T, R: Any> Single<List<T>>.mapIndexed(mapper: (Int, T) -> R): Observable<R> = this
    .flatMapIterables { it }
    .zipWith(Observable.range(0, Int.MAX_VALUE), BiFunction { t1, t2 -> mapper(t2, t1) })

/**
 * filter turns the Single into a Maybe; when the value is not in collection the Maybe is empty and
 * toSingle() signals NoSuchElementException instead of a value.
 */
fun <T> Single<T>.filterIn( collection: List<T>) : Single<T> = filter { e ->
    if (collection.contains(e)) true else false
}.toSingle()
/**
 * Membership is tested on the mapped key, but the original value e is what is emitted; a missing
 * key gives the same error as above.
 */
fun <T,E> Single<T>.filterIn( collection: List<E>, mapper: (T) -> (E)) : Single<T> =
    flatMap { e ->
        Single.just(e)
        .map { mapper(e) }
        .filter { if (collection.contains(it))true else false }
        .map{ e }
        .toSingle()
    }

/**
 * contains uses equals and scans the list for each item.
 */
fun <T> Observable<T>.filterIn( collection: List<T>): Observable<T> = filter { element ->
    if(collection.contains(element))true
    else false
}
fun <T,E> Observable<T>.filterIn( collection: List<E>, mapper: (T) -> (E)): Observable<T> =
    flatMap { e ->
        Observable.just(e)
            .map { mapper(e) }
            .filter {element -> if(collection.contains(element)) true else false}
            .map{ e }
    }
/**
 * reduce yields a Maybe, so an empty source completes with no value rather than 0; selector
 * results 2 and 3 give 5, and Int addition can overflow.
 */
fun <T> Observable<T>.sumBy( selector: (T) -> Int): Maybe<Int> {
    return map { selector(it) }.reduce { t1, t2 -> t1 + t2 }
}

/**
 * Counts matching items rather than summing them; toList always emits, so the Maybe always has a
 * value, 0 when nothing matches.
 */
fun <T> Observable<T>.sumIf( test: (T) -> Boolean): Maybe<Int> {
    return this
        .filter(test)
        .toList()
        .map { it.size }
        .toMaybe()
}

fun <T> Observable<T>.toSortedList( selector: (T) -> Int): Single<List<T>> {
    // Sorts ascending by the selector's Int; items with equal keys compare as 0.
    return toSortedList { e1, e2 -> selector(e1).compareTo(selector(e2) ) }
}

/**
 * crossinline is needed because selector is called inside the comparator lambda, which is not
 * inlined.
 */
inline fun <T> Observable<T>.sortedBy( crossinline selector: (T) -> Int): Single<List<T>> {
    return toSortedList { e1, e2 -> selector(e1).compareTo(selector(e2) ) }
}

inline fun <T> Single<List<T>>.sortedBy( crossinline selector: (T) -> Int): Single<List<T>> {
    // Flattens the emitted list, then re-sorts it ascending; an empty list yields an empty list.
    return this.flatMapIterable { it }.toSortedList { e1, e2 -> selector(e1).compareTo(selector(e2) ) }
}

// Maybe
fun <T> Maybe<T>.applyAsyncSchedulers(executor: ThreadExecutor , postExecutor: PostExecutionThread): Maybe<T> {
    return subscribeOn(Schedulers.from(executor)) // place for the subscription computation
            .observeOn(postExecutor.scheduler) // where the results are delivered
    }

// Flowable
fun <T> Flowable<T>.applyAsyncSchedulers(executor: ThreadExecutor , postExecutor: PostExecutionThread): Flowable<T> {
    return subscribeOn(Schedulers.from(executor)) // place for the subscription computation
        .observeOn(postExecutor.scheduler) // where the results are delivered
}

// Single
fun <T> Single<T>.applyAsyncSchedulers(executor: ThreadExecutor , postExecutor: PostExecutionThread): Single<T> {
    return this.subscribeOn(Schedulers.from(executor)) // place for the subscription computation
        .observeOn(postExecutor.scheduler) // where the results are delivered
}

/**
 * Uses the io pool and the Android main thread instead of injected executors.
 */
fun <T> Single<T>.applyAsyncSchedulers(): Single<T> {
    return this.subscribeOn(Schedulers.io()) // place for the subscription computation
        .observeOn(AndroidSchedulers.mainThread()) // results are delivered on the main thread
}

//observable
fun <T> Observable<T>.applyAsyncSchedulers(executor: ThreadExecutor , postExecutor: PostExecutionThread): Observable<T> {
    return this.subscribeOn(Schedulers.from(executor)) // place for the subscription computation
        .observeOn(postExecutor.scheduler) // where the results are delivered
}
//Completable
fun Completable.applyAsyncSchedulers(executor: ThreadExecutor , postExecutor: PostExecutionThread): Completable {
    return this.subscribeOn(Schedulers.from(executor)) // place for the subscription computation
            .observeOn(postExecutor.scheduler) // where the results are delivered
}



fun <T> Single<List<T>>.onNotFoundGetEmpty(): Single<List<T>> = onErrorResumeNext {
    // Only an NAException with errorCode 404 becomes an empty list; every other error is passed
    // through unchanged.
    if (it is NAException && it.errorCode == 404)
        Single.just(emptyList())
    else
        Single.error(it)
}

fun <T> Flowable<List<T>>.onNotFoundGetEmpty(): Flowable<List<T>> = this.compose { upstream ->
    upstream.onErrorResumeNext { err: Throwable ->
        if(err is NAException && err.errorCode == 404)
            // The fallback emits one empty list and then completes, so no later items arrive after
            // a 404.
            Flowable.just(emptyList<T>())
        else
            Flowable.error<List<T>>(err)
    }
}

/**
 * The nullable receiver lets callers chain on a possibly null Disposable; null is ignored.
 */
fun Disposable?.addTo(composite: CompositeDisposable) {
    if (this != null) {
        composite.add(this)
    }
}

/**
 * Wraps any value in Single.just; the Single flatMapIf variants use it for their pass-through
 * branch.
 */
fun <T> T.toSingle(): Single<T> {
    return Single.just(this)
}

@Suppress("UNCHECKED_CAST")
private fun <T,R> noMapper(): (T) -> R = { it -> it as R }

fun <T> Flowable<T>.retryToSubscribe(): Flowable<T> {
    // retry() with no arguments resubscribes after every error with no limit, so errors never
    // reach downstream.
    return this.retry()
}
