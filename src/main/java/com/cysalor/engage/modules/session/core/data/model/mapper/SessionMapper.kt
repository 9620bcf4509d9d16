/*
 * Converts session and question-set records between the data-layer models and the domain entities,
 * in both directions, with one extension function per type. The session and question-set
 * converters copy scalar fields and hand each nested object to the matching leaf converter. Lists
 * are mapped element by element, so their order and length are kept. Where names differ
 * (snake_case on the data models, camelCase on the entities), each converter renames the field as
 * it copies.
 */
package com.cysalor.engage.modules.session.core.data.model.mapper

import com.cysalor.engage.modules.session.core.data.model.ClassData
import com.cysalor.engage.modules.session.core.data.model.Educator
import com.cysalor.engage.modules.session.core.data.model.Grade
import com.cysalor.engage.modules.session.core.data.model.Lesson
import com.cysalor.engage.modules.session.core.data.model.QuestionSetData
import com.cysalor.engage.modules.session.core.data.model.SelectedQuestion
import com.cysalor.engage.modules.session.core.data.model.SessionData
import com.cysalor.engage.modules.session.core.data.model.Student
import com.cysalor.engage.modules.session.core.data.model.Subject
import com.cysalor.engage.modules.session.core.domain.entity.ClassEntity
import com.cysalor.engage.modules.session.core.domain.entity.EducatorEntity
import com.cysalor.engage.modules.session.core.domain.entity.GradeEntity
import com.cysalor.engage.modules.session.core.domain.entity.LessonEntity
import com.cysalor.engage.modules.session.core.domain.entity.QuestionSetEntity
import com.cysalor.engage.modules.session.core.domain.entity.SelectedQuestionEntity
import com.cysalor.engage.modules.session.core.domain.entity.SessionEntity
import com.cysalor.engage.modules.session.core.domain.entity.StudentEntity
import com.cysalor.engage.modules.session.core.domain.entity.SubjectEntity

/**
 * Turns a SessionEntity into a SessionData; studentsCount is not passed on, only the students_ids
 * list travels.
 */
fun SessionEntity.toEntity(): SessionData =
    SessionData(
        id = id,
        start_date = startDate,
        duration = duration,
        title = title,
        educator = educator.toModel(),
        status = status,
        grade = grade.toModel(),
        subject = subject.toModel(),
        students_ids = studentsIDs,
        lessons = lessons.map { it.toModel() },
        classes = classes.map { it.toModel() },
        )

/**
 * studentsCount is derived rather than copied: an ID list of three entries gives 3 and an empty
 * list gives 0, so after this conversion the count always matches studentsIDs.
 */
fun SessionData.toEntity(): SessionEntity =
    SessionEntity(
        id = id,
        startDate = start_date,
        duration = duration,
        title = title,
        educator = educator.toEntity(),
        studentsCount = students_ids.size,
        studentsIDs = students_ids,
        status = status,
        grade = grade.toEntity(),
        subject = subject.toEntity(),
        lessons = lessons.map {it.toEntity()},
        classes = classes.map {it.toEntity()}
    )


/**
 * Same shape as the session converters but without date, duration, status, students or classes;
 * lessons keep their selected questions through the lesson converters.
 */
fun QuestionSetEntity.toModel(): QuestionSetData =
    QuestionSetData(
        id = id,
        title = title,
        educator = educator.toModel(),
        grade = grade.toModel(),
        subject = subject.toModel(),
        lessons = lessons.map { it.toModel() },
    )

fun QuestionSetData.toEntity(): QuestionSetEntity =
    QuestionSetEntity(
        id = id,
        title = title,
        educator = educator.toEntity(),
        grade = grade.toEntity(),
        subject = subject.toEntity(),
        lessons = lessons.map {it.toEntity()},
    )
fun Grade.toEntity(): GradeEntity =
    GradeEntity(id, title)

fun Subject.toEntity(): SubjectEntity =
    SubjectEntity(id, name)

/**
 * Arguments are positional, so they must stay in the LessonEntity constructor's parameter order;
 * selected questions are converted in list order.
 */
fun Lesson.toEntity(): LessonEntity =
    LessonEntity(
        id,
        title,
        selected_questions.map { it.toEntity() },
        )

fun SelectedQuestion.toEntity(): SelectedQuestionEntity =
    SelectedQuestionEntity(id, instance_number, order)

/**
 * The selection flag comes first here but third in ClassEntity.toModel below, because the two
 * constructors order their parameters differently; since both calls are positional, reordering
 * either constructor can swap values of matching types without a compile error.
 */
fun ClassData.toEntity(): ClassEntity =
    ClassEntity(all_student_selected, id, title, students.map { it.toEntity() }, )

fun Educator.toEntity(): EducatorEntity =
    EducatorEntity(id, name)

fun Student.toEntity(): StudentEntity =
    StudentEntity(id, name)

fun GradeEntity.toModel(): Grade =
    Grade(id, title)

fun SubjectEntity.toModel(): Subject =
    Subject(id, name)

fun LessonEntity.toModel(): Lesson =
    Lesson(
        id,
        title,
        selectedQuestions.map { it.toModel() },
        )

fun SelectedQuestionEntity.toModel(): SelectedQuestion =
    SelectedQuestion(id, instanceNumber, order)

fun ClassEntity.toModel(): ClassData =
    ClassData(id, name, allStudentSelected, students.map { it.toModel() })

fun EducatorEntity.toModel(): Educator =
    Educator(id, name)

fun StudentEntity.toModel(): Student =
    Student(id, name)
