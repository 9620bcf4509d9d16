/*
 * Adapts SessionQuestionsPage.build to the SingleUseCase form, turning page assembly into a
 * deferred Single.
 */
package com.cysalor.engage.modules.question.domain.interactor.question

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.question.questionbuilding.questionspage.SessionQuestionsPage
import io.reactivex.Single
import javax.inject.Inject

/**
 * Builds the creation screens' interactive page around a question's HTML fragment.
 */
class SessionQuestionsPageUseCase @Inject constructor(
    private val questionsPage: SessionQuestionsPage
) : SingleUseCase<String, String>() {

    /**
     * The HTML is built only at subscription, again for each subscriber, and an exception from
     * build reaches the subscriber as onError.
     */
    override fun build(params: String): Single<String> = Single.fromCallable { questionsPage.build(params) }
}
