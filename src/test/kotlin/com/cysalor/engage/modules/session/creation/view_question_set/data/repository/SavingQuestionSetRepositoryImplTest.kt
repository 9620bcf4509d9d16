/*
 * Checks that creating a question set with no stored user fails with NoSuchElementException and
 * leaves no document titled "Unsaved set" in the question_sets collection.
 */
package com.cysalor.engage.modules.session.creation.view_question_set.data.repository

import com.cysalor.engage.modules.session.core.domain.entity.GradeEntity
import com.cysalor.engage.modules.session.core.domain.entity.QuestionSetEntity
import com.cysalor.engage.modules.session.core.domain.entity.SubjectEntity
import com.cysalor.engage.modules.session.creation.view_question_set.data.source.SavingQuestionSetRemoteDS
import com.cysalor.engage.userStore
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavingQuestionSetRepositoryImplTest {

    @Test
    fun withNoStoredUserASaveFailsAndWritesNothing() {
        val firestore = FirebaseFirestore.getInstance()
        // The stored user is cleared, and the clear is awaited, before the repository is built, so
        // the save runs with no user present.
        userStore().clearUserData().blockingAwait()
        SavingQuestionSetRepositoryImpl(SavingQuestionSetRemoteDS(firestore), userStore())
            .createQuestionSet(QuestionSetEntity(title = "Unsaved set", grade = GradeEntity("G5", "Grade 5"), subject = SubjectEntity(1, "Mathematics"), lessons = emptyList()))
            .test().assertError(NoSuchElementException::class.java)
        // The query matches on title alone, so any document with this title fails the check,
        // whatever wrote it.
        assertTrue(firestore.collection("question_sets").whereEqualTo("title", "Unsaved set").get().result.isEmpty)
    }
}
