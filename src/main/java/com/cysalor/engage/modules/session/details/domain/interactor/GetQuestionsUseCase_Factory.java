/*
 * Supplies GetQuestionsUseCase to Dagger together with its six collaborators: the sessions
 * repository, SaveJavaScriptToFileUseCase, SaveCSSToFileUseCase, GetJavaScriptFileVersionCase,
 * GetCSSFileVersionCase and UpdateQuestionsUseCase. Each is held as a provider and resolved only
 * inside get(), which hands them to newInstance in constructor order. Nothing is cached here, so
 * every get() builds a new use case.
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import com.cysalor.engage.modules.question.domain.interactor.content.GetCSSFileVersionCase;
import com.cysalor.engage.modules.question.domain.interactor.content.GetJavaScriptFileVersionCase;
import com.cysalor.engage.modules.question.domain.interactor.content.SaveCSSToFileUseCase;
import com.cysalor.engage.modules.question.domain.interactor.content.SaveJavaScriptToFileUseCase;
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the component asks it for a use case through get().
 */
public final class GetQuestionsUseCase_Factory implements Factory<GetQuestionsUseCase> {
  private final Provider<SessionsRepository> repositoryProvider;

  private final Provider<SaveJavaScriptToFileUseCase> saveScriptToFileUseCaseProvider;

  private final Provider<SaveCSSToFileUseCase> saveCSSToFileUseCaseProvider;

  private final Provider<GetJavaScriptFileVersionCase> getScriptFileVersionUseCaseProvider;

  private final Provider<GetCSSFileVersionCase> getCssFileVersionUseCaseProvider;

  /**
   * Another use case over the same SessionsRepository binding; whether it and this use case share
   * one repository depends on that binding's scope.
   */
  private final Provider<UpdateQuestionsUseCase> updateQuestionsUseCaseProvider;

  public GetQuestionsUseCase_Factory(Provider<SessionsRepository> repositoryProvider,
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
    // Providers are read left to right in constructor order; a provider that throws stops the
    // build before the use case exists.
    return newInstance(repositoryProvider.get(), saveScriptToFileUseCaseProvider.get(),
        saveCSSToFileUseCaseProvider.get(), getScriptFileVersionUseCaseProvider.get(),
        getCssFileVersionUseCaseProvider.get(), updateQuestionsUseCaseProvider.get());
  }

  /**
   * Wraps six providers without reading them, so the graph can be wired before any dependency is
   * built.
   */
  public static GetQuestionsUseCase_Factory create(Provider<SessionsRepository> repositoryProvider,
      Provider<SaveJavaScriptToFileUseCase> saveScriptToFileUseCaseProvider,
      Provider<SaveCSSToFileUseCase> saveCSSToFileUseCaseProvider,
      Provider<GetJavaScriptFileVersionCase> getScriptFileVersionUseCaseProvider,
      Provider<GetCSSFileVersionCase> getCssFileVersionUseCaseProvider,
      Provider<UpdateQuestionsUseCase> updateQuestionsUseCaseProvider) {
    return new GetQuestionsUseCase_Factory(repositoryProvider, saveScriptToFileUseCaseProvider,
        saveCSSToFileUseCaseProvider, getScriptFileVersionUseCaseProvider,
        getCssFileVersionUseCaseProvider, updateQuestionsUseCaseProvider);
  }

  /**
   * Parameter order follows the GetQuestionsUseCase constructor, and callers already holding all
   * six collaborators can use it without providers.
   */
  public static GetQuestionsUseCase newInstance(SessionsRepository repository,
      SaveJavaScriptToFileUseCase saveScriptToFileUseCase, SaveCSSToFileUseCase saveCSSToFileUseCase,
      GetJavaScriptFileVersionCase getScriptFileVersionUseCase,
      GetCSSFileVersionCase getCssFileVersionUseCase,
      UpdateQuestionsUseCase updateQuestionsUseCase) {
    return new GetQuestionsUseCase(repository, saveScriptToFileUseCase, saveCSSToFileUseCase,
        getScriptFileVersionUseCase, getCssFileVersionUseCase, updateQuestionsUseCase);
  }
}
