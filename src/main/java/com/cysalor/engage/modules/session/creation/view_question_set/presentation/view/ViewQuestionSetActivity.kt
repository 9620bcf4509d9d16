/*
 * Shows a question set passed in through the intent, previews its questions in a web view, and
 * either creates the set (optionally going on to assign it) or goes straight to assigning it.
 * onCreate sets up the toolbar, views, observer and listeners before handing the parcelled
 * QuestionSetParam to the view model, so the first model update finds the adapter and buttons
 * ready. All screen state arrives as one QuestionSetsViewUIModel, which is rendered in full on
 * each emission. Button clicks and question taps go back into the view model, and a success dialog
 * then routes to the assign screen or the session list.
 */
package com.cysalor.engage.modules.session.creation.view_question_set.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cysalor.engage.R
import com.cysalor.engage.base.presentation.view.EngageActivity
import com.cysalor.engage.core.extension.createAlertWithPositiveButton
import com.cysalor.engage.core.extension.getResDimenPx
import com.cysalor.engage.core.extension.loadHtmlPage
import com.cysalor.engage.core.extension.setEnable
import com.cysalor.engage.core.extension.showLoading
import com.cysalor.engage.core.extension.showQuestionLoader
import com.cysalor.engage.core.extension.visible
import com.cysalor.engage.core.presentation.view.HorizontalSpaceItemDecoration
import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory
import com.cysalor.engage.databinding.ActivityViewQuestionSetBinding
import com.cysalor.engage.modules.session.core.presentation.QuestionSetParam
import com.cysalor.engage.modules.session.core.presentation.toEntity
import com.cysalor.engage.modules.session.core.presentation.view.LessonQuestionsAdapter
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.view.AssignQuestionSetActivity
import com.cysalor.engage.modules.session.creation.view_question_set.presentation.uimodel.QuestionSetsViewUIModel
import com.cysalor.engage.modules.session.creation.view_question_set.presentation.viewmodel.ViewQuestionSetViewModel
import com.cysalor.engage.modules.session.list.presentation.view.activity.SessionListActivity
import javax.inject.Inject

