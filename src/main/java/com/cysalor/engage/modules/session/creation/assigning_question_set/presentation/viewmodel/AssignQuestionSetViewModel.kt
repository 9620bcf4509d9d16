/*
 * Holds and edits the state of a screen where a question set is assigned to classes and students.
 * The state has a list of assign-class elements, each with its own class picker and student
 * picker, plus a shared class list, a start date and a duration with validation flags. Loading
 * classes and students and saving the session go through three reducers that write to the state
 * via stateModifier. The public selection methods change the state directly through updateState.
 * mapStateToUIModel turns each new state into the UI model, mapping flags to string resource ids,
 * and selecting a class in an element clears its students and starts loading that class's
 * students.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.R
import com.cysalor.engage.base.presentation.viewmodel.StateViewModel
import com.cysalor.engage.base.presentation.viewmodel.getDefaultShortErrorMessagesNullable
import com.cysalor.engage.core.application.EngageApplication
import com.cysalor.engage.core.extension.replace
import com.cysalor.engage.modules.session.core.domain.entity.GradeEntity
import com.cysalor.engage.modules.session.core.domain.entity.LessonEntity
import com.cysalor.engage.modules.session.core.domain.entity.SubjectEntity
import com.cysalor.engage.modules.session.core.presentation.DateTimeUI
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.interactor.param.AssignParam
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.interactor.param.GetClassesParam
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.AssignClassUIModel
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.AssignClassUIState
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.ChooseClassUIModel
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.ChooseClassUIState
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.ClassUIModel
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.ClassUIState
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.StudentUIModel
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.StudentUIState
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.toUI
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.toUIModel
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel.reducers.GetClassesReducer
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel.reducers.GetStudentsReducer
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel.reducers.GetStudentsReducer.Companion.ALL_STUDENTS_ID
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel.reducers.SaveSessionReducer
import com.cysalor.engage.modules.usermanagement.domain.entity.EmptyFieldError
import io.reactivex.rxkotlin.addTo
import java.util.Calendar
import javax.inject.Inject

/**
 * Each reducer call returns a disposable that is added to compositeDisposable, so every running
 * load or save is held alongside this view model.
 */
internal class AssignQuestionSetViewModel @Inject constructor(private val getClassesReducer: GetClassesReducer, private val getStudentsReducer: GetStudentsReducer, private val saveSessionReducer: SaveSessionReducer) : StateViewModel<ChooseClassUIState, ChooseClassUIModel>(INITIAL_STATE) {

    companion object {

        /**
         * Arguments follow ChooseClassUIState's constructor order. All four validation flags start
         * false, and assignClasses starts as a mutable ArrayList that onCleared and
         * removeClassElement later change in place.
         */
        private val INITIAL_STATE = ChooseClassUIState(true, false, null, false, arrayListOf(), emptyList(), durationEmptyValidationError = false, durationMaxValidationError = false, durationZeroValidationError = false, startDateValidationError = false)

    }


    init {
        // Runs the initial state through updateState once at construction, in addition to handing
        // it to the superclass.
        updateState(INITIAL_STATE)
    }


    override fun mapStateToUIModel(lastObservedState: ChooseClassUIState, newState: ChooseClassUIState): ChooseClassUIModel {
        // The finish flag is true only on the update where isAssignFinish turns from false to
        // true. A last value of false and a new value of true gives true, while later updates with
        // both true give false, so the UI reacts once. The error flag only records whether error
        // is non-null, and every element is mapped against the shared newState.classes.
        return ChooseClassUIModel(newState.isLoading,newState.isStudentsLoading, newState.error != null, newState.isAssignLoading, newState.isAssignFinish && !lastObservedState.isAssignFinish, newState.assignClasses.map { it.toUIModel(finalStateClasses = newState.classes) }.toMutableList(), handleError(newState.classesError), handleError(newState.error), newState.startDate?.toUI(), newState.duration, durationValidationError(newState), startDateValidationError(newState))
    }

    private fun durationValidationError(state: ChooseClassUIState): Int? {
        // Checks run in order, so only one message shows. With both the empty and max flags set,
        // the required-field message wins.
        return when {
            state.durationEmptyValidationError -> R.string.msg_this_feild_is_required
            state.durationMaxValidationError -> R.string.msg_max_duration
            state.durationZeroValidationError -> R.string.msg_duration_can_not_be_zero
            else -> null
        }
    }

