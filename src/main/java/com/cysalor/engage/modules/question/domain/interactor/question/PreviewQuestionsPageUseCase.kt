/*
 * Adapts PreviewQuestionsPage.build to the SingleUseCase form, so page assembly becomes a deferred
 * Single.
 */
package com.cysalor.engage.modules.question.domain.interactor.question

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.question.questionbuilding.questionspage.PreviewQuestionsPage
import io.reactivex.Single
import javax.inject.Inject

/**
 * Builds the session screen's display page around a question's HTML fragment.
 */
class PreviewQuestionsPageUseCase @Inject constructor(
    private val questionsPage: PreviewQuestionsPage
) : SingleUseCase<String, String>() {

    /**
     * fromCallable runs build only once subscribed, again for each subscriber, and turns anything
     * it throws into onError.
     */
    override fun build(params: String): Single<String> = Single.fromCallable { questionsPage.build(params) }
}
