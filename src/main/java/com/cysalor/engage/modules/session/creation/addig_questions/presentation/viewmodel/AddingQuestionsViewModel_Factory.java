/*
 * Builds AddingQuestionsViewModel instances from eight providers: two reducers, four question use
 * cases, and the ThreadExecutor and PostExecutionThread pair. Nothing is resolved when the factory
 * is made; get resolves every provider once and hands the values to newInstance, which calls the
 * view model constructor. The two reducers come from GetLessonsReducer_Factory and
 * GetSearchResultsReducer_Factory, which take their own executor providers. Whether the view model
 * and its reducers end up sharing executor instances therefore depends on how those bindings are
 * set up.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.presentation.viewmodel;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.session.core.domain.interactor.GetAllQuestionsUseCase;
import com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.GetLessonQuestionsUseCase;
import com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.LoadQuestionUseCase;
import com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.UpdateQuestionStatusUseCase;
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.viewmodel.reducers.GetLessonsReducer;
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.viewmodel.reducers.GetSearchResultsReducer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps one provider per constructor argument, and the field order mirrors the order in which
 * newInstance passes the arguments.
 */
public final class AddingQuestionsViewModel_Factory implements Factory<AddingQuestionsViewModel> {
  private final Provider<GetLessonsReducer> getLessonsReducerProvider;

  private final Provider<GetSearchResultsReducer> getSearchResultsReducerProvider;

  private final Provider<GetLessonQuestionsUseCase> lessonQuestionsUseCaseProvider;

  private final Provider<GetAllQuestionsUseCase> getAllQuestionsUseCaseProvider;

  private final Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider;

  private final Provider<UpdateQuestionStatusUseCase> updateQuestionStatusUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  /**
   * Only stores the providers without calling them, so building the factory never builds any
   * dependency.
   */
  public AddingQuestionsViewModel_Factory(
      Provider<GetLessonsReducer> getLessonsReducerProvider,
      Provider<GetSearchResultsReducer> getSearchResultsReducerProvider,
      Provider<GetLessonQuestionsUseCase> lessonQuestionsUseCaseProvider,
      Provider<GetAllQuestionsUseCase> getAllQuestionsUseCaseProvider,
      Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider,
      Provider<UpdateQuestionStatusUseCase> updateQuestionStatusUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.getLessonsReducerProvider = getLessonsReducerProvider;
    this.getSearchResultsReducerProvider = getSearchResultsReducerProvider;
    this.lessonQuestionsUseCaseProvider = lessonQuestionsUseCaseProvider;
    this.getAllQuestionsUseCaseProvider = getAllQuestionsUseCaseProvider;
    this.loadQuestionUseCaseProvider = loadQuestionUseCaseProvider;
    this.updateQuestionStatusUseCaseProvider = updateQuestionStatusUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public AddingQuestionsViewModel get() {
    // Calls every provider on each get, so two calls yield two view models. Each one holds
    // whatever its providers return at that moment, which means new use case objects if those
    // bindings are unscoped.
    return newInstance(getLessonsReducerProvider.get(), getSearchResultsReducerProvider.get(), lessonQuestionsUseCaseProvider.get(), getAllQuestionsUseCaseProvider.get(), loadQuestionUseCaseProvider.get(), updateQuestionStatusUseCaseProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it adds no checks and no caching.
   */
  public static AddingQuestionsViewModel_Factory create(
      Provider<GetLessonsReducer> getLessonsReducerProvider,
      Provider<GetSearchResultsReducer> getSearchResultsReducerProvider,
      Provider<GetLessonQuestionsUseCase> lessonQuestionsUseCaseProvider,
      Provider<GetAllQuestionsUseCase> getAllQuestionsUseCaseProvider,
      Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider,
      Provider<UpdateQuestionStatusUseCase> updateQuestionStatusUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new AddingQuestionsViewModel_Factory(getLessonsReducerProvider, getSearchResultsReducerProvider, lessonQuestionsUseCaseProvider, getAllQuestionsUseCaseProvider, loadQuestionUseCaseProvider, updateQuestionStatusUseCaseProvider, threadExecutorProvider, postExecutorProvider);
  }

  /**
   * Builds the view model straight from ready values with no provider involved. Because all eight
   * parameter types differ, an argument order that no longer matches the constructor fails to
   * compile rather than miswiring.
   */
  public static AddingQuestionsViewModel newInstance(GetLessonsReducer getLessonsReducer,
      GetSearchResultsReducer getSearchResultsReducer, GetLessonQuestionsUseCase lessonQuestionsUseCase,
      GetAllQuestionsUseCase getAllQuestionsUseCase, LoadQuestionUseCase loadQuestionUseCase,
      UpdateQuestionStatusUseCase updateQuestionStatusUseCase, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutor) {
    return new AddingQuestionsViewModel(getLessonsReducer, getSearchResultsReducer, lessonQuestionsUseCase, getAllQuestionsUseCase, loadQuestionUseCase, updateQuestionStatusUseCase, threadExecutor, postExecutor);
  }
}