    private fun startDateValidationError(state: ChooseClassUIState): Int? {
        return when {
            state.startDateValidationError -> R.string.msg_this_feild_is_required
            else -> null
        }
    }


    override fun onCleared() {
        // Empties assignClasses in place, then publishes the same list object.
        state.assignClasses.clear()
        updateState(state.copy(assignClasses = state.assignClasses))
        super.onCleared()
    }

    fun loadClasses(subjectId: String, gradeId: String) {
        val getClassesParams = GetClassesParam(subjectId, gradeId)
        // The reducer reports loading and results through stateModifier rather than through a
        // return value.
        getClassesReducer.reduce(getClassesParams, stateModifier).addTo(compositeDisposable)

    }

    fun loadStudents(classId: Long) {
        // selectClass calls this with the id of the class just chosen.
        getStudentsReducer.reduce(classId, stateModifier).addTo(compositeDisposable)
    }

    fun createSession(title: String, grade: GradeEntity, duration: String, subject: SubjectEntity, lessons: List<LessonEntity>) {
        // AssignParam takes duration before subject and grade, an order unlike this method's own
        // parameters.
        val assignParam = AssignParam(title, duration, subject, grade, lessons)
        saveSessionReducer.reduce(assignParam, stateModifier).addTo(compositeDisposable)
    }

    fun addNewClassElement() {
        // This must run before the element is added. updateDeleteButtonState acts only while
        // exactly one element exists, so it turns on delete for the lone element while the size is
        // still one.
        updateDeleteButtonState(true)
        val newClassesList = state.assignClasses.addElement(isAddActive = false, isDeleteActive = false, classes = state.classes)
        updateState(state.copy(assignClasses = newClassesList))
    }

    fun removeClassElement(index: Int) {
        // An index of -1, as from a failed lookup, is ignored; get throws for other out-of-range
        // values.
        if (index == -1)
            return

        // The removed element's selected class is unticked in the shared classes list, which is
        // published below so that class no longer shows as selected.
        val previousClassUIState = removeAnyPreviousClassesSelection(state.assignClasses.get(index))
        // removeAt acts on the list read from state.copy(), which is then published together with
        // the classes from the cleared element.
        val newAssignClasses = state.copy().assignClasses.apply {
            removeAt(index)
        }
        updateState(state.copy(assignClasses = newAssignClasses, classes = previousClassUIState.classes))
        // Once only one element remains, its delete button is turned off.
        updateDeleteButtonState(false)
    }

    private fun updateDeleteButtonState(isActive: Boolean) {
        // Any size other than one leaves the elements unchanged.
        if (state.assignClasses.size != 1)
            return
        updateState(state.copy(assignClasses = state.assignClasses.map {
            it.copy(isDeleteActive = isActive)
        }.toMutableList()))
    }

    fun expandCollapseClass(uiModel: AssignClassUIModel) {
        // Toggles by the flag on the UI model passed in, not by the stored state.
        if (uiModel.expandClasses) {
            collapseClass(uiModel)
        } else {
            collapseThenExpandClass(uiModel)
        }
    }

    fun expandCollapseStudent(uiModel: AssignClassUIModel) {
        if (uiModel.expandStudents) {
            collapseStudent(uiModel)
        } else {
            collapseThenExpandStudent(uiModel)
        }

    }

    private fun collapseClass(uiModel: AssignClassUIModel?) {
        uiModel ?: return
        // Returns with no update when no element has its class list open. Otherwise the first open
        // element is copied with the list closed and written into the slot whose identifier equals
        // uiModel.id.
        val uiStateToCollapse = state.assignClasses.firstOrNull { it.isExpandClasses } ?: return

        val newState = uiStateToCollapse.copy(isExpandClasses = false)
        val assignClassesList = state.assignClasses.replace(predicate = { it.identifier == uiModel.id }, transform = { newState }).toMutableList()

        updateState(state.copy(assignClasses = assignClassesList))
    }

    private fun collapseStudent(uiModel: AssignClassUIModel?) {
        uiModel ?: return
        val uiStateToCollapse = state.assignClasses.firstOrNull { it.isExpandStudents } ?: return
        val newState = uiStateToCollapse.copy(isExpandStudents = false)
        val assignClassesList = state.assignClasses.replace(predicate = { it.identifier == uiModel.id }, transform = { newState }).toMutableList()

        updateState(state.copy(assignClasses = assignClassesList))
    }

