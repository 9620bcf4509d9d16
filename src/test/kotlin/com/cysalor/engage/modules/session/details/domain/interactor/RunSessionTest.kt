/*
 * Builds the session-running object graph by hand, from the network manager and repository through
 * the payment check to question page loading. It then runs those use cases against a
 * twelve-question session written to Firestore. The test starts the session, loads its questions
 * and sends the first one, then walks forward to the last question and back to the first, checking
 * page content, order, navigation flags and sent state. Every Single is waited on through await,
 * which lets the main looper run while the work runs on the io scheduler.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import android.os.Looper
import com.cysalor.engage.core.data.auth.GatewayScope
import com.cysalor.engage.core.data.auth.PaymentScope
import com.cysalor.engage.core.data.auth.UserManagementScope
import com.cysalor.engage.core.di.AppModule
import com.cysalor.engage.core.file_manager.data.repository.FileRepositoryImp
import com.cysalor.engage.core.file_manager.data.source.FileManagerDS
import com.cysalor.engage.modules.payment.data.repository.PaymentRepositoryImpl
import com.cysalor.engage.modules.payment.data.source.PaymentRemoteDS
import com.cysalor.engage.modules.payment.domain.interactor.CheckPaymentStateUseCase
import com.cysalor.engage.modules.payment.domain.interactor.PaymentStateUseCase
import com.cysalor.engage.modules.question.domain.interactor.content.GetCSSFileVersionCase
import com.cysalor.engage.modules.question.domain.interactor.content.GetJavaScriptFileVersionCase
import com.cysalor.engage.modules.question.domain.interactor.content.SaveCSSToFileUseCase
import com.cysalor.engage.modules.question.domain.interactor.content.SaveJavaScriptToFileUseCase
import com.cysalor.engage.modules.question.domain.interactor.question.PreviewQuestionsPageUseCase
import com.cysalor.engage.modules.question.questionbuilding.questionspage.PreviewQuestionsPage
import com.cysalor.engage.modules.session.core.domain.entity.LessonEntity
import com.cysalor.engage.modules.session.core.domain.entity.SelectedQuestionEntity
import com.cysalor.engage.modules.session.details.data.repository.SessionsRepositoryImpl
import com.cysalor.engage.modules.session.details.data.source.local.SessionQuestionsLocalDS
import com.cysalor.engage.modules.session.details.data.source.remote.SessionRemoteDS
import com.cysalor.engage.modules.session.details.domain.entity.param.BeginSessionParam
import com.cysalor.engage.paidEducator
import com.cysalor.engage.userStore
import com.cysalor.engage.modules.usermanagement.data.repository.AuthenticationRepositoryImpl
import com.cysalor.engage.modules.usermanagement.data.source.remote.UserRemoteDS
import com.cysalor.engage.stubs.backend.BackendServer
import com.cysalor.engage.stubs.backend.QuestionRoutes
import com.cysalor.networkmanager.data.datasource.local.cache.TokenSharedPreference
import com.cysalor.networkmanager.data.datasource.remote.network.NetworkManager
import com.cysalor.networkmanager.data.datasource.remote.network.retrofit.RetrofitNetwork
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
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
    private val userLocalDS = userStore()
    private val network = NetworkManager(RetrofitNetwork(TokenSharedPreference(context, gson), gson), gson)
    /**
     * This one repository instance is passed to every session use case below.
     */
    private val repo = SessionsRepositoryImpl(SessionRemoteDS(network, GatewayScope(), gson, firestore), SessionQuestionsLocalDS(), userLocalDS)
    private val check = CheckPaymentStateUseCase(
        PaymentStateUseCase(PaymentRepositoryImpl(PaymentRemoteDS(network, PaymentScope()))),
        AuthenticationRepositoryImpl(userLocalDS, UserRemoteDS(network, UserManagementScope(), gson))
    )
    private val files = FileRepositoryImp(FileManagerDS(context), AppModule.provideSharedPreference(context))
    /**
     * Page loading also needs the file repository for the saved JavaScript and CSS and their
     * versions.
     */
    private val pages = GetQuestionsUseCase(repo, SaveJavaScriptToFileUseCase(files), SaveCSSToFileUseCase(files),
        GetJavaScriptFileVersionCase(files), GetCSSFileVersionCase(files), UpdateQuestionsUseCase(repo))
    private val load = LoadQuestionUseCase(GetQuestionUseCase(repo), GetQuestionsIdsUseCase(repo), GetQuestionPageNumberUseCase(repo),
        pages, PreviewQuestionsPageUseCase(PreviewQuestionsPage()))
    /**
     * Twelve questions, 101 to 112, with orders 1 to 12 taken from the id minus 100.
     */
    private val lessons = listOf(LessonEntity(1, "Arithmetic", (101L..112L).map { SelectedQuestionEntity(it, 1, (it - 100).toInt()) }))
    private lateinit var server: BackendServer

    @Before
    fun signIn() {
        server = paidEducator(QuestionRoutes)
    }

    @After
    fun stopServer() = server.stop()

    /** The screen's jobs run on three questions; a session of twelve needs a second page, fetched when shown. */
    @Test
    fun questionsBeyondTheFirstPageAreFetchedWhenShownAndASentQuestionStaysSent() {
        val sid = "session-${System.nanoTime()}"
        firestore.runBatch { batch ->
            batch.set(firestore.document("sessions/$sid"), mapOf("title" to "Arithmetic", "status" to "scheduled", "active_question_id" to null))
            lessons[0].selectedQuestions.forEach {
                // Document ids are the question id plus instance 1, so question 101 is stored as
                // 1011.
                batch.set(firestore.document("sessions/$sid/questions/${it.id}1"), mapOf("id" to it.id, "instance_number" to 1, "order" to it.order))
            }
        }
        // The session is started first and its questions are loaded only afterwards, through
        // andThen, and await waits on the combined Single.
        await(StartSessionUseCase(repo, check).build(sid).andThen(sessionQuestions().build(BeginSessionParam(sid, lessons))))
        val all = await(GetAllQuestionsUseCase(repo).build(Unit))
        var shown = await(load.build(all[0].identifier))
        assertEquals(12, all.size)
        // Sends 1011 with the loaded question's answers and marks it sent; toSingleDefault(0)
        // turns the Completable into a Single only so that await can wait on it.
        await(repo.sendQuestion(sid, "1011", shown.answers).andThen(UpdateQuestionStatusUseCase(repo).build("1011")).toSingleDefault(0))

        // Ten steps from order 1 land on order 11, a question past the first page, which must load
        // its page and must not be sent.
        repeat(10) { shown = await(GetNextQuestionUseCase(repo, load).build(shown.identifier)) }
        assertTrue(shown.questionPage!!.contains("2 to the power 3") && !shown.isSent)
        shown = await(GetNextQuestionUseCase(repo, load).build(shown.identifier))
        // One more step reaches order 12, the last question, which has no next question but does
        // have a previous one.
        assertTrue(shown.displayOrder == 12 && !shown.hasNextQuestion!! && shown.hasPreviousQuestion!!)
        // Eleven steps back from order 12 return to order 1, question 1011, which must still be
        // marked sent.
        repeat(11) { shown = await(GetPreviousQuestionUseCase(repo, load).build(shown.identifier)) }
        assertTrue(shown.identifier == "1011" && shown.isSent)
    }

    /**
     * Builds a new GetSessionQuestionsUseCase on the shared pages and repository at each call.
     */
    private fun sessionQuestions() = GetSessionQuestionsUseCase(pages, GetSessionQuestionsIdsUseCase(repo), SaveQuestionsUseCase(repo))

    /** Runs [single] off the main thread while the main looper delivers Firestore's answers. */
    private fun <T : Any> await(single: Single<T>): T {
        // subscribeOn io keeps the work off the test thread, which stays free to idle the main
        // looper.
        val observer = single.subscribeOn(Schedulers.io()).test()
        val deadline = System.currentTimeMillis() + 10_000
        // The loop ends on the first value or error. Each pass sleeps 5 ms and idles the main
        // looper so that posted callbacks can run.
        while (observer.valueCount() + observer.errorCount() == 0) {
            // The deadline is ten seconds after subscription; past it the wait stops with "no
            // answer".
            check(System.currentTimeMillis() < deadline) { "no answer" }
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // An error fails here through assertNoErrors; otherwise the first value is returned.
        return observer.assertNoErrors().values()[0]
    }
}
