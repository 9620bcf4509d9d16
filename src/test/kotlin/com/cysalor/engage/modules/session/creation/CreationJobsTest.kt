/*
 * Drives the question-set creation jobs through real activities under Robolectric. BackendServer
 * serves the payment, question, creation and assign routes, and a paid, signed-in educator is set
 * up before each test. Each test starts one screen with launch and acts on it through shown texts
 * and view ids. It waits with until for the app's background work and reads the next screen's
 * Intent with opened. So the jobs are chained by their data, not by running in sequence: C1 yields
 * week3, which C2 starts from, and C3 reviews set, which C4 assigns. After each test the server
 * stops and the educator's Firestore sessions and question sets are deleted.
 */
package com.cysalor.engage.modules.session.creation

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.engage.*
import com.cysalor.engage.R
import com.cysalor.engage.core.presentation.view.CustomItemRow
import com.cysalor.engage.modules.question.questionbuilding.QuestionListListener
import com.cysalor.engage.modules.question.questionbuilding.QuestionPageListener
import com.cysalor.engage.modules.session.core.presentation.*
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.view.AddingQuestionsActivity
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.viewmodel.AddingQuestionsViewModel
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.view.AssignQuestionSetActivity
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.view.activity.BuildingQuestionSetActivity
import com.cysalor.engage.modules.session.creation.view_question_set.presentation.view.ViewQuestionSetActivity
import com.cysalor.engage.modules.session.list.presentation.view.activity.SessionListActivity
import com.google.android.material.timepicker.MaterialTimePicker
import com.cysalor.engage.stubs.backend.*
import com.cysalor.engage.modules.session.core.data.model.SessionData
import com.google.firebase.firestore.FirebaseFirestore
import com.cysalor.networkmanager.data.datasource.remote.network.retrofit.RedirectInterceptor
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** The question-set creation jobs (C1–C4) through the app's own screens, DI and the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class CreationJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The form that C1 must produce and C2 starts from; set adds two lessons to it and is what C3
     * reviews and C4 assigns.
     */
    private val week3 = QuestionSetParam("Week 3", SubjectParam(1, "Mathematics"), GradeParam("G5", "Grade 5"))
    // Question 101 is chosen twice; each instance keeps its own place.
    private val set = week3.copy(lessons = listOf(
        LessonParam(1101, "Reading large numbers", listOf(SelectedQuestionParam(101, 1, 2), SelectedQuestionParam(103, 1, 1))),
        LessonParam(1104, "Adding numbers", listOf(SelectedQuestionParam(101, 2, 3)))))
    private lateinit var server: BackendServer

    @Before
    fun start() {
        // Starts the server with payment marked paid and saves the signed-in user, before any
        // screen in the test is launched.
        server = paidEducator(QuestionRoutes, CreationRoutes, AssignRoutes)
    }

    @After
    fun stop() {
        server.stop()
        // Firestore keeps its data between tests, so the sessions and sets written by C3 and C4
        // are removed here.
        forgetSessionsAndSets()
    }

    @Test
    fun c1ASubjectBringsItsGradesEachEmptyFieldIsRequiredAndAFullFormGoesOn() {
        val build = launch<BuildingQuestionSetActivity>(Intent(app, BuildingQuestionSetActivity::class.java))
        // Waits until the screen enables the subject picker after its background load.
        val subjects = until({ build.findViewById<View>(R.id.svSubject) }) { it.isEnabled }
        build.findViewById<View>(R.id.tvNext).performClick()
        // With nothing filled in, Next shows the required error under title, subject and grade.
        assertEquals(listOf(true, true, true), build.errors())

        subjects.performClick()
        // Science showing means the subject list is open and loaded before Mathematics is tapped.
        build.shown("Science")
        build.tap("Mathematics")
        build.shown("Grade 6")
        build.findViewById<View>(R.id.tvNext).performClick()
        // With only a subject chosen, the subject error clears while title and grade stay
        // required.
        assertEquals(listOf(true, false, true), build.errors())
        val grades = build.findViewById<View>(R.id.csvCreateSessionGrade)
        // The grade field shows its loading animation while the subject's grades load; it is
        // clicked only once that animation has hidden.
        until({ grades.findViewById<View>(R.id.animationFrame).isShown }) { !it }
        grades.performClick()
        build.tap("Grade 5")
        build.findViewById<EditText>(R.id.etTitle).setText("Week 3")
        // The title reaches the form after its typing pause: Next goes on once it has.
        until({ build.findViewById<View>(R.id.tvNext).performClick(); shadowOf(build).nextStartedActivity }) { it != null }.let {
            assertEquals(AddingQuestionsActivity::class.java.name, it.component?.className)
            // The extra equals week3, so the title, subject and grade all reached the parcelable
            // under questionSetParam.
            assertEquals(week3, it.getParcelableExtra<QuestionSetParam>("questionSetParam"))
        }
        build.onBackPressed()
        // Back on a started form brings up the confirmation; its message is checked and the dialog
        // is closed with its negative button.
        assertEquals(app.getString(R.string.msg_back_confirmation), pressDialog(DialogInterface.BUTTON_NEGATIVE))
    }

    @Test
    fun c2ALessonsQuestionsAreBrowsedAddedThroughThePageAndSearchedAndNextOpensTheReview() {
        val adding = launch<AddingQuestionsActivity>(Intent(app, AddingQuestionsActivity::class.java).putExtra("questionSetParam", week3))
        // Curriculum levels open as their texts are tapped; Rounding numbers has no questions, so
        // the empty placeholder shows before a lesson that has questions is chosen.
        adding.tap("Maths 5")
        adding.tap("Whole numbers")
        adding.tap("Rounding numbers")
        adding.shown(app.getString(R.string.label_questions_sv_empty_placeholder))
        adding.tap("Reading large numbers")
        val web = adding.findViewById<WebView>(R.id.wvQuestions)
        // page also reports the page as loaded through QuestionPageListener after reading it, as
        // the page's script would.
        assertTrue(page(web).contains("data-question-id=\"101\""))
        adding.tap("Q2")
        // Tapping Q2 reloads the web view; waiting for question 102 in the HTML skips the earlier
        // page, which is still the last load until then.
        val page = until({ page(web) }) { it.contains("data-question-id=\"102\"") }
        // The page's script reports the lesson of its question, with the id as a number.
        val (lesson, title) = Regex("data-lesson-id=\"(.*?)\" data-lesson-title=\"(.*?)\"").find(page)!!.destructured

        val next = adding.findViewById<View>(R.id.tvQuestionsNextBtn)
        // Next stays disabled while no question is added.
        assertFalse(next.isEnabled)
        // The test calls the JavaScript bridge itself, playing the page's script; onUpdate takes
        // the added questions as JSON with the lesson id as a string.
        val list = shadowOf(web).getJavascriptInterface("QuestionListListener") as QuestionListListener
        list.onUpdate("""[{"lessonId":"$lesson","lessonTitle":"$title","questions":[{"questionId":102,"instanceNumber":1,"order":1}]}]""")
        until({ next.isEnabled }) { it }
        // Once a question is added, Next is enabled and the lessons-in-use list shows.
        assertTrue(adding.findViewById<View>(R.id.rvLessonsInUse).isShown)
        adding.tap("Q1")
        // After moving to Q1, Q2's box is drawn with the added drawable, read here through the
        // background's resource id.
        until({ shadowOf(adding.shown("Q2").background).createdFromResId }) { it == R.drawable.shape_session_question_box_added }

        adding.findViewById<EditText>(R.id.etQuestionsSearch).setText("numbers")
        adding.findViewById<View>(R.id.tvQuestionsSearchBtn).performClick()
        val results = adding.findViewById<RecyclerView>(R.id.rvQuestionsSearch)
        // The first page of search results holds 10; Show more loads one more, 11 in all.
        until({ results.adapter!!.itemCount }) { it == 10 }
        adding.findViewById<View>(R.id.flSearchShowMore).performClick()
        until({ results.adapter!!.itemCount }) { it == 11 }

        next.performClick()
        // Next asks the page for its list by evaluating this script, which does nothing where the
        // function is missing; the answer comes back through onReceive.
        assertEquals("typeof getLessonsQuestionsList === 'function' && getLessonsQuestionsList()", shadowOf(web).lastEvaluatedJavascript)
        // Unlike onUpdate, onReceive takes the lesson id as a number and uses the id, title and
        // selected_questions field names.
        list.onReceive("""[{"id":$lesson,"title":"$title","selected_questions":[{"id":102,"instanceNumber":1,"order":1}]}]""")
        val review = opened(adding)
        assertEquals(ViewQuestionSetActivity::class.java.name, review.component?.className)
        val set = review.getParcelableExtra<QuestionSetParam>("QUESTION_SET")!!
        // The review receives lesson 1101 holding question 102, so the lesson the page reported is
        // carried through.
        assertEquals(listOf(1101L, 102L), listOf(set.lessons!![0].id, set.lessons!![0].selected_questions[0].id))
        adding.onBackPressed()
        // Back asks to cancel the creation, and confirming it finishes the screen.
        assertEquals(app.getString(R.string.msg_cancel_session_creation), pressDialog(DialogInterface.BUTTON_POSITIVE))
        assertTrue(adding.isFinishing)
    }

    @Test
    fun c2AFailedLoadEndsItsLoaderAndShowsItsError() {
        val intent = Intent(app, AddingQuestionsActivity::class.java).putExtra("questionSetParam", week3)
        val adding = launch<AddingQuestionsActivity>(intent)
        adding.tap("Maths 5")
        adding.tap("Whole numbers")
        adding.findViewById<EditText>(R.id.etQuestionsSearch).setText("numbers")
        adding.findViewById<View>(R.id.tvQuestionsSearchBtn).performClick()
        until({ adding.findViewById<RecyclerView>(R.id.rvQuestionsSearch).adapter!!.itemCount }) { it == 10 }
        // From here every request fails as with no connection, though it still goes to the
        // server's address.
        offline()
        adding.tap("Reading large numbers")
        adding.findViewById<View>(R.id.flSearchShowMore).performClick()
        // Neither the lesson's questions nor the next page of results loads on: each shows its error.
        val noInternet = app.getString(R.string.error_no_internet)
        // Each failed load shows the no-internet message within its own area.
        adding.findViewById<View>(R.id.svQuestionsWeb).shown(noInternet)
        adding.findViewById<View>(R.id.svQuestionsSearchLessons).shown(noInternet)
        // Show more shows again after its load fails.
        until({ adding.findViewById<View>(R.id.flSearchShowMore).isShown }) { it }
        // A screen opened offline ends its lessons' loading with the error.
        val lessons = ViewModelProvider(launch<AddingQuestionsActivity>(intent))[AddingQuestionsViewModel::class.java].getUiModel()
        assertFalse(until({ lessons.value }) { it?.showLessonsError != null }!!.showLessonsLoader)
    }

    @Test
    fun c3TheReviewShowsTheSetAndCreateSavesItToItsTabOrGoesOnToAssign() {
        val review = launch<ViewQuestionSetActivity>(review())
        val header = listOf(R.id.crTitle, R.id.crSubject, R.id.crGrade, R.id.crNumberOfQuestions).map { review.findViewById<CustomItemRow>(it) }
        // The header rows fill in after loading; the count of 3 includes both instances of
        // question 101.
        until({ header.map { it.value } }) { it == listOf("Week 3", "Mathematics", "Grade 5", "3") }
        val web = review.findViewById<WebView>(R.id.wvQuestions)
        assertTrue(page(web).contains("data-question-id=\"103\""))
        review.tap("Q3")
        // Q3 is the second instance of question 101, told apart from the first by data-instance.
        until({ page(web) }) { it.contains("data-question-id=\"101\" data-instance=\"2\"") }
        review.findViewById<View>(R.id.btnCreateAndAssign).performClick()
        // Create-and-assign shows the success message, and confirming it opens the assign screen
        // with the same set.
        assertEquals(app.getString(R.string.msg_successful_question_set_creation), pressDialog(DialogInterface.BUTTON_POSITIVE))
        val assign = opened(review)
        assertEquals(AssignQuestionSetActivity::class.java.name, assign.component?.className)
        assertEquals(set, assign.getParcelableExtra<QuestionSetParam>("questionSet"))

        // A second review of the same set checks plain Create, which leads to the session list
        // instead.
        val again = launch<ViewQuestionSetActivity>(review())
        again.findViewById<View>(R.id.btnCreate).performClick()
        pressDialog(DialogInterface.BUTTON_POSITIVE)
        val list = opened(again)
        // The list opens at position 1, where the new set's title then shows.
        assertEquals(1, list.getIntExtra("position", 0))
        launch<SessionListActivity>(list).shown("Week 3")
    }

    @Test
    fun c4AClassItsStudentsADateAndADurationPassEachCheckAndMakeTheScheduledSession() {
        val assign = launch<AssignQuestionSetActivity>(Intent(app, AssignQuestionSetActivity::class.java).putExtra("questionSet", set))
        val create = assign.findViewById<View>(R.id.tvCreateSession)
        val required = app.getString(R.string.msg_this_feild_is_required)
        fun errors() = listOf(R.id.layoutStartDateError, R.id.layoutDurationError).map { assign.findViewById<View>(it).findViewById<TextView>(R.id.tvError).takeIf { it.isShown }?.text.toString() }
        val duration = assign.findViewById<EditText>(R.id.edtDuration)
        val zero = app.getString(R.string.msg_duration_can_not_be_zero)
        // Each duration is tried with no start date, so the date error stays required while the
        // duration error follows the text: empty is required, 0 and 00 cannot be zero, and 181 is
        // over the maximum.
        for ((text, error) in listOf("" to required, "0" to zero, "181" to app.getString(R.string.msg_max_duration), "00" to zero)) {
            duration.setText(text)
            create.performClick()
            until({ errors() }) { it == listOf(required, error) }
        }
        // A missing class shows its required error in a popup, not inline.
        assertEquals(required, popup())

        until({ assign.findViewById<View>(R.id.csvClasses) }) { it.isEnabled }.performClick()
        assign.tap("5A")
        val students = assign.findViewById<View>(R.id.csvStudents)
        fun chosen(text: String) = until({ students.findViewById<TextView>(R.id.spinnerChipText).text.toString() }) { it == text }
        // Choosing class 5A selects all its students, and no dropdown is left open.
        chosen("All students")
        assertFalse(shadowOf(app).latestPopupWindow.isShowing)
        val rows = students.findViewById<View>(R.id.spinnerRecyclerView)
        // Tapping All students again clears the choice, so the chip asks to choose, and Create
        // then shows the required popup.
        rows.tap("All students")
        chosen("Choose students")
        create.performClick()
        assertEquals(required, popup())
        rows.tap("All students")
        chosen("All students")
        // With all students selected, tapping one name unselects it, leaving 2 students; these are
        // the students_ids the saved session holds.
        rows.tap("Laila Samir")
        chosen("2 students")

        assign.findViewById<View>(R.id.csvStartDate).performClick()
        // Tomorrow is picked so that the start lies in the future at any time of day the test
        // runs.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(tomorrow[Calendar.YEAR], tomorrow[Calendar.MONTH], tomorrow[Calendar.DAY_OF_MONTH]) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the date opens the time picker as a fragment; the test waits for its view
        // before pressing OK with the default time.
        val time = until({ assign.supportFragmentManager.findFragmentByTag("timePickerDialog") as MaterialTimePicker? }) { it?.view != null }!!
        time.requireView().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
        duration.setText("45")
        create.performClick()
        assertEquals(app.getString(R.string.msg_successful_session_creation), pressDialog(DialogInterface.BUTTON_POSITIVE))
        val list = opened(assign)
        // Position 0 this time, unlike the 1 after C3's plain Create.
        assertEquals(0, list.getIntExtra("position", 1))
        // The session card is the parent of the title text, and its students count reads 2
        // students.
        val card = launch<SessionListActivity>(list).shown("Week 3").parent as View
        assertEquals("2 students", card.findViewById<TextView>(R.id.tvStudentsCount).text.toString())
        val written = FirebaseFirestore.getInstance().collection("sessions").whereEqualTo("title", "Week 3").get().result
        val session = written.toObjects(SessionData::class.java).single()
        // The written session is scheduled, lasts 45, holds the two chosen students, marks 5A as
        // not all selected, and keeps the set's two lessons in order.
        assertEquals(listOf("scheduled", 45L, listOf(2001L, 2003L), listOf("5A" to false), listOf(1101L, 1104L)),
            listOf(session.status, session.duration, session.students_ids, session.classes.map { it.title to it.all_student_selected }, session.lessons.map { it.id }))
        // The questions subcollection holds one document for each selected instance, three in all,
        // as in set.
        assertEquals(listOf("1011", "1012", "1031"), FirebaseFirestore.getInstance().collection("sessions/${written.documents[0].id}/questions").get().result.documents.map { it.id }.sorted())
    }

    /** The backend stops answering, as when the network drops; requests still go to its address. */
    private fun offline() {
        // The address is read before the server stops; the property keeps RedirectInterceptor
        // sending requests to it, where nothing answers now.
        val address = server.url
        server.stop()
        System.setProperty(RedirectInterceptor.BACKEND_URL_PROPERTY, address)
    }

    /**
     * Opens the review for set with viewQuestionSet false, the form both of C3's runs use.
     */
    private fun review() = Intent(app, ViewQuestionSetActivity::class.java).putExtra("QUESTION_SET", set).putExtra("viewQuestionSet", false)

    /** The text of the error popup shown last. */
    private fun popup() = until({ shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView?.findViewById<TextView>(R.id.tvError)?.text?.toString() }) { it != null }

    /** Whether the title, subject and grade errors show. */
    private fun Activity.errors() = listOf(R.id.layoutTitleError, R.id.layoutSubjectError, R.id.layoutGradeError).map {
        // An error counts only when it is shown and reads the required message.
        findViewById<View>(it).findViewById<TextView>(R.id.tvError).let { error ->
            error.isShown && error.text.toString() == app.getString(R.string.msg_this_feild_is_required)
        }
    }

    /** Taps the shown row or button that reads [text]. */
    private fun Activity.tap(text: String) = window.decorView.tap(text)

    /**
     * Climbs from the matching text to the nearest ancestor with a click listener, so a label
     * inside a clickable row taps the row.
     */
    private fun View.tap(text: String) {
        var view: View = shown(text)
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /** The question page the web view shows, once loaded; the page then reports itself loaded, as its script does. */
    private fun page(web: WebView): String {
        // Waits until loadDataWithBaseURL has been called; only the latest call's data is
        // returned, so a reload replaces the earlier page.
        val page = until({ shadowOf(web).lastLoadDataWithBaseURL?.data }) { it != null }!!
        (shadowOf(web).getJavascriptInterface("QuestionPageListener") as QuestionPageListener?)?.onPageLoaded()
        return page
    }
}
