/*
 * Makes ChooseClassRepositoryImpl objects from a provider of ClassesRemoteDS and a provider of
 * Android Context. get resolves both, and newInstance runs the repository constructor, with no
 * caching in between.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.data.repository;

import android.content.Context;

import com.cysalor.engage.modules.session.creation.assigning_question_set.data.source.ClassesRemoteDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseClassRepositoryImpl_Factory implements Factory<ChooseClassRepositoryImpl> {
  private final Provider<ClassesRemoteDS> classesRemoteDSProvider;

  private final Provider<Context> contextProvider;

  public ChooseClassRepositoryImpl_Factory(Provider<ClassesRemoteDS> classesRemoteDSProvider,
      Provider<Context> contextProvider) {
    this.classesRemoteDSProvider = classesRemoteDSProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChooseClassRepositoryImpl get() {
    // Each call builds a new repository. The Context is whatever the bound provider returns, so
    // its lifetime depends on that binding.
    return newInstance(classesRemoteDSProvider.get(), contextProvider.get());
  }

  public static ChooseClassRepositoryImpl_Factory create(
      Provider<ClassesRemoteDS> classesRemoteDSProvider, Provider<Context> contextProvider) {
    return new ChooseClassRepositoryImpl_Factory(classesRemoteDSProvider, contextProvider);
  }

  public static ChooseClassRepositoryImpl newInstance(ClassesRemoteDS classesRemoteDS,
      Context context) {
    return new ChooseClassRepositoryImpl(classesRemoteDS, context);
  }
}
