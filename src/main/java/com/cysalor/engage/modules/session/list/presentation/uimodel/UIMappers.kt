/*
 * Converts question-set and session data between the session list's shapes: UI state objects
 * become UI models for display, and UI models become domain entities or request params.
 * Conversions nest, so a question set or session maps its grade, subject and each lesson, and each
 * lesson maps its selected questions, with list order kept. Grade and subject hold their label as
 * name in UI models but as title in UI state and params, so the mappers rename that field. Session
 * mapping also resolves localized strings, colours and drawables through
 * EngageApplication.instance at call time.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

import com.cysalor.engage.R
import com.cysalor.engage.core.application.EngageApplication
import com.cysalor.engage.core.extension.SessionStatus
import com.cysalor.engage.core.extension.convertToUiDate
import com.cysalor.engage.core.extension.getColorRes
import com.cysalor.engage.modules.session.core.domain.entity.GradeEntity
import com.cysalor.engage.modules.session.core.domain.entity.LessonEntity
import com.cysalor.engage.modules.session.core.domain.entity.QuestionSetEntity
import com.cysalor.engage.modules.session.core.domain.entity.SelectedQuestionEntity
import com.cysalor.engage.modules.session.core.domain.entity.SubjectEntity
import com.cysalor.engage.modules.session.core.presentation.GradeParam
import com.cysalor.engage.modules.session.core.presentation.LessonParam
import com.cysalor.engage.modules.session.core.presentation.QuestionSetParam
import com.cysalor.engage.modules.session.core.presentation.SelectedQuestionParam
import com.cysalor.engage.modules.session.core.presentation.SubjectParam

/**
 * Only title, subject, grade and lessons go into the param; subject and grade each carry their id,
 * and the model's name is sent as title.
 */
fun QuestionSetUIModel.toParam(): QuestionSetParam {
    return with(this) {
        QuestionSetParam(
            title = title,
            subject = SubjectParam(id = subject.id, title = subject.name),
            grade = GradeParam(id = grade.id, title = grade.name),
            lessons = lessons.map { it.toParam() }
        )
    }
}

/**
 * Builds the description from the subject and grade titles joined by a bullet, so subject
 * "Physics" and grade "Grade 8" give "Physics • Grade 8"; the state's educator is not carried into
 * the model.
 */
fun QuestionSetUIState.toUIModel(): QuestionSetUIModel {
    return this.let {
        QuestionSetUIModel(
            id = id,
            title = title,
            description = "${subject.title} • ${grade.title}",
            grade = grade.toUIModel(),
            subject = subject.toUIModel(),
            lessons = lessons.map { it.toUIModel() }
        )
    }
}

fun QuestionSetUIModel.toEntity(): QuestionSetEntity {
    return this.let {
        QuestionSetEntity(
            id = id,
            title = title,
            grade = grade.toEntity(),
            subject = subject.toEntity(),
            lessons = lessons.map { it.toEntity() }
        )
    }
}

/**
 * Renames title to name, and GradeUIModel.toEntity renames it back, so a state-to-entity round
 * trip keeps the same text.
 */
fun GradeUIState.toUIModel(): GradeUIModel {
    return this.let {
        GradeUIModel(
            id = id,
            name = title
        )
    }
}

fun GradeUIModel.toEntity(): GradeEntity {
    return this.let {
        GradeEntity(
            id = id,
            title = name
        )
    }
}

fun SubjectUIState.toUIModel(): SubjectUIModel {
    return this.let {
        SubjectUIModel(
            id = id,
            name = title
        )
    }
}

/**
 * Subject entities use name, unlike grade entities, so this copies straight across; the renaming
 * happens in SubjectEntity.toUIState and SubjectUIState.toUIModel.
 */
fun SubjectUIModel.toEntity(): SubjectEntity {
    return this.let {
        SubjectEntity(
            id = id,
            name = name
        )
    }
}

fun LessonUIState.toUIModel(): LessonUIModel {
    return this.let {
        LessonUIModel(
            id = id,
            title = title,
            selectedQuestions = selectedQuestions.map { it.toUIModel() }
        )
    }
}

