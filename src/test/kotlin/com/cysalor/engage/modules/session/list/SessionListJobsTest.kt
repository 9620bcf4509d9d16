/*
 * Drives SessionListActivity on its two tabs, sessions and question sets, against documents added
 * to Firestore during each test. It checks card text, dialogs and the activities that each button
 * starts. @Before starts the backend for a paid educator, and @After stops it and calls
 * forgetSessionsAndSets. Cards are found by climbing from the text they show to their RecyclerView
 * item, and ⋮ menus are worked through the latest popup window. Started activities are read back
 * with opened and compared by component class and extras.
 */
package com.cysalor.engage.modules.session.list

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cysalor.engage.R
import com.cysalor.engage.core.extension.convertToUiDate
import com.cysalor.engage.modules.session.core.data.model.*
import com.cysalor.engage.modules.session.core.presentation.QuestionSetParam
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.view.AssignQuestionSetActivity
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.view.activity.BuildingQuestionSetActivity
import com.cysalor.engage.modules.session.creation.view_question_set.presentation.view.ViewQuestionSetActivity
import com.cysalor.engage.modules.session.details.presentation.view.SessionDetailsActivity
import com.cysalor.engage.modules.session.list.domain.entity.param.SessionInfoParam
import com.cysalor.engage.modules.session.list.presentation.view.activity.SessionListActivity
import com.cysalor.engage.*
import com.cysalor.engage.stubs.backend.BackendServer
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** The session list jobs (L1–L3) through the app's own screens, DI and the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class SessionListJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val firestore = FirebaseFirestore.getInstance()
    /**
     * Educator id 1001 is the default owner for session() and the question set; sessions of any
     * other educator are expected to stay off the list.
     */
    private val me = Educator(1001, "Mona Adel")
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = paidEducator()
    }

    @After
    fun stop() {
        server.stop()
        forgetSessionsAndSets()
    }

    @Test
    fun l1ASessionShowsItsDateStatusAndCountAndStartsUnlessAnotherRuns() {
        // With the server stopped the list shows the no-internet error; once a new server runs,
        // retry must bring up the empty-session message.
        server.stop()
        val list = launch<SessionListActivity>(listIntent(0))
        list.shown(app.getString(R.string.error_no_internet))
        server = paidEducator()
        list.shown(app.getString(R.string.state_view_retry)).performClick()
        list.shown(app.getString(R.string.msg_empty_session_list))

        // A session of educator 1002, written before the others, that must never become a card.
        val other = session("Not mine", "scheduled", educator = Educator(1002))
        // Sets the start one hour ahead, 3,600,000 ms, so the card shows a future start date
        // formatted by convertToUiDate.
        val start = Date(System.currentTimeMillis() + 3_600_000)
        val id = session("Fractions", "scheduled", start, listOf(2001, 2002, 2003))
        val card = list.card("Fractions")
        // Three student ids give the text "3 students", and a scheduled session offers Start.
        assertEquals(listOf("Starts ${start.convertToUiDate()}", "Scheduled", "3 students", "Start"),
            listOf(R.id.tvSessionStartingDate, R.id.tvSessionStatus, R.id.tvStudentsCount, R.id.btnSessionStart).map { card.text(it) })
        card.findViewById<View>(R.id.btnSessionStart).performClick()
        val opened = opened(list)
        assertEquals(SessionDetailsActivity::class.java.name, opened.component?.className)
        // The details screen receives the session's Firestore id inside the session_id parcel.
        assertEquals(id, opened.getParcelableExtra<SessionInfoParam>("session_id")!!.id)

        // While Decimals is in progress, its card offers Join and hides the actions button.
        // Starting Fractions then shows the can't-start message instead of opening anything.
        val running = session("Decimals", "inprogress")
        assertEquals("Join", list.card("Decimals").text(R.id.btnSessionStart))
        assertFalse(list.card("Decimals").findViewById<View>(R.id.btnSessionActions).isShown)
        list.card("Fractions").findViewById<View>(R.id.btnSessionStart).performClick()
        assertEquals(app.getString(R.string.msg_you_can_not_start_new_session), pressDialog(DialogInterface.BUTTON_POSITIVE))
        assertNull(shadowOf(list).nextStartedActivity)

        // A closed session leaves the list; another educator's never joined it.
        firestore.document("sessions/$running").update(mapOf("status" to "closed"))
        // Closing Decimals leaves one card, Fractions, which also shows that "Not mine" was never
        // listed.
        until({ list.findViewById<RecyclerView>(R.id.rvSessions).adapter!!.itemCount }) { it == 1 }
        firestore.document("sessions/$other").delete()
    }

    @Test
    fun l2AQuestionSetShowsItsSubjectAndGradeAndIsViewedAssignedOrDeleted() {
        val list = launch<SessionListActivity>(listIntent(1))
        list.shown(app.getString(R.string.msg_empty_question_sets))
        // Added with the default educator, so the set appears on the question sets tab.
        firestore.collection("question_sets").add(QuestionSetData(title = "Week 1", educator = me,
            subject = Subject(1, "Mathematics"), grade = Grade("G5", "Grade 5"), lessons = listOf(Lesson(101, "Halves", listOf(SelectedQuestion(101, 1, 1))))))
        val card = list.card("Week 1")
        // The description joins the subject title and the grade title with a bullet.
        assertEquals("Mathematics • Grade 5", card.text(R.id.tvQuestionSetDescription))

        card.findViewById<View>(R.id.btnQuestionSetActions).pick(R.string.menu_view)
        val view = opened(list)
        assertEquals(ViewQuestionSetActivity::class.java.name, view.component?.className)
        // View passes the set under QUESTION_SET together with the viewQuestionSet flag. The
        // parcel keeps the title, the subject, the grade id and the first selected question id.
        assertTrue(view.getBooleanExtra("viewQuestionSet", false))
        val set = view.getParcelableExtra<QuestionSetParam>("QUESTION_SET")!!
        assertEquals(listOf("Week 1", "Mathematics", "G5", 101L), listOf(set.title, set.subject?.title, set.grade?.id, set.lessons!![0].selected_questions[0].id))
        card.findViewById<View>(R.id.btnAssignQuestionSet).performClick()
        val assign = opened(list)
        assertEquals(AssignQuestionSetActivity::class.java.name, assign.component?.className)
        // Assign passes the set under a different extra key, questionSet.
        assertEquals("Grade 5", assign.getParcelableExtra<QuestionSetParam>("questionSet")!!.grade?.title)

        card.findViewById<View>(R.id.btnQuestionSetActions).pick(R.string.menu_delete)
        // Deleting asks first; the positive button removes the set, and the empty message returns.
        assertEquals(app.getString(R.string.msg_delete_question_set), pressDialog(DialogInterface.BUTTON_POSITIVE))
        list.shown(app.getString(R.string.msg_empty_question_sets))
        list.findViewById<View>(R.id.fbAddSession).performClick()
        assertEquals(BuildingQuestionSetActivity::class.java.name, opened(list).component?.className)
    }

    @Test
    fun l3TheTabsSwitchAndAScheduledSessionIsDeletedOnlyOnceConfirmed() {
        session("Fractions", "scheduled")
        // Turned, the screen lists its sessions again before the list is measured; the cards still take the cell width.
        val screen = Robolectric.buildActivity(SessionListActivity::class.java, listIntent(0)).setup()
        screen.get().card("Fractions")
        val list = screen.recreate().get()
        // The width is polled after recreation, so a card laid out before the list had its size
        // fails here.
        until({ list.card("Fractions").width }) { it > 0 }
        val pager = list.findViewById<ViewPager2>(R.id.viewPagerSessions)
        list.findViewById<View>(R.id.tvQuestionsSet).performClick()
        list.shown(app.getString(R.string.msg_empty_question_sets))
        // The question sets label moves the pager to page 1, and the sessions label moves it back
        // to page 0.
        assertEquals(1, pager.currentItem)
        list.findViewById<View>(R.id.tvSessions).performClick()
        assertEquals(0, pager.currentItem)

        // The actions view is looked up once and reused for the second delete.
        val actions = list.card("Fractions").findViewById<View>(R.id.btnSessionActions)
        actions.pick(R.string.menu_delete)
        // Cancelling keeps the card; only the confirmed delete empties the list.
        assertEquals(app.getString(R.string.msg_delete_session), pressDialog(DialogInterface.BUTTON_NEGATIVE))
        list.card("Fractions")
        actions.pick(R.string.menu_delete)
        pressDialog(DialogInterface.BUTTON_POSITIVE)
        list.shown(app.getString(R.string.msg_empty_session_list))
    }

    private fun listIntent(tab: Int) = Intent(app, SessionListActivity::class.java).putExtra("position", tab)

    /**
     * Adds a session under a generated id and returns that id. It defaults to starting now with a
     * duration of 30, no students and the default educator.
     */
    private fun session(title: String, status: String, start: Date = Date(), students: List<Long> = emptyList(), educator: Educator = me) =
        firestore.collection("sessions").add(SessionData(title = title, status = status, start_date = start, duration = 30,
            educator = educator, subject = Subject(1, "Mathematics"), grade = Grade("G5", "Grade 5"), students_ids = students)).result.id

    /** The card in a list that shows [title]. */
    private fun android.app.Activity.card(title: String): View {
        var view: View = shown(title)
        // Climbs until the view is a direct child of a RecyclerView, the item itself. A title
        // outside any RecyclerView ends the climb at a parent that is not a View, and the cast
        // fails.
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Opens this ⋮ button's menu and taps the item titled [title]. */
    private fun View.pick(title: Int) {
        performClick()
        // Waits until the latest popup window's content is a ListView.
        val menu = until({ shadowOf(app).latestPopupWindow?.contentView as? ListView }) { it != null }!!
        // Menu items are matched to the title by their string; first throws NoSuchElementException
        // if none matches.
        val position = (0 until menu.adapter.count).first { menu.adapter.getItem(it).toString() == app.getString(title) }
        // Clicks the item at that position with no view, which is enough for the menu's item
        // listener.
        menu.performItemClick(null, position, 0)
    }
}
