/*
 * Supplies the ThreadExecutor from an ExecutorsModule: get calls the module's provideExecutor
 * through the static helper and rejects a null with NullPointerException. The factory caches
 * nothing; one shared executor per component comes from the @Singleton binding, which the
 * component applies around it.
 */
package com.cysalor.engage.core.di;

import com.cysalor.engage.core.data.executors.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutorsModule_ProvideExecutorFactory implements Factory<ThreadExecutor> {
  private final ExecutorsModule module;

  public ExecutorsModule_ProvideExecutorFactory(ExecutorsModule module) {
    this.module = module;
  }

  @Override
  public ThreadExecutor get() {
    return provideExecutor(module);
  }

  public static ExecutorsModule_ProvideExecutorFactory create(ExecutorsModule module) {
    return new ExecutorsModule_ProvideExecutorFactory(module);
  }

  public static ThreadExecutor provideExecutor(ExecutorsModule instance) {
    return Preconditions.checkNotNull(instance.provideExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
