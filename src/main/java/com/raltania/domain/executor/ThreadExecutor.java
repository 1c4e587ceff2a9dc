/*
 * Marker Executor type that DefaultLoginOperationsTwitter wraps with Schedulers.from for its
 * streams.
 */
package com.raltania.domain.executor;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor {
}
