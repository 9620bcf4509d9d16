/*
 * Runs one live session screen. It reads a SessionInfoParam from the launching intent, starts or
 * rejoins that session through SessionDetailsViewModel, and passes button taps to it. Each
 * SessionDetailsUIModel the view model emits is drawn in one pass: loaders, stepper, question web
 * page, send and time-up buttons, and the analytics list. Ending the session takes two dialogs
 * before endSession is called, and the screen closes once the model reports the session ended. A
 * model flag can start a sign-out through SignOutViewModel, whose result opens the sign-in screen.
 */
package com.cysalor.engage.modules.session.details.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysalor.engage.R
import com.cysalor.engage.base.presentation.view.EngageActivity
import com.cysalor.engage.core.extension.SessionStatus
import com.cysalor.engage.core.extension.createAlertWithPositiveButton
import com.cysalor.engage.core.extension.createAlertWithTwoButtons
import com.cysalor.engage.core.extension.getResDimenPx
import com.cysalor.engage.core.extension.loadHtmlPage
import com.cysalor.engage.core.extension.setEnable
import com.cysalor.engage.core.extension.showLoading
import com.cysalor.engage.core.extension.showQuestionLoader
import com.cysalor.engage.core.extension.visible
import com.cysalor.engage.core.presentation.view.VerticalSpaceItemDecoration
import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory
import com.cysalor.engage.databinding.ActivitySessionDetailsBinding
import com.cysalor.engage.modules.session.details.presentation.uimodel.SessionDetailsUIModel
import com.cysalor.engage.modules.session.list.domain.entity.param.SessionInfoParam
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInActivity
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.SignOutViewModel
import com.cysalor.engage.modules.session.details.presentation.viewmodel.SessionDetailsViewModel
import javax.inject.Inject
import timber.log.Timber

