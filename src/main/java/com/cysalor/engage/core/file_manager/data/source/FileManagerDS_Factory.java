/*
 * Makes a FileManagerDS for Dagger: create keeps the Context provider, and every get fetches a
 * Context from it and passes it to newInstance, which calls the constructor, so each get yields a
 * new data source.
 */
package com.cysalor.engage.core.file_manager.data.source;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileManagerDS_Factory implements Factory<FileManagerDS> {
  private final Provider<Context> contextProvider;

  public FileManagerDS_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileManagerDS get() {
    return newInstance(contextProvider.get());
  }

  public static FileManagerDS_Factory create(Provider<Context> contextProvider) {
    return new FileManagerDS_Factory(contextProvider);
  }

  public static FileManagerDS newInstance(Context context) {
    return new FileManagerDS(context);
  }
}
