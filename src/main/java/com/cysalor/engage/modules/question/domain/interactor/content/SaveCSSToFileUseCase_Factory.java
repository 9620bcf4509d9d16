/*
 * Creates SaveCSSToFileUseCase instances from a FileRepository provider.
 */
package com.cysalor.engage.modules.question.domain.interactor.content;

import com.cysalor.engage.core.file_manager.domain.repository.FileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCSSToFileUseCase_Factory implements Factory<SaveCSSToFileUseCase> {
  private final Provider<FileRepository> fileRepositoryProvider;

  public SaveCSSToFileUseCase_Factory(Provider<FileRepository> fileRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  /**
   * Builds a new use case on each get(), with the repository the provider returns for that call.
   */
  @Override
  public SaveCSSToFileUseCase get() {
    return newInstance(fileRepositoryProvider.get());
  }

  /**
   * A new factory per call.
   */
  public static SaveCSSToFileUseCase_Factory create(Provider<FileRepository> fileRepositoryProvider) {
    return new SaveCSSToFileUseCase_Factory(fileRepositoryProvider);
  }

  /**
   * Constructs the use case straight from a repository, with no provider involved.
   */
  public static SaveCSSToFileUseCase newInstance(FileRepository fileRepository) {
    return new SaveCSSToFileUseCase(fileRepository);
  }
}
