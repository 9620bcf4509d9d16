/*
 * Drives a live classroom session against two backends: question previews come from an HTTP POST,
 * while session status, the active question and its answers are kept in Firestore under
 * sessions/{sessionId}/questions/{questionId}/answers. Firestore tasks are adapted into Rx Single
 * or Completable values for callers to compose. Starting a session sets its status to in progress
 * and ending it sets closed. Sending a question stores its id on the session and then batch-writes
 * its answers, and stopping clears that id. Answers can be read once, sorted by id, or followed
 * live through a snapshot listener that lives as long as the returned Flowable.
 */
package com.cysalor.engage.modules.session.details.data.source.remote

import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.cysalor.engage.core.extension.SessionStatus
import com.cysalor.engage.core.extension.POST
import com.cysalor.engage.core.extension.toCompletable
import com.cysalor.engage.core.extension.toSingle
import com.cysalor.engage.modules.question.data.model.QuestionData
import com.cysalor.engage.modules.question.data.model.QuestionsData
import com.cysalor.engage.modules.question.domain.entity.AnswerEntity
import com.cysalor.engage.modules.session.details.data.model.SessionQuestionResponse
import com.cysalor.engage.modules.session.details.domain.entity.QuestionInfoEntity
import com.cysalor.networkmanager.network.NAAuthNetwork
import com.cysalor.networkmanager.network.NANetwork
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class SessionRemoteDS @Inject constructor(
    private val network: NANetwork,
    @Named("GatewayAuth") private val authScope: NAAuthNetwork,
    private val gson: Gson,
    private val firestore: FirebaseFirestore
) {
    /**
     * Language and figure format are fixed, while the other parameters come from the arguments and
     * travel as strings with a constant page size; for example pageNumber 2 sends pageNumber "2"
     * and pageSize "10". The question list itself goes in the request body.
     */
    fun getSessionQuestions(
        country: String,
        questionList: List<QuestionData>,
        pageNumber: Int,
        jsVersion: Int,
        cssVersion: Int
    ): Single<SessionQuestionResponse> =
        HashMap<String, String>().run {
            put("language", "en")
            put("country", country)
            put("scriptVersion", jsVersion.toString())
            put("stylesVersion", cssVersion.toString())
            put("pageNumber", pageNumber.toString())
            put("pageSize", PAGE_SIZE.toString())
            put("figureFormat", "png")

            "https://questionhtml.api.example/engage/".POST<SessionQuestionResponse>(
                path = "educator_question_preview",
                network = network,
                naAuthNetwork = authScope,
                body = QuestionsData(questionList),
                params = this,
                gson = gson,
                resultType = SessionQuestionResponse::class.java,
                apiVersion = LESSON_API_VERSION,
                headers = mutableMapOf("clientType" to "android")
            )
        }

    /**
     * Reads the questions collection once, then reads each question's answers subcollection
     * separately and marks the question as answered when that read is non-empty. For example,
     * three questions of which only the first has answers give three entities, one flagged true.
     */
    fun getSessionQuestionsIds(sessionId: String): Single<List<QuestionInfoEntity>> {
        return firestore.collection("$SESSIONS_KEY/$sessionId/$QUESTIONS_KEY").get().toSingle()
            .toObservable()
            .flatMapIterable { it.documents }
            .flatMapSingle { document ->
                firestore.collection("$SESSIONS_KEY/$sessionId/$QUESTIONS_KEY/${document.id}/$ANSWERS_KEY").get()
                    .toSingle()
                    .map { QuestionInfoEntity(document.id, !it.isEmpty) }
            }
            .toList()
    }

    fun startSession(sessionId: String): Completable {
        return firestore.document("$SESSIONS_KEY/$sessionId")
            .update(mapOf("status" to SessionStatus.IN_PROGRESS.status))
            .toCompletable()
    }

    /**
     * Yields the session's active question id, or an empty string when the field is absent or
     * null, as it is after stopQuestion or endSession.
     */
    fun joinSession(sessionId: String): Single<String> {
        return firestore.document("sessions/$sessionId")
            .get()
            .toSingle()
            .map { it.getString(ACTIVE_QUESTION_ID_KEY) ?: "" }
    }

    /**
     * Clears the active question along with closing, so a later join finds no question to show.
     */
    fun endSession(sessionId: String): Completable {
        return firestore.document("$SESSIONS_KEY/$sessionId")
            .update(mapOf("status" to SessionStatus.CLOSED.status, ACTIVE_QUESTION_ID_KEY to null))
            .toCompletable()
    }

    fun sendQuestion(
        sessionId: String,
        questionId: String,
        answers: List<AnswerEntity>
    ): Completable {
        // The active question is set before its answers are written, and the answers are written
        // only if that update succeeds: the batch is started only then, not while the chain is
        // built.
        return firestore.document("sessions/$sessionId")
            .update(mapOf(ACTIVE_QUESTION_ID_KEY to questionId))
            .toCompletable()
            .andThen(Completable.defer { updateAnswers(sessionId, questionId, answers) })
    }

    /**
     * Every answer goes into one batch commit, so the answers are stored all together or not at
     * all. Each document is keyed by the answer's id as a string, and set overwrites any earlier
     * answer with that id.
     */
    private fun updateAnswers(
        sessionId: String,
        questionId: String,
        answers: List<AnswerEntity>
    ): Completable {
        val collection = firestore.collection("$SESSIONS_KEY/$sessionId/$QUESTIONS_KEY/$questionId/$ANSWERS_KEY")
        return firestore.runBatch { batch ->
            answers.forEach {
                batch.set(collection.document(it.id.toString()), it)
            }
        }.toCompletable()
    }

    /**
     * Only the active question id is cleared, so the session status stays as it was.
     */
    fun stopQuestion(sessionId: String): Completable {
        return firestore.document("$SESSIONS_KEY/$sessionId")
            .update(mapOf(ACTIVE_QUESTION_ID_KEY to null))
            .toCompletable()
    }

    /**
     * Sorting by id keeps the list order independent of the order Firestore returns documents in.
     */
    fun getQuestionAnswers(sessionId: String, questionId: String): Single<List<AnswerEntity>> {
        // Read on subscription, so a send reads the answers it has just written.
        return Single.defer {
            firestore.collection("$SESSIONS_KEY/$sessionId/$QUESTIONS_KEY/$questionId/$ANSWERS_KEY")
                .get()
                .toSingle()
        }
            .map { it.toObjects(AnswerEntity::class.java).sortedBy { answer -> answer.id } }
            .doOnSuccess { Timber.e(it.toString()) }
    }

    fun getAnswersUpdates(sessionId: String, questionId: String): Flowable<AnswerEntity> {
        val query = firestore.collection("$SESSIONS_KEY/$sessionId/$QUESTIONS_KEY/$questionId/$ANSWERS_KEY")
        // The default empty entity reaches every subscriber at once, before any change arrives,
        // and a later subscriber first gets the latest value held.
        val processor = BehaviorProcessor.createDefault(AnswerEntity())

        // Only modified answer documents are forwarded after the default entity.
        val registration = query.addSnapshotListener { snapshot, e ->
            if (e != null) {
                Timber.e("Listen failed: $e")
                processor.onError(e)
            } else {
                // Added and removed changes are ignored, so the listener's first snapshot, which
                // reports existing documents as added, emits nothing.
                snapshot?.documentChanges!!.forEach {
                    when (it.type) {
                        DocumentChange.Type.MODIFIED -> {
                            processor.onNext(it.document.toObject(AnswerEntity::class.java))
                        }
                        else -> {
                        }
                    }
                }
            }
        }

        // A slow subscriber sees only the newest answer, and missed intermediate changes are
        // dropped. The listener is removed once the subscriber is done.
        return processor.onBackpressureLatest().doFinally { registration.remove() }
    }

    companion object {
        private const val PAGE_SIZE = 10
        private const val SESSIONS_KEY = "sessions"
        private const val QUESTIONS_KEY = "questions"
        private const val ANSWERS_KEY = "answers"
        /**
         * This field name is shared by join, send, stop and end, so all of them read or write the
         * same session field.
         */
        private const val ACTIVE_QUESTION_ID_KEY = "active_question_id"
        private const val LESSON_API_VERSION = "2"
    }
}
