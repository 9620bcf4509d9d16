/*
 * Loads lessons through GetLessonsUseCase and folds the outcome into AddingQuestionsUIState. On
 * subscribe it marks lessons as loading and clears lessonsError. On success it stores the mapped
 * lessons and whether the result was empty. On failure it only turns loading off. The optional
 * callback hears the outcome after the matching state has been dispatched.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.presentation.viewmodel.reducers

import com.cysalor.engage.base.presentation.viewmodel.StateReducer
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.modules.session.creation.addig_questions.domain.entity.param.GetLessonsParam
import com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.GetLessonsUseCase
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.AddingQuestionsUIState
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.toUIState
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import unnamed.applyAsyncSchedulers

class GetLessonsReducer @Inject constructor(
    private val getLessonsUseCase: GetLessonsUseCase,
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread,
) : StateReducer<GetLessonsParam, AddingQuestionsUIState>(threadExecutor, postExecutor) {

    /**
     * Disposing the returned Disposable before a result arrives means neither the success nor the
     * failure dispatch runs, and the callback is not invoked.
     */
    override fun reduceInternally(
        param: GetLessonsParam,
        callback: ((Result<Unit>) -> Unit)?
    ): Disposable {
        return getLessonsUseCase.build(param)
            .doOnSubscribe {
                dispatch(
                    state.copy(
                        isLessonsLoading = true,
                        lessonsError = null
                    )
                )
            }.applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({ result ->

                val isEmpty = result.isEmpty()
                // isEmpty is taken from the raw result, which has the same size as the mapped
                // list, so an empty response gives isLessonsEmpty true and browseLessons empty.
                val browseLessons = result.map { it.toUIState() }
                // state is read when the result arrives, so fields changed by other reducers in
                // the meantime are kept by copy.
                dispatch(
                    state.copy(
                        isLessonsLoading = false,
                        isLessonsEmpty = isEmpty,
                        browseLessons = browseLessons
                    )
                )
                // The callback runs after dispatch, so a caller reacting to success already sees
                // the new lessons in state.
                callback?.invoke(Result.success(Unit))
            }, {
                // On failure loading is turned off; the error reaches the callback.
                dispatch(state.copy(isLessonsLoading = false))
                callback?.invoke(Result.failure(it))
            })
    }
}
