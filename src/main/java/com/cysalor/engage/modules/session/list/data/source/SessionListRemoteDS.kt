/*
 * Streams an educator's open sessions and question sets live from Firestore, and deletes single
 * documents by id. Each stream method builds a query and attaches a snapshot listener. The
 * listener applies the document changes to a list that belongs to that call, then pushes the whole
 * list through a PublishProcessor after every snapshot. Each call therefore starts an independent
 * listener with its own state. The listener is detached only when the returned Flowable terminates
 * or is cancelled, so callers must dispose their subscription to stop listening.
 */
package com.cysalor.engage.modules.session.list.data.source

import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.cysalor.engage.core.extension.toCompletable
import com.cysalor.engage.modules.session.core.data.model.QuestionSetData
import com.cysalor.engage.modules.session.core.data.model.SessionData
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import javax.inject.Inject
import timber.log.Timber

/**
 * Injected with the Firestore instance; it keeps no state between calls.
 */
class SessionListRemoteDS @Inject constructor(
    private val firestore: FirebaseFirestore
) {

    /**
     * Collection names and field paths used by the queries; educator.id is a dotted path, so it
     * addresses the id field inside a nested educator map.
     */
    companion object {
        private const val KEY_SESSIONS = "sessions"
        private const val KEY_QUESTION_SET = "question_sets"
        private const val KEY_EDUCATOR = "educator.id"
        private const val KEY_CREATION_DATE = "creation_date"
        private const val KEY_STATUS = "status"
        private const val KEY_STATUS_CLOSED = "closed"
        private const val KEY_START_DATE = "start_date"
    }

    /**
     * Emits the educator's sessions whose status is not closed, ordered by status and then by
     * start date. educatorId must parse as a Long, because the stored educator id is matched as a
     * number; otherwise toLong throws NumberFormatException before any listener is attached.
     * Firestore's not-equal filter also leaves out documents that have no status field.
     */
    fun getSessions(educatorId: String): Flowable<List<SessionData>> {
        val query = firestore
            .collection(KEY_SESSIONS)
            .whereEqualTo(KEY_EDUCATOR, educatorId.toLong())
            .orderBy(KEY_STATUS, Query.Direction.ASCENDING) // status is ordered first because of the not-equal filter on it
            .whereNotEqualTo(KEY_STATUS, KEY_STATUS_CLOSED)
            .orderBy(KEY_START_DATE, Query.Direction.ASCENDING)
        val publishProcessor = PublishProcessor.create<List<SessionData>>()
        // The list this listener keeps: the first snapshot reports every matching document as
        // ADDED and later snapshots report only the differences, so the list follows the query
        // result over time.
        val listSession: MutableList<SessionData> = mutableListOf()

        val registration = query.addSnapshotListener(object : EventListener<QuerySnapshot> {
            override fun onEvent(
                value: QuerySnapshot?,
                error: FirebaseFirestoreException?
            ) {

                if (error != null) {
                    Timber.e("Listen failed: $error")
                    publishProcessor.onError(error)
                } else {
                    for (change in value?.documentChanges!!) {
                        val item =
                            change.document.toObject(SessionData::class.java)
                        if (item != null) {
                            // the document id is written into the model's "id" field
                            val field = item::class.java.getDeclaredField("id")
                            // The field may be private, so access is opened before writing. The id
                            // is set before any add or remove, so equality checks see it.
                            // getDeclaredField throws NoSuchFieldException if the model declares
                            // no field named id.
                            field.isAccessible = true
                            field.set(item, change.document.id)

                            Timber.e(item.toString())
                            when (change.type) {
                                DocumentChange.Type.ADDED -> {
                                    listSession.add(item)
                                }
                                DocumentChange.Type.MODIFIED -> {
                                    // A modified document is removed by equals and then appended,
                                    // so it moves to the end: with [A, B, C] and B modified, the
                                    // list becomes [A, C, B] and is no longer in start-date order.
                                    listSession.remove(item)
                                    listSession.add(item)
                                }
                                DocumentChange.Type.REMOVED -> {
                                    // Removal also relies on the model's equals; if no element
                                    // equals the item, the list stays unchanged.
                                    listSession.remove(item)
                                }
                                else -> {

                                }
                            }
                        }
                    }
                    // The same list instance is emitted after every snapshot, including one with
                    // no changes, so consumers see its current contents rather than a copy.
                    publishProcessor.onNext(listSession)
                }
            }
        })

        // A slow consumer skips stale lists and gets only the latest one. The listener is removed
        // once the subscriber is done.
        return publishProcessor.onBackpressureLatest().doFinally { registration.remove() }
    }


    /**
     * Works like getSessions, but for all of the educator's question sets, ordered by creation
     * date with no status filter. The same Long parsing rule applies to educatorId.
     */
    fun getQuestionSets(educatorId: String): Flowable<List<QuestionSetData>> {
        val query = firestore
            .collection(KEY_QUESTION_SET)
            .whereEqualTo(KEY_EDUCATOR, educatorId.toLong())
            .orderBy(KEY_CREATION_DATE, Query.Direction.ASCENDING)
        val publishProcessor = PublishProcessor.create<List<QuestionSetData>>()
        val questionSets: MutableList<QuestionSetData> = mutableListOf()

        val registration = query.addSnapshotListener(object : EventListener<QuerySnapshot> {
            override fun onEvent(
                value: QuerySnapshot?,
                error: FirebaseFirestoreException?
            ) {

                if (error != null) {
                    Timber.e("Listen failed: $error")
                    publishProcessor.onError(error)
                } else {
                    for (change in value?.documentChanges!!) {
                        val item =
                            change.document.toObject(QuestionSetData::class.java)
                        if (item != null) {
                            // the document id is written into the model's "id" field
                            val field = item::class.java.getDeclaredField("id")
                            field.isAccessible = true
                            field.set(item, change.document.id)

                            Timber.e(item.toString())
                            when (change.type) {
                                DocumentChange.Type.ADDED -> {
                                    questionSets.add(item)
                                }
                                DocumentChange.Type.MODIFIED -> {
                                    // Same remove-then-append as for sessions, so a modified
                                    // question set moves to the end of the list.
                                    questionSets.remove(item)
                                    questionSets.add(item)
                                }
                                DocumentChange.Type.REMOVED -> {
                                    questionSets.remove(item)
                                }
                                else -> {

                                }
                            }
                        }
                    }
                    publishProcessor.onNext(questionSets)
                }
            }
        })
        // A slow subscriber gets only the newest list, and the listener is removed when the stream
        // terminates or is cancelled.
        return publishProcessor.onBackpressureLatest().doFinally { registration.remove() }
    }

    /**
     * Deletes the document at sessions/<sessionId>. The id is joined into a path, so it must be a
     * single segment without a slash; otherwise it points to a different path.
     */
    fun deleteSession(sessionId: String): Completable {
        return firestore
            .document("$KEY_SESSIONS/${sessionId}")
            .delete()
            .toCompletable()
    }

    /**
     * Same as deleteSession, but for a document in the question_sets collection.
     */
    fun deleteQuestionSet(questionSetId: String): Completable {
        return firestore
            .document("$KEY_QUESTION_SET/${questionSetId}")
            .delete()
            .toCompletable()
    }

}
