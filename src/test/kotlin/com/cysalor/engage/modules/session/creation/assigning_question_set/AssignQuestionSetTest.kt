package com.cysalor.engage.modules.session.creation.assigning_question_set

import android.app.Application
import android.content.Context
import android.os.Looper
import com.cysalor.engage.base.presentation.viewmodel.StateViewModel
import com.cysalor.engage.core.data.auth.DemoPortalScope
import com.cysalor.engage.core.data.executors.JobExecutor
import com.cysalor.engage.core.data.executors.UIThread
import com.cysalor.engage.modules.session.core.data.model.SelectedQuestion
import com.cysalor.engage.modules.session.core.domain.entity.*
import com.cysalor.engage.modules.session.creation.assigning_question_set.data.repository.*
import com.cysalor.engage.modules.session.creation.assigning_question_set.data.source.*
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.interactor.*
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.interactor.param.*
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.*
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel.reducers.SaveSessionReducer
import com.cysalor.engage.modules.session.list.data.source.SessionListRemoteDS
import com.cysalor.engage.modules.usermanagement.data.source.local.UserCache
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS
import com.cysalor.engage.modules.usermanagement.domain.entity.*
import com.cysalor.engage.stubs.backend.*
import com.cysalor.networkmanager.data.datasource.local.cache.TokenSharedPreference
import com.cysalor.networkmanager.data.datasource.remote.network.NetworkManager
import com.cysalor.networkmanager.data.datasource.remote.network.retrofit.RetrofitNetwork
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import java.util.Date
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssignQuestionSetTest {

    private val context = RuntimeEnvironment.getApplication()
    private val gson = Gson()
    private val userLocalDS = UserLocalDS(UserCache(context.getSharedPreferences("CysalorEngageEducator", Context.MODE_PRIVATE)), gson)
    private val firestore = FirebaseFirestore.getInstance()

    private fun signIn() = userLocalDS.saveUser(
        UserWithPortalIdEntity(UserEntity("1001", "mona.adel", "Mona", "Adel", "mona.adel@nile.test"), "101")
    ).blockingAwait()

    @Test
    fun theClassesOfTheSubjectAndGradeAndAClassesStudentsComeFromThePortal() {
        signIn()
        val server = BackendServer.start(AssignRoutes)
        try {
            val network = NetworkManager(RetrofitNetwork(TokenSharedPreference(context, gson), gson), gson)
            val repository = ChooseClassRepositoryImpl(ClassesRemoteDS(network, DemoPortalScope(), userLocalDS), context)
            val classes = GetClassesUseCase(repository).build(GetClassesParam("1", "G5")).blockingGet()
            assertEquals(listOf("5A", "5B", "5C"), classes.map { it.classTitle })
            assertEquals(listOf(2004L, 2005L), GetStudentsUseCase(repository).build(classes[1].classId).blockingGet().map { it.userId })
        } finally {
            server.stop()
        }
    }

    /** The assign screen's state as the reducer sees it, kept by the screen's own state holder. */
    private class Screen(initial: ChooseClassUIState) : StateViewModel<ChooseClassUIState, Unit>(initial) {
        override fun mapStateToUIModel(lastObservedState: ChooseClassUIState, newState: ChooseClassUIState) = Unit
    }

    private val reducer = SaveSessionReducer(
        CreateSessionUseCase(SaveSessionRepositoryImpl(SaveSessionRemoteDS(firestore), userLocalDS)), JobExecutor(), UIThread()
    )

    private fun row(classId: Long?, vararg selected: Boolean): AssignClassUIState {
        val students = listOf(StudentUIState(0, "All students", selected.all { it })) +
            selected.mapIndexed { i, on -> StudentUIState(classId!! * 10 + i, "Student $i", on) }
        return AssignClassUIState(
            true, classId != null, false, false, false, false, null, null, emptyList(), students,
            students.filter { it.isSelected && it.id != 0L }, classId?.let { ClassUIState(it, "Class $it", true) },
            classValidationError = false, studentValidationError = false
        )
    }

    private fun save(title: String, duration: String, startDate: Date?, vararg rows: AssignClassUIState): ChooseClassUIState {
        val screen = Screen(ChooseClassUIState(false, false, null, false, rows.toMutableList(), emptyList(), startDate = startDate,
            durationEmptyValidationError = false, durationMaxValidationError = false, durationZeroValidationError = false, startDateValidationError = false))
        val lessons = listOf(LessonEntity(7, "Fractions", listOf(SelectedQuestionEntity(106, 1, 1), SelectedQuestionEntity(107, 2, 2))))
        reducer.reduce(AssignParam(title, duration, SubjectEntity(1, "Mathematics"), GradeEntity("G5", "Grade 5"), lessons), screen.getStateModifier())
        val deadline = System.currentTimeMillis() + 10_000
        while (screen.state.isAssignLoading != false) {
            check(System.currentTimeMillis() < deadline) { "no answer" }
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return screen.state
    }

    /** The educator's sessions as the list reads them. */
    private fun listed(title: String) = SessionListRemoteDS(firestore).getSessions("1001").test()
        .also { shadowOf(Looper.getMainLooper()).idle() }.values().last().filter { it.title == title }

    @Test
    fun eachDurationRuleAndTheClassAndStudentRulesStopTheSave() {
        signIn()
        val start = Date(System.currentTimeMillis() + 3_600_000)
        fun durationErrors(state: ChooseClassUIState) =
            listOf(state.durationEmptyValidationError, state.durationZeroValidationError, state.durationMaxValidationError)

        val empty = save("Rules", "", null, row(null))
        assertTrue(empty.startDateValidationError)
        assertEquals(listOf(true, false, false), durationErrors(empty))
        assertTrue(empty.assignClasses[0].classValidationError && empty.assignClasses[0].studentValidationError)
        assertEquals(listOf(false, true, false), durationErrors(save("Rules", "0", start, row(501, true))))
        assertEquals(listOf(false, false, true), durationErrors(save("Rules", "181", start, row(501, true))))

        val noStudents = save("Rules", "180", start, row(501, true), row(502, false, false))
        assertFalse(noStudents.assignClasses[0].studentValidationError || noStudents.assignClasses[1].classValidationError)
        assertTrue(noStudents.assignClasses[1].studentValidationError)
        assertFalse(noStudents.isAssignFinish)
        assertTrue(listed("Rules").isEmpty())
    }

    @Test
    fun createWritesTheScheduledSessionWithItsStudentsAndQuestions() {
        signIn()
        val start = Date(System.currentTimeMillis() + 3_600_000)
        assertTrue(save("Fractions quiz", "45", start, row(501, true, true, true), row(502, true, false)).isAssignFinish)

        val session = listed("Fractions quiz").single()
        assertEquals("scheduled", session.status)
        assertEquals(45L, session.duration)
        assertEquals(start, session.start_date)
        assertEquals(1001L, session.educator.id)
        assertEquals("Mona Adel", session.educator.name)
        assertEquals(listOf(5010L, 5011L, 5012L, 5020L), session.students_ids)
        assertEquals(listOf(true, false), session.classes.map { it.all_student_selected })
        assertEquals(listOf("Class 501", "Class 502"), session.classes.map { it.title })
        assertEquals("G5", session.grade.id)
        assertEquals(listOf(106L, 107L), session.lessons.single().selected_questions.map { it.id })

        val questions = firestore.collection("sessions/${session.id}/questions").get().also { shadowOf(Looper.getMainLooper()).idle() }.result
        assertEquals(listOf("1061", "1072"), questions.documents.map { it.id })
        assertEquals(listOf(SelectedQuestion(106, 1, 1), SelectedQuestion(107, 2, 2)), questions.toObjects(SelectedQuestion::class.java))
    }
}
