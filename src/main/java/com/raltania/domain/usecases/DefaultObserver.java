package com.raltania.domain.usecases;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer for {@link UseCase#execute}: every callback does nothing unless overridden.
 */
public class DefaultObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
