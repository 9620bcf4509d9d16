/*
 * Collects a session title, grade and subject for a new question set, sending every user input to
 * BuildingQuestionSetViewModel and redrawing the whole screen from each BuildingQuestionSetUIModel
 * it emits. onCreate sets up the toolbar, both spinners and listeners before it starts observing,
 * so callbacks are in place before the first emission. The Next button asks the view model to
 * validate; when a UI model flags openAddQuestionsScreen, the title, subject and grade are read
 * from the view model's state and passed on as a QuestionSetParam. Back presses also go through
 * the view model, which answers with showBackConfirmationDialog.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.presentation.view.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cysalor.engage.R
import com.cysalor.engage.base.presentation.view.EngageActivity
import com.cysalor.engage.core.extension.createAlertWithTwoButtons
import com.cysalor.engage.core.extension.dpToPx
import com.cysalor.engage.core.extension.getColorRes
import com.cysalor.engage.core.extension.getDrawableRes
import com.cysalor.engage.core.extension.getSpinnerExpandHeight
import com.cysalor.engage.core.extension.hideKeyboard
import com.cysalor.engage.core.extension.onReactiveTextChanged
import com.cysalor.engage.core.extension.visible
import com.cysalor.engage.core.extension.showLoading
import com.cysalor.engage.core.presentation.view.VerticalSpaceItemDecoration
import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory
import com.cysalor.engage.databinding.ActivityBuildingQuestionSetBinding
import com.cysalor.engage.modules.session.core.presentation.QuestionSetParam
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.view.AddingQuestionsActivity
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.uimodel.BuildingQuestionSetUIModel
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.uimodel.SubjectUIModel
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.uimodel.mapper.toParam
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.view.adapter.GradesAdapter
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.view.adapter.SubjectsAdapter
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.BuildingQuestionSetViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class BuildingQuestionSetActivity : EngageActivity<ActivityBuildingQuestionSetBinding>() {
    @Inject
    lateinit var viewModelFactory: EngageViewModelFactory
    /**
     * Resolved lazily on first use, so viewModelFactory must already be injected by then; the
     * factory is read only that once.
     */
    private val viewModel: BuildingQuestionSetViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BuildingQuestionSetViewModel::class.java)
    }

    /**
     * Each adapter is built once and kept; later UI models only replace its contents through
     * updateData.
     */
    private val subjectsAdapter: SubjectsAdapter by lazy {
        SubjectsAdapter()
    }
    private val gradesAdapter: GradesAdapter by lazy {
        GradesAdapter()
    }

    /**
     * Null until setupSessionTitleTextChange runs; disposed in onDestroy.
     */
    private var titleTextChanges: Disposable? = null

    override fun bindView(): ActivityBuildingQuestionSetBinding {
        return ActivityBuildingQuestionSetBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        binding.etTitle.run {
            // Hiding the keyboard is posted on the title field with a 200 ms delay instead of
            // being called directly inside onCreate.
            postDelayed({ hideKeyboard() }, 200)
        }
        initViews()
        initListeners()
        // Observing comes last, so the first UI model finds the adapters attached and their
        // selection callbacks set.
        observeData()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.tbBuildingQuestionSet.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            // The built-in title is turned off just above, so the text goes into the toolbar's own
            // title view instead.
            binding.tbBuildingQuestionSet.toolbarTitle.text =
                getString(R.string.label_create_session_toolbar_title)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow takes the same view-model-driven back path as the system back
        // button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // The view model answers through showBackConfirmationDialog: confirm first or finish directly.
    override fun onBackPressed() {
        viewModel.isSomeFieldsFilled()
    }

    private fun initViews() {
        initGradeSpinner()
        initSubjectSpinner()
    }

    private fun initSubjectSpinner() {
        binding.svSubject.run {
            // list is nullable; if it is null, the adapter and spacing are skipped without error.
            list?.adapter = subjectsAdapter
            list?.addItemDecoration(VerticalSpaceItemDecoration(dpToPx(18f)))
            expandCollapseListener = {
                viewModel.onSubjectsSpinnerSelected()
            }
        }
        // The grade adapter's callback is set here, and the subject adapter's in initGradeSpinner;
        // both run from initViews, so both are set before observing starts.
        gradesAdapter.onItemSelected = { data -> viewModel.selectGrade(data.id) }

    }

    private fun initGradeSpinner() {
        binding.svSubject.showExpandHeader(getString(R.string.label_subject_header))
        binding.csvCreateSessionGrade.run {
            showExpandHeader(getString(R.string.label_grade_header))
            // The arrow starts hidden; bindGradesSpinnerData shows it once activateGrades is true.
            hideArrow(true)
            hint?.text = getString(R.string.label_grade_header)
            removeChipBackGround()
            list?.adapter = gradesAdapter
            list?.addItemDecoration(VerticalSpaceItemDecoration(dpToPx(18f)))
            setExpandCollapseListener {
                viewModel.onGradesSpinnerSelected()
            }

        }

        subjectsAdapter.onItemSelected = { data: SubjectUIModel -> viewModel.selectSubject(data.id) }

    }

    private fun initListeners() {
        binding.run {
            tvNext.setOnClickListener {
                // The result comes back through uiModel: per-field error messages, or
                // openAddQuestionsScreen once the data is valid.
                viewModel.validateScreen()
            }
        }
        setupSessionTitleTextChange()
    }

    private fun setupSessionTitleTextChange() {
        // The subscription holds this activity's title field, so the activity keeps it and ends it
        // in onDestroy; a view model kept across recreation must not hold it.
        titleTextChanges = binding.etTitle.onReactiveTextChanged {
            viewModel.updateSessionTitle(it)
        }
    }

    override fun onDestroy() {
        // Ends the title subscription before the superclass tears down the views it reads from.
        titleTextChanges?.dispose()
        super.onDestroy()
    }

    private fun observeData() {
        viewModel.uiModel.observe(
            this, Observer(this::onCreateSessionUIModelUpdated)
        )
    }

    /**
     * Every emission redraws all parts of the screen, so a null field in the model means that part
     * is cleared or hidden, not left as it was.
     */
    private fun onCreateSessionUIModelUpdated(uiModel: BuildingQuestionSetUIModel) {
        binding.run {
            stateViewCreateSession.showLoading(uiModel.showSubjectsLoader)
            flCreateSessionProgressBar.visible(uiModel.showLoader)
            // The retry action reloads only the subjects, not the whole screen.
            uiModel.subjectsError?.let { errMsg ->
                stateViewCreateSession.setError(message = errMsg) {
                    viewModel.loadSubjects()
                }
            }
            uiModel.error?.let { errTxt ->
                tvBuildingQuestionSetError.text = getString(errTxt)
            }
            // When error is null the old text stays in the view but is hidden.
            tvBuildingQuestionSetError.visible(uiModel.error != null)
        }
        bindSubjectsSpinnerData(uiModel)
        bindGradesSpinnerData(uiModel)
        showValidationErrors(uiModel)
        if (uiModel.openAddQuestionsScreen) {
            // The param is built from viewModel.state rather than from this uiModel.
            openAddQuestionsScreen(viewModel)
        }

        // Null means no back request is pending; true asks the user first, false closes the screen
        // at once.
        uiModel.showBackConfirmationDialog?.let {
            if (it) showConfirmationDialog() else finish()
        }
    }

    private fun bindSubjectsSpinnerData(uiModel: BuildingQuestionSetUIModel) {
        binding.svSubject.run {
            // Item height 60 dp and cap 200 dp are turned into pixels before being passed with the
            // subject list.
            expandHeight = uiModel.subjects.getSpinnerExpandHeight(
                dpToPx(SPINNER_ITEM_HEIGHT),
                dpToPx(SPINNER_ITEM_MAX_HEIGHT)
            )
            // A selected subject shows in dark text; with no selection the header text comes back
            // in gray as a placeholder.
            uiModel.subjectHint?.let {
                this.hint?.text = it
                this.hint?.setTextColor(getColorRes(R.color.colorBlack333))
            } ?: run {
                this.hint?.text = getString(R.string.label_subject_header)
                this.hint?.setTextColor(getColorRes(R.color.colorGrayBCBC))
            }
            enable(uiModel.activateSubjects)
            expand(uiModel.expandSubjects)
            subjectsAdapter.updateData(uiModel.subjects)
        }
    }

    private fun bindGradesSpinnerData(uiModel: BuildingQuestionSetUIModel) {
        binding.csvCreateSessionGrade.run {
            expandHeight = uiModel.grades.getSpinnerExpandHeight(
                dpToPx(SPINNER_ITEM_HEIGHT),
                dpToPx(SPINNER_ITEM_MAX_HEIGHT)
            )
            showChip(uiModel.gradeHint)
            enable(uiModel.activateGrades)
            expand(uiModel.expandGrades)
            // The arrow is shown only while grades can be picked.
            hideArrow(!uiModel.activateGrades)
        }
        // Runs outside the run block but still on every emission, so the grade list always matches
        // the model.
        gradesAdapter.updateData(uiModel.grades)
    }

    private fun showValidationErrors(uiModel: BuildingQuestionSetUIModel) {
        showTitleError(uiModel.titleErrorMsg)
        showGradeError(uiModel.gradeErrorMsg)
        showSubjectError(uiModel.subjectErrorMsg)
    }

    /**
     * The value is a string resource id; null hides the error box and drops the spinner's error
     * background.
     */
    private fun showSubjectError(subjectErrorMsg: Int?) {
        binding.layoutSubjectError.run {
            subjectErrorMsg?.let {
                clError.visible(true)
                tvError.text = getString(it)
            } ?: clError.visible(false)
        }
        binding.svSubject.showErrorBG(subjectErrorMsg != null)
    }

    private fun showGradeError(gradeErrorMsg: Int?) {
        binding.layoutGradeError.run {
            gradeErrorMsg?.let {
                clError.visible(true)
                tvError.text = getString(it)
            } ?: clError.visible(false)
        }
        binding.csvCreateSessionGrade.showErrorBG(gradeErrorMsg != null)
    }

    private fun showTitleError(titleErrorMsg: Int?) {
        binding.layoutTitleError.run {
            titleErrorMsg?.let {
                clError.visible(true)
                tvError.text = getString(it)
                // The title field marks its error by swapping its background drawable; the else
                // branch restores the normal shape.
                binding.etTitle.background = getDrawableRes(R.drawable.shape_spinner_error_view)
            } ?: kotlin.run {
                clError.visible(false)
                binding.etTitle.background = getDrawableRes(R.drawable.shape_spinner_view)
            }
        }
    }

    /**
     * The parameter is the same instance as the activity's viewModel property; it is read for its
     * current state.
     */
    private fun openAddQuestionsScreen(viewModel: BuildingQuestionSetViewModel) {
        val param = QuestionSetParam(
            title = viewModel.state.title,
            subject = viewModel.state.selectedSubject?.toParam(),
            grade = viewModel.state.selectedGrade?.toParam()
        )
        AddingQuestionsActivity.startInstance(this, param)
    }

    private fun showConfirmationDialog() {
        val message = getString(R.string.msg_back_confirmation)
        val posTxt = getString(R.string.proceed)
        val negTxt = getString(R.string.cancel)
        // Calls super.onBackPressed directly, because the overridden onBackPressed would ask the
        // view model again and bring the dialog back.
        val posCallback: ((dialog: DialogInterface) -> Unit) = {
            super.onBackPressed()
            it.dismiss()
        }
        val negCallback: ((dialog: DialogInterface) -> Unit) = { it.dismiss() }

        createAlertWithTwoButtons(
            message = message,
            positiveButtonText = posTxt,
            negativeButtonText = negTxt,
            positiveCallback = posCallback,
            negativeCallback = negCallback
        ).show()
    }

    companion object {
        /**
         * Values are in dp and go through dpToPx where they are used.
         */
        private const val SPINNER_ITEM_HEIGHT = 60f
        private const val SPINNER_ITEM_MAX_HEIGHT = 200f
        /**
         * Starts the screen with no extras, so it always opens with empty fields.
         */
        fun startInstance(activity: Activity) =
            activity.startActivity(
                Intent(
                    activity,
                    BuildingQuestionSetActivity::class.java
                )
            )
    }
}
