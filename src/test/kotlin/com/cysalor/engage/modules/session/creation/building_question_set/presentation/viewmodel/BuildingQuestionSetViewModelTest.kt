package com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel

import android.app.Application
import android.content.Context
import android.os.Looper
import com.cysalor.engage.R
import com.cysalor.engage.core.data.auth.DemoPortalScope
import com.cysalor.engage.core.data.executors.JobExecutor
import com.cysalor.engage.core.data.executors.UIThread
import com.cysalor.engage.modules.session.creation.building_question_set.data.repository.BuildingQuestionSetRepositoryImpl
import com.cysalor.engage.modules.session.creation.building_question_set.data.source.BuildingQuestionSetRemoteDS
import com.cysalor.engage.modules.session.creation.building_question_set.domain.interactor.GetGradesUseCase
import com.cysalor.engage.modules.session.creation.building_question_set.domain.interactor.GetSubjectsUseCase
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.uimodel.BuildingQuestionSetUIModel
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.reducers.*
import com.cysalor.engage.modules.usermanagement.data.source.local.UserCache
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS
import com.cysalor.engage.modules.usermanagement.domain.entity.*
import com.cysalor.engage.stubs.backend.BackendServer
import com.cysalor.engage.stubs.backend.CreationRoutes
import com.cysalor.networkmanager.data.datasource.local.cache.TokenSharedPreference
import com.cysalor.networkmanager.data.datasource.remote.network.NetworkManager
import com.cysalor.networkmanager.data.datasource.remote.network.retrofit.RetrofitNetwork
import com.google.gson.Gson
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildingQuestionSetViewModelTest {

    private lateinit var server: BackendServer
    private lateinit var viewModel: BuildingQuestionSetViewModel

    @Before
    fun start() {
        server = BackendServer.start(CreationRoutes)
        val context = RuntimeEnvironment.getApplication()
        val gson = Gson()
        val users = UserLocalDS(UserCache(context.getSharedPreferences("CysalorEngageEducator", Context.MODE_PRIVATE)), gson)
        users.saveUser(UserWithPortalIdEntity(UserEntity("1001", "mona.adel", "Mona", "Adel", "mona.adel@nile.test", PortalEntity("101")), "101"))
            .andThen(users.saveClusterId("cluster-1")).blockingAwait()
        val network = NetworkManager(RetrofitNetwork(TokenSharedPreference(context, gson), gson), gson)
        val repository = BuildingQuestionSetRepositoryImpl(BuildingQuestionSetRemoteDS(network, DemoPortalScope()), users)
        val executor = JobExecutor()
        viewModel = BuildingQuestionSetViewModel(
            GetGradesReducer(GetGradesUseCase(repository), executor, UIThread()),
            GetSubjectsReducer(GetSubjectsUseCase(repository), executor, UIThread()),
            ValidateQuestionSetMetaDataReducer(), SelectSubjectReducer(), SelectGradeReducer()
        )
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aChosenSubjectBringsItsActiveGrades() {
        val subjects = after(served = 1) {}
        assertFalse(subjects.showSubjectsLoader || subjects.activateGrades)
        assertEquals(listOf("Mathematics", "Science"), subjects.subjects.map { it.title })

        val maths = after(served = 2) { viewModel.selectSubject(1) }
        assertEquals("Mathematics", maths.subjectHint)
        assertTrue(maths.activateGrades && maths.expandGrades)
        // Grade 7 is not activated for mathematics.
        assertEquals(listOf("Grade 5", "Grade 6"), maths.grades.map { it.title })

        assertEquals(listOf("Grade 5"), after(served = 3) { viewModel.selectSubject(2) }.grades.map { it.title })
    }

    @Test
    fun eachEmptyFieldIsRequiredAndAFilledFormGoesOn() {
        after(served = 1) {}
        assertEquals(false, after(served = 1) { viewModel.isSomeFieldsFilled() }.showBackConfirmationDialog)
        val empty = after(served = 1) { viewModel.validateScreen() }
        assertFalse(empty.openAddQuestionsScreen)
        listOf(empty.titleErrorMsg, empty.subjectErrorMsg, empty.gradeErrorMsg).forEach { assertEquals(R.string.msg_this_feild_is_required, it) }

        viewModel.updateSessionTitle("Week 3 quiz")
        after(served = 2) { viewModel.selectSubject(1) }
        assertEquals(true, after(served = 2) { viewModel.isSomeFieldsFilled() }.showBackConfirmationDialog)
        val noGrade = after(served = 2) { viewModel.validateScreen() }
        assertNull(noGrade.titleErrorMsg ?: noGrade.subjectErrorMsg)
        assertEquals(R.string.msg_this_feild_is_required, noGrade.gradeErrorMsg)

        viewModel.selectGrade("G6")
        val filled = after(served = 2) { viewModel.validateScreen() }
        assertTrue(filled.openAddQuestionsScreen)
        assertNull(filled.gradeErrorMsg)
        assertEquals("G6", viewModel.state.selectedGrade?.id)
    }

    /** Runs [action], then the main looper until the stand-in has answered [served] calls and no load shows. */
    private fun after(served: Int, action: () -> Unit): BuildingQuestionSetUIModel {
        action()
        val deadline = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(5)
            // Counted before the looper runs, so a load begun before the answer has been shown.
            val answered = server.requests.count { it.endsWith(" 200") && "connect/token" !in it }
            shadowOf(Looper.getMainLooper()).idle()
            val model = viewModel.uiModel.value
            if (answered >= served && model != null && !model.showSubjectsLoader && !model.showLoader) return model
        } while (System.currentTimeMillis() < deadline)
        error("no answer")
    }
}
