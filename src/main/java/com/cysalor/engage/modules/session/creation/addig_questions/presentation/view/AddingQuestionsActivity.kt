/*
 * Drives the screen where questions are picked for a question set that is being created: lessons
 * can be browsed or searched, lessons in use and their question boxes are listed, and the chosen
 * question is shown in a web view. The QuestionSetParam comes from the launching intent. Taps,
 * web-page events and the search field call into AddingQuestionsViewModel. The view model
 * publishes AddingQuestionsUIModel through LiveData, and each emission redraws every view in
 * onAddingQuestionsUIModelUpdated. Pressing Next asks the web view for the selected lessons, which
 * its callback stores on the param before opening ViewQuestionSetActivity.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cysalor.engage.R
import com.cysalor.engage.base.presentation.view.EngageActivity
import com.cysalor.engage.core.extension.createAlertWithPositiveButton
import com.cysalor.engage.core.extension.createAlertWithTwoButtons
import com.cysalor.engage.core.extension.createSimpleAlert
import com.cysalor.engage.core.extension.getResDimenPx
import com.cysalor.engage.core.extension.showWithTimer
import com.cysalor.engage.core.extension.addQuestionInstanceListener
import com.cysalor.engage.core.extension.addQuestionListListener
import com.cysalor.engage.core.extension.addQuestionPageListener
import com.cysalor.engage.core.extension.getLessonsQuestionsList
import com.cysalor.engage.core.extension.loadHtmlPage
import com.cysalor.engage.core.extension.hide
import com.cysalor.engage.core.extension.hideKeyboard
import com.cysalor.engage.core.extension.setEnable
import com.cysalor.engage.core.extension.showLoading
import com.cysalor.engage.core.extension.visible
import com.cysalor.engage.core.presentation.view.HorizontalSpaceItemDecoration
import com.cysalor.engage.core.presentation.view.VerticalSpaceItemDecoration
import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory
import com.cysalor.engage.databinding.ActivityAddQuestionsBinding
import com.cysalor.engage.modules.session.core.presentation.QuestionSetParam
import com.cysalor.engage.modules.session.core.presentation.view.LessonQuestionsAdapter
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.AddingQuestionsUIModel
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.view.adapter.LessonsInUseAdapter
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.view.adapter.SearchResultsAdapter
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.view.adapter.lessons.BookLessonsAdapter
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.viewmodel.AddingQuestionsViewModel
import com.cysalor.engage.modules.session.creation.view_question_set.presentation.view.ViewQuestionSetActivity
import javax.inject.Inject

class AddingQuestionsActivity : EngageActivity<ActivityAddQuestionsBinding>() {

    @Inject
    lateinit var viewModelFactory: EngageViewModelFactory

    /**
     * Lazy, so the injected factory is first read when the view model is first used, not when the
     * activity is constructed.
     */
    internal val viewModel: AddingQuestionsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AddingQuestionsViewModel::class.java)
    }

    /**
     * Null when the activity was started without this extra; onCreate checks for that before any
     * loading or list setup.
     */
    private val questionSetParam by lazy {
        intent?.extras?.getParcelable<QuestionSetParam>(QUESTION_SET_PARAM)
    }

    /**
     * Each list adapter gets the view model's areContentTheSame as its item comparison function.
     */
    private val browseLessonsAdapter by lazy { BookLessonsAdapter(viewModel::areContentTheSame) }
    private val searchResultsAdapter by lazy { SearchResultsAdapter(viewModel::areContentTheSame) }
    private val lessonsInUseAdapter by lazy { LessonsInUseAdapter(viewModel::areContentTheSame) }
    private val lessonQuestionsAdapter by lazy { LessonQuestionsAdapter() }

    override fun bindView(): ActivityAddQuestionsBinding {
        return ActivityAddQuestionsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
        // Posted with a 200 ms delay so the keyboard is hidden after the view is laid out, not at
        // the moment the screen is created.
        binding.etQuestionsSearch.postDelayed({ binding.etQuestionsSearch.hideKeyboard() }, 200)

        // Registered before the param check, so the observer is already attached when getLessons
        // starts the first load.
        observeUIData()

        // Without a param the only action is the error dialog, which finishes the activity; no
        // listeners or adapters are attached in that case.
        if (questionSetParam == null) {
            showErrorDialog()
        } else {
            getLessons()
            setupClickListeners()
            setupWebListeners()
            setupLessonsRecyclerView()
            setupSearchRecyclerView()
            setupLessonInUseRecyclerView()
            setupLessonQuestionsRecyclerView()
            setupRecyclerClickListeners()
        }
    }

    override fun onBackPressed() {
        callBackPressAction { super.onBackPressed() }
    }

    /**
     * Shared by the hardware back key and the toolbar arrow. backAction runs only when the view
     * model reports that no questions were added; otherwise the user must confirm, and confirming
     * finishes the activity.
     */
    fun callBackPressAction(backAction: () -> Unit) {
        if (viewModel.isQuestionsAdded()) {
            showCancelSessionCreationDialog()
        } else {
            backAction()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.tbQuestions.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)

            binding.tbQuestions.toolbarTitle.text = getString(R.string.label_create_session_toolbar_title)
        }
        // The toolbar arrow goes through the same guard, but its fallback is finish() rather than
        // the default back handling.
        binding.tbQuestions.toolbar.setNavigationOnClickListener { callBackPressAction { finish() } }
    }

    /**
     * The home item is consumed here by calling the superclass back handling directly and
     * returning true; all other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                super.onBackPressed();
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showErrorDialog() {
        createAlertWithPositiveButton(
            message = getString(R.string.msgUnexpextedError),
            positiveButtonText = getString(R.string.ok)
        ) { finish(); it.dismiss() }.show()
    }

    private fun showSessionCreatedDialog() {
        createSimpleAlert(message = getString(R.string.msg_session_created)).showWithTimer {
            goToSessionListScreen()
        }
    }

    private fun goToSessionListScreen() {

    }

    /**
     * Only the positive button has a callback here; it finishes the screen and dismisses the
     * dialog.
     */
    private fun showCancelSessionCreationDialog() {
        createAlertWithTwoButtons(
            message = getString(R.string.msg_cancel_session_creation),
            positiveButtonText = getString(R.string.proceed),
            negativeButtonText = getString(R.string.cancel),
            positiveCallback = { finish(); it.dismiss() }
        ).show()
    }

    /**
     * Search sends the field's current text. Show-more asks the view model for the next page of
     * results. Next only asks the web view for the lessons list; the answer arrives later through
     * the second callback of addQuestionListListener.
     */
    private fun setupClickListeners() {
        binding.tvQuestionsSearchBtn.setOnClickListener {
            viewModel.search(binding.etQuestionsSearch.text.toString())
        }

        binding.flSearchShowMore.setOnClickListener {
            viewModel.loadMoreSearchResults()
        }

        binding.tvQuestionsNextBtn.setOnClickListener {
            binding.wvQuestions.getLessonsQuestionsList()
        }
    }

    /**
     * The page listener tells the view model when the HTML has finished loading. The list
     * listener's first callback refreshes the lessons in use and then the status of the current
     * question. Its second callback carries the final lessons list. The instance listener loads a
     * question with the flag true, while taps on question boxes pass false.
     */
    private fun setupWebListeners() {
        with(binding.wvQuestions) {
            addQuestionPageListener(
                { viewModel.finishHtmlPageLoad() },
                {}
            )
            addQuestionListListener(
                {
                    viewModel.observeLessonInUse(it)
                    viewModel.updateQuestionStatus(viewModel.getCurrentQuestionId())
                },
                {
                    // This changes the param object cached by the lazy property, so the same
                    // instance, now holding the lessons, is handed to the next screen.
                    questionSetParam?.lessons = it
                    ViewQuestionSetActivity.startInstance(this@AddingQuestionsActivity, questionSetParam)
                }
            )
            addQuestionInstanceListener(
                { viewModel.loadQuestion(it, true) }
            )
        }
    }

    /**
     * Setting the item animator to null means the full item refresh on every UI-model emission is
     * applied without change animations.
     */
    private fun setupLessonsRecyclerView() {
        binding.rvQuestionsBrowseLessons.itemAnimator = null
        binding.rvQuestionsBrowseLessons.isNestedScrollingEnabled = false
        binding.rvQuestionsBrowseLessons.adapter = browseLessonsAdapter
        binding.rvQuestionsBrowseLessons.addItemDecoration(
            VerticalSpaceItemDecoration(getResDimenPx(R.dimen.dimen_recycler_spacing))
        )

    }

    private fun setupSearchRecyclerView() {
        binding.rvQuestionsSearch.itemAnimator = null
        binding.rvQuestionsSearch.isNestedScrollingEnabled = false
        binding.rvQuestionsSearch.adapter = searchResultsAdapter
        binding.rvQuestionsSearch.addItemDecoration(
            VerticalSpaceItemDecoration(getResDimenPx(R.dimen.dimen_recycler_spacing))
        )

    }

    private fun setupLessonInUseRecyclerView() {
        binding.rvLessonsInUse.isNestedScrollingEnabled = false
        binding.rvLessonsInUse.adapter = lessonsInUseAdapter
        binding.rvLessonsInUse.addItemDecoration(
            VerticalSpaceItemDecoration(getResDimenPx(R.dimen.dimen_recycler_spacing))
        )
    }

    private fun setupLessonQuestionsRecyclerView() {
        binding.rvQuestionBoxes.isNestedScrollingEnabled = false
        binding.rvQuestionBoxes.adapter = lessonQuestionsAdapter
        binding.rvQuestionBoxes.addItemDecoration(
            HorizontalSpaceItemDecoration(getResDimenPx(R.dimen.dimen_recycler_horizontal_space))
        )
    }

    /**
     * Each tap is passed straight to the view model. Lesson taps carry the book-lesson title and
     * the table-of-contents title, so the view model can find the lesson inside the nested browse
     * tree.
     */
    private fun setupRecyclerClickListeners() {
        browseLessonsAdapter.itemCallback = {
            viewModel.expandBookOnClick(it)
        }
        browseLessonsAdapter.tocCallback = { bookLessonTitle, toc ->
            viewModel.expandCollapseTocOnClick(bookLessonTitle, toc)
        }
        browseLessonsAdapter.lessonsCallback = { bookLessonTitle, tocTitle, lessonUIModel ->
            viewModel.selectLessonOnClick(bookLessonTitle, tocTitle, lessonUIModel)
        }
        searchResultsAdapter.itemCallback = {
            viewModel.selectSearchOnClick(it)
        }

        lessonsInUseAdapter.itemCallback = {
            viewModel.selectLessonInUseOnClick(it)
        }
        lessonQuestionsAdapter.itemCallback = {
            viewModel.loadQuestion(it.questionId, false)
        }
    }

    private fun observeUIData() {
        viewModel.getUiModel().observe(this, Observer(::onAddingQuestionsUIModelUpdated))
    }

    /**
     * Redraws the whole screen from one model: loaders, visibility flags, empty views, errors and
     * all four lists. For the web area, the empty view takes precedence and the loader is updated
     * only when it is not shown. The show-more button and its loader are updated in the completion
     * callback of the search adapter's setItems, after the new results are applied.
     */
    private fun onAddingQuestionsUIModelUpdated(uiModel: AddingQuestionsUIModel) {
        binding.svQuestionsBrowseLessons.showLoading(uiModel.showLessonsLoader)
        binding.svQuestionsSearchLessons.showLoading(uiModel.showSearchLoader)
        binding.tvSearchPlaceHolder.visible(uiModel.showSearchPlaceholder)
        binding.tvSearchItemsTitle.visible(uiModel.showSearchTitle)
        binding.groupLessonInUse.visible(uiModel.showLessonsInUse)

        if (uiModel.showLessonsEmptyView) binding.svQuestionsBrowseLessons.setEmpty(R.string.empty_view_no_results)
        if (uiModel.showSearchEmptyView) binding.svQuestionsSearchLessons.setEmpty(R.string.empty_view_no_results)
        if (uiModel.showWebEmptyView) {
            binding.svQuestionsWeb.setEmpty(R.string.label_questions_sv_empty_placeholder, R.drawable.ic_check_list)
        } else {
            binding.svQuestionsWeb.showLoading(uiModel.showWebLoader)
        }
        browseLessonsAdapter.setItems(uiModel.browseLessons)
        searchResultsAdapter.setItems(uiModel.searchResults) {
            binding.flSearchShowMore.hide(!uiModel.showLoadMoreButton)
            binding.pbShowMore.visible(uiModel.showLoadMoreLoader)
        }

        // Retry actions: the lessons error reloads the lessons. The search error re-runs the query
        // held by this emission of the model. The web error's retry does nothing.
        uiModel.showLessonsError?.let { message ->
            binding.svQuestionsBrowseLessons.setError("en", message) { getLessons() }
        }
        uiModel.showSearchError?.let { message ->
            binding.svQuestionsSearchLessons.setError("en", message) { viewModel.search(uiModel.searchQuery) }
        }
        uiModel.showWebError?.let { message ->
            binding.svQuestionsWeb.setError("en", message) {  }
        }

        lessonsInUseAdapter.setItems(uiModel.lessonsInUse)

        lessonQuestionsAdapter.setItems(uiModel.lessonQuestions)

        // The HTML is loaded only while the model says the question is not yet loaded. The !!
        // requires that question and its questionPage are non-null at that point, or a
        // NullPointerException is thrown.
        if (!uiModel.isQuestionLoaded) {
            binding.wvQuestions.apply { loadHtmlPage(uiModel.question?.questionPage!!) }
        }
        // The Next button's enabled state follows enableFinishButton on every emission.
        binding.tvQuestionsNextBtn.setEnable(uiModel.enableFinishButton, true)
    }

    private fun getLessons() {
        // The subject id goes through toString on a nullable value, so a missing subject or id is
        // passed as the text "null". The grade id must be present, or !! throws. Both onCreate and
        // the lessons-error retry call this.
        viewModel.loadLessons(questionSetParam?.subject?.id.toString(), questionSetParam?.grade?.id!!)
    }

    companion object {
        private const val QUESTION_SET_PARAM = "questionSetParam"

        /**
         * Stores the param under the same key that questionSetParam reads, then starts this screen
         * from the given activity.
         */
        fun startInstance(activity: Activity, param: QuestionSetParam) {
            val intent = Intent(activity, AddingQuestionsActivity::class.java)
            intent.putExtra(QUESTION_SET_PARAM, param)
            activity.startActivity(intent)
        }
    }
}
