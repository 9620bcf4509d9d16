/*
 * Creates GetCSSFileVersionCase instances, each given the FileRepository its provider returns at
 * that moment.
 */
package com.cysalor.engage.modules.question.domain.interactor.content;

import com.cysalor.engage.core.file_manager.domain.repository.FileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCSSFileVersionCase_Factory implements Factory<GetCSSFileVersionCase> {
  private final Provider<FileRepository> fileRepositoryProvider;

  public GetCSSFileVersionCase_Factory(Provider<FileRepository> fileRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  /**
   * Nothing is cached here: each get() constructs a new use case and asks the provider again.
   */
  @Override
  public GetCSSFileVersionCase get() {
    return newInstance(fileRepositoryProvider.get());
  }

  /**
   * Wraps the given provider in a new factory on each call.
   */
  public static GetCSSFileVersionCase_Factory create(Provider<FileRepository> fileRepositoryProvider) {
    return new GetCSSFileVersionCase_Factory(fileRepositoryProvider);
  }

  public static GetCSSFileVersionCase newInstance(FileRepository fileRepository) {
    return new GetCSSFileVersionCase(fileRepository);
  }
}
