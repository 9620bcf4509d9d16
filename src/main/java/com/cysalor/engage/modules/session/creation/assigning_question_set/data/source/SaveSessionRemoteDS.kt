/*
 * Stores a new session in Firestore in two steps. First it adds the session document to
 * "sessions", where Firestore generates its id. Then it writes every selected question of every
 * lesson into that document's "questions" sub-collection in one batch. The batch starts only after
 * the add succeeds, so if the batch fails, the session document already exists without its
 * questions.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.data.source

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.WriteBatch
import com.cysalor.engage.core.extension.toCompletable
import com.cysalor.engage.core.extension.toSingle
import com.cysalor.engage.modules.session.core.data.model.SelectedQuestion
import com.cysalor.engage.modules.session.core.data.model.SessionData
import io.reactivex.Completable
import javax.inject.Inject

class SaveSessionRemoteDS @Inject constructor(private val firestore: FirebaseFirestore) {

    companion object {
        private const val SESSIONS_KEY = "sessions"
        private const val QUESTIONS_KEY = "questions"
    }

    fun saveSession(sessionObj: SessionData): Completable {
        return firestore.collection(SESSIONS_KEY)
            .add(sessionObj)
            .toSingle()
            .flatMapCompletable { doc: DocumentReference ->
                // questions sub-collection of the newly created session
                val questionsCollection = firestore.collection("$SESSIONS_KEY/${doc.id}/$QUESTIONS_KEY")
                // Each question's document id joins its id and instance_number, so id 12 with
                // instance 3 becomes "123". Two questions with the same pair end up as one
                // document, and the later set wins.
                firestore.runBatch { batch: WriteBatch ->
                    sessionObj.lessons.map { it.selected_questions }.flatten().forEach { question: SelectedQuestion ->
                        batch.set(questionsCollection.document("${question.id}${question.instance_number}"), question)
                    }
                }.toCompletable()
            }
    }
}
