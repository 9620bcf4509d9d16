/*
 * Saves a question set to Firestore as a new document whose ID Firestore generates, and exposes
 * the write as an RxJava Completable for the repository to chain.
 */
package com.cysalor.engage.modules.session.creation.view_question_set.data.source

import com.google.firebase.firestore.FirebaseFirestore
import com.cysalor.engage.core.extension.toCompletable
import com.cysalor.engage.modules.session.core.data.model.QuestionSetData
import io.reactivex.Completable
import javax.inject.Inject

class SavingQuestionSetRemoteDS @Inject constructor(
        private val firestore: FirebaseFirestore
) {

    companion object {
        private const val QUESTION_SETS_KEY = "question_sets"
    }

    fun createQuestionSet(questionSet: QuestionSetData): Completable {
        // Each call adds a separate document, so saving the same set twice stores two copies.
        return firestore.collection(QUESTION_SETS_KEY).add(questionSet).toCompletable()
    }

}
