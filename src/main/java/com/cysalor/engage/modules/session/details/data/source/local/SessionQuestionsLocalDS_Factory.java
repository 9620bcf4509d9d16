/*
 * Supplies SessionQuestionsLocalDS to Dagger with no dependencies: create hands out one shared
 * factory, and get builds a new data source on every call.
 */
package com.cysalor.engage.modules.session.details.data.source.local;

import dagger.internal.Factory;

public final class SessionQuestionsLocalDS_Factory implements Factory<SessionQuestionsLocalDS> {
  @Override
  public SessionQuestionsLocalDS get() {
    return newInstance();
  }

  public static SessionQuestionsLocalDS_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionQuestionsLocalDS newInstance() {
    return new SessionQuestionsLocalDS();
  }

  /**
   * Holder class, so the shared factory is built on first use of create, once.
   */
  private static final class InstanceHolder {
    private static final SessionQuestionsLocalDS_Factory INSTANCE = new SessionQuestionsLocalDS_Factory();
  }
}
