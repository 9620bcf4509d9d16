/*
 * Creates GetJavaScriptFileVersionCase instances, each around the FileRepository its provider
 * supplies at creation time.
 */
package com.cysalor.engage.modules.question.domain.interactor.content;

import com.cysalor.engage.core.file_manager.domain.repository.FileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetJavaScriptFileVersionCase_Factory implements Factory<GetJavaScriptFileVersionCase> {
  private final Provider<FileRepository> fileRepositoryProvider;

  public GetJavaScriptFileVersionCase_Factory(Provider<FileRepository> fileRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  /**
   * Every get() asks the provider afresh and constructs a new use case, so this factory never
   * hands out the same instance twice.
   */
  @Override
  public GetJavaScriptFileVersionCase get() {
    return newInstance(fileRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call, around the provider passed in.
   */
  public static GetJavaScriptFileVersionCase_Factory create(Provider<FileRepository> fileRepositoryProvider) {
    return new GetJavaScriptFileVersionCase_Factory(fileRepositoryProvider);
  }

  public static GetJavaScriptFileVersionCase newInstance(FileRepository fileRepository) {
    return new GetJavaScriptFileVersionCase(fileRepository);
  }
}
