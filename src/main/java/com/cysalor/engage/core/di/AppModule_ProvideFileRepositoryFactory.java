/*
 * Exposes FileRepositoryImp as the FileRepository interface. get() takes an implementation from
 * its provider and passes it through AppModule.provideFileRepository. The static helper rejects a
 * null result with a NullPointerException carrying the message shown, because the provides method
 * is not marked @Nullable.
 */
package com.cysalor.engage.core.di;

import com.cysalor.engage.core.file_manager.data.repository.FileRepositoryImp;
import com.cysalor.engage.core.file_manager.domain.repository.FileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFileRepositoryFactory implements Factory<FileRepository> {
  private final AppModule module;

  /**
   * This provider supplies the concrete class. Whether it builds a new FileRepositoryImp on each
   * call depends on that binding's scope.
   */
  private final Provider<FileRepositoryImp> fileRepositoryProvider;

  public AppModule_ProvideFileRepositoryFactory(AppModule module,
      Provider<FileRepositoryImp> fileRepositoryProvider) {
    this.module = module;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public FileRepository get() {
    return provideFileRepository(module, fileRepositoryProvider.get());
  }

  public static AppModule_ProvideFileRepositoryFactory create(AppModule module,
      Provider<FileRepositoryImp> fileRepositoryProvider) {
    return new AppModule_ProvideFileRepositoryFactory(module, fileRepositoryProvider);
  }

  public static FileRepository provideFileRepository(AppModule instance,
      FileRepositoryImp fileRepository) {
    return Preconditions.checkNotNull(instance.provideFileRepository(fileRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
