package com.raltania.data.executor;

import dagger.internal.Factory;

/**
 * Dagger factory. JobExecutor has no dependencies, so one shared factory instance serves every
 * request; the component keeps the instance.
 */
public final class JobExecutor_Factory implements Factory<JobExecutor> {
  private static final JobExecutor_Factory INSTANCE = new JobExecutor_Factory();

  @Override
  public JobExecutor get() {
    return new JobExecutor();
  }

  public static Factory<JobExecutor> create() {
    return INSTANCE;
  }

  /** Proxies {@link JobExecutor#JobExecutor()}. */
  public static JobExecutor newJobExecutor() {
    return new JobExecutor();
  }
}
