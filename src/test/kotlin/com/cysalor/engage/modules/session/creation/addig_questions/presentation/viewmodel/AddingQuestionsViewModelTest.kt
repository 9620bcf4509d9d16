package com.cysalor.engage.modules.session.creation.addig_questions.presentation.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Looper
import com.cysalor.engage.R
import com.cysalor.engage.core.data.auth.GatewayScope
import com.cysalor.engage.core.data.auth.SearchScope
import com.cysalor.engage.core.data.executors.JobExecutor
import com.cysalor.engage.core.data.executors.UIThread
import com.cysalor.engage.core.extension.addQuestionListListener
import com.cysalor.engage.core.file_manager.data.repository.FileRepositoryImp
import com.cysalor.engage.core.file_manager.data.source.FileManagerDS
import com.cysalor.engage.modules.question.domain.interactor.content.*
import com.cysalor.engage.modules.question.domain.interactor.question.SessionQuestionsPageUseCase
import com.cysalor.engage.modules.question.presentation.view.custom.QuestionWebView
import com.cysalor.engage.modules.question.questionbuilding.QuestionListListener
import com.cysalor.engage.modules.question.questionbuilding.questionspage.SessionQuestionsPage
import com.cysalor.engage.modules.session.core.data.repoistory.LessonsRepositoryImpl
import com.cysalor.engage.modules.session.core.data.source.local.LessonQuestionsLocalDS
import com.cysalor.engage.modules.session.core.data.source.remote.LessonsRemoteDS
import com.cysalor.engage.modules.session.core.domain.interactor.*
import com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.*
// Named, as core has a LoadQuestionUseCase too.
import com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.LoadQuestionUseCase
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.AddingQuestionsUIModel
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.SearchResultUIModel
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.viewmodel.reducers.GetLessonsReducer
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.viewmodel.reducers.GetSearchResultsReducer
import com.cysalor.engage.modules.usermanagement.data.source.local.UserCache
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS
import com.cysalor.engage.modules.usermanagement.domain.entity.*
import com.cysalor.engage.stubs.backend.*
import com.cysalor.networkmanager.data.datasource.local.cache.TokenSharedPreference
import com.cysalor.networkmanager.data.datasource.remote.network.NetworkManager
import com.cysalor.networkmanager.data.datasource.remote.network.retrofit.RetrofitNetwork
import com.google.gson.Gson
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddingQuestionsViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer
    private lateinit var viewModel: AddingQuestionsViewModel

    @Before
    fun start() {
        server = BackendServer.start(CreationRoutes, QuestionRoutes)
        val gson = Gson()
        val preferences = context.getSharedPreferences("CysalorEngageEducator", Context.MODE_PRIVATE)
        val users = UserLocalDS(UserCache(preferences), gson)
        users.saveUser(UserWithPortalIdEntity(UserEntity("1001", "mona.adel", "Mona", "Adel", "mona.adel@nile.test", PortalEntity("101", countryCode = "EG")), "101"))
            .andThen(users.saveClusterId("1")).blockingAwait()
        val network = NetworkManager(RetrofitNetwork(TokenSharedPreference(context, gson), gson), gson)
        val repository = LessonsRepositoryImpl(LessonsRemoteDS(network, GatewayScope(), SearchScope(), gson), LessonQuestionsLocalDS(), users)
        val files = FileRepositoryImp(FileManagerDS(context), preferences)
        val questions = GetQuestionsUseCase(
            repository, SaveJavaScriptToFileUseCase(files), SaveCSSToFileUseCase(files),
            GetJavaScriptFileVersionCase(files), GetCSSFileVersionCase(files), UpdateQuestionsUseCase(repository)
        )
        val executor = JobExecutor()
        viewModel = AddingQuestionsViewModel(
            GetLessonsReducer(GetLessonsUseCase(repository), executor, UIThread()),
            GetSearchResultsReducer(GetSearchResultsUseCase(repository), executor, UIThread()),
            GetLessonQuestionsUseCase(repository, questions, SaveQuestionsUseCase(repository)),
            GetAllQuestionsUseCase(repository),
            LoadQuestionUseCase(
                GetQuestionUseCase(repository), GetQuestionsIdsUseCase(repository), GetQuestionPageNumberUseCase(repository),
                questions, SessionQuestionsPageUseCase(SessionQuestionsPage())
            ),
            UpdateQuestionStatusUseCase(repository), executor, UIThread()
        )
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aLessonsQuestionsLoadAndTheFirstQuestionPageIsShown() {
        QuestionWebView(context)
        val books = after(served = 1, { viewModel.loadLessons("1", "G5") }) { !it.showLessonsLoader }.browseLessons
        assertEquals(listOf("Maths 5", "Geometry 5"), books.map { it.title })
        viewModel.expandBookOnClick(books[0])
        val toc = viewModel.uiModel.value!!.browseLessons[0].tocList[0]

        // A lesson without questions shows the empty view.
        val empty = after(served = 3, { viewModel.selectLessonOnClick("Maths 5", toc.title, toc.lessons[2]) }) { !it.showWebLoader }
        assertTrue(empty.showWebEmptyView)
        assertNull(empty.question)

        val lesson = after(served = 5, { viewModel.selectLessonOnClick("Maths 5", toc.title, toc.lessons[0]) }) {
            !it.showWebLoader && it.lessonQuestions.isNotEmpty()
        }
        assertFalse(lesson.showWebEmptyView)
        assertEquals(listOf("1", "2", "3"), lesson.lessonQuestions.map { it.questionIndex })
        assertEquals(R.drawable.shape_session_question_box_selected, lesson.lessonQuestions[0].questionBackground)
        assertEquals("1011", lesson.currentQuestionId)
        assertTrue(lesson.question!!.questionPage.contains("What is 3 + 4?"))
    }

    @Test
    fun anUpdateFromThePageMarksTheQuestionAddedAndListsItsLessonInUse() {
        // The bridge as the adding screen wires it, on a shown web view (its calls are posted to it).
        val webView = QuestionWebView(context)
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(webView)
        webView.addQuestionListListener({
            viewModel.observeLessonInUse(it)
            viewModel.updateQuestionStatus(viewModel.getCurrentQuestionId())
        }, {})
        after(served = 2, { viewModel.selectSearchOnClick(SearchResultUIModel(false, "L101", "Reading large numbers", 0)) }) {
            !it.showWebLoader && it.lessonQuestions.isNotEmpty()
        }
        assertFalse(viewModel.uiModel.value!!.enableFinishButton)

        val bridge = shadowOf(webView).getJavascriptInterface("QuestionListListener") as QuestionListListener
        val inUse = after(served = 2, {
            bridge.onUpdate("""[{"lessonId":"L101","lessonTitle":"Reading large numbers","questions":[{"questionId":101,"instanceNumber":1,"order":1}]}]""")
        }) { it.showLessonsInUse && viewModel.state.lessonQuestions[0].isAdded }
        assertEquals(listOf("Reading large numbers" to 1), inUse.lessonsInUse.map { it.title to it.count })
        assertTrue(inUse.enableFinishButton)

        // With the second question shown, the first one's box shows it added.
        val next = after(served = 2, { viewModel.loadQuestion("1021", false) }) {
            it.currentQuestionId == "1021" && it.lessonQuestions[1].questionBackground == R.drawable.shape_session_question_box_selected
        }
        assertEquals(R.drawable.shape_session_question_box_added, next.lessonQuestions[0].questionBackground)
        assertEquals(R.drawable.shape_session_question_box, next.lessonQuestions[2].questionBackground)
    }

    @Test
    fun aFurtherPageOfSearchResultsIsAppended() {
        val first = after(served = 1, { viewModel.search("numbers") }) { !it.showSearchLoader }
        assertEquals(11, first.totalSearchItemsCount)
        assertEquals(10, first.searchResults.size)
        assertTrue(first.showLoadMoreButton)

        val more = after(served = 2, { viewModel.loadMoreSearchResults() }) { !it.showLoadMoreLoader }
        assertEquals(first.searchResults.map { it.title } + "Negative numbers", more.searchResults.map { it.title })
        assertFalse(more.showLoadMoreButton)
    }

    /**
     * Runs [action], then the main looper until the stand-in has answered [served] calls (tokens
     * aside) and the screen is [done].
     */
    private fun after(served: Int, action: () -> Unit, done: (AddingQuestionsUIModel) -> Boolean): AddingQuestionsUIModel {
        action()
        val deadline = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(5)
            // Counted before the looper runs, so a load begun before the answer has been shown.
            val answered = server.requests.count { it.endsWith(" 200") && "connect/token" !in it }
            shadowOf(Looper.getMainLooper()).idle()
            val model = viewModel.uiModel.value
            if (answered >= served && model != null && done(model)) return model
        } while (System.currentTimeMillis() < deadline)
        error("no answer")
    }
}
