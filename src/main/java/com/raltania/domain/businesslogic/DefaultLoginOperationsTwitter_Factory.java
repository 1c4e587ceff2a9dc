/*
 * Builds DefaultLoginOperationsTwitter for Dagger. get takes a ThreadExecutor and a
 * PostExecutionThread from their providers, constructs the object, then runs it through the
 * members injector. Each get call yields a new instance, and create only wraps the three arguments
 * in a new factory.
 */
package com.raltania.domain.businesslogic;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DefaultLoginOperationsTwitter_Factory implements Factory<DefaultLoginOperationsTwitter> {
  private final MembersInjector<DefaultLoginOperationsTwitter> defaultLoginOperationsTwitterMembersInjector;

  /**
   * The providers are asked on every get call rather than once here, so each instance gets
   * whatever they supply at that time.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DefaultLoginOperationsTwitter_Factory(
      MembersInjector<DefaultLoginOperationsTwitter> defaultLoginOperationsTwitterMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.defaultLoginOperationsTwitterMembersInjector = defaultLoginOperationsTwitterMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DefaultLoginOperationsTwitter get() {
    // Constructor injection comes first, then member injection runs on the new object before it is
    // returned.
    return MembersInjectors.injectMembers(
        defaultLoginOperationsTwitterMembersInjector,
        new DefaultLoginOperationsTwitter(
            threadExecutorProvider.get(), postExecutionThreadProvider.get()));
  }

  public static Factory<DefaultLoginOperationsTwitter> create(
      MembersInjector<DefaultLoginOperationsTwitter> defaultLoginOperationsTwitterMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DefaultLoginOperationsTwitter_Factory(
        defaultLoginOperationsTwitterMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
