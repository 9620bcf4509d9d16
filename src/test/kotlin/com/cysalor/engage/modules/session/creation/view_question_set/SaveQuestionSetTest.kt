package com.cysalor.engage.modules.session.creation.view_question_set

import android.app.Application
import android.content.Context
import android.os.Looper
import com.cysalor.engage.base.presentation.viewmodel.StateViewModel
import com.cysalor.engage.core.data.executors.JobExecutor
import com.cysalor.engage.core.data.executors.UIThread
import com.cysalor.engage.modules.session.core.data.model.QuestionSetData
import com.cysalor.engage.modules.session.core.data.model.SelectedQuestion
import com.cysalor.engage.modules.session.core.domain.entity.GradeEntity
import com.cysalor.engage.modules.session.core.domain.entity.LessonEntity
import com.cysalor.engage.modules.session.core.domain.entity.QuestionSetEntity
import com.cysalor.engage.modules.session.core.domain.entity.SelectedQuestionEntity
import com.cysalor.engage.modules.session.core.domain.entity.SubjectEntity
import com.cysalor.engage.modules.session.creation.view_question_set.data.repository.SavingQuestionSetRepositoryImpl
import com.cysalor.engage.modules.session.creation.view_question_set.data.source.SavingQuestionSetRemoteDS
import com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor.SaveQuestionSetUseCase
import com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor.param.SaveQuestionSetParam
import com.cysalor.engage.modules.session.creation.view_question_set.presentation.uimodel.QuestionSetsViewUIState
import com.cysalor.engage.modules.session.creation.view_question_set.presentation.viewmodel.reducers.SaveQuestionSetReducer
import com.cysalor.engage.modules.usermanagement.data.source.local.UserCache
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS
import com.cysalor.engage.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.UserWithPortalIdEntity
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SaveQuestionSetTest {

    private val context = RuntimeEnvironment.getApplication()
    private val userLocalDS = UserLocalDS(UserCache(context.getSharedPreferences("CysalorEngageEducator", Context.MODE_PRIVATE)), Gson())
    private val firestore = FirebaseFirestore.getInstance()

    /** The review screen's state as the reducer sees it, kept by the screen's own state holder. */
    private class Screen : StateViewModel<QuestionSetsViewUIState, Unit>(
        QuestionSetsViewUIState("", "", "", 0, false, false, false, false, false, false, false, emptyList(), null, "")
    ) {
        override fun mapStateToUIModel(lastObservedState: QuestionSetsViewUIState, newState: QuestionSetsViewUIState) = Unit
    }

    private fun save(title: String, assign: Boolean): QuestionSetsViewUIState {
        val screen = Screen()
        val lessons = listOf(LessonEntity(7, "Fractions", listOf(SelectedQuestionEntity(106, 1, 1), SelectedQuestionEntity(107, 2, 2))))
        val set = QuestionSetEntity(title = title, grade = GradeEntity("G5", "Grade 5"), subject = SubjectEntity(1, "Mathematics"), lessons = lessons)
        SaveQuestionSetReducer(SaveQuestionSetUseCase(SavingQuestionSetRepositoryImpl(SavingQuestionSetRemoteDS(firestore), userLocalDS)), JobExecutor(), UIThread())
            .reduce(SaveQuestionSetParam(set, assign), screen.getStateModifier())
        val deadline = System.currentTimeMillis() + 10_000
        while (!(screen.state.enableCreateQuestionSet && screen.state.enableCreateAndAssignQuestionSet)) {
            check(System.currentTimeMillis() < deadline) { "no answer" }
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return screen.state
    }

    /** The list's query of the educator's question sets. */
    private fun listed(title: String) = firestore.collection("question_sets").whereEqualTo("educator.id", 1001L)
        .orderBy("creation_date", Query.Direction.ASCENDING).get().also { shadowOf(Looper.getMainLooper()).idle() }
        .result.toObjects(QuestionSetData::class.java).filter { it.title == title }

    @Test
    fun savingASetWritesTheDocumentTheListReadsBackAndNeedsASignedInEducator() {
        userLocalDS.clearUserData().blockingAwait()
        assertFalse(save("Unsaved set", false).isCreatedQuestionSetSuccessful)
        assertTrue(listed("Unsaved set").isEmpty())

        userLocalDS.saveUser(UserWithPortalIdEntity(UserEntity("1001", "mona.adel", "Mona", "Adel", "mona.adel@nile.test"), "101")).blockingAwait()
        val saved = save("Fractions set", true)
        assertTrue(saved.isCreatedQuestionSetSuccessful && saved.assign)
        val set = listed("Fractions set").single()
        assertEquals("Mona Adel", set.educator.name)
        assertEquals("Mathematics", set.subject.name)
        assertEquals("Grade 5", set.grade.title)
        assertEquals(listOf(SelectedQuestion(106, 1, 1), SelectedQuestion(107, 2, 2)), set.lessons.single().selected_questions)
    }
}
