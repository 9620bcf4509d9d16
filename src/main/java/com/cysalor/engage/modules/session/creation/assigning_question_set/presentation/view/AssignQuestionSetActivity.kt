/*
 * Screen for assigning a question set, received as an intent extra, to classes and students,
 * choosing a start date and time and a duration, and then creating a session. onCreate sets up the
 * toolbar, the titles and the list, asks the view model to load classes, observes its uiModel and
 * then wires the inputs. Adapter callbacks and input listeners only forward to the view model, and
 * each ChooseClassUIModel it emits is drawn again in onChooseClassUIModelUpdated. Picking a date
 * opens a time picker, and once the model reports finishAssign a success dialog leads to the
 * session list.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.view

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.cysalor.engage.R
import com.cysalor.engage.base.presentation.view.EngageActivity
import com.cysalor.engage.core.extension.afterTextChanged
import com.cysalor.engage.core.extension.createAlertWithPositiveButton
import com.cysalor.engage.core.extension.dpToPx
import com.cysalor.engage.core.extension.hideKeyboard
import com.cysalor.engage.core.extension.isNull
import com.cysalor.engage.core.extension.onClick
import com.cysalor.engage.core.extension.showLoading
import com.cysalor.engage.core.extension.visible
import com.cysalor.engage.core.presentation.view.VerticalSpaceItemDecoration
import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory
import com.cysalor.engage.databinding.ActivityChooseClassBinding
import com.cysalor.engage.modules.session.core.presentation.DateTimeUI
import com.cysalor.engage.modules.session.core.presentation.QuestionSetParam
import com.cysalor.engage.modules.session.core.presentation.toEntity
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.ChooseClassUIModel
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.view.adapter.ChooseClassAdapter
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel.AssignQuestionSetViewModel
import com.cysalor.engage.modules.session.list.presentation.view.activity.SessionListActivity
import java.util.Calendar
import javax.inject.Inject

@Suppress("TooManyFunctions")
class AssignQuestionSetActivity : EngageActivity<ActivityChooseClassBinding>() {

  @Inject
  lateinit var viewModelFactory: EngageViewModelFactory
  /**
   * Built on first access, so viewModelFactory must already be injected by then or the lateinit
   * read throws.
   */
  internal val viewModel: AssignQuestionSetViewModel by lazy {
    ViewModelProvider(this, viewModelFactory)
      .get(AssignQuestionSetViewModel::class.java)
  }

  /**
   * Read from the extra that startInstance writes under QUESTION_SET_PARAM, and null when the
   * screen is started without it.
   */
  private val questionSetParam: QuestionSetParam? by lazy {
    intent?.extras?.getParcelable(QUESTION_SET_PARAM)
  }
  private val chooseClassAdapter: ChooseClassAdapter by lazy {
    ChooseClassAdapter()
  }
  /**
   * These references let the screen reuse or skip a dialog instead of stacking a new one on each
   * tap; the pickers clear theirs when dismissed.
   */
  private var errorDialog: AlertDialog? = null
  var datePickerDialog: DatePickerDialog? = null
  var timePickerDialog: MaterialTimePicker? = null

  override fun bindView(): ActivityChooseClassBinding {
    return ActivityChooseClassBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupToolbar()
    // Hides the keyboard 200 ms after creation, once the duration field has been laid out.
    binding.edtDuration.postDelayed({
      binding.edtDuration.hideKeyboard()
    }, 200)
    setupScreenSubtitle()
    setupRecycler()
    // LiveData hands a new observer its latest value, so starting the load before observeData
    // loses no state.
    loadClasses()
    observeData()
    initActions()
  }

  private fun initActions() {
    binding.csvStartDate.setOnClickListener {
      // Opens the picker at the chosen start date, or at a fresh DateTimeUI when none is set yet.
      pickDate(viewModel.uiModel.value?.startDate ?: DateTimeUI())
    }
    binding.tvCreateSession.onClick {
      // Does nothing without a question set; grade, subject and lessons must be non-null here, and
      // the duration goes to the view model as raw text.
      questionSetParam?.let {
        viewModel.createSession(
          it.title,
          it.grade?.toEntity()!!,
          binding.edtDuration.text.toString(),
          it.subject?.toEntity()!!,
          it.lessons?.map { lesson -> lesson.toEntity() }!!)
      }
    }
    // Each edit pushes the current text to the view model.
    binding.edtDuration.afterTextChanged {
      viewModel.setDuration(binding.edtDuration.text.toString())
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        // The toolbar's up arrow behaves like the back button.
        super.onBackPressed()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  private fun setupToolbar() {
    setSupportActionBar(binding.tbChooseClass.toolbar)
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowTitleEnabled(false)
      // The built-in title is turned off, so the title is put into the toolbar's own text view.
      binding.tbChooseClass.toolbarTitle.text = getString(R.string.label_choose_class_toolbar_title)
    }
  }

  private fun setupScreenSubtitle() {
    questionSetParam?.let {
      binding.tvChooseClassSubTitle.text = "${it.subject?.title} • ${it.grade?.title}"
      binding.tvChooseClassTitle.text = it.title
    }
  }

  private fun setupRecycler() {
    // With no item animator, the list redraws without change animations when the whole data set is
    // handed over again.
    binding.rvChooseClass.itemAnimator = null
    binding.rvChooseClass.adapter = chooseClassAdapter
    binding.rvChooseClass.addItemDecoration(VerticalSpaceItemDecoration(dpToPx(18f)))

    chooseClassAdapter.apply {
      onAddClicked = {
        viewModel.addNewClassElement()
        binding.nsvChooseClass.postDelayed({
          // The 200 ms delay lets the newly added row be laid out first, so scrolling to the
          // bottom shows it.
          binding.nsvChooseClass.fullScroll(View.FOCUS_DOWN)
        }, 200)
      }
      onDeleteClicked = {
        viewModel.removeClassElement(it)
      }
      onClassesExpanded = {
        viewModel.expandCollapseClass(it)
      }
      onClassItemSelected = { assignElementId, data ->
        viewModel.selectClass(assignElementId, data)
      }
      onStudentItemSelected = { assignElementId, studentUiModel ->
        viewModel.selectStudent(assignElementId, studentUiModel)
      }
      onStudentsExpanded = {
        viewModel.expandCollapseStudent(it)
      }
      onClassRemoveClicked = {
        viewModel.removeClassSelection(it)
      }
    }

  }

  private fun observeData() {
    viewModel.uiModel.observe(this, ::onChooseClassUIModelUpdated)
  }

  /**
   * Applies every field of the model on each emission, so the view always matches the latest
   * state.
   */
  private fun onChooseClassUIModelUpdated(uiModel: ChooseClassUIModel) {
    binding.stateViewChooseClass.showLoading(uiModel.showLoader)
    binding.flProgressBar.visible(uiModel.showStudentsLoader)
    // showAssignLoading runs after showStudentsLoader on the same progress bar and wins when set;
    // for example, students loader true with assign loading false leaves the bar hidden.
    uiModel.showAssignLoading?.let {
      binding.flProgressBar.visible(it)
    }
    // After a class load error the state view is switched to content, so its loader does not stay
    // on screen under the dialog.
    uiModel.classesError?.let {
      showErrorDialog(it)
      binding.stateViewChooseClass.setContent()
    }
    binding.tvChooseClassError.visible(uiModel.showValidationError)
    uiModel.error?.let {
      // The error text changes only when a message is given; otherwise the last text stays.
      binding.tvChooseClassError.text = getString(it)
    }
    chooseClassAdapter.updateData(uiModel.assignClasses)
    binding.csvStartDate.apply {
      showChip(uiModel.startDate?.getDateUI())
      setArrowIcon(R.drawable.ic_forward_arrow)
      removeChipBackGround()
    }
    uiModel.duration?.let {
      // Written back only when the model holds a duration.
      binding.edtDuration.setText(it.toString())
    }
    showDurationError(uiModel.durationError)
    showStartDateError(uiModel.startDateError)
    // A new success dialog is shown on each emission whose finishAssign is true.
    if (uiModel.finishAssign) showSuccessfulSessionCreationDialog()
  }

  private fun showSuccessfulSessionCreationDialog() {
    createAlertWithPositiveButton(
      message = getString(R.string.msg_successful_session_creation),
      positiveButtonText = getString(R.string.ok),
      positiveAction = {
        goToSessionListScreen()
        it.dismiss()
      }).show()
  }

  private fun showErrorDialog(@StringRes messageId: Int) {
    // The dialog is built once and reused, with the latest error's message. It is shown only if
    // not already showing, so repeated error emissions do not stack dialogs.
    errorDialog.isNull {
      errorDialog = createAlertWithPositiveButton(
        message = getString(messageId),
        positiveButtonText = getString(R.string.ok),
        positiveAction = {
          it.dismiss()
        })
    }
    errorDialog?.setMessage(getString(messageId))
    if (errorDialog?.isShowing == false) errorDialog?.show()
  }

  /**
   * A message turns on the error background and the error row; null restores the normal background
   * and hides the row.
   */
  private fun showDurationError(@StringRes durationErrorMsg: Int?) {
    durationErrorMsg?.let {
      binding.edtDuration.setBackgroundResource(R.drawable.shape_spinner_error_view)
      binding.layoutDurationError.clError.visible(true)
      binding.layoutDurationError.tvError.text = getString(it)
    } ?: run {
      binding.edtDuration.setBackgroundResource(R.drawable.shape_spinner_view)
      binding.layoutDurationError.clError.visible(false)
    }
  }

  private fun showStartDateError(@StringRes startDateErrorMsg: Int?) {
    startDateErrorMsg?.let {
      binding.csvStartDate.showErrorBG(true)
      binding.layoutStartDateError.clError.visible(true)
      binding.layoutStartDateError.tvError.text = getString(it)
    } ?: run {
      binding.csvStartDate.showErrorBG(false)
      binding.layoutStartDateError.clError.visible(false)
    }
  }

  /**
   * At most one date picker is open at a time; the reference is cleared both when a date is set
   * and when the picker is dismissed.
   */
  private fun pickDate(date: DateTimeUI) {
    datePickerDialog.isNull {
      datePickerDialog = DatePickerDialog(
        this,
        { _, year, month, day ->
          date.copy(year = year, month = month, day = day).let {
            viewModel.setDate(it)
            pickTime(it)
          }
          datePickerDialog = null
        },
        // Set DatePicker initial date to year, month, day
        /* year = */ date.year,
        /* month = */ date.month,
        /* dayOfMonth = */ date.day
      ).apply { datePicker?.minDate = Calendar.getInstance().timeInMillis }
      datePickerDialog?.show()
      datePickerDialog?.setOnDismissListener { datePickerDialog = null }

    }
  }

  /**
   * Opens at most one 12-hour time picker in keyboard mode, prefilled with the date's hour and
   * minute.
   */
  fun pickTime(date: DateTimeUI) {
    timePickerDialog.isNull {
      timePickerDialog = MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_12H).setHour(date.hour)
        .setMinute(date.minute)
        .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD).build()

      timePickerDialog!!.show(supportFragmentManager, "timePickerDialog")
      timePickerDialog!!.addOnPositiveButtonClickListener {
        // On confirm the picked hour and minute are merged into the chosen date and saved again,
        // so the earlier date-only value is replaced.
        viewModel.setDate(date.copy(hour = timePickerDialog!!.hour, minute = timePickerDialog!!.minute))
      }
      timePickerDialog!!.addOnDismissListener {
        timePickerDialog = null
      }

    }
  }

  private fun goToSessionListScreen() {
    // Opens the session list on its list position once the session is created.
    SessionListActivity.startInstance(this, SessionListActivity.POSITION_SESSION_LIST, true)
  }

  private fun loadClasses() {
    // The class load uses the subject and grade ids from the question set.
    viewModel.loadClasses(questionSetParam?.subject?.id.toString(), questionSetParam?.grade?.id ?: "")
  }

  companion object {
    private const val QUESTION_SET_PARAM = "questionSet"
    /**
     * param may be null, in which case the screen shows no titles and the create action does
     * nothing.
     */
    fun startInstance(activity: Activity, param: QuestionSetParam?) {
      val intent = Intent(activity, AssignQuestionSetActivity::class.java)
      intent.putExtra(QUESTION_SET_PARAM, param)
      activity.startActivity(intent)
    }
  }
}
