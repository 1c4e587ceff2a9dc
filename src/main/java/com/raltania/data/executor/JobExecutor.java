/*
 * Runs each submitted Runnable on one shared ThreadPoolExecutor built in the constructor, whose
 * worker threads come from JobThreadFactory. execute only hands the task to the pool and returns.
 */
package com.raltania.data.executor;

import com.raltania.domain.executor.ThreadExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Background {@link ThreadExecutor}: a small pool of worker threads that the use cases run on.
 */
public class JobExecutor implements ThreadExecutor {

  private final ThreadPoolExecutor threadPoolExecutor;

  @Inject
  JobExecutor() {
    // Three core threads. Tasks beyond them wait in the unbounded LinkedBlockingQueue.
    this.threadPoolExecutor = new ThreadPoolExecutor(3, 5, 10, TimeUnit.SECONDS,
        new LinkedBlockingQueue<Runnable>(), new JobThreadFactory());
  }

  @Override
  public void execute(Runnable runnable) {
    this.threadPoolExecutor.execute(runnable);
  }

  private static class JobThreadFactory implements ThreadFactory {
    private int counter = 0;

    @Override
    public Thread newThread(Runnable runnable) {
      // Names threads android_0, android_1 and onward, in the order the pool creates them.
      return new Thread(runnable, "android_" + counter++);
    }
  }
}
