package com.cysalor.engage.modules.usermanagement.presentation.viewmodel

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.cysalor.engage.R
import com.cysalor.engage.core.data.auth.PaymentScope
import com.cysalor.engage.core.data.auth.UserManagementScope
import com.cysalor.engage.core.data.executors.JobExecutor
import com.cysalor.engage.core.data.executors.UIThread
import com.cysalor.engage.modules.payment.data.repository.PaymentRepositoryImpl
import com.cysalor.engage.modules.payment.data.source.PaymentRemoteDS
import com.cysalor.engage.modules.payment.domain.interactor.CheckPaymentStateUseCase
import com.cysalor.engage.modules.payment.domain.interactor.PaymentStateUseCase
import com.cysalor.engage.modules.usermanagement.data.repository.AuthenticationRepositoryImpl
import com.cysalor.engage.modules.usermanagement.data.source.local.UserCache
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS
import com.cysalor.engage.modules.usermanagement.data.source.remote.UserRemoteDS
import com.cysalor.engage.modules.usermanagement.domain.entity.PaymentRequiredError
import com.cysalor.engage.modules.usermanagement.domain.interactor.CreateUserPasswordUseCase
import com.cysalor.engage.modules.usermanagement.domain.interactor.GetUserUseCase
import com.cysalor.engage.modules.usermanagement.domain.interactor.IsUserLoggedInUseCase
import com.cysalor.engage.modules.usermanagement.domain.interactor.SaveUserUseCase
import com.cysalor.engage.modules.usermanagement.domain.interactor.SignInUseCase
import com.cysalor.engage.modules.usermanagement.domain.interactor.SignOutUseCase
import com.cysalor.engage.modules.usermanagement.domain.interactor.VerifyUserUseCase
import com.cysalor.engage.stubs.backend.BackendServer
import com.cysalor.engage.stubs.backend.PaymentRoutes
import com.cysalor.engage.stubs.backend.UserManagementRoutes
import com.cysalor.networkmanager.data.datasource.local.cache.TokenSharedPreference
import com.cysalor.networkmanager.data.datasource.remote.network.NetworkManager
import com.cysalor.networkmanager.data.datasource.remote.network.retrofit.RetrofitNetwork
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInStepsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val gson = Gson()
    private val network = NetworkManager(RetrofitNetwork(TokenSharedPreference(context, gson), gson), gson)
    private val repository = AuthenticationRepositoryImpl(
        UserLocalDS(UserCache(context.getSharedPreferences("CysalorEngageEducator", Context.MODE_PRIVATE)), gson),
        UserRemoteDS(network, UserManagementScope(), gson)
    )
    private val paymentState = PaymentStateUseCase(PaymentRepositoryImpl(PaymentRemoteDS(network, PaymentScope())))
    private val executor = JobExecutor()
    private val uiThread = UIThread()
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start(UserManagementRoutes, PaymentRoutes)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theEmailStepLetsOnlyPaidEducatorsGoOn() {
        val viewModel = EmailStepViewModel(VerifyUserUseCase(repository, repository, paymentState), executor, uiThread)
        fun verify(email: String) = viewModel.uiModel.after({ viewModel.verifyUser(email) }) { !it.showLoading }
        assertEquals(R.string.msg_fill_email, verify("  ").error)
        assertEquals(R.string.msgNotWellFormattedEmail, verify("mona.adel@nile").error)
        assertEquals(R.string.msgInvalidEmail, verify("nobody@nile.test").error)
        assertEquals(R.string.msgNotAllowedUser, verify("salma.nabil@nile.test").error)
        // An educator who has not paid gets the payment message, in blue, and goes nowhere.
        val unpaid = verify("mona.adel@nile.test")
        assertEquals(R.string.payment_blocked_msg, unpaid.error)
        assertEquals(R.color.colorOceanBlue, unpaid.errorTextColor)
        assertNull(viewModel.loginNavigation.value)

        PaymentRoutes.paid = true
        assertNull(verify(" Mona.Adel@nile.test ").error)
        assertEquals(
            EmailStepViewModel.LoginNavigation(EmailStepViewModel.LoginStep.EDUCATOR, "Mona.Adel@nile.test", "1001", "101"),
            viewModel.loginNavigation.value
        )
        verify("omar.fathy@nile.test")
        assertEquals(EmailStepViewModel.LoginStep.NEW_EDUCATOR, viewModel.loginNavigation.value?.loginStep)
    }

    @Test
    fun thePasswordStepSignsInWithTheRightPasswordOnlyAndTheUnpaidAreStillCheckedAndSignedOut() {
        repository.verifyUser("mona.adel@nile.test").blockingGet()
        val viewModel = PasswordStepViewModel(SignInUseCase(repository, SaveUserUseCase(repository)), executor, uiThread)
        fun signIn(password: String) = viewModel.passwordStepUIModel.after({
            viewModel.signIn("mona.adel@nile.test", password, "1001", "101")
        }) { !it.showLoading }
        assertEquals(R.string.msg_fill_password, signIn("").error)
        assertEquals(R.string.msgIncorrectPassword, signIn("abc").error)
        assertEquals(R.string.msgIncorrectPassword, signIn("lesson43").error)
        assertFalse(IsUserLoggedInUseCase(repository).build(Unit).blockingGet())

        assertTrue(signIn("lesson42").showNextPage)
        val signedIn = GetUserUseCase(repository).build(Unit).blockingGet()
        assertEquals("101", signedIn.portalId)
        assertEquals("Mona Adel", signedIn.user.fullName())
        assertEquals("en", signedIn.user.portalInfo?.languageCode)

        // The check the session screens make refuses the unpaid educator; sign-out then forgets them.
        val check = CheckPaymentStateUseCase(paymentState, repository)
        assertEquals(PaymentRequiredError, check.build(Unit).blockingGet())
        val signOut = SignOutViewModel(SignOutUseCase(repository), executor, uiThread)
        assertTrue(signOut.onUserSignedOutWithPaymentStatus.after({ signOut.signOut(true) }) { true })
        assertFalse(IsUserLoggedInUseCase(repository).build(Unit).blockingGet())
    }

    @Test
    fun aNewEducatorCreatesAPasswordThatKeepsTheRulesAndIsSignedIn() {
        repository.verifyUser("omar.fathy@nile.test").blockingGet()
        val viewModel = CreatePasswordViewModel(CreateUserPasswordUseCase(repository, SaveUserUseCase(repository)), executor, uiThread)
        fun create(password: String, confirm: String) = viewModel.passwordStepUIModel.after({
            viewModel.createUserPassword("omar.fathy@nile.test", password, confirm, "1002", "101")
        }) { !it.showLoading }
        assertEquals(R.string.msg_fill_password, create(" ", "chalk-99").error)
        assertEquals(R.string.msg_fill_confirm_password, create("chalk-99", "").error)
        assertEquals(R.string.msgNotMatchingPasswords, create("chalk-99", "chalk-98").error)
        assertEquals(R.string.msgNotWellFormattedNewPassword, create("chalk", "chalk").error)

        assertTrue(create("chalk-99", "chalk-99").showNextPage)
        assertEquals("Omar Fathy", GetUserUseCase(repository).build(Unit).blockingGet().user.fullName())
    }

    /** Runs [action] and the main looper until the value it leads to passes [done]. */
    private fun <T> LiveData<T>.after(action: () -> Unit, done: (T) -> Boolean): T {
        val seen = mutableListOf<T>()
        val observer = Observer<T> { seen += it }
        observeForever(observer)
        seen.clear()
        action()
        val deadline = System.currentTimeMillis() + 10_000
        while (seen.lastOrNull()?.let(done) != true) {
            check(System.currentTimeMillis() < deadline) { "no answer" }
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        removeObserver(observer)
        return seen.last()
    }
}
