/*
 * Provides Repository. On every get() it fetches a DefaultRepository from repositoryProvider and
 * returns it through DataSourceModule.provideRepository as the interface; a null result raises a
 * NullPointerException with the message below.
 */
package com.raltania.presentation.di.modules;

import com.raltania.data.DefaultRepository;
import com.raltania.domain.repository.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideRepositoryFactory implements Factory<Repository> {
  private final DataSourceModule module;

  /**
   * How DefaultRepository is built and what it depends on is left to this provider; the factory
   * only forwards the result.
   */
  private final Provider<DefaultRepository> repositoryProvider;

  public DataSourceModule_ProvideRepositoryFactory(DataSourceModule module, Provider<DefaultRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Repository get() {
    return Preconditions.checkNotNull(module.provideRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Repository> create(DataSourceModule module, Provider<DefaultRepository> repositoryProvider) {
    return new DataSourceModule_ProvideRepositoryFactory(module, repositoryProvider);
  }

  /** Proxies {@link DataSourceModule#provideRepository(DefaultRepository)}. */
  public static Repository proxyProvideRepository(DataSourceModule instance, DefaultRepository repository) {
    // Lets a caller bind a DefaultRepository it already has without going through a provider.
    return instance.provideRepository(repository);
  }
}