    private fun collapseThenExpandClass(uiModel: AssignClassUIModel) {

        var assignClassesList: MutableList<AssignClassUIState> = state.assignClasses
        // Closes whichever element has its class list open and opens the tapped one in a single
        // update. Example: A is open and B is tapped, so A is closed in the working list, B is
        // opened and one state is published. If no element matches uiModel.id, nothing is
        // published and A stays open.
        val uiStateToCollapse = assignClassesList.firstOrNull{ it.isExpandClasses  }

        if (uiStateToCollapse != null) {
            val newState = uiStateToCollapse.copy(isExpandClasses = false)

            assignClassesList = state.assignClasses.replace(predicate = { it.identifier == uiStateToCollapse.identifier }, transform = { newState }).toMutableList()

        }

        val stateToExpand = assignClassesList.firstOrNull { it.identifier == uiModel.id }

        (stateToExpand)?.let {
            val newState = it.copy(isExpandClasses = true)
            val newAssignList = assignClassesList.replace(predicate = { assignClass -> assignClass.identifier == it.identifier }, transform = { newState }).toMutableList()

            updateState(state.copy(assignClasses = newAssignList.toMutableList()))
        }
    }

    private fun collapseThenExpandStudent(uiModel: AssignClassUIModel) {

        var assignClassesList: MutableList<AssignClassUIState> = state.assignClasses
        // Same pattern as collapseThenExpandClass but for student lists, and class list flags are
        // left alone.
        val uiStateToCollapse = assignClassesList.firstOrNull{ it.isExpandStudents  }

        if (uiStateToCollapse != null) {
            val newState = uiStateToCollapse.copy(isExpandStudents = false)

            assignClassesList = state.assignClasses.replace(predicate = { it.identifier == uiStateToCollapse.identifier }, transform = { newState }).toMutableList()

        }

        val stateToExpand = assignClassesList.firstOrNull { it.identifier == uiModel.id }

        (stateToExpand)?.let {
            val newState = it.copy(isExpandStudents = true)
            val newAssignList = assignClassesList.replace(predicate = { assignClass -> assignClass.identifier == it.identifier }, transform = { newState }).toMutableList()

            updateState(state.copy(assignClasses = newAssignList.toMutableList()))
        }


    }



    fun selectClass(classesId: String, uiModel: ClassUIModel) {
        // The collapse is published as its own update, and state is read again below, so the
        // clearing starts from the collapsed element. removeAnyPreviousClassesSelection unticks
        // the old class and drops the element's students and hints. The tapped class is then
        // ticked in both the element and the shared list, its title becomes the hint, and both
        // validation errors are cleared.
        val uiState = state.assignClasses.firstOrNull { it.identifier == classesId }

        //Close the class list
        collapseClass(uiState?.toUIModel())

        //first remove previous selected class
        state.assignClasses.firstOrNull { it.identifier == classesId }?.let {
            //remove any previous selection
            val previousClassUIState = removeAnyPreviousClassesSelection(it)
            // If the tapped id is not in the cleared classes list, no state is written, but
            // loadStudents below still runs.
            previousClassUIState.classes.firstOrNull { it.id == uiModel.id }?.let { newSelectedClassUIState ->
                //update the new state
                val newClasses = previousClassUIState.classes.replace(predicate = { it.id == uiModel.id }, transform = { newSelectedClassUIState.copy(isSelected = true) })
                val newAssignClasses = state.assignClasses.replace(predicate = { it.identifier == previousClassUIState.identifier }, transform = { previousClassUIState.copy(selectedClass = newSelectedClassUIState, classes = newClasses, classHint = newSelectedClassUIState.title, classValidationError = false, studentValidationError = false) })
                // Publishes through the lambda form, but both lists were built from state read
                // before this point.
                updateState { currentState -> currentState.copy(assignClasses = newAssignClasses.toMutableList(), classes = newClasses) }
            }
        }

        //update student list
        loadStudents(uiModel.id)

    }

