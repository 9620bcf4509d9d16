/*
 * Creates SaveJavaScriptToFileUseCase instances, each holding the FileRepository its provider
 * returns.
 */
package com.cysalor.engage.modules.question.domain.interactor.content;

import com.cysalor.engage.core.file_manager.domain.repository.FileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveJavaScriptToFileUseCase_Factory implements Factory<SaveJavaScriptToFileUseCase> {
  private final Provider<FileRepository> fileRepositoryProvider;

  public SaveJavaScriptToFileUseCase_Factory(Provider<FileRepository> fileRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  /**
   * Asks the provider on every call and constructs a new use case, so this factory hands out a
   * different instance each time.
   */
  @Override
  public SaveJavaScriptToFileUseCase get() {
    return newInstance(fileRepositoryProvider.get());
  }

  /**
   * Each call yields a new factory around the given provider.
   */
  public static SaveJavaScriptToFileUseCase_Factory create(Provider<FileRepository> fileRepositoryProvider) {
    return new SaveJavaScriptToFileUseCase_Factory(fileRepositoryProvider);
  }

  public static SaveJavaScriptToFileUseCase newInstance(FileRepository fileRepository) {
    return new SaveJavaScriptToFileUseCase(fileRepository);
  }
}
