/*
 * Creates ViewQuestionSetViewModel objects from six providers: GetSelectedQuestionsUseCase,
 * GetAllQuestionsUseCase, LoadQuestionReducer, SaveQuestionSetReducer, ThreadExecutor and
 * PostExecutionThread. The constructor and create store the providers without resolving them. Each
 * get fetches all six values in constructor order and passes them to newInstance, which calls the
 * view model constructor, so every call gives a separate view model.
 */
package com.cysalor.engage.modules.session.creation.view_question_set.presentation.viewmodel;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.session.core.domain.interactor.GetAllQuestionsUseCase;
import com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor.GetSelectedQuestionsUseCase;
import com.cysalor.engage.modules.session.creation.view_question_set.presentation.viewmodel.reducers.LoadQuestionReducer;
import com.cysalor.engage.modules.session.creation.view_question_set.presentation.viewmodel.reducers.SaveQuestionSetReducer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewQuestionSetViewModel_Factory implements Factory<ViewQuestionSetViewModel> {
  /**
   * GetSelectedQuestionsUseCase is constructed from a GetQuestionsUseCase and a
   * SaveQuestionsUseCase, so resolving this provider can pull in that whole chain of dependencies.
   */
  private final Provider<GetSelectedQuestionsUseCase> getSelectedQuestionsUseCaseProvider;

  private final Provider<GetAllQuestionsUseCase> getAllQuestionsUseCaseProvider;

  private final Provider<LoadQuestionReducer> loadQuestionReducerProvider;

  private final Provider<SaveQuestionSetReducer> saveQuestionSetReducerProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Stored as postExecutorProvider but passed to newInstance as postExecutionThread; both names
   * refer to the same PostExecutionThread value.
   */
  private final Provider<PostExecutionThread> postExecutorProvider;

  public ViewQuestionSetViewModel_Factory(
      Provider<GetSelectedQuestionsUseCase> getSelectedQuestionsUseCaseProvider,
      Provider<GetAllQuestionsUseCase> getAllQuestionsUseCaseProvider,
      Provider<LoadQuestionReducer> loadQuestionReducerProvider,
      Provider<SaveQuestionSetReducer> saveQuestionSetReducerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.getSelectedQuestionsUseCaseProvider = getSelectedQuestionsUseCaseProvider;
    this.getAllQuestionsUseCaseProvider = getAllQuestionsUseCaseProvider;
    this.loadQuestionReducerProvider = loadQuestionReducerProvider;
    this.saveQuestionSetReducerProvider = saveQuestionSetReducerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public ViewQuestionSetViewModel get() {
    // Providers are queried left to right. The two use cases, the two reducers and the two
    // executor types are all distinct types, so a misplaced argument fails to compile.
    return newInstance(getSelectedQuestionsUseCaseProvider.get(), getAllQuestionsUseCaseProvider.get(), loadQuestionReducerProvider.get(), saveQuestionSetReducerProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  public static ViewQuestionSetViewModel_Factory create(
      Provider<GetSelectedQuestionsUseCase> getSelectedQuestionsUseCaseProvider,
      Provider<GetAllQuestionsUseCase> getAllQuestionsUseCaseProvider,
      Provider<LoadQuestionReducer> loadQuestionReducerProvider,
      Provider<SaveQuestionSetReducer> saveQuestionSetReducerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new ViewQuestionSetViewModel_Factory(getSelectedQuestionsUseCaseProvider, getAllQuestionsUseCaseProvider, loadQuestionReducerProvider, saveQuestionSetReducerProvider, threadExecutorProvider, postExecutorProvider);
  }

  /**
   * Takes dependencies that are already resolved. The argument order matches the view model
   * constructor, which receives the two executors last.
   */
  public static ViewQuestionSetViewModel newInstance(
      GetSelectedQuestionsUseCase getSelectedQuestionsUseCase,
      GetAllQuestionsUseCase getAllQuestionsUseCase, LoadQuestionReducer loadQuestionReducer,
      SaveQuestionSetReducer saveQuestionSetReducer, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new ViewQuestionSetViewModel(getSelectedQuestionsUseCase, getAllQuestionsUseCase, loadQuestionReducer, saveQuestionSetReducer, threadExecutor, postExecutionThread);
  }
}
