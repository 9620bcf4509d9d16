/*
 * Seven Robolectric tests drive sign-in, sign-up and sign-out through the app's real activities
 * and fragments, against a local backend with user-management and payment routes. Each test starts
 * a fresh backend before it runs and stops it afterwards. A test fills a step fragment's EditText
 * fields, taps its button, then polls with until until the shown step, the error text or the next
 * started screen matches. Tests that need a paid educator set PaymentRoutes.paid to true first.
 * The local user store is read afterwards to check what sign-in and sign-out left behind.
 */
package com.cysalor.engage.modules.usermanagement

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cysalor.engage.R
import com.cysalor.engage.core.di.AppModule
import com.cysalor.engage.launch
import com.cysalor.engage.opened
import com.cysalor.engage.signedIn
import com.cysalor.engage.until
import com.cysalor.engage.userStore
import com.cysalor.engage.modules.session.list.presentation.view.activity.SessionListActivity
import com.cysalor.engage.modules.session.list.presentation.view.dialog.ConfirmSignOutDialog
import com.cysalor.engage.modules.splash.presentation.view.SplashActivity
import com.cysalor.engage.modules.usermanagement.data.source.local.UserCache
import com.cysalor.engage.modules.usermanagement.presentation.view.CreatePasswordFragment
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInActivity
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInEmailStepFragment
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInPasswordStepFragment
import com.cysalor.engage.stubs.backend.BackendServer
import com.cysalor.engage.stubs.backend.PaymentRoutes
import com.cysalor.engage.stubs.backend.UserManagementRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sign-in and account jobs (U1–U7), through the app's own activities, DI and the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Used only to check what sign-in and sign-out leave in the local store.
     */
    private val users = userStore()
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        // start builds a new server from the seed every time, so tokens issued and seed changes do
        // not carry over from one test to the next.
        server = BackendServer.start(UserManagementRoutes, PaymentRoutes)
    }

    /**
     * Besides shutting the server down, stop clears the system property that points the app at it.
     */
    @After
    fun stopServer() = server.stop()

    @Test
    fun u1TheSplashOpensSignInWithoutAStoredUserAndTheSessionListWithOne() {
        // No user has been stored yet, so the splash screen goes to sign-in.
        assertEquals(SignInActivity::class.java.name, opened(launch(Intent(app, SplashActivity::class.java))).component?.className)
        // A stored user that cannot be read counts as none.
        unreadableUser()
        assertEquals(SignInActivity::class.java.name, opened(launch(Intent(app, SplashActivity::class.java))).component?.className)
        // The same splash launch, now with a user stored through signedIn, must lead to the
        // session list instead.
        signedIn()
        assertEquals(SessionListActivity::class.java.name, opened(launch(Intent(app, SplashActivity::class.java))).component?.className)
    }

    @Test
    fun u2TheEmailStepRefusesWithItsMessagesAndSendsPaidEducatorsOn() {
        val signIn = launch<SignInActivity>(Intent(app, SignInActivity::class.java))
        // Returns the email step's error view, so each refusal below is checked by the message it
        // ends up showing.
        fun verify(email: String) = signIn.submit(R.id.verifyEmailBtn, R.id.emailEt to email)
        // The refusals run in order: a blank address, one without a top-level domain, an unknown
        // one, one that is not allowed, then an educator who has not paid.
        verify(" ").shows(R.string.msg_fill_email)
        verify("mona.adel@nile").shows(R.string.msgNotWellFormattedEmail)
        verify("nobody@nile.test").shows(R.string.msgInvalidEmail)
        verify("salma.nabil@nile.test").shows(R.string.msgNotAllowedUser)
        val unpaid = verify("mona.adel@nile.test").shows(R.string.payment_blocked_msg)
        // For the unpaid educator the text colour is checked as well, through the view that shows
        // returns.
        assertEquals(app.getColor(R.color.colorOceanBlue), unpaid.currentTextColor)
        // After every refusal the activity stays on the email step.
        assertTrue(signIn.step() is SignInEmailStepFragment)

        // PaymentRoutes.paid is shared object state. Switching it lets the same address pass on to
        // the password step.
        PaymentRoutes.paid = true
        verify("mona.adel@nile.test")
        until({ signIn.step() }) { it is SignInPasswordStepFragment }
        // Back from the password step returns to the email step, which must accept a second
        // address.
        signIn.onBackPressed()
        until({ signIn.step() }) { it is SignInEmailStepFragment }
        verify("omar.fathy@nile.test")
        // This address leads to the create-password step rather than the password step.
        until({ signIn.step() }) { it is CreatePasswordFragment }
    }

    @Test
    fun u3AWrongPasswordShowsItsMessageAndTheRightOneOpensTheSessionList() {
        val signIn = stepOf("mona.adel@nile.test")
        fun enter(password: String) = signIn.submit(R.id.signInBtn, R.id.signInPasswordEt to password)
        // The empty password is refused before the two wrong ones; only "lesson42" is accepted.
        enter("").shows(R.string.msg_fill_password)
        enter("abc").shows(R.string.msgIncorrectPassword)
        enter("lesson43").shows(R.string.msgIncorrectPassword)
        enter("lesson42")
        // opened returns the intent the activity started, here the session list.
        assertEquals(SessionListActivity::class.java.name, opened(signIn).component?.className)
        // The !! fails the test if sign-in stored no user.
        val stored = users.getUserData().blockingGet()!!
        // Portal id, first name and the language code from portalInfo are checked together in one
        // list comparison.
        assertEquals(listOf("101", "Mona", "en"), listOf(stored.portalId, stored.user.firstName, stored.user.portalInfo?.languageCode))
    }

    @Test
    fun u4ANewEducatorCreatesAPasswordAndIsSignedIn() {
        val signIn = stepOf("omar.fathy@nile.test")
        fun create(password: String, confirm: String) =
            signIn.submit(R.id.resetPasswordBtn, R.id.setPasswordEt to password, R.id.confirmPasswordEt to confirm)
        // A password of one space counts as empty.
        create(" ", "chalk-99").shows(R.string.msg_fill_password)
        create("chalk-99", "").shows(R.string.msg_fill_confirm_password)
        create("chalk-99", "chalk-98").shows(R.string.msgNotMatchingPasswords)
        // A matching but short password is refused on its format, while "chalk-99" passes.
        create("chalk", "chalk").shows(R.string.msgNotWellFormattedNewPassword)
        create("chalk-99", "chalk-99")
        assertEquals(SessionListActivity::class.java.name, opened(signIn).component?.className)
        // Sign-up also stores the new user.
        assertEquals("Omar", users.getUserData().blockingGet().user.firstName)
    }

    @Test
    fun u5ForgotPasswordOpensThePortalPageAndBackStepsBackToTheEmailStep() {
        val signIn = stepOf("mona.adel@nile.test")
        signIn.step().requireView().findViewById<View>(R.id.signInForgotTv).performClick()
        // nextStartedActivity reads the intent Robolectric recorded for the tap.
        val page = shadowOf(signIn).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The page is the portal's forgot-password address, under the en language path.
        assertEquals(Uri.parse("https://www.learning-portal.example/en/forgot_password"), page.data)

        signIn.onBackPressed()
        until({ signIn.step() }) { it is SignInEmailStepFragment }
        // Back from the password step shows the email step again, including its allowed-users
        // note.
        assertTrue(signIn.findViewById<View>(R.id.txtAllowedUsersNote).isShown)
        signIn.onBackPressed()
        // Back on the email step finishes the activity.
        assertTrue(signIn.isFinishing)
    }

    @Test
    fun u6TheToolbarNamesTheUserAndAConfirmedSignOutForgetsThem() {
        // Set to paid so that opening the list does not sign the user out on its own, as happens
        // in u7.
        PaymentRoutes.paid = true
        /** Signs in, signs out through the user menu after [meanwhile] and returns the screen opened. */
        fun signOut(meanwhile: () -> Unit = {}): Intent {
            signedIn()
            val list = launch<SessionListActivity>(Intent(app, SessionListActivity::class.java))
            val name = list.findViewById<TextView>(R.id.userNameTv)
            // Waits until the toolbar shows the stored first name before tapping it.
            until({ name.text.toString() }) { it == "Mona" }
            name.performClick()
            // The user menu is a popup window; the shadow application keeps the latest one shown.
            val menu = shadowOf(app).latestPopupWindow.contentView
            assertEquals("Mona Adel", menu.findViewById<TextView>(R.id.txtFullName).text.toString())
            menu.findViewById<View>(R.id.containerSignout).performClick()
            // Idling the main looper lets the dialog fragment transaction run before the dialog is
            // looked up by its tag.
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = list.supportFragmentManager.findFragmentByTag(ConfirmSignOutDialog::class.java.name) as DialogFragment
            // meanwhile runs after the dialog is shown and before the confirm tap, so it can
            // damage the stored user first.
            meanwhile()
            dialog.requireView().findViewById<View>(R.id.signOutDialogTV).performClick()
            return opened(list)
        }

        val signIn = signOut()
        assertEquals(SignInActivity::class.java.name, signIn.component?.className)
        // The extra defaults to true here, so the assertion passes only if sign-out put
        // SHOW_PAYMENT_MSG as false.
        assertFalse(signIn.getBooleanExtra(SignInActivity.SHOW_PAYMENT_MSG, true))
        // isEmpty on the stored-user query is true only once sign-out has removed the user.
        assertTrue(users.getUserData().isEmpty.blockingGet())
        // A sign-out that fails, here on a stored user that cannot be read, still leads to sign-in.
        assertEquals(SignInActivity::class.java.name, signOut(::unreadableUser).component?.className)
    }

    @Test
    fun u7AnUnpaidSignedInUserIsSignedOutFromTheListWithThePaymentMessage() {
        // Payment is not switched to paid here, so the list launched next must sign this user out.
        signedIn()
        // Launching the list leads at once to another screen, whose intent is kept.
        val intent = opened(launch(Intent(app, SessionListActivity::class.java)))
        assertTrue(users.getUserData().isEmpty.blockingGet())
        // That intent, launched as sign-in, must show the payment message on the email step.
        launch<SignInActivity>(intent).step().requireView().findViewById<TextView>(R.id.txtError).shows(R.string.payment_blocked_msg)
    }


    /** Sign-in, past the e-mail step of [email] with payment switched to paid. */
    private fun stepOf(email: String): SignInActivity {
        PaymentRoutes.paid = true
        val signIn = launch<SignInActivity>(Intent(app, SignInActivity::class.java))
        signIn.submit(R.id.verifyEmailBtn, R.id.emailEt to email)
        // Waits for any step but the email step, since the next one is the password step or the
        // create-password step depending on the address.
        until({ signIn.step() }) { it !is SignInEmailStepFragment }
        return signIn
    }



    /** Leaves a stored user that cannot be read. */
    private fun unreadableUser() = UserCache(AppModule.provideSharedPreference(app)).saveUserData("{")

    /**
     * The !! fails at once if the container holds no fragment.
     */
    private fun SignInActivity.step() = supportFragmentManager.findFragmentById(R.id.containerSignIn)!!

    /** Fills the current step's fields, taps [button] and returns the step's error text view. */
    private fun SignInActivity.submit(button: Int, vararg fields: Pair<Int, String>): TextView {
        val view = step().requireView()
        // Every field is set before the tap, so validation sees all of them together.
        fields.forEach { (id, text) -> view.findViewById<EditText>(id).setText(text) }
        view.findViewById<View>(button).performClick()
        // Looked up in the view captured before the tap, so it is the submitted step's error text
        // even if the activity moves on.
        return view.findViewById(R.id.txtError)
    }

    /**
     * Polls until the text equals the string resource, then returns the same view through apply,
     * so callers can check more, such as its colour.
     */
    private fun TextView.shows(message: Int) = apply { until<String>({ text.toString() }) { it == app.getString(message) } }

}
