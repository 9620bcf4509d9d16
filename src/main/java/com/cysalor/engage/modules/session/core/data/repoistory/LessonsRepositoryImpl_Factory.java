/*
 * Builds LessonsRepositoryImpl objects from three providers: a remote lesson source, a local
 * question store and a local user store. Each get() call pulls one value from every provider and
 * passes all three to newInstance. newInstance calls the repository constructor with the arguments
 * in that order. The public constructor and create are two equal ways to make the factory.
 */
package com.cysalor.engage.modules.session.core.data.repoistory;

import com.cysalor.engage.modules.session.core.data.source.local.LessonQuestionsLocalDS;
import com.cysalor.engage.modules.session.core.data.source.remote.LessonsRemoteDS;
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonsRepositoryImpl_Factory implements Factory<LessonsRepositoryImpl> {
  private final Provider<LessonsRemoteDS> lessonsRemoteDSProvider;

  private final Provider<LessonQuestionsLocalDS> lessonQuestionsLocalDSProvider;

  private final Provider<UserLocalDS> userLocalDSProvider;

  public LessonsRepositoryImpl_Factory(Provider<LessonsRemoteDS> lessonsRemoteDSProvider,
      Provider<LessonQuestionsLocalDS> lessonQuestionsLocalDSProvider,
      Provider<UserLocalDS> userLocalDSProvider) {
    this.lessonsRemoteDSProvider = lessonsRemoteDSProvider;
    this.lessonQuestionsLocalDSProvider = lessonQuestionsLocalDSProvider;
    this.userLocalDSProvider = userLocalDSProvider;
  }

  @Override
  public LessonsRepositoryImpl get() {
    // The three providers are read left to right on every call. If one of them throws, no
    // repository is built.
    return newInstance(lessonsRemoteDSProvider.get(), lessonQuestionsLocalDSProvider.get(), userLocalDSProvider.get());
  }

  public static LessonsRepositoryImpl_Factory create(
      Provider<LessonsRemoteDS> lessonsRemoteDSProvider,
      Provider<LessonQuestionsLocalDS> lessonQuestionsLocalDSProvider,
      Provider<UserLocalDS> userLocalDSProvider) {
    return new LessonsRepositoryImpl_Factory(lessonsRemoteDSProvider, lessonQuestionsLocalDSProvider, userLocalDSProvider);
  }

  public static LessonsRepositoryImpl newInstance(LessonsRemoteDS lessonsRemoteDS,
      LessonQuestionsLocalDS lessonQuestionsLocalDS, UserLocalDS userLocalDS) {
    // The arguments must stay in constructor order: remote lessons source, then local question
    // store, then local user store.
    return new LessonsRepositoryImpl(lessonsRemoteDS, lessonQuestionsLocalDS, userLocalDS);
  }
}
