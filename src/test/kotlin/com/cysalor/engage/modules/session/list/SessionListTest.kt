/*
 * Two Robolectric tests for the session list. The first builds the question-set use case by hand
 * and runs it against a local backend with payment routes. That use case sits on a real network
 * manager, a Firestore data source and a payment check, and both the repository and the check read
 * the same local user store. The test waits until the stream fails and expects an error that
 * isPaymentError accepts. The second writes a SessionInfoParam to a Parcel and reads it back.
 */
package com.cysalor.engage.modules.session.list

import android.app.Application
import android.os.Looper
import android.os.Parcel
import com.cysalor.engage.base.presentation.viewmodel.isPaymentError
import com.cysalor.engage.core.data.auth.PaymentScope
import com.cysalor.engage.core.data.auth.UserManagementScope
import com.cysalor.engage.modules.payment.data.repository.PaymentRepositoryImpl
import com.cysalor.engage.modules.payment.data.source.PaymentRemoteDS
import com.cysalor.engage.modules.payment.domain.interactor.*
import com.cysalor.engage.modules.session.core.domain.entity.*
import com.cysalor.engage.modules.session.list.data.repository.SessionListRepositoryImpl
import com.cysalor.engage.modules.session.list.data.source.SessionListRemoteDS
import com.cysalor.engage.modules.session.list.domain.entity.param.SessionInfoParam
import com.cysalor.engage.modules.session.list.domain.interactor.GetQuestionSetsUseCase
import com.cysalor.engage.modules.usermanagement.data.repository.AuthenticationRepositoryImpl
import com.cysalor.engage.modules.usermanagement.data.source.remote.UserRemoteDS
import com.cysalor.engage.modules.usermanagement.domain.entity.*
import com.cysalor.engage.userStore
import com.cysalor.engage.stubs.backend.BackendServer
import com.cysalor.engage.stubs.backend.PaymentRoutes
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionListTest {

    @Test
    fun anUnpaidEducatorsQuestionSetsFailWithThePaymentErrorThatSignsThemOut() {
        val context = RuntimeEnvironment.getApplication()
        val gson = Gson()
        // One Gson instance serves both the token preference and the network manager, which both
        // the payment and user data sources use.
        val network = NetworkManager(RetrofitNetwork(TokenSharedPreference(context, gson), gson), gson)
        val userLocalDS = userStore()
        // blockingAwait makes the save finish before anything below reads the stored user, so the
        // payment check and the session repository both see portal id "101".
        userLocalDS.saveUser(UserWithPortalIdEntity(UserEntity("8801", null, "Nour", "Hany", "nour@nile.test"), "101")).blockingAwait()
        val check = CheckPaymentStateUseCase(
            PaymentStateUseCase(PaymentRepositoryImpl(PaymentRemoteDS(network, PaymentScope()))),
            AuthenticationRepositoryImpl(userLocalDS, UserRemoteDS(network, UserManagementScope(), gson))
        )
        // The server starts after the user is stored and before the use case is subscribed, so
        // every request of the run reaches it.
        val server = BackendServer.start(PaymentRoutes)
        try {
            // test() subscribes at once, so the work starts inside the try and the finally block
            // always stops the server.
            val subscriber = GetQuestionSetsUseCase(SessionListRepositoryImpl(SessionListRemoteDS(FirebaseFirestore.getInstance()), userLocalDS), check)
                .build(Unit).test()
            // The loop polls for up to 10 seconds. check throws IllegalStateException with
            // "nothing arrived" once the deadline passes without any error.
            val deadline = System.currentTimeMillis() + 10_000
            while (subscriber.errorCount() == 0) {
                check(System.currentTimeMillis() < deadline) { "nothing arrived" }
                // Each pass sleeps 5 ms so that background threads can make progress, then idles
                // the main looper so that results posted to the main thread are delivered.
                Thread.sleep(5)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // single() also fails the test if more than one error arrived.
            assertTrue(subscriber.errors().single().isPaymentError())
        } finally {
            // stop also clears the backend URL system property, so later tests do not inherit this
            // server's address.
            server.stop()
        }
    }

    @Test
    fun theSessionScreenGetsTheSessionAndItsLessons() {
        // One lesson with one selected question, so the nested list is written and read as well.
        val param = SessionInfoParam("s1", "Fractions", "scheduled", "2 students",
            listOf(LessonEntity(7, "Halves", listOf(SelectedQuestionEntity(70, 1, 1)))))
        val parcel = Parcel.obtain()
        param.writeToParcel(parcel, 0)
        // The parcel is rewound to the start; otherwise createFromParcel would read from the end
        // of what was written.
        parcel.setDataPosition(0)
        // Passes only if the value read back is equal, under SessionInfoParam's equals, to the one
        // written.
        assertEquals(param, SessionInfoParam.CREATOR.createFromParcel(parcel))
    }
}