    fun selectStudent(classId: String, studentUIModel: StudentUIModel) {


        // Toggles one student or, for the ALL_STUDENTS_ID entry, every student, based on that
        // entry's selection before the tap.
        state.assignClasses.firstOrNull { it.identifier == classId }?.let { it ->
            it.copy().let { newUIState ->
                newUIState.students.firstOrNull { it.id == studentUIModel.id }?.let { uiStateStudent: StudentUIState ->

                    val newStudents = when {
                        //Deselecting all students
                        uiStateStudent.id == ALL_STUDENTS_ID && uiStateStudent.isSelected -> newUIState.students.map { studentUIState ->
                            studentUIState.copy(isSelected = false)
                        }
                        //Selecting all students
                        uiStateStudent.id == ALL_STUDENTS_ID && !uiStateStudent.isSelected -> newUIState.students.map { studentUIState ->
                            studentUIState.copy(isSelected = true)
                        }
                        else -> {

                            //Update existing student with the new one
                            newUIState.students.replace(predicate = { it.id == studentUIModel.id }, transform = { uiStateStudent.copy(isSelected = !uiStateStudent.isSelected) })
                        }
                    }

                    // To check selected students count
                    val newSelectedStudents = when {
                        // User selected the "all students" button
                        studentUIModel.id == ALL_STUDENTS_ID && !uiStateStudent.isSelected -> newStudents.filter { it.id != ALL_STUDENTS_ID }
                        // User de-selected the "all students" button
                        studentUIModel.id == ALL_STUDENTS_ID && uiStateStudent.isSelected -> emptyList()
                        else -> newStudents.filter { studentUIState ->
                            studentUIState.isSelected && studentUIState.id != ALL_STUDENTS_ID
                        }
                    }

                    // Keep the "all students" entry in line with the selected count
                    val syncedStudents = when {
                        // Every real student is selected when the count equals the list size minus
                        // the all-students entry, and then that entry is ticked; with fewer it is
                        // unticked. Example: the all entry plus three students, two selected, and
                        // the third is tapped: the count is 3, which equals 4 - 1, so the entry is
                        // ticked. Unticking one afterwards gives 2 < 3, so the entry is unticked.
                        newSelectedStudents.size == newStudents.size - 1 -> newStudents.replace(predicate = { it.id == ALL_STUDENTS_ID }, transform = { it.copy(isSelected = true) })
                        newSelectedStudents.size < newStudents.size - 1 -> newStudents.replace(predicate = { it.id == ALL_STUDENTS_ID }, transform = { it.copy(isSelected = false) })
                        else -> newStudents
                    }
                    // Order matters here. With one real student, selecting it gives size 1, which
                    // equals 2 - 1, so the all-students label wins over the single-student count.
                    val selectedStudentsText = when {
                        newSelectedStudents.isEmpty() -> EngageApplication.instance.getString(R.string.hint_choose_class_students_header)

                        newSelectedStudents.size == newUIState.students.size - 1 -> EngageApplication.instance.getString(R.string.label_all_students)

                        newSelectedStudents.size == 1 -> EngageApplication.instance.getString(R.string.label_student_count, newSelectedStudents.size)

                        else -> EngageApplication.instance.getString(R.string.label_students_count, newSelectedStudents.size)
                    }
                    // Writes the students, the selected list without the all-students entry and
                    // the hint, and clears the student validation error on this element only.
                    val newAssignClasses = state.assignClasses.replace(predicate = { it.identifier == newUIState.identifier }, transform = { newUIState.copy(students = syncedStudents, selectedStudents = newSelectedStudents, studentHint = selectedStudentsText, studentValidationError = false) })



                    updateState { currentState -> currentState.copy(assignClasses = newAssignClasses.toMutableList()) }
                }

            }
        }
    }

    fun removeStudentsSelection(classesId: String, studentId: Long) {
        //find the assigned class element
        state.assignClasses.firstOrNull { it.identifier == classesId }?.let {

            //find the student
            val foundStudentUIState = it.students.firstOrNull { it.id == studentId }

            // Nothing changes if studentId is not among the element's students.
            foundStudentUIState?.let { student ->
                // With one student out, the "all students" entry (id 0) is no longer ticked.
                val newStudentsUI = it.students.replace(predicate = { studentUIState -> studentUIState.id == studentId || studentUIState.id == ALL_STUDENTS_ID }, transform = { studentUIState -> studentUIState.copy(isSelected = false) })
                // remove drops the first entry equal to the found student; if none is equal,
                // selectedStudents keeps its contents.
                val newSelectedStudents = it.selectedStudents.toMutableList().apply { remove(student) }
                // Unlike selectStudent, this hint never shows the all-students label, and the
                // student validation flag is left as it is.
                val studentHint = when (newSelectedStudents.size) {
                    0 -> EngageApplication.instance.getString(R.string.hint_choose_class_students_header)
                    1 -> EngageApplication.instance.getString(R.string.label_student_count, 1)
                    else -> EngageApplication.instance.getString(R.string.label_students_count, newSelectedStudents.size)
                }
                val newClassUIState = it.copy(students = newStudentsUI, selectedStudents = newSelectedStudents, studentHint = studentHint)
                val newAssignClass = state.assignClasses.replace(predicate = { assignClass -> assignClass.identifier == classesId }, transform = { newClassUIState })
                // The shared classes list is left as it is: this element's copy may be older.
                updateState(state.copy(assignClasses = newAssignClass.toMutableList()))
            }
        }
    }

