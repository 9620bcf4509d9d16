/*
 * Maps lesson and question data from the domain layer into UI state, and UI state into display
 * models for rendering. Book, table-of-contents and lesson mappers nest, so one call on a book
 * converts its whole tree. Expansion and selection flags live in the state classes, and the
 * display models turn them into colour and font resource ids. Questions are the only type mapped
 * both ways.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel

import com.cysalor.engage.R
import com.cysalor.engage.modules.question.data.model.QuestionData
import com.cysalor.engage.modules.session.creation.addig_questions.domain.entity.BookLessonEntity
import com.cysalor.engage.modules.session.creation.addig_questions.domain.entity.LessonEntity
import com.cysalor.engage.modules.session.creation.addig_questions.domain.entity.LessonMetadata
import com.cysalor.engage.modules.session.creation.addig_questions.domain.entity.SearchLessonEntity
import com.cysalor.engage.modules.session.creation.addig_questions.domain.entity.TocEntity

/**
 * Expanded books get colorGrayF7F7 as their background and collapsed ones get colorWhite.
 */
fun BrowseLessonUIState.toUIModel() = BrowseLessonUIModel(
    this.isExpanded,
    this.alignmentId,
    this.shortTitle,
    this.bookLanguage ,
    this.isPortalLesson,
    this.tocList.map { it.toUIModel() },
    if (this.isExpanded) R.color.colorGrayF7F7 else R.color.colorWhite)

fun TocUIState.toUIModel() = TocUIModel(
    this.isExpanded,
    this.title,
    this.lessons.map { it.toUIModel() })

/**
 * A selected lesson gets colorBlue92 and the bold font; an unselected one gets colorBlack333 and
 * the regular font.
 */
fun LessonUIState.toUIModel() = LessonUIModel(
    this.isSelected,
    this.lessonId,
    this.title,
    if (isSelected) R.color.colorBlue92 else R.color.colorBlack333,
    if (isSelected) R.font.notosans_bold_font else R.font.notosans_regular_font )


/**
 * Unlike lessons, search results show selection only through the font, with no colour.
 */
fun SearchResultUIState.toUIModel () = SearchResultUIModel(
    this.isSelected,
    this.id,
    this.title,
    if (isSelected) R.font.notosans_bold_font else R.font.notosans_regular_font
)

/**
 * Only the number of questions is kept: a state holding three questions gives a count of 3.
 */
fun LessonInUseUIState.toUIModel () = LessonInUseUIModel(
        this.isSelected,
        this.id,
        this.title,
        this.questions.size)


/**
 * No expansion or selection flag is passed here, so every mapped state starts from its
 * constructor's defaults.
 */
fun BookLessonEntity.toUIState() = BrowseLessonUIState(
    alignmentId = this.alignmentId,
    shortTitle = shortTitle,
    bookLanguage = bookLanguage,
    isPortalLesson = this.isPortalLesson,
    tocList = this.tocList.map { it.toUIState() })


fun TocEntity.toUIState() = TocUIState (
        title = this.title,
        lessons = this.lessons.map { it.toUIState() })

fun LessonEntity.toUIState() = LessonUIState(
        lessonId = this.lessonId,
        title = this.title )


/**
 * The entity's lessonID becomes id, and isSelected takes its default of false.
 */
fun SearchLessonEntity.toUIState() = SearchResultUIState(
        id = this.lessonID,
        title = this.title)

fun LessonMetadata.toUIState() = LessonInUseUIState(
        id = this.lessonId,
        title = this.lessonTitle,
        questions = this.questions.map { it.toUIState()} )

fun QuestionData.toUIState() = QuestionUIState(
        this.questionId,
        this.instanceNumber ,
        this.order )

/**
 * This reverses QuestionData.toUIState field by field and by position, so a round trip keeps
 * questionId, instanceNumber and order.
 */
fun QuestionUIState.toModel() = QuestionData(
        this.questionId,
        this.instanceNumber ,
        this.order )
