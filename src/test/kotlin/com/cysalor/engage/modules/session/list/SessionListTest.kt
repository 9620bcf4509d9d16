package com.cysalor.engage.modules.session.list

import android.app.Application
import android.content.Context
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.engage.R
import com.cysalor.engage.base.presentation.viewmodel.isPaymentError
import com.cysalor.engage.core.data.auth.PaymentScope
import com.cysalor.engage.core.data.auth.UserManagementScope
import com.cysalor.engage.databinding.*
import com.cysalor.engage.modules.payment.data.repository.PaymentRepositoryImpl
import com.cysalor.engage.modules.payment.data.source.PaymentRemoteDS
import com.cysalor.engage.modules.payment.domain.interactor.*
import com.cysalor.engage.modules.session.core.data.model.*
import com.cysalor.engage.modules.session.core.domain.entity.*
import com.cysalor.engage.modules.session.list.data.repository.SessionListRepositoryImpl
import com.cysalor.engage.modules.session.list.data.source.SessionListRemoteDS
import com.cysalor.engage.modules.session.list.domain.entity.param.SessionInfoParam
import com.cysalor.engage.modules.session.list.domain.interactor.*
import com.cysalor.engage.modules.session.list.presentation.uimodel.*
import com.cysalor.engage.modules.session.list.presentation.view.adapter.SessionListAdapter
import com.cysalor.engage.modules.usermanagement.data.repository.AuthenticationRepositoryImpl
import com.cysalor.engage.modules.usermanagement.data.source.local.*
import com.cysalor.engage.modules.usermanagement.data.source.remote.UserRemoteDS
import com.cysalor.engage.modules.usermanagement.domain.entity.*
import com.cysalor.engage.stubs.backend.BackendServer
import com.cysalor.engage.stubs.backend.PaymentRoutes
import com.cysalor.networkmanager.data.datasource.local.cache.TokenSharedPreference
import com.cysalor.networkmanager.data.datasource.remote.network.NetworkManager
import com.cysalor.networkmanager.data.datasource.remote.network.retrofit.RetrofitNetwork
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import io.reactivex.subscribers.TestSubscriber
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionListTest {

    private val context = RuntimeEnvironment.getApplication()
    private val gson = Gson()
    private val network = NetworkManager(RetrofitNetwork(TokenSharedPreference(context, gson), gson), gson)
    private val userLocalDS = UserLocalDS(UserCache(context.getSharedPreferences("CysalorEngageEducator", Context.MODE_PRIVATE)), gson)
    private val check = CheckPaymentStateUseCase(
        PaymentStateUseCase(PaymentRepositoryImpl(PaymentRemoteDS(network, PaymentScope()))),
        AuthenticationRepositoryImpl(userLocalDS, UserRemoteDS(network, UserManagementScope(), gson))
    )
    private val firestore = FirebaseFirestore.getInstance()
    private val repository = SessionListRepositoryImpl(SessionListRemoteDS(firestore), userLocalDS)
    // Firestore lives as long as the sandbox: an educator of this test's own keeps other tests' data out.
    private val me = Educator(8801, "Nour Hany")
    private lateinit var server: BackendServer

    @Before
    fun signIn() {
        server = BackendServer.start(PaymentRoutes)
        userLocalDS.saveUser(UserWithPortalIdEntity(UserEntity("8801", null, "Nour", "Hany", "nour@nile.test"), "101")).blockingAwait()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun sessionsAndQuestionSetsAreListedLiveUntilClosedOrDeleted() {
        PaymentRoutes.paid = true
        val sessions = GetSessionsUseCase(repository, check).build(Unit).test()
        val questionSets = GetQuestionSetsUseCase(repository, check).build(Unit).test()
        sessions.until { it.isEmpty() }
        questionSets.until { it.isEmpty() }

        val session = firestore.collection("sessions").add(SessionData(
            title = "Fractions", status = "scheduled", duration = 30, educator = me,
            subject = Subject(3, "Math"), grade = Grade("5", "Grade 5"), students_ids = listOf(11L, 12L)
        )).result
        firestore.collection("sessions").add(SessionData(title = "Not mine", status = "scheduled", educator = Educator(8802)))
        val set = firestore.collection("question_sets").add(QuestionSetData(
            title = "Week 1", educator = me, subject = Subject(3, "Math"), grade = Grade("5", "Grade 5")
        )).result
        val listed = sessions.until { it.isNotEmpty() }.single()
        assertEquals(listOf(session.id, "Fractions", 2, "Math"), listOf(listed.id, listed.title, listed.studentsCount, listed.subject.name))
        val listedSet = questionSets.until { it.isNotEmpty() }.single()
        assertEquals(listOf(set.id, "Week 1", "Grade 5"), listOf(listedSet.id, listedSet.title, listedSet.grade.title))

        // Closing a session ends it for the list; deleting removes a session or a set.
        session.update(mapOf("status" to "closed"))
        sessions.until { it.isEmpty() }
        val other = firestore.collection("sessions").add(SessionData(title = "Decimals", status = "scheduled", educator = me)).result
        assertEquals("Decimals", sessions.until { it.isNotEmpty() }.single().title)
        DeleteSessionUseCase(repository).build(other.id).test().also { idle() }.assertComplete()
        sessions.until { it.isEmpty() }
        DeleteQuestionSetUseCase(repository).build(set.id).test().also { idle() }.assertComplete()
        questionSets.until { it.isEmpty() }
    }

    @Test
    fun anUnpaidEducatorGetsThePaymentErrorThatSignsThemOut() {
        for (list in listOf(GetSessionsUseCase(repository, check).build(Unit), GetQuestionSetsUseCase(repository, check).build(Unit))) {
            val subscriber = list.test()
            subscriber.awaitUntil { it.errorCount() > 0 }
            assertTrue(subscriber.errors().single().isPaymentError())
        }
    }

    @Test
    fun theScreensLayoutsBindAndACardShowsItsSession() {
        val themed = ContextThemeWrapper(context, R.style.AppTheme)
        val inflater = android.view.LayoutInflater.from(themed)
        ActivitySessionListBinding.inflate(inflater)
        FragmentSessionListBinding.inflate(inflater)
        FragmentQuestionSetsBinding.inflate(inflater)

        var started: SessionUIModel? = null
        val adapter = SessionListAdapter { a, b -> a == b }.apply { startCallback = { started = it } }
        val list = RecyclerView(themed).apply { layoutManager = LinearLayoutManager(themed); this.adapter = adapter }
        FrameLayout(themed).addView(list)
        fun card(status: String, action: String, scheduled: Boolean) = SessionUIModel(
            status, "Starts today", "Fractions", "Math • 30 min", "2 students", status, R.drawable.bg_session_status_scheduled,
            0, GradeUIModel("5", "Grade 5"), SubjectUIModel(3, "Math"), action, scheduled, emptyList()
        )
        adapter.setItems(listOf(card("scheduled", "Start", true), card("inprogress", "Join", false)))
        idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 2000)
        val scheduled = ItemSessionBinding.bind(list.getChildAt(0))
        val running = ItemSessionBinding.bind(list.getChildAt(1))
        assertEquals("2 students", scheduled.tvStudentsCount.text.toString())
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(scheduled.btnSessionActions.visibility, running.btnSessionActions.visibility))
        assertEquals("Join", running.btnSessionStart.text.toString())
        running.btnSessionStart.performClick()
        assertEquals("inprogress", started?.id)
    }

    @Test
    fun theSessionScreenGetsTheSessionAndItsLessons() {
        val param = SessionInfoParam("s1", "Fractions", "scheduled", "2 students",
            listOf(LessonEntity(7, "Halves", listOf(SelectedQuestionEntity(70, 1, 1)))))
        val parcel = Parcel.obtain()
        param.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(param, SessionInfoParam.CREATOR.createFromParcel(parcel))
    }

    /** Runs the main looper, where Firestore delivers, until the latest list passes [done]. */
    private fun <T> TestSubscriber<T>.until(done: (T) -> Boolean): T {
        awaitUntil { it.errorCount() > 0 || it.values().lastOrNull()?.let(done) == true }
        assertNoErrors()
        return values().last()
    }

    private fun <T> TestSubscriber<T>.awaitUntil(done: (TestSubscriber<T>) -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done(this)) {
            check(System.currentTimeMillis() < deadline) { "nothing arrived" }
            Thread.sleep(5)
            idle()
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
