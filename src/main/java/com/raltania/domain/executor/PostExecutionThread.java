/*
 * Abstraction that hands out an RxJava Scheduler, injected into DefaultLoginOperationsTwitter.
 */
package com.raltania.domain.executor;

import io.reactivex.Scheduler;

public interface PostExecutionThread {
  Scheduler getScheduler();
}
