/*
 * Stand-in for firebase-firestore (com.google.firebase.firestore; not served here): one in-memory
 * database for the process. Documents live under slash paths with subcollections; queries filter
 * (whereEqualTo / whereNotEqualTo on dotted field paths) and order; snapshot listeners are told on
 * the main looper, first every match as ADDED, then the changes. Objects are mapped to and from
 * maps through their fields, by the names as written. Results are play-services-tasks Tasks.
 */
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Date
import java.util.TreeMap
import java.util.UUID

private typealias Data = Map<String, Any?>

class FirebaseFirestore private constructor() {
    private val docs = TreeMap<String, Data>()
    private val listeners = mutableListOf<SnapshotListener>()

    fun collection(collectionPath: String): CollectionReference {
        require(collectionPath.split('/').size % 2 == 1) { "Not a collection path: $collectionPath" }
        return CollectionReference(this, collectionPath)
    }

    fun document(documentPath: String): DocumentReference {
        require(documentPath.split('/').size % 2 == 0) { "Not a document path: $documentPath" }
        return DocumentReference(this, documentPath)
    }

    /** The batch's writes are applied together, after [function] has returned. */
    fun runBatch(function: WriteBatch.Function): Task<Void> {
        val batch = WriteBatch()
        function.apply(batch)
        return commit { docs -> docs.putAll(batch.writes) }
    }

    internal fun <R> locked(block: (TreeMap<String, Data>) -> R): R = synchronized(docs) { block(docs) }

    internal fun commit(block: (TreeMap<String, Data>) -> Unit): Task<Void> {
        try {
            locked(block)
        } catch (e: FirebaseFirestoreException) {
            return Tasks.forException(e)
        }
        synchronized(listeners) { listeners.toList() }.forEach { post(it) }
        // The returned task has already succeeded, and Query.get and DocumentReference.get also
        // give finished tasks. In Firestore, a write task completes only once the backend
        // acknowledges the write.
        return TaskCompletionSource<Void>().apply { setResult(null) }.task
    }

    internal fun listen(listener: SnapshotListener): ListenerRegistration {
        synchronized(listeners) { listeners.add(listener) }
        post(listener)
        return ListenerRegistration {
            listener.removed = true
            synchronized(listeners) { listeners.remove(listener) }
        }
    }

    private fun post(listener: SnapshotListener) {
        Handler(Looper.getMainLooper()).post { listener.deliver() }
    }

    companion object {
        private val INSTANCE = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = INSTANCE
    }
}

class FirebaseFirestoreSettings internal constructor() {
    class Builder {
        /**
         * The size is fixed and build ignores it. Firestore's builder lets the cache size be set
         * and applies it to the instance.
         */
        val cacheSizeBytes: Long = 100L * 1024 * 1024

        fun build() = FirebaseFirestoreSettings()
    }
}

class FirebaseFirestoreException(message: String) : Exception(message)