class SessionDetailsActivity : EngageActivity<ActivitySessionDetailsBinding>() {
    companion object {
        /**
         * The extra under this key holds the whole SessionInfoParam, which mSessionInfo reads back
         * as a Parcelable.
         */
        private const val SESSION_INFO_KEY = "session_id"

        /**
         * Callers must always pass the session info, since mSessionInfo and mSessionId are
         * dereferenced with !! from onCreate onward.
         */
        fun startInstance(activity: Activity, sessionInfo: SessionInfoParam) {
            Timber.e("selected session is: ${sessionInfo.id}")
            Intent(activity, SessionDetailsActivity::class.java).apply {
                putExtra(SESSION_INFO_KEY, sessionInfo)
            }.run {
                activity.startActivity(this)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: EngageViewModelFactory

    /**
     * These lazies create their view models on first read, which happens during onCreate, so
     * viewModelFactory must already be set by then.
     */
    private val viewModel: SessionDetailsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SessionDetailsViewModel::class.java)
    }

    private val mSignOutViewModel: SignOutViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SignOutViewModel::class.java)
    }

    private val analyticsAdapter: AnalyticsAdapter by lazy {
        // Reading analyticsAdapter also creates viewModel, because it takes
        // viewModel::areContentTheSame as a function reference.
        AnalyticsAdapter(viewModel::areContentTheSame)
    }

    private val mSessionInfo by lazy {
        intent?.extras?.getParcelable<SessionInfoParam>(SESSION_INFO_KEY)
    }

    /**
     * Throws a NullPointerException on first read if the intent carried no session info.
     */
    private val mSessionId: String by lazy {
        mSessionInfo!!.id
    }

    /**
     * The question page last handed to the web view. It starts as null, so a first model whose
     * page is also null loads nothing.
     */
    private var loadedQuestionPage: String? = null

    override fun bindView(): ActivitySessionDetailsBinding {
        return ActivitySessionDetailsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViews and setupToolbar read mSessionInfo before observation begins, so the static
        // header is filled before any model arrives.
        initViews()
        setupToolbar()
        setupListeners()
        setupAnalyticsRecyclerview()
        initObservation()

        // A session already IN_PROGRESS is rejoined. Any other status starts it anew. After a
        // configuration change the kept view model has done so already and shows where it stands.
        if (lastNonConfigurationInstance == null) when (mSessionInfo!!.status) {
            SessionStatus.IN_PROGRESS.status -> viewModel.joinSession(mSessionId, mSessionInfo!!.lessons)
            else -> viewModel.startSession(mSessionId, mSessionInfo!!.lessons)
        }
    }

    /**
     * Back does not leave the screen directly. It goes through the same end-session confirmation
     * as the end button.
     */
    override fun onBackPressed() {
        showEndSessionConfirmationDialog()
    }

    private fun setupToolbar() {
        binding.tbSessionDetails.apply {
            toolbarTitle.text = mSessionInfo!!.title
        }
    }

    private fun initViews() {
        // Keeps the first space-separated token, so "24 students" shows as "24". A null
        // studentCount throws at !!.
        binding.tvSessionStudentCount.text = mSessionInfo?.studentCount?.split(" ")!![0]
    }

    private fun setupListeners() {
        binding.btnSessionNext.setOnClickListener { viewModel.getNextQuestion(mSessionId) }
        binding.btnSessionPrev.setOnClickListener { viewModel.getPreviousQuestion(mSessionId) }
        binding.btnSendQuestion.setOnClickListener { viewModel.sendQuestion(mSessionId) }
        binding.btnQuestionTimeUp.setOnClickListener { viewModel.stopQuestion(mSessionId) }
        binding.btnEndSession.setOnClickListener { showEndSessionConfirmationDialog() }
    }

    private fun setupAnalyticsRecyclerview() {
        binding.rvAnalytics.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@SessionDetailsActivity)
            adapter = analyticsAdapter
        }

        // Vertical spacing between items
        binding.rvAnalytics.addItemDecoration(VerticalSpaceItemDecoration(this.getResDimenPx(R.dimen.dimen_recycler_spacing)))
    }

    /**
     * First step of ending: Proceed opens showEndSessionDialog. Cancel just closes this dialog,
     * and nothing is sent to the view model.
     */
    private fun showEndSessionConfirmationDialog() {
        this.createAlertWithTwoButtons(
            message = getString(R.string.msg_end_session_confirmation),
            positiveButtonText = getString(R.string.proceed),
            negativeButtonText = getString(R.string.cancel),
            positiveCallback = {
                showEndSessionDialog()
                it.dismiss()
            }
        )
            .show()
    }

    private fun showEndSessionDialog() {
        // Only this dialog's OK calls endSession. The screen closes later, when a model arrives
        // with isSessionEnded set.
        this.createAlertWithPositiveButton(
            message = getString(R.string.msg_end_session),
            positiveButtonText = getString(R.string.ok),
            positiveAction = {
                viewModel.endSession(mSessionId)
                it.dismiss()
            }
        ).show()
    }

    private fun initObservation() {
        observeUIData()
        // The emitted payment flag is passed unchanged to the sign-in screen.
        mSignOutViewModel.onUserSignedOutWithPaymentStatus.observe(this) { hasNotPaid ->
            // Redirect the user to the sign in screen.
            SignInActivity.startInstance(this@SessionDetailsActivity, hasNotPaid)
        }
    }

    private fun observeUIData() {
        viewModel.uiModel.observe(this) { uiModel ->
            onSessionDetailsUIModelUpdated(uiModel)
        }
    }

    /**
     * Every emission sets every view from the model, so the screen's look depends only on the
     * latest model.
     */
    private fun onSessionDetailsUIModelUpdated(uiModel: SessionDetailsUIModel) {
        with(binding) {
            svSessionDetails.showLoading(uiModel.showLoader)
            // The page is loaded only when another question is shown, not on every answer.
            if (uiModel.questionPage != loadedQuestionPage) {
                // For example, a model that differs only in its analytics keeps the same page
                // string, so it skips loadHtmlPage and the web view is not reloaded.
                loadedQuestionPage = uiModel.questionPage
                wvSessionQuestions.loadHtmlPage(uiModel.questionPage)
            }
            wvSessionQuestions.showQuestionLoader(uiModel.showQuestionLoader)
            llSessionStepper.setEnable(uiModel.enableStepper, true)
            tvQuestionTotalCount.setEnable(uiModel.enableStepper, true)
            btnSessionNext.setEnable(uiModel.enableNextQuestionButton, true)
            btnSessionPrev.setEnable(uiModel.enablePreviousQuestionButton, true)
            tvQuestionTotalCount.text = uiModel.questionsTotalCount
            btnSendQuestion.visible(uiModel.showSendButton)
            btnSendQuestion.toggleProgress(uiModel.showSendQuestionLoader)
            btnQuestionTimeUp.visible(uiModel.showTimeUpButton)
            btnQuestionTimeUp.toggleProgress(uiModel.showTimesUpLoader)
            btnEndSession.toggleProgress(uiModel.showEndSessionLoader)
            flStudentsCount.visible(uiModel.showStudentsCount)
            rvAnalytics.visible(uiModel.showAnalytics)

            // The adapter gets the full list on each emission. Spotting unchanged items is left to
            // the comparison passed in at construction.
            analyticsAdapter.updateItems(uiModel.analytics)

            // finish() does not return early, so the sign-out check below still runs for the same
            // model.
            if (uiModel.isSessionEnded)
                this@SessionDetailsActivity.finish()

            uiModel.navigateToEmailStepScreen?.let {
                // A null or false flag does nothing. Only true starts the sign-out, whose result
                // is observed in initObservation.
                if (it) {
                    // Proceed to sign out operation:
                    mSignOutViewModel.signOut(true)
                }
            }
        }
    }
}
