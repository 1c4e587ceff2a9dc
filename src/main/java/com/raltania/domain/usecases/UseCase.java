package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of every use case: builds its Observable in {@link #createObservable}, runs it on the
 * {@link ThreadExecutor} and delivers results on the {@link PostExecutionThread}.
 * @param <T> type emitted.
 * @param <Params> input of the use case (Void when there is none, callers pass null).
 */
public abstract class UseCase<T, Params> {

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private final CompositeDisposable disposables = new CompositeDisposable();

    UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    abstract Observable<T> createObservable(Params params);

    /**
     * Returns the scheduled Observable, for callers that subscribe or chain it themselves.
     */
    public Observable<T> execute(Params params) {
        return createObservable(params)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
    }

    /**
     * Subscribes the observer; it is kept until {@link #clear()} or {@link #dispose()}.
     */
    public void execute(DisposableObserver<T> observer, Params params) {
        disposables.add(execute(params).subscribeWith(observer));
    }

    /**
     * Cancels the running subscriptions.
     */
    public void clear() {
        disposables.clear();
    }

    /**
     * Cancels the running subscriptions; the use case stays usable (callers dispose and then run
     * it again, e.g. ContactUserUseCase's chat initialization).
     */
    public void dispose() {
        disposables.clear();
    }
}
