/*
 * Declares the data operations for lesson questions, lessons and search as RxJava sources: lookups
 * return a Single that yields one value or an error, writes return a Completable that only signals
 * completion, and the stored question list is a Flowable. Nothing runs until a caller subscribes
 * to what an implementation returns.
 */
package com.cysalor.engage.modules.session.core.domain.repository

import com.cysalor.engage.modules.question.data.model.QuestionData
import com.cysalor.engage.modules.session.core.domain.entity.LessonQuestionEntity
import com.cysalor.engage.modules.session.core.domain.entity.LessonQuestionMetaDataEntity
import com.cysalor.engage.modules.session.core.domain.entity.LessonQuestionsEntity
import com.cysalor.engage.modules.session.creation.addig_questions.domain.entity.BookLessonEntity
import com.cysalor.engage.modules.session.creation.addig_questions.domain.entity.SearchEntity

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface LessonsRepository {
    fun getQuestion(id: String): Single<LessonQuestionEntity>
    fun getQuestionPageNumber(id: String): Single<Int>
    fun saveQuestions(questions: List<LessonQuestionEntity>, forView:Boolean): Completable
    /**
     * This is the only Flowable here, so a subscriber may receive several lists over time rather
     * than just one.
     */
    fun getQuestions(): Flowable<List<LessonQuestionMetaDataEntity>>
    fun getQuestionsIds(): Single<List<QuestionData>>
    fun getLessonQuestionsIds(lessonId:String): Single<List<QuestionData>>
    fun getLessonQuestions(lessonId: String,
                           lessonTitle: String,
                           questionList: List<QuestionData>,
                           pageNumber:Int,
                           selectedQuestionsCount:Int,
                           jsVersion:Int,
                           cssVersion:Int
                           ): Single<LessonQuestionsEntity>

    /**
     * Returns the same entity type as getLessonQuestions but takes no lesson id, lesson title or
     * selected-question count.
     */
    fun getSessionQuestions(
        questionList: List<QuestionData>,
        pageNumber:Int,
        jsVersion:Int,
        cssVersion:Int
    ): Single<LessonQuestionsEntity>

    fun updateQuestions(questions:List<LessonQuestionEntity>):Completable

    fun updateQuestionStatus(id:String): Completable

    fun getLessons(subjectId:String, gradeId:String): Single<List<BookLessonEntity>>

    fun search(searchQuery:String, pageNumber:Int):Single<SearchEntity>
}
