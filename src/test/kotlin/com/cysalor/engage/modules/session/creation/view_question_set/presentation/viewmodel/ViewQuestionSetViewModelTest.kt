package com.cysalor.engage.modules.session.creation.view_question_set.presentation.viewmodel

import android.content.Context
import android.os.Looper
import com.cysalor.engage.core.data.auth.GatewayScope
import com.cysalor.engage.core.data.auth.SearchScope
import com.cysalor.engage.core.data.executors.JobExecutor
import com.cysalor.engage.core.data.executors.UIThread
import com.cysalor.engage.core.file_manager.data.repository.FileRepositoryImp
import com.cysalor.engage.core.file_manager.data.source.FileManagerDS
import com.cysalor.engage.modules.question.domain.interactor.content.*
import com.cysalor.engage.modules.question.domain.interactor.question.SessionQuestionsPageUseCase
import com.cysalor.engage.modules.question.presentation.view.custom.QuestionWebView
import com.cysalor.engage.modules.question.questionbuilding.questionspage.SessionQuestionsPage
import com.cysalor.engage.modules.session.core.data.model.SelectedQuestion
import com.cysalor.engage.modules.session.core.data.repoistory.LessonsRepositoryImpl
import com.cysalor.engage.modules.session.core.data.source.local.LessonQuestionsLocalDS
import com.cysalor.engage.modules.session.core.data.source.remote.LessonsRemoteDS
import com.cysalor.engage.modules.session.core.domain.entity.*
import com.cysalor.engage.modules.session.core.domain.interactor.*
import com.cysalor.engage.modules.session.creation.view_question_set.data.repository.SavingQuestionSetRepositoryImpl
import com.cysalor.engage.modules.session.creation.view_question_set.data.source.SavingQuestionSetRemoteDS
import com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor.*
import com.cysalor.engage.modules.session.creation.view_question_set.presentation.uimodel.QuestionSetsViewUIModel
import com.cysalor.engage.modules.session.creation.view_question_set.presentation.viewmodel.reducers.*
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
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewQuestionSetViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val gson = Gson()
    private val preferences = context.getSharedPreferences("CysalorEngageEducator", Context.MODE_PRIVATE)
    private val users = UserLocalDS(UserCache(preferences), gson)
    private val firestore = FirebaseFirestore.getInstance()
    private val viewModel: ViewQuestionSetViewModel

    init {
        val network = NetworkManager(RetrofitNetwork(TokenSharedPreference(context, gson), gson), gson)
        val repository = LessonsRepositoryImpl(LessonsRemoteDS(network, GatewayScope(), SearchScope(), gson), LessonQuestionsLocalDS(), users)
        val files = FileRepositoryImp(FileManagerDS(context), preferences)
        val questions = GetQuestionsUseCase(
            repository, SaveJavaScriptToFileUseCase(files), SaveCSSToFileUseCase(files),
            GetJavaScriptFileVersionCase(files), GetCSSFileVersionCase(files), UpdateQuestionsUseCase(repository)
        )
        val executor = JobExecutor()
        val load = LoadQuestionUseCase(
            GetQuestionUseCase(repository), GetQuestionsIdsUseCase(repository), GetQuestionPageNumberUseCase(repository),
            questions, SessionQuestionsPageUseCase(SessionQuestionsPage())
        )
        val save = SaveQuestionSetUseCase(SavingQuestionSetRepositoryImpl(SavingQuestionSetRemoteDS(firestore), users))
        viewModel = ViewQuestionSetViewModel(
            GetSelectedQuestionsUseCase(questions, SaveQuestionsUseCase(repository)), GetAllQuestionsUseCase(repository),
            LoadQuestionReducer(load, executor, UIThread()), SaveQuestionSetReducer(save, executor, UIThread()), executor, UIThread()
        )
    }

    private fun signIn() = users.saveUser(
        UserWithPortalIdEntity(UserEntity("1001", "mona.adel", "Mona", "Adel", "mona.adel@nile.test", PortalEntity("101", countryCode = "EG")), "101")
    ).blockingAwait()

    // Question 106 is chosen twice: its second instance keeps its own place.
    private val lessons = listOf(
        LessonEntity(7, "Equivalent fractions", listOf(SelectedQuestionEntity(106, 1, 2), SelectedQuestionEntity(107, 1, 1))),
        LessonEntity(8, "Comparing fractions", listOf(SelectedQuestionEntity(106, 2, 3)))
    )

    /** Runs [action], then the main looper until the screen has shown a model that is [done]; returns every model shown. */
    private fun after(action: () -> Unit, done: (QuestionSetsViewUIModel) -> Boolean): List<QuestionSetsViewUIModel> {
        val seen = mutableListOf<QuestionSetsViewUIModel>()
        viewModel.uiModel.observeForever { seen += it }
        seen.clear()
        action()
        val deadline = System.currentTimeMillis() + 10_000
        while (seen.none(done)) {
            check(System.currentTimeMillis() < deadline) { "no answer: ${seen.lastOrNull()}" }
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return seen
    }

    @Test
    fun theReviewShowsTheSetsHeaderItsQuestionsInOrderAndTheFirstQuestionsPage() {
        signIn()
        QuestionWebView(context) // the screen's page view, which tells pages where the saved script is
        val server = BackendServer.start(QuestionRoutes)
        try {
            val loaded = { it: QuestionSetsViewUIModel -> !it.showWebLoader && it.isQuestionLoaded && it.lessonQuestions.size == 3 && it.numberOfQuestions == "3" }
            val shown = after({
                viewModel.setQuestionSetMetaData("Fractions check", "Grade 5", "Mathematics", lessons)
                viewModel.getSelectedQuestions(lessons)
            }, loaded)
            val review = shown.first(loaded)
            assertEquals(listOf("1071", "1061", "1062"), review.lessonQuestions.map { it.questionId })
            assertEquals("1071", review.currentQuestionId)
            assertTrue(review.question!!.questionPage.contains("Which fraction is the largest?"))
            // The page is handed to the web view once, not again with each later model.
            assertEquals(1, shown.count { it.isQuestionLoaded })
        } finally {
            server.stop()
        }
    }

    /** The educator's question sets as the list reads them. */
    private fun listed(title: String) = SessionListRemoteDS(firestore).getQuestionSets("1001").test()
        .also { shadowOf(Looper.getMainLooper()).idle() }.values().last().filter { it.title == title }

    private fun create(title: String) = after({
        viewModel.createQuestionSet(QuestionSetEntity(title = title, grade = GradeEntity("G5", "Grade 5"), subject = SubjectEntity(1, "Mathematics"), lessons = lessons), true)
    }) { !it.showCreateQuestionSetLoading && !it.showCreateAndAssignQuestionSetLoading && it.enableCreateAndAssignQuestionSet }

    @Test
    fun savingASetWritesTheDocumentTheListReadsBackForTheSignedInEducatorOnly() {
        users.clearUserData().blockingAwait()
        assertFalse(create("Unsaved set").any { it.isCreatedQuestionSetSuccessful })
        assertTrue(listed("Unsaved set").isEmpty())

        signIn()
        val saved = create("Fractions set")
        assertEquals(1, saved.count { it.isCreatedQuestionSetSuccessful })
        assertTrue(saved.last().assign)
        val set = listed("Fractions set").single()
        assertEquals("Mona Adel", set.educator.name)
        assertEquals(1L to "Mathematics", set.subject.id to set.subject.name)
        assertEquals("G5" to "Grade 5", set.grade.id to set.grade.title)
        assertEquals(listOf(SelectedQuestion(106, 1, 2), SelectedQuestion(107, 1, 1)), set.lessons[0].selected_questions)
    }
}
