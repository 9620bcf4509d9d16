/*
 * Converts question data models into domain entities. The HTML response mapper keeps the raw HTML
 * and also parses it with Jsoup to build one AnswerEntity per list item. The plain question data
 * mappers copy id, instance number and order field by field. The list mapper applies the
 * single-item mapper to each element.
 */
package com.cysalor.engage.modules.question.data.model.mapper

import com.cysalor.engage.modules.question.data.model.QuestionData
import com.cysalor.engage.modules.question.data.model.QuestionHtmlResponse
import com.cysalor.engage.modules.question.data.model.QuestionsData
import com.cysalor.engage.modules.question.domain.entity.AnswerEntity
import com.cysalor.engage.modules.question.domain.entity.QuestionDataEntity
import com.cysalor.engage.modules.question.domain.entity.QuestionHtmlEntity
import com.cysalor.engage.modules.question.domain.entity.QuestionsDataEntity

import org.jsoup.Jsoup

fun QuestionHtmlResponse.toEntity(): QuestionHtmlEntity {
    return QuestionHtmlEntity(
        questionId.toString() + instanceNumber,
        questionId,
        instanceNumber,
        getAnswers(response = this),
        order,
        html
    )
}

// Each <li> is an answer; it is correct when its first <span> has the "correct" class, and one
// without a <span> is not correct.
private fun getAnswers(response: QuestionHtmlResponse): List<AnswerEntity> {
    val doc = Jsoup.parse(response.html)
    val liElements = doc.select("li")
    return liElements.mapIndexed { index, liElement ->
        val spanElement = liElement.selectFirst("span")
        return@mapIndexed AnswerEntity(index, spanElement?.hasClass("correct") == true)
    }.toList()
}

fun QuestionData.toEntity(): QuestionDataEntity {
    return QuestionDataEntity(
        questionId = this.questionId,
        instanceNumber = this.instanceNumber,
        order = this.order
    )
}


fun QuestionsData.toEntity(): QuestionsDataEntity {
    return QuestionsDataEntity(
        questionList = this.questionList.map { it.toEntity() }
    )
}
