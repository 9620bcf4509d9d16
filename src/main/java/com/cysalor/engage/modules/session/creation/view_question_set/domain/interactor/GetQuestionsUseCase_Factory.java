/*
 * Assembles GetQuestionsUseCase objects from six providers: LessonsRepository,
 * SaveJavaScriptToFileUseCase, SaveCSSToFileUseCase, GetJavaScriptFileVersionCase,
 * GetCSSFileVersionCase and UpdateQuestionsUseCase. The constructor and create only keep the
 * providers, so no dependency is built when the factory is made. Each get resolves all six
 * providers and forwards the results to newInstance, which calls the use case constructor, so
 * every call yields a new use case.
 */
package com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor;

import com.cysalor.engage.modules.question.domain.interactor.content.GetCSSFileVersionCase;
import com.cysalor.engage.modules.question.domain.interactor.content.GetJavaScriptFileVersionCase;
import com.cysalor.engage.modules.question.domain.interactor.content.SaveCSSToFileUseCase;
import com.cysalor.engage.modules.question.domain.interactor.content.SaveJavaScriptToFileUseCase;
import com.cysalor.engage.modules.session.core.domain.interactor.UpdateQuestionsUseCase;
import com.cysalor.engage.modules.session.core.domain.repository.LessonsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionsUseCase_Factory implements Factory<GetQuestionsUseCase> {
  private final Provider<LessonsRepository> repositoryProvider;

  private final Provider<SaveJavaScriptToFileUseCase> saveScriptToFileUseCaseProvider;

  private final Provider<SaveCSSToFileUseCase> saveCSSToFileUseCaseProvider;

  /**
   * Together with getCssFileVersionUseCaseProvider, this supplies the version lookups: JavaScript
   * first, then CSS, the same order used for the two save providers above.
   */
  private final Provider<GetJavaScriptFileVersionCase> getScriptFileVersionUseCaseProvider;

  private final Provider<GetCSSFileVersionCase> getCssFileVersionUseCaseProvider;

  private final Provider<UpdateQuestionsUseCase> updateQuestionsUseCaseProvider;

  public GetQuestionsUseCase_Factory(Provider<LessonsRepository> repositoryProvider,
      Provider<SaveJavaScriptToFileUseCase> saveScriptToFileUseCaseProvider,
      Provider<SaveCSSToFileUseCase> saveCSSToFileUseCaseProvider,
      Provider<GetJavaScriptFileVersionCase> getScriptFileVersionUseCaseProvider,
      Provider<GetCSSFileVersionCase> getCssFileVersionUseCaseProvider,
      Provider<UpdateQuestionsUseCase> updateQuestionsUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.saveScriptToFileUseCaseProvider = saveScriptToFileUseCaseProvider;
    this.saveCSSToFileUseCaseProvider = saveCSSToFileUseCaseProvider;
    this.getScriptFileVersionUseCaseProvider = getScriptFileVersionUseCaseProvider;
    this.getCssFileVersionUseCaseProvider = getCssFileVersionUseCaseProvider;
    this.updateQuestionsUseCaseProvider = updateQuestionsUseCaseProvider;
  }

  @Override
  public GetQuestionsUseCase get() {
    // The six values are fetched in parameter order. Every parameter has a different type, so an
    // argument placed in the wrong position fails to compile instead of wiring in the wrong
    // dependency.
    return newInstance(repositoryProvider.get(), saveScriptToFileUseCaseProvider.get(), saveCSSToFileUseCaseProvider.get(), getScriptFileVersionUseCaseProvider.get(), getCssFileVersionUseCaseProvider.get(), updateQuestionsUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the providers in the same order; like the
   * constructor, it resolves nothing up front.
   */
  public static GetQuestionsUseCase_Factory create(Provider<LessonsRepository> repositoryProvider,
      Provider<SaveJavaScriptToFileUseCase> saveScriptToFileUseCaseProvider,
      Provider<SaveCSSToFileUseCase> saveCSSToFileUseCaseProvider,
      Provider<GetJavaScriptFileVersionCase> getScriptFileVersionUseCaseProvider,
      Provider<GetCSSFileVersionCase> getCssFileVersionUseCaseProvider,
      Provider<UpdateQuestionsUseCase> updateQuestionsUseCaseProvider) {
    return new GetQuestionsUseCase_Factory(repositoryProvider, saveScriptToFileUseCaseProvider, saveCSSToFileUseCaseProvider, getScriptFileVersionUseCaseProvider, getCssFileVersionUseCaseProvider, updateQuestionsUseCaseProvider);
  }

  /**
   * Builds the use case directly from dependencies that are already resolved, bypassing the
   * providers. Both the save pair and the version pair put JavaScript before CSS, matching the
   * constructor it calls.
   */
  public static GetQuestionsUseCase newInstance(LessonsRepository repository,
      SaveJavaScriptToFileUseCase saveJavaScriptToFileUseCase,
      SaveCSSToFileUseCase saveCSSToFileUseCase,
      GetJavaScriptFileVersionCase getJavaScriptFileVersionCase,
      GetCSSFileVersionCase getCSSFileVersionCase,
      UpdateQuestionsUseCase updateQuestionsUseCase) {
    return new GetQuestionsUseCase(repository, saveJavaScriptToFileUseCase, saveCSSToFileUseCase, getJavaScriptFileVersionCase, getCSSFileVersionCase, updateQuestionsUseCase);
  }
}