@Target(AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Exclude

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

class WriteBatch internal constructor() {
    internal val writes = LinkedHashMap<String, Data>()

    fun set(documentRef: DocumentReference, data: Any): WriteBatch {
        writes[documentRef.path] = encodeObject(data)
        return this
    }

    fun interface Function {
        fun apply(batch: WriteBatch)
    }
}

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    internal val path: String
) {
    val id: String get() = path.substringAfterLast('/')

    fun get(): Task<DocumentSnapshot> =
        Tasks.forResult(DocumentSnapshot(id, firestore.locked { it[path] }))

    /** Sets the given top-level fields; fails when the document does not exist. */
    fun update(data: Map<String, Any?>): Task<Void> = firestore.commit { docs ->
        val old = docs[path] ?: throw FirebaseFirestoreException("No document to update: $path")
        // Each key is taken as a top-level field name, so a key such as "a.b" adds a field whose
        // name has a dot in it. Firestore's update reads a dotted key as a path to a nested field.
        docs[path] = old + encodeObject(data)
    }

    /** Removes the document alone; its subcollections stay. */
    fun delete(): Task<Void> = firestore.commit { docs -> docs.remove(path) }
}

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val path: String,
    private val filters: List<Pair<String, (Any?) -> Boolean>> = emptyList(),
    private val orders: List<Pair<String, Direction>> = emptyList()
) {
    enum class Direction { ASCENDING, DESCENDING }

    fun whereEqualTo(field: String, value: Any?): Query =
        encode(value).let { v -> Query(firestore, path, filters + (field to { x: Any? -> x !== MISSING && same(x, v) }), orders) }

    /** Like Firestore, documents without the field (or with null) do not match. */
    fun whereNotEqualTo(field: String, value: Any?): Query =
        encode(value).let { v -> Query(firestore, path, filters + (field to { x: Any? -> x !== MISSING && x != null && !same(x, v) }), orders) }

    /** Like Firestore, documents without the field are left out; ties go by document id. */
    fun orderBy(field: String, direction: Direction): Query =
        Query(firestore, path, filters + (field to { x: Any? -> x !== MISSING }), orders + (field to direction))

    fun get(): Task<QuerySnapshot> =
        Tasks.forResult(matches().let { docs -> QuerySnapshot(docs, docs.map { DocumentChange(DocumentChange.Type.ADDED, it) }) })

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration =
        firestore.listen(SnapshotListener(this, listener))

    internal fun matches(): List<QueryDocumentSnapshot> = firestore.locked { docs ->
        docs.entries
            .filter { (p, d) -> p.substringBeforeLast('/') == path && filters.all { (f, test) -> test(fieldAt(d, f)) } }
            .sortedWith { x, y ->
                orders.fold(0) { r, (f, direction) ->
                    if (r != 0) r else compare(fieldAt(x.value, f), fieldAt(y.value, f))
                        .let { if (direction == Direction.DESCENDING) -it else it }
                }
            }
            .map { QueryDocumentSnapshot(it.key.substringAfterLast('/'), it.value) }
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {
    fun document(documentPath: String) = DocumentReference(firestore, "$path/$documentPath")

    /** Stores [data] under a new random id. */
    fun add(data: Any): Task<DocumentReference> {
        val doc = document(UUID.randomUUID().toString().replace("-", "").take(20))
        val value = encodeObject(data)
        firestore.commit { it[doc.path] = value }
        return Tasks.forResult(doc)
    }
}

open class DocumentSnapshot internal constructor(val id: String, internal val data: Data?) {
    /**
     * Only a top-level field is read, and a value that is not a String throws ClassCastException.
     * In Firestore, a dotted name reaches into nested maps.
     */
    fun getString(field: String): String? = data?.get(field) as String?
}

class QueryDocumentSnapshot internal constructor(id: String, data: Data) : DocumentSnapshot(id, data) {
    fun <T> toObject(valueType: Class<T>): T = decodeObject(data!!, valueType)
}

class QuerySnapshot internal constructor(
    private val queryDocuments: List<QueryDocumentSnapshot>,
    val documentChanges: List<DocumentChange>
) {
    val documents: List<DocumentSnapshot> get() = queryDocuments
    val isEmpty: Boolean get() = queryDocuments.isEmpty()

    fun <T> toObjects(clazz: Class<T>): List<T> = queryDocuments.map { it.toObject(clazz) }
}

class DocumentChange internal constructor(val type: Type, val document: QueryDocumentSnapshot) {
    enum class Type { ADDED, MODIFIED, REMOVED }
}

/** What adding a snapshot listener gives back: [remove] stops its events. */
fun interface ListenerRegistration {
    fun remove()
}

/** One listener of one query; runs on the main looper only. */
internal class SnapshotListener(private val query: Query, private val listener: EventListener<QuerySnapshot>) {
    private var last: Map<String, QueryDocumentSnapshot>? = null
    @Volatile var removed = false

    fun deliver() {
        if (removed) return
        val now = query.matches()
        val before = last
        val changes = if (before == null) {
            now.map { DocumentChange(DocumentChange.Type.ADDED, it) }
        } else {
            val ids = now.map { it.id }.toSet()
            before.values.filter { it.id !in ids }.map { DocumentChange(DocumentChange.Type.REMOVED, it) } +
                now.mapNotNull {
                    when (before[it.id]?.data) {
                        null -> DocumentChange(DocumentChange.Type.ADDED, it)
                        it.data -> null
                        else -> DocumentChange(DocumentChange.Type.MODIFIED, it)
                    }
                }
        }
        if (before != null && changes.isEmpty()) return
        last = now.associateBy { it.id }
        listener.onEvent(QuerySnapshot(now, changes), null)
    }
}

// Values are stored as Firestore holds them: Long, Double, String, Boolean, Date, List, Map.

private val MISSING = Any()

private fun fieldAt(data: Data, path: String): Any? =
    path.split('.').fold<String, Any?>(data) { m, key -> if (m is Map<*, *> && m.containsKey(key)) m[key] else MISSING }

private fun same(a: Any?, b: Any?) = if (a is Number && b is Number) compare(a, b) == 0 else a == b

/**
 * Null, booleans, numbers, dates and strings come in Firestore's order. Lists and maps share the
 * last rank and are then compared by toString. Firestore puts arrays before maps and compares them
 * element by element.
 */
private fun rank(v: Any?) = when (v) {
    null -> 0
    is Boolean -> 1
    is Number -> 2
    is Date -> 3
    is String -> 4
    else -> 5
}

@Suppress("UNCHECKED_CAST")
private fun compare(a: Any?, b: Any?): Int = rank(a).compareTo(rank(b)).takeIf { it != 0 } ?: when {
    a is Long && b is Long -> a.compareTo(b)
    a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
    a is Comparable<*> -> (a as Comparable<Any>).compareTo(b!!)
    else -> a.toString().compareTo(b.toString())
}

private fun encode(v: Any?): Any? = when (v) {
    null, is String, is Boolean -> v
    is Double, is Float -> v.toDouble()
    is Number -> v.toLong()
    is Date -> Date(v.time)
    is Map<*, *> -> v.entries.associate { (k, x) -> k.toString() to encode(x) }
    is Collection<*> -> v.map(::encode)
    else -> fieldsOf(v.javaClass).associate { it.name to encode(it.get(v)) }
}

@Suppress("UNCHECKED_CAST")
private fun encodeObject(v: Any): Data = encode(v) as Data

private fun raw(t: Type): Class<*> = when (t) {
    is Class<*> -> t
    is ParameterizedType -> raw(t.rawType)
    is WildcardType -> raw(t.upperBounds[0])
    else -> Any::class.java
}

private fun decode(v: Any?, t: Type): Any? {
    val c = raw(t)
    return when {
        v == null -> null
        c == Int::class.java || c == Int::class.javaObjectType -> (v as Number).toInt()
        c == Long::class.java || c == Long::class.javaObjectType -> (v as Number).toLong()
        c == Double::class.java || c == Double::class.javaObjectType -> (v as Number).toDouble()
        c == Float::class.java || c == Float::class.javaObjectType -> (v as Number).toFloat()
        Collection::class.java.isAssignableFrom(c) -> (v as List<*>).map {
            decode(it, (t as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java)
        }
        v is Map<*, *> && !c.isAssignableFrom(Map::class.java) -> decodeObject(v, c)
        else -> encode(v) // a copy
    }
}

private fun <T> decodeObject(data: Map<*, *>, c: Class<T>): T {
    val o = c.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
    for (f in fieldsOf(c)) {
        if (!data.containsKey(f.name)) continue
        val v = decode(data[f.name], f.genericType)
        if (v != null || !f.type.isPrimitive) f.set(o, v)
    }
    return o
}

/** The instance fields, named as written, less those whose getter is marked @Exclude. */
private fun fieldsOf(c: Class<*>): List<Field> =
    generateSequence(c) { it.superclass }.takeWhile { it != Any::class.java }
        .flatMap { it.declaredFields.asSequence() }
        .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic }
        .filter { !excluded(it) }
        .onEach { it.isAccessible = true }
        .toList()

private fun excluded(f: Field): Boolean {
    val n = f.name
    // A field such as isActive is stored and read under that name here. Firestore's class mapping
    // names it after its getter, which gives active.
    val getter = if (n.length > 2 && n.startsWith("is") && n[2].isUpperCase()) n else "get" + n.replaceFirstChar { it.uppercaseChar() }
    return try {
        f.declaringClass.getDeclaredMethod(getter).isAnnotationPresent(Exclude::class.java)
    } catch (e: NoSuchMethodException) {
        false
    }
}