    fun removeClassSelection(classesId: String) {
        //find the assigned class element
        state.assignClasses.firstOrNull { it.identifier == classesId }?.let {
            //remove any previous selection
            val previousClassUIState = removeAnyPreviousClassesSelection(it)

            // Both the cleared element and its deselected classes list are published, so the
            // shared list loses the tick too.
            val newAssignClass = state.assignClasses.replace(predicate = { assignClass -> assignClass.identifier == previousClassUIState.identifier }, transform = { previousClassUIState }).toMutableList()
            updateState(state.copy(assignClasses = newAssignClass, classes = previousClassUIState.classes))
        }
    }

    /**
     * Returns a cleared copy without publishing it, and callers write it into state. The old class
     * is looked up in the shared state.classes, not in the element's own list, and the result
     * becomes the element's classes. The class list expansion and validation flags are kept.
     */
    private fun removeAnyPreviousClassesSelection(uiState: AssignClassUIState): AssignClassUIState {

        //deselect the previously selected class in the list
        val classes = state.classes
        var predicate = { it: ClassUIState -> uiState.selectedClass != null && it.id == uiState.selectedClass!!.id }
        var transform: (ClassUIState) -> ClassUIState ={it.copy(isSelected = false)}
        // replace is called only when the element has a selected class present in the list.
        // Otherwise the shared list is returned as it is.
        val newClasses = classes
                .firstOrNull { classUIState -> uiState.selectedClass != null && classUIState.id == uiState.selectedClass!!.id }?.let {
                    classes.replace(predicate = predicate, transform = transform)

                } ?: classes
        return uiState.copy(isExpandStudents = false, selectedClass = null, classes = newClasses, students = emptyList(), selectedStudents = emptyList(), classHint = null, studentHint = null)

    }

    /**
     * EmptyFieldError gets its own message, and any other value, null included, goes to the shared
     * helper.
     */
    private fun handleError(throwable: Throwable?) = when (throwable) {
        is EmptyFieldError -> R.string.label_create_session_empty_error // empty field
        else -> getDefaultShortErrorMessagesNullable(throwable)
    }

    fun setDate(date: DateTimeUI) {
        // Both calendars start at the current moment. Only year, month, day, hour and minute are
        // overwritten in newDate, so its seconds and milliseconds come from the time of the call.
        val newDateLocal = Calendar.getInstance() //Local Date Calendar
        val newDate = Calendar.getInstance() //UI Date Calendar
        newDate.set(Calendar.YEAR, date.year)
        newDate.set(Calendar.MONTH, date.month)
        newDate.set(Calendar.DAY_OF_MONTH, date.day)
        newDate.set(Calendar.HOUR_OF_DAY, date.hour)
        newDate.set(Calendar.MINUTE, date.minute)

        //If the chosen time is already past, use the current hour and minute
        val newUIDate = if (newDateLocal > newDate) {
            // Only hour and minute are replaced, and the chosen day stays. Example: it is 10:30
            // and today at 09:00 is picked, so the start becomes today at 10:30. A past day keeps
            // that day with the current time.
            date.copy(hour = newDateLocal.get(Calendar.HOUR_OF_DAY), minute = newDateLocal.get(Calendar.MINUTE))
        } else {
            date
        }
        // Choosing a date clears the start date required flag.
        updateState(state.copy(startDate = newUIDate.getDate(), startDateValidationError = false))
    }

    fun setDuration(duration: String) {
        // Clears all three duration flags at once, and only when one is set, so calls with none
        // set publish no new state.
        if (state.durationMaxValidationError || state.durationEmptyValidationError ||state.durationZeroValidationError)
            updateState(state.copy(durationEmptyValidationError = false, durationMaxValidationError = false, durationZeroValidationError = false))
    }

}
