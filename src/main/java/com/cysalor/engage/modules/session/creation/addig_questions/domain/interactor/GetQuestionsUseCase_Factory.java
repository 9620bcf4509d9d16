/*
 * Builds GetQuestionsUseCase instances for Dagger from six dependencies: a LessonsRepository,
 * SaveJavaScriptToFileUseCase, SaveCSSToFileUseCase, GetJavaScriptFileVersionCase,
 * GetCSSFileVersionCase and UpdateQuestionsUseCase. The constructor and create() only keep the six
 * providers. get() resolves every one of them and forwards the results through newInstance to the
 * use case constructor, so a fresh GetQuestionsUseCase comes out of each call.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor;

import com.cysalor.engage.modules.question.domain.interactor.content.GetCSSFileVersionCase;
import com.cysalor.engage.modules.question.domain.interactor.content.GetJavaScriptFileVersionCase;
import com.cysalor.engage.modules.question.domain.interactor.content.SaveCSSToFileUseCase;
import com.cysalor.engage.modules.question.domain.interactor.content.SaveJavaScriptToFileUseCase;
import com.cysalor.engage.modules.session.core.domain.interactor.UpdateQuestionsUseCase;
import com.cysalor.engage.modules.session.core.domain.repository.LessonsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionsUseCase_Factory implements Factory<GetQuestionsUseCase> {
  /**
   * The six provider fields are final and set once in the constructor. Nothing here checks them
   * for null, so a missing provider shows up only when get() calls it.
   */
  private final Provider<LessonsRepository> repositoryProvider;

  private final Provider<SaveJavaScriptToFileUseCase> saveScriptToFileUseCaseProvider;

  private final Provider<SaveCSSToFileUseCase> saveCSSToFileUseCaseProvider;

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
    // Arguments are evaluated left to right, so repositoryProvider is asked first and
    // updateQuestionsUseCaseProvider last. If any provider throws, the use case is not built and
    // the providers after it are never called.
    return newInstance(repositoryProvider.get(), saveScriptToFileUseCaseProvider.get(), saveCSSToFileUseCaseProvider.get(), getScriptFileVersionUseCaseProvider.get(), getCssFileVersionUseCaseProvider.get(), updateQuestionsUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It resolves nothing, so no dependency is built until
   * get() is invoked on the returned factory.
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
   * Arguments bind by position, and some parameter names differ in case from the field names, such
   * as saveCssToFileUseCase against saveCSSToFileUseCaseProvider. Reordering these parameters
   * therefore requires the same reordering in get() and in the constructor call below.
   */
  public static GetQuestionsUseCase newInstance(LessonsRepository repository,
      SaveJavaScriptToFileUseCase saveScriptToFileUseCase,
      SaveCSSToFileUseCase saveCssToFileUseCase,
      GetJavaScriptFileVersionCase getScriptFileVersionUseCase,
      GetCSSFileVersionCase getCssFileVersionUseCase,
      UpdateQuestionsUseCase updateQuestionsUseCase) {
    return new GetQuestionsUseCase(repository, saveScriptToFileUseCase, saveCssToFileUseCase, getScriptFileVersionUseCase, getCssFileVersionUseCase, updateQuestionsUseCase);
  }
}
