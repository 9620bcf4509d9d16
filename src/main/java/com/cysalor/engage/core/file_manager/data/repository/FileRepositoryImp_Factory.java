/*
 * Builds FileRepositoryImp for Dagger from two providers, one for FileManagerDS and one for
 * SharedPreferences. Each get asks both providers afresh, left to right, and passes the results to
 * newInstance, which calls the constructor; nothing is cached, so every get yields a new
 * repository unless the component scopes the binding. The static newInstance also serves callers
 * that already hold both dependencies.
 */
package com.cysalor.engage.core.file_manager.data.repository;

import android.content.SharedPreferences;

import com.cysalor.engage.core.file_manager.data.source.FileManagerDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileRepositoryImp_Factory implements Factory<FileRepositoryImp> {
  private final Provider<FileManagerDS> fileManagerDSProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FileRepositoryImp_Factory(Provider<FileManagerDS> fileManagerDSProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.fileManagerDSProvider = fileManagerDSProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FileRepositoryImp get() {
    return newInstance(fileManagerDSProvider.get(), sharedPreferencesProvider.get());
  }

  public static FileRepositoryImp_Factory create(Provider<FileManagerDS> fileManagerDSProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FileRepositoryImp_Factory(fileManagerDSProvider, sharedPreferencesProvider);
  }

  public static FileRepositoryImp newInstance(FileManagerDS fileManagerDS,
      SharedPreferences sharedPreferences) {
    return new FileRepositoryImp(fileManagerDS, sharedPreferences);
  }
}
