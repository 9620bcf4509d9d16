/*
 * Maps class and student state to the display models of an assignment screen, and builds that
 * state from domain entities. AssignClassUIState.toUIModel is the entry point and hands each class
 * and student to its own mapper. When a final class list is passed, it first drops classes already
 * selected elsewhere.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel

import com.cysalor.engage.R
import com.cysalor.engage.modules.session.core.presentation.DateTimeUI
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.entity.ClassEntity
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.entity.StudentEntity
import java.util.Calendar
import java.util.Date

fun AssignClassUIState.toUIModel(
    finalStateClasses: List<ClassUIState>? = null
): AssignClassUIModel {
    // A selected class stays only if its id matches this assignment's selectedClass. For example,
    // class 1 (selected), 2 and 3 with selectedClass id 1 keep all three, but with selectedClass
    // null only 2 and 3 remain.
    val classes = if (finalStateClasses != null) {
        val selectedCls = this.selectedClass
        finalStateClasses.prepareClasses(selectedCls?.id)
            .map { cls -> cls.toUIModel() }
    } else
        this.classes.map { cls -> cls.toUIModel() }

    return AssignClassUIModel(
        this.identifier,
        this.isClassesActive,
        this.isStudentsActive,
        this.isExpandClasses,
        this.isExpandStudents,
        this.isAddActive,
        this.isDeleteActive,
        this.classHint,
        this.studentHint,
        classes,
        this.students.map { student -> student.toUIModel() },
        if (this.classValidationError) R.string.msg_this_feild_is_required else null,
        if (this.studentValidationError) R.string.msg_this_feild_is_required else null,
        this.students.filter { s -> s.isSelected }.map { student -> student.toUIModel() }
    )
}

// Keeps the unselected classes plus the class currently selected in this assignment
private fun List<ClassUIState>.prepareClasses(
    selectedClassId: Long?
) = filter { c -> !c.isSelected || (selectedClassId != null && c.id == selectedClassId) }

/**
 * isSelected fills two consecutive fields and its negation a third; the text color is blue when
 * selected and black otherwise.
 */
fun ClassUIState.toUIModel() = ClassUIModel(
    id,
    title,
    isSelected,
    isSelected,
    !isSelected,
    if (isSelected) R.color.colorOceanBlue else R.color.colorBlack333
)

fun StudentUIState.toUIModel() =
    StudentUIModel(
        id,
        title,
        isSelected,
        isSelected,
        if (isSelected) R.drawable.ic_check else R.drawable.ic_uncheck,
        if (isSelected) R.color.colorOceanBlue else R.color.colorBlack333
    )

fun ClassEntity.toUIState() = ClassUIState(
    classId,
    classTitle
)

fun StudentEntity.toUIState() = StudentUIState(
    userId,
    username
)


/**
 * Calendar.MONTH is zero-based, so a January date yields 0; fields follow the default time zone.
 */
fun Date.toUI(): DateTimeUI {
    val calender = Calendar.getInstance()
    calender.time = this
    return DateTimeUI(
        calender.get(Calendar.YEAR),
        calender.get(Calendar.MONTH),
        calender.get(Calendar.DAY_OF_MONTH),
        calender.get(Calendar.HOUR_OF_DAY),
        calender.get(Calendar.MINUTE)
    )
}