fun LessonUIModel.toEntity(): LessonEntity {
    return this.let {
        LessonEntity(
            id = id,
            title = title,
            selectedQuestions = selectedQuestions.map { it.toEntity() }
        )
    }
}

/**
 * The param field is snake_case, so the mapped questions go under selected_questions.
 */
fun LessonUIModel.toParam(): LessonParam {
    return this.let {
        LessonParam(
            id = id,
            title = title,
            selected_questions = selectedQuestions.map { it.toParam() }
        )
    }
}

/**
 * None of the selected-question mappers sorts by order or renumbers instanceNumber, so both values
 * reach entities and params exactly as the state held them.
 */
fun SelectedQuestionUIState.toUIModel(): SelectedQuestionUIModel {
    return this.let {
        SelectedQuestionUIModel(
            id = id,
            instanceNumber = instanceNumber,
            order = order
        )
    }
}

fun SelectedQuestionUIModel.toEntity(): SelectedQuestionEntity {
    return this.let {
        SelectedQuestionEntity(
            id = id,
            instanceNumber = instanceNumber,
            order = order
        )
    }
}

fun SelectedQuestionUIModel.toParam(): SelectedQuestionParam {
    return this.let {
        SelectedQuestionParam(
            id = id,
            instanceNumber = instanceNumber,
            order = order
        )
    }
}




/**
 * Every label is resolved through the application context at mapping time, so the model holds
 * finished text in the current locale and must be remapped if that changes. Any status other than
 * in progress, including an unknown one, gets the scheduled label, background and colour.
 * showSessionActionsButton is true only for an exact scheduled match.
 */
fun SessionUIState.toUIModel(): SessionUIModel {
    // The state's educator and classes are not carried into the model; duration goes into the
    // description as text, and studentsCount is passed to the format string unchanged.
    return this.let {
        SessionUIModel(
            id = id,
            startDate = EngageApplication.instance.getString(R.string.label_session_start_date, startDate.convertToUiDate()),
            title = title,
            description = EngageApplication.instance.getString(R.string.label_session_description,subject.title, this.duration.toString() ),
            studentsCount = EngageApplication.instance.getString(R.string.label_students_count, this.studentsCount),
            status = getSessionStatus(this.status),
            statusBackGround = getStatusBackground(this.status),
            statusColor = EngageApplication.instance.getColorRes(getStatusColor(this.status)),
            startOrJoinButtonAction = getStartOrJoinSessionAction(this.status),
            showSessionActionsButton = this.status == SessionStatus.SCHEDULED.status,
            grade = this.grade.toUIModel(),
            subject = this.subject.toUIModel(),
            lessons = this.lessons.map { it.toUIModel() }
        )
    }
}


/**
 * Like the three helpers below, this matches the raw status by exact, case-sensitive string
 * equality with the in-progress value, so only that value gets the join label.
 */
private fun getStartOrJoinSessionAction(status: String) : String {
    val statusString = if (status == SessionStatus.IN_PROGRESS.status) R.string.label_join_session else R.string.label_start_session
    return EngageApplication.instance.getString(statusString)
}

/**
 * Returns the drawable resource id itself; unlike the colour, nothing here resolves it to a
 * drawable.
 */
private fun getStatusBackground(status: String): Int =
     if (status == SessionStatus.IN_PROGRESS.status) R.drawable.bg_session_status_inprogress
     else R.drawable.bg_session_status_scheduled


/**
 * Returns a colour resource id, which the caller turns into a colour value with getColorRes before
 * storing it.
 */
private fun getStatusColor(status: String) : Int {
    return if (status == SessionStatus.IN_PROGRESS.status) R.color.colorBlue92 else R.color.colorPeaGreen
}

/**
 * The result is localized display text, so SessionUIModel.status no longer holds the raw status
 * string that these helpers compare against.
 */
private fun getSessionStatus(status: String) :String {
    val statusString = if (status == SessionStatus.IN_PROGRESS.status) R.string.label_session_status_inprogress else R.string.label_session_status_scheduled
    return EngageApplication.instance.getString(statusString)
}
