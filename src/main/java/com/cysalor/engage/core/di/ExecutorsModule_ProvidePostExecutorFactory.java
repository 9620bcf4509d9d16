/*
 * Supplies the PostExecutionThread from an ExecutorsModule: create wraps the module, and each get
 * runs the module's providePostExecutor through the static helper, which throws
 * NullPointerException instead of returning null. Calling the static helper directly yields a new
 * UIThread each time, outside the @Singleton scope.
 */
package com.cysalor.engage.core.di;

import com.cysalor.engage.core.data.executors.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutorsModule_ProvidePostExecutorFactory implements Factory<PostExecutionThread> {
  private final ExecutorsModule module;

  public ExecutorsModule_ProvidePostExecutorFactory(ExecutorsModule module) {
    this.module = module;
  }

  @Override
  public PostExecutionThread get() {
    return providePostExecutor(module);
  }

  public static ExecutorsModule_ProvidePostExecutorFactory create(ExecutorsModule module) {
    return new ExecutorsModule_ProvidePostExecutorFactory(module);
  }

  public static PostExecutionThread providePostExecutor(ExecutorsModule instance) {
    return Preconditions.checkNotNull(instance.providePostExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
