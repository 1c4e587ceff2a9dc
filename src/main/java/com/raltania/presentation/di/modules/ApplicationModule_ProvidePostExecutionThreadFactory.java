/*
 * Provides PostExecutionThread. On every get() it takes a UIThread from its provider and passes it
 * through ApplicationModule.providePostExecutionThread, which returns the same object as the
 * interface; a null result becomes a NullPointerException.
 */
package com.raltania.presentation.di.modules;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.presentation.UIThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final ApplicationModule module;

  private final Provider<UIThread> threadProvider;

  public ApplicationModule_ProvidePostExecutionThreadFactory(ApplicationModule module, Provider<UIThread> threadProvider) {
    this.module = module;
    this.threadProvider = threadProvider;
  }

  @Override
  public PostExecutionThread get() {
    // The provider is resolved here, at get() time, so no UIThread is requested until a
    // PostExecutionThread is asked for.
    return Preconditions.checkNotNull(module.providePostExecutionThread(threadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostExecutionThread> create(ApplicationModule module, Provider<UIThread> threadProvider) {
    return new ApplicationModule_ProvidePostExecutionThreadFactory(module, threadProvider);
  }

  /** Proxies {@link ApplicationModule#providePostExecutionThread(UIThread)}. */
  public static PostExecutionThread proxyProvidePostExecutionThread(ApplicationModule instance, UIThread uiThread) {
    // Skips the provider and the null check; the caller supplies the UIThread.
    return instance.providePostExecutionThread(uiThread);
  }
}
