package com.cysalor.engage.modules.session.details.domain.interactor

import android.content.Context
import android.os.Looper
import com.cysalor.engage.core.data.auth.GatewayScope
import com.cysalor.engage.core.data.auth.PaymentScope
import com.cysalor.engage.core.data.auth.UserManagementScope
import com.cysalor.engage.core.file_manager.data.repository.FileRepositoryImp
import com.cysalor.engage.core.file_manager.data.source.FileManagerDS
import com.cysalor.engage.modules.payment.data.repository.PaymentRepositoryImpl
import com.cysalor.engage.modules.payment.data.source.PaymentRemoteDS
import com.cysalor.engage.modules.payment.domain.interactor.CheckPaymentStateUseCase
import com.cysalor.engage.modules.payment.domain.interactor.PaymentStateUseCase
import com.cysalor.engage.modules.question.domain.entity.AnswerEntity
import com.cysalor.engage.modules.question.domain.interactor.content.GetCSSFileVersionCase
import com.cysalor.engage.modules.question.domain.interactor.content.GetJavaScriptFileVersionCase
import com.cysalor.engage.modules.question.domain.interactor.content.SaveCSSToFileUseCase
import com.cysalor.engage.modules.question.domain.interactor.content.SaveJavaScriptToFileUseCase
import com.cysalor.engage.modules.question.domain.interactor.question.PreviewQuestionsPageUseCase
import com.cysalor.engage.modules.question.presentation.view.custom.QuestionWebView
import com.cysalor.engage.modules.question.questionbuilding.questionspage.PreviewQuestionsPage
import com.cysalor.engage.modules.session.core.domain.entity.LessonEntity
import com.cysalor.engage.modules.session.core.domain.entity.SelectedQuestionEntity
import com.cysalor.engage.modules.session.details.data.repository.SessionsRepositoryImpl
import com.cysalor.engage.modules.session.details.data.source.local.SessionQuestionsLocalDS
import com.cysalor.engage.modules.session.details.data.source.remote.SessionRemoteDS
import com.cysalor.engage.modules.session.details.domain.entity.param.BeginSessionParam
import com.cysalor.engage.modules.session.details.domain.param.AnswerUpdateParam
import com.cysalor.engage.modules.usermanagement.data.repository.AuthenticationRepositoryImpl
import com.cysalor.engage.modules.usermanagement.data.source.local.UserCache
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS
import com.cysalor.engage.modules.usermanagement.data.source.remote.UserRemoteDS
import com.cysalor.engage.modules.usermanagement.domain.entity.PaymentRequiredError
import com.cysalor.engage.modules.usermanagement.domain.entity.PortalEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.UserWithPortalIdEntity
import com.cysalor.engage.stubs.backend.BackendServer
import com.cysalor.engage.stubs.backend.PaymentRoutes
import com.cysalor.engage.stubs.backend.QuestionRoutes
import com.cysalor.networkmanager.data.datasource.local.cache.TokenSharedPreference
import com.cysalor.networkmanager.data.datasource.remote.network.NetworkManager
import com.cysalor.networkmanager.data.datasource.remote.network.retrofit.RetrofitNetwork
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.observers.TestObserver
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RunSessionTest {

    private val context = RuntimeEnvironment.getApplication()
    private val gson = Gson()
    private val firestore = FirebaseFirestore.getInstance()
    private val prefs = context.getSharedPreferences("CysalorEngageEducator", Context.MODE_PRIVATE)
    private val userLocalDS = UserLocalDS(UserCache(prefs), gson)
    private val network = NetworkManager(RetrofitNetwork(TokenSharedPreference(context, gson), gson), gson)
    private val repo = SessionsRepositoryImpl(SessionRemoteDS(network, GatewayScope(), gson, firestore), SessionQuestionsLocalDS(), userLocalDS)
    private val check = CheckPaymentStateUseCase(
        PaymentStateUseCase(PaymentRepositoryImpl(PaymentRemoteDS(network, PaymentScope()))),
        AuthenticationRepositoryImpl(userLocalDS, UserRemoteDS(network, UserManagementScope(), gson))
    )
    private val files = FileRepositoryImp(FileManagerDS(context), prefs)
    private val pages = GetQuestionsUseCase(repo, SaveJavaScriptToFileUseCase(files), SaveCSSToFileUseCase(files),
        GetJavaScriptFileVersionCase(files), GetCSSFileVersionCase(files), UpdateQuestionsUseCase(repo))
    private val load = LoadQuestionUseCase(GetQuestionUseCase(repo), GetQuestionsIdsUseCase(repo), GetQuestionPageNumberUseCase(repo),
        pages, PreviewQuestionsPageUseCase(PreviewQuestionsPage()))
    private val lessons = listOf(LessonEntity(1, "Arithmetic", (101L..112L).map { SelectedQuestionEntity(it, 1, (it - 100).toInt()) }))
    private lateinit var server: BackendServer

    @Before
    fun signIn() {
        server = BackendServer.start(PaymentRoutes, QuestionRoutes)
        val user = UserEntity("1001", "mona.adel", "Mona", "Adel", "mona.adel@nile.test", PortalEntity("101", countryCode = "EG"))
        userLocalDS.saveUser(UserWithPortalIdEntity(user, "101")).blockingAwait()
        // The screen's web view tells the question pages where their script and styles are.
        QuestionWebView(context)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun aStartedSessionSendsStopsMovesAndEnds() {
        PaymentRoutes.paid = true
        val sid = newSession()
        await(StartSessionUseCase(repo, check).build(sid).andThen(sessionQuestions().build(BeginSessionParam(sid, lessons))))
        assertEquals("inprogress", field(sid, "status"))
        val all = await(GetAllQuestionsUseCase(repo).build(Unit))
        val first = await(load.build(all[0].identifier))
        assertEquals(12, all.size)
        assertTrue(first.questionPage!!.contains("What is 3 + 4?") && first.hasNextQuestion!! && !first.hasPreviousQuestion!!)

        // Sending writes one answer per option, empty, and makes the question the active one.
        await(repo.sendQuestion(sid, "1011", first.answers).andThen(UpdateQuestionStatusUseCase(repo).build("1011")).toSingleDefault(0))
        assertEquals("1011", field(sid, "active_question_id"))
        assertEquals(listOf(false, true, false, false), answers(sid, "1011").map { it.correct })

        // Students answer; the live updates carry each changed option.
        val updates = GetAnswerUpdatesUseCase(repo).build(AnswerUpdateParam(sid, "1011")).skip(1).test()
        shadowOf(Looper.getMainLooper()).idle()
        answer(sid, "1011", 1, 7L, 8L)
        shadowOf(Looper.getMainLooper()).idle()
        updates.assertValue(AnswerEntity(1, true, listOf(7L, 8L)))
        assertEquals(listOf(0, 2, 0, 0), await(GetQuestionAnswersUseCase(repo).build(AnswerUpdateParam(sid, "1011"))).map { it.students.size })

        await(StopQuestionUseCase(repo).build(sid).toSingleDefault(0))
        assertNull(field(sid, "active_question_id"))

        // Question 11 lies on the second page, fetched when it is shown; the sent flag stays with question 1.
        var shown = first
        repeat(10) { shown = await(GetNextQuestionUseCase(repo, load).build(shown.identifier)) }
        assertTrue(shown.questionPage!!.contains("2 to the power 3") && !shown.isSent)
        shown = await(GetNextQuestionUseCase(repo, load).build(shown.identifier))
        assertEquals(12, shown.displayOrder)
        assertTrue(!shown.hasNextQuestion!! && shown.hasPreviousQuestion!!)
        repeat(11) { shown = await(GetPreviousQuestionUseCase(repo, load).build(shown.identifier)) }
        assertTrue(shown.identifier == "1011" && shown.isSent)

        await(EndSessionUseCase(repo).build(sid).toSingleDefault(0))
        assertEquals("closed", field(sid, "status"))
    }

    @Test
    fun reJoiningFindsTheActiveQuestionAndAnUnpaidEducatorCanDoNeither() {
        val sid = newSession()
        firestore.document("sessions/$sid").update(mapOf("active_question_id" to "1051"))
        assertEquals(PaymentRequiredError, awaitError(StartSessionUseCase(repo, check).build(sid).toSingleDefault("")))
        assertEquals(PaymentRequiredError, awaitError(JoinSessionUseCase(repo, check).build(sid)))
        assertEquals("scheduled", field(sid, "status"))

        PaymentRoutes.paid = true
        assertEquals("1051", await(JoinSessionUseCase(repo, check).build(sid)))
    }

    private fun sessionQuestions() = GetSessionQuestionsUseCase(pages, GetSessionQuestionsIdsUseCase(repo), SaveQuestionsUseCase(repo))

    /** A scheduled session of questions 101-112, written as the creation screens write it. */
    private fun newSession(): String {
        val sid = "session-${System.nanoTime()}"
        firestore.runBatch { batch ->
            batch.set(firestore.document("sessions/$sid"), mapOf("title" to "Arithmetic", "status" to "scheduled", "active_question_id" to null))
            lessons[0].selectedQuestions.forEach {
                batch.set(firestore.document("sessions/$sid/questions/${it.id}1"), mapOf("id" to it.id, "instance_number" to 1, "order" to it.order))
            }
        }
        return sid
    }

    /** Plays the students' devices: they add their ids to the option they chose. */
    private fun answer(sid: String, qid: String, option: Int, vararg students: Long) {
        val before = answers(sid, qid)[option].students
        firestore.document("sessions/$sid/questions/$qid/answers/$option").update(mapOf("students" to before + students.toList()))
    }

    private fun answers(sid: String, qid: String) =
        firestore.collection("sessions/$sid/questions/$qid/answers").get().result.toObjects(AnswerEntity::class.java).sortedBy { it.id }

    private fun field(sid: String, name: String) = firestore.document("sessions/$sid").get().result.getString(name)

    /** Runs [single] off the main thread while the main looper delivers Firestore's answers. */
    private fun <T : Any> run(single: Single<T>): TestObserver<T> {
        val observer = single.subscribeOn(Schedulers.io()).test()
        val deadline = System.currentTimeMillis() + 10_000
        while (observer.valueCount() + observer.errorCount() == 0) {
            check(System.currentTimeMillis() < deadline) { "no answer" }
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return observer
    }

    private fun <T : Any> await(single: Single<T>): T = run(single).assertNoErrors().values()[0]

    private fun awaitError(single: Single<*>): Throwable = run(single).errors()[0]
}