class ViewQuestionSetActivity : EngageActivity<ActivityViewQuestionSetBinding>() {
    @Inject
    lateinit var viewModelFactory: EngageViewModelFactory
    /**
     * The lazy block reads viewModelFactory, so the injected factory must be set before viewModel
     * is first touched in onCreate; otherwise the lateinit access throws.
     */
    private val viewModel: ViewQuestionSetViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ViewQuestionSetViewModel::class.java)
    }
    private val lessonQuestionsAdapter: LessonQuestionsAdapter by lazy { LessonQuestionsAdapter() }
    /**
     * Read once and cached; it is null when the intent has no extras or nothing is parcelled under
     * QUESTION_SET_PARAM, and then the create buttons and metadata loading do nothing.
     */
    private val questionSetParam: QuestionSetParam? by lazy { intent?.extras?.getParcelable(QUESTION_SET_PARAM) }

    companion object {
        private const val QUESTION_SET_PARAM = "QUESTION_SET"
        private const val VIEW_QUESTION_SET_PARAM = "viewQuestionSet"
        /**
         * viewQuestionSet defaults to false, which opens the screen in create mode with the Create
         * button showing; true switches to the Assign-only view.
         */
        fun startInstance(
            activity: Activity,
            param: QuestionSetParam?,
            viewQuestionSet: Boolean = false
        ) {
            val intent = Intent(activity, ViewQuestionSetActivity::class.java)
            intent.putExtras(
                Bundle().apply {
                    putBoolean(VIEW_QUESTION_SET_PARAM, viewQuestionSet)
                    // A null param is stored as is, and the receiving activity then reads it back
                    // as a null questionSetParam.
                    putParcelable(QUESTION_SET_PARAM, param)
                }
            )
            activity.startActivity(intent)
        }
    }

    override fun bindView() = ActivityViewQuestionSetBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        initViews()
        observeUIData()
        initListeners()
        // Metadata is sent before the questions are requested, and missing grade or subject titles
        // fall back to empty strings so the header always gets text.
        questionSetParam?.apply {
            viewModel.setQuestionSetMetaData(
                title,
                grade?.title ?: "",
                subject?.title ?: "",
                lessons?.map { it.toEntity() })
            viewModel.getSelectedQuestions(lessons!!.map { it.toEntity() })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Home or up is handled like the system back action and returning true marks the item
            // as consumed.
            super.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun initToolbar() {
        val toolbar = binding.tbQuestions.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            binding.tbQuestions.toolbarTitle.text =
                getString(R.string.label_create_session_toolbar_title)
        }
        // The toolbar navigation icon finishes the activity directly instead of going through
        // onOptionsItemSelected.
        toolbar.setNavigationOnClickListener { finish() }
    }

    private fun initViews() {
        initLessonQuestionsRecyclerView()
        // The extras are expected to exist, which holds when the screen is opened through
        // startInstance, since it always puts a bundle.
        val viewQuestionSet = intent.extras!!.getBoolean(VIEW_QUESTION_SET_PARAM)
        // In view mode only Assign is visible and the toolbar title is cleared; in create mode
        // Create shows and Assign is hidden, while Create and Assign keeps its layout visibility.
        if (viewQuestionSet) {
            binding.btnAssign.visible(true)
            binding.tbQuestions.toolbarTitle.text = ""
            binding.btnCreate.visible(false)
            binding.btnCreateAndAssign.visible(false)
        } else {
            binding.btnCreate.visible(true)
            binding.btnAssign.visible(false)
        }
    }

    private fun initLessonQuestionsRecyclerView() {
        // Turning off nested scrolling leaves scrolling to the enclosing scroll container rather
        // than the list.
        binding.rvQuestionBoxes.isNestedScrollingEnabled = false
        binding.rvQuestionBoxes.adapter = lessonQuestionsAdapter
        binding.rvQuestionBoxes.addItemDecoration(
            HorizontalSpaceItemDecoration(getResDimenPx(R.dimen.dimen_recycler_horizontal_space))
        )
    }

    private fun initListeners() {
        binding.btnCreate.setOnClickListener {
            questionSetParam?.apply {
                viewModel.createQuestionSet(toEntity())
            }
        }
        // Passing true asks the model to assign after creating; the model reports this back as
        // assign, which picks the dialog's destination.
        binding.btnCreateAndAssign.setOnClickListener {
            questionSetParam?.apply {
                viewModel.createQuestionSet(toEntity(), true)
            }
        }
        binding.btnAssign.setOnClickListener {
            goToAssignScreen()
        }
        // Tapping a lesson question asks the model to load it by id; the page arrives later
        // through isQuestionLoaded and question.
        lessonQuestionsAdapter.itemCallback = { viewModel.loadQuestion(it.questionId) }
    }

    private fun observeUIData() {
        // The observer is bound to this activity's lifecycle, so updates stop when it is
        // destroyed.
        viewModel.uiModel.observe(this, Observer { onViewingQuestionsUIModelUpdated(it) })
    }

    private fun onViewingQuestionsUIModelUpdated(uiModel: QuestionSetsViewUIModel) {
        uiModel.apply {
            // Header Card
            binding.layoutQuestionHeader.crTitle.value = title
            binding.layoutQuestionHeader.crSubject.value = subject
            binding.layoutQuestionHeader.crGrade.value = grade
            binding.layoutQuestionHeader.crNumberOfQuestions.value = numberOfQuestions

            // Creating QuestionSet
            if (isCreatedQuestionSetSuccessful) showSuccessfulQuestionSetCreationDialog(assign)
            binding.btnCreate.setEnable(enableCreateQuestionSet, true)
            binding.btnCreateAndAssign.setEnable(enableCreateAndAssignQuestionSet, true)
            binding.btnCreate.toggleProgress(showCreateQuestionSetLoading)
            binding.btnCreateAndAssign.toggleProgress(showCreateAndAssignQuestionSetLoading)

            // Web Loader
            binding.svQuestionsWeb.showLoading(showWebLoader)

            // Lesson Questions List
            lessonQuestionsAdapter.setItems(lessonQuestions)

            // Loading Question
            binding.wvQuestions.showQuestionLoader(showQuestionLoader)
            // The web view is loaded only when the model reports a newly loaded question.
            if (isQuestionLoaded) binding.wvQuestions.loadHtmlPage(question?.questionPage!!)
        }
    }

    private fun showSuccessfulQuestionSetCreationDialog(assign: Boolean) {
        createAlertWithPositiveButton(
            message = getString(R.string.msg_successful_question_set_creation),
            positiveButtonText = getString(R.string.ok)
        ) {
            // For example, assign true opens AssignQuestionSetActivity with the same param, while
            // false opens SessionListActivity on its question sets position; either way the dialog
            // is then dismissed.
            if (assign) goToAssignScreen() else goToSessionListScreen()
            it.dismiss()
        }.show()
    }

    private fun goToSessionListScreen() {
        SessionListActivity.startInstance(this, SessionListActivity.POSITION_QUESTION_SETS, true)
    }

    private fun goToAssignScreen() {
        AssignQuestionSetActivity.startInstance(this, questionSetParam)
    }
}
