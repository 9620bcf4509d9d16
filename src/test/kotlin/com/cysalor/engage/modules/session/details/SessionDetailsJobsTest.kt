/*
 * Drives SessionDetailsActivity through starting, stepping, sending, timing out and ending a
 * session. Each check reads either the screen's views or the session's Firestore documents. Every
 * test gets a fresh session, written in @Before with three questions, 101 to 103, and @After marks
 * that session closed and stops the backend server. Student answers are simulated by writing
 * student ids straight into a question's answer documents, and the screen must then redraw its
 * analytics rows from those writes. The private activity extensions read labels, visibility,
 * enabled state, the WebView's last page and the analytics rows; shows and rows poll through
 * until.
 */
package com.cysalor.engage.modules.session.details

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.engage.R
import com.cysalor.engage.databinding.ItemAnswersAnalyticBinding
import com.cysalor.engage.launch
import com.cysalor.engage.paidEducator
import com.cysalor.engage.opened
import com.cysalor.engage.modules.question.domain.entity.AnswerEntity
import com.cysalor.engage.modules.session.core.data.model.Educator
import com.cysalor.engage.modules.session.core.data.model.Lesson
import com.cysalor.engage.modules.session.core.data.model.SelectedQuestion
import com.cysalor.engage.modules.session.core.data.model.SessionData
import com.cysalor.engage.modules.session.core.domain.entity.LessonEntity
import com.cysalor.engage.modules.session.core.domain.entity.SelectedQuestionEntity
import com.cysalor.engage.modules.session.details.presentation.view.SessionDetailsActivity
import com.cysalor.engage.modules.session.list.domain.entity.param.SessionInfoParam
import com.cysalor.engage.modules.session.list.presentation.view.activity.SessionListActivity
import com.cysalor.engage.modules.session.list.presentation.viewmodel.SessionListViewModel
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInActivity
import com.cysalor.engage.signedIn
import com.cysalor.engage.stubs.backend.BackendServer
import com.cysalor.engage.stubs.backend.PaymentRoutes
import com.cysalor.engage.stubs.backend.QuestionRoutes
import com.cysalor.engage.until
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Running a session (D1–D4) on the real session screen, its DI, the backend and Firestore stand-ins. */
@RunWith(RobolectricTestRunner::class)
class SessionDetailsJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val firestore = FirebaseFirestore.getInstance()
    /**
     * Orders come from the id minus 100, so 101, 102 and 103 become 1, 2 and 3, which the screen
     * shows as 1/3 to 3/3.
     */
    private val lessons = listOf(LessonEntity(1, "Arithmetic", (101L..103L).map { SelectedQuestionEntity(it, 1, (it - 100).toInt()) }))
    private lateinit var server: BackendServer
    /**
     * Set anew for each test in scheduleASession and used in every Firestore path below.
     */
    private lateinit var sid: String

    @Before
    fun scheduleASession() {
        server = paidEducator(QuestionRoutes)
        // A scheduled session of questions 101-103, as the creation screens write it.
        sid = "run-${System.nanoTime()}"
        firestore.runBatch { batch ->
            batch.set(firestore.document("sessions/$sid"), SessionData(title = "Arithmetic", status = "scheduled",
                educator = Educator(1001, "Mona Adel"), students_ids = listOf(7L, 8L),
                lessons = lessons.map { l -> Lesson(l.id, l.title, l.selectedQuestions.map { SelectedQuestion(it.id, 1, it.order) }) }))
            // Question documents are keyed by the question id followed by instance number 1, so
            // question 101 is stored as 1011, the id that later appears in active_question_id.
            lessons[0].selectedQuestions.forEach { batch.set(firestore.document("sessions/$sid/questions/${it.id}1"), SelectedQuestion(it.id, 1, it.order)) }
        }
    }

    @After
    fun closeTheSession() {
        // Marking the session closed ends it whatever state the test left it in; the session list
        // drops closed sessions, as SessionListJobsTest checks.
        firestore.document("sessions/$sid").update(mapOf("status" to "closed"))
        server.stop()
    }

    @Test
    fun d1OpeningAScheduledSessionStartsItAndOpeningItAgainRejoinsTheActiveQuestion() {
        // buildActivity keeps the controller, so this instance can be paused, stopped and
        // destroyed before a second screen opens on the same session.
        val first = Robolectric.buildActivity(SessionDetailsActivity::class.java, intent()).setup()
        first.get().shows("1/3")
        // Opening a scheduled session writes inprogress to its Firestore status.
        assertEquals("inprogress", field("status"))
        assertTrue(first.get().page().contains("What is 3 + 4?"))
        first.get().click(R.id.btnSessionNext).shows("2/3")
        // Sending question 102 brings up three option rows, and the answer below is written to its
        // document 1021 as option 0 from student 7.
        first.get().click(R.id.btnSendQuestion).rows { it.size == 3 }
        answer("1021", 0, 7L)
        first.pause().stop().destroy()

        // A new screen on the same session must restore the live question: the count 2/3, its
        // page, the A • 1 row, and the time-up button in place of the send button.
        val again = launch<SessionDetailsActivity>(intent())
        assertEquals(listOf("A • 1", "B • 0", "C • 0"), again.rows { it.firstOrNull() == "A • 1" })
        assertEquals("2/3", again.label(R.id.tvQuestionTotalCount))
        assertTrue(again.page().contains("What is 9 - 5?"))
        assertTrue(again.shown(R.id.btnQuestionTimeUp) && !again.shown(R.id.btnSendQuestion))

        // With no question active, re-joining shows the first one, ready to send.
        again.click(R.id.btnQuestionTimeUp)
        // The next screen is opened only once Firestore shows active_question_id cleared.
        until({ field("active_question_id") }) { it == null }
        val third = launch<SessionDetailsActivity>(intent()).shows("1/3")
        until({ third.shown(R.id.btnSendQuestion) }) { it }
        assertTrue(third.enabled(R.id.btnSessionNext))
    }

    @Test
    fun d2NextAndPreviousStepThroughTheQuestionsAndStopAtTheEnds() {
        val controller = Robolectric.buildActivity(SessionDetailsActivity::class.java, intent()).setup()
        controller.get().shows("1/3")
        assertFalse(controller.get().enabled(R.id.btnSessionPrev))
        controller.get().click(R.id.btnSessionNext).shows("2/3")
        // Turning the screen keeps the question shown: the session is not started again, which
        // would have gone back to the first question by the time this waits out.
        val screen = controller.recreate().get()
        val turned = System.currentTimeMillis()
        // Polls the clock until more than 2000 ms have passed since the rebuild, giving a
        // restarted session time to jump back to 1/3.
        until({ System.currentTimeMillis() - turned }) { it > 2000 }
        assertEquals("2/3", screen.label(R.id.tvQuestionTotalCount))
        assertTrue(screen.page().contains("What is 9 - 5?"))
        screen.click(R.id.btnSessionNext).shows("3/3")
        assertTrue(screen.page().contains("What is 6 x 7?"))
        // At 3/3 Next is disabled and Prev enabled, so stepping stops at the last question.
        assertTrue(!screen.enabled(R.id.btnSessionNext) && screen.enabled(R.id.btnSessionPrev))
        screen.click(R.id.btnSessionPrev).shows("2/3")
        assertTrue(screen.enabled(R.id.btnSessionNext))
    }

    @Test
    fun d3SendingAQuestionShowsItsAnswersLiveWithTheCorrectBarGreen() {
        val screen = launch<SessionDetailsActivity>(intent()).shows("1/3")
        // Sending marks 1011 as the active question and creates four answer documents for it; only
        // index 1 is marked correct.
        screen.click(R.id.btnSendQuestion).rows { it.size == 4 }
        assertEquals("1011", field("active_question_id"))
        assertEquals(listOf(false, true, false, false), answers("1011").map { it.correct })
        // Next stays disabled while a question is live.
        assertFalse(screen.enabled(R.id.btnSessionNext))

        answer("1011", 1, 7L)
        answer("1011", 3, 8L)
        // Students 7 and 8 chose B and D, so each count is 1 and each bar is one answer out of
        // two, 50%.
        assertEquals(listOf("A • 0", "B • 1", "C • 0", "D • 1"), screen.rows { it[3] == "D • 1" })
        // Pairs each row's percent text with the first indicator colour of its bar.
        val bars = screen.analytics().map { it.tvItemAnswerPercent.text.toString() to it.lpiItemAnswers.indicatorColor[0] }
        val green = app.getColor(R.color.colorPeaGreen)
        val red = app.getColor(R.color.colorDangerAction)
        // Only B, the correct option, is drawn in colorPeaGreen; every other bar, empty or not, is
        // drawn in colorDangerAction.
        assertEquals(listOf("0%" to red, "50%" to green, "0%" to red, "50%" to red), bars)

        // The next question shows none of the previous one's answers, late ones included.
        screen.click(R.id.btnQuestionTimeUp)
        until({ screen.enabled(R.id.btnSessionNext) }) { it }
        screen.click(R.id.btnSessionNext).shows("2/3")
        // After moving on, the analytics list must be both empty and hidden before question 102 is
        // sent.
        until({ screen.analytics() }) { it.isEmpty() && !screen.shown(R.id.rvAnalytics) }
        screen.click(R.id.btnSendQuestion).rows { it.size == 3 }
        // The late answer to 1011 from student 9 must not be counted; only the one written to 1021
        // option 2 appears, as C • 1.
        answer("1011", 0, 9L)
        answer("1021", 2, 9L)
        assertEquals(listOf("A • 0", "B • 0", "C • 1"), screen.rows { it[2] == "C • 1" })
    }

    @Test
    fun d4TimesUpClearsTheActiveQuestionAndAConfirmedEndClosesTheSession() {
        val list = launch<SessionListActivity>(Intent(app, SessionListActivity::class.java))
        // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, so "f0" is
        // the first page, whose view model is read for the session's status.
        val sessions = ViewModelProvider(list.supportFragmentManager.fragments.first { it.tag == "f0" }).get(SessionListViewModel::class.java)
        // The list sees the new session as scheduled before the details screen opens, so its later
        // change to inprogress is observed live.
        until({ sessions.getStatus(sid) }) { it == "scheduled" }
        val screen = launch<SessionDetailsActivity>(intent()).shows("1/3")
        screen.click(R.id.btnSendQuestion)
        until({ field("active_question_id") }) { it == "1011" }
        until({ sessions.getStatus(sid) }) { it == "inprogress" }
        screen.click(R.id.btnQuestionTimeUp)
        // Time up hides its own button, clears active_question_id and enables Next again.
        until({ screen.shown(R.id.btnQuestionTimeUp) }) { !it }
        assertNull(field("active_question_id"))
        assertTrue(screen.enabled(R.id.btnSessionNext))

        screen.click(R.id.btnEndSession)
        // The negative button of the end confirmation leaves the screen open.
        confirm().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertFalse(screen.isFinishing)
        // Back also asks before leaving; two confirmations are accepted in turn, after which the
        // screen finishes and Firestore holds closed.
        screen.onBackPressed()
        confirm().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        confirm().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until({ screen.isFinishing }) { it }
        assertEquals("closed", field("status"))
        // Once the session is closed, the list's view model no longer has a status for it.
        until({ sessions.getStatus(sid) }) { it == null }
    }

    @Test
    fun anUnpaidEducatorCanNeitherStartNorJoinASessionAndIsSignedOutWithThePaymentMessage() {
        // With paid set to false on PaymentRoutes, the launch is tried once for a scheduled
        // session and once for an in-progress one.
        PaymentRoutes.paid = false
        for (status in listOf("scheduled", "inprogress")) {
            firestore.document("sessions/$sid").update(mapOf("status" to status))
            val signIn = opened(launch<SessionDetailsActivity>(intent()))
            // The screen hands over to SignInActivity with SHOW_PAYMENT_MSG set, and the session's
            // status stays as it was before the launch.
            assertEquals(SignInActivity::class.java.name, signIn.component?.className)
            assertTrue(signIn.getBooleanExtra(SignInActivity.SHOW_PAYMENT_MSG, false))
            assertEquals(status, field("status"))
            signedIn()
        }
    }

    /** What the session list hands the screen, with the session's status in Firestore. */
    private fun intent() = Intent(app, SessionDetailsActivity::class.java)
        .putExtra("session_id", SessionInfoParam(sid, "Arithmetic", field("status")!!, "2 students", lessons))

    /**
     * getString returns null when the field is absent, which the tests read as a cleared
     * active_question_id.
     */
    private fun field(name: String) = firestore.document("sessions/$sid").get().result.getString(name)

    /**
     * Sorting by id lines the list index up with the option index that answer() uses as the
     * document id.
     */
    private fun answers(qid: String) =
        firestore.collection("sessions/$sid/questions/$qid/answers").get().result.toObjects(AnswerEntity::class.java).sortedBy { it.id }

    /** Plays a student's device: it adds the student's id to the option chosen. */
    private fun answer(qid: String, option: Int, student: Long) = firestore.document("sessions/$sid/questions/$qid/answers/$option")
        .update(mapOf("students" to answers(qid)[option].students + student))

    /**
     * Returns the latest dialog once it is showing; the !! fails if none appears.
     */
    private fun confirm() = until({ ShadowDialog.getLatestDialog() as AlertDialog? }) { it != null && it.isShowing }!!

    private fun SessionDetailsActivity.label(id: Int) = findViewById<TextView>(id).text.toString()

    private fun SessionDetailsActivity.shows(count: String) = apply { until<String>({ label(R.id.tvQuestionTotalCount) }) { it == count } }

    private fun SessionDetailsActivity.click(id: Int) = apply { findViewById<View>(id).performClick() }

    private fun SessionDetailsActivity.enabled(id: Int) = findViewById<View>(id).isEnabled

    private fun SessionDetailsActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Reads the last HTML loaded into the WebView, so only the most recent load is seen.
     */
    private fun SessionDetailsActivity.page() = shadowOf(findViewById<WebView>(R.id.wvSessionQuestions)).lastLoadDataWithBaseURL.data

    private fun SessionDetailsActivity.analytics(): List<ItemAnswersAnalyticBinding> {
        val list = findViewById<RecyclerView>(R.id.rvAnalytics)
        // Measuring and laying out at a fixed 600 by 2000 makes the RecyclerView attach its
        // visible rows as children before they are bound and read.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 2000)
        return (0 until list.childCount).map { ItemAnswersAnalyticBinding.bind(list.getChildAt(it)) }
    }

    /** The analytics rows ("B • 2"), once they pass [done]. */
    private fun SessionDetailsActivity.rows(done: (List<String>) -> Boolean) =
        until({ analytics().map { it.tvItemAnswerCount.text.toString() } }) { shown(R.id.rvAnalytics) && done(it) }
}
