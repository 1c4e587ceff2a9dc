package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.user.User;
import com.raltania.domain.repository.Repository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Run when a chat message is pushed while the app is in the foreground: sets the new-messages flag
 * on the stored profile and emits true once it is saved. Takes no params.
 */
public class NewMessageReceivedUseCase extends UseCase<Boolean, Void> {

    private Repository repository;

    @Inject
    NewMessageReceivedUseCase(Repository repository, ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<Boolean> createObservable(Void params) {
        return repository.retrieveUserProfile().flatMap(new Function<User, ObservableSource<User>>() {
            @Override
            public ObservableSource<User> apply(User user) {
                user.setNewMessages(String.valueOf(true));
                return repository.updateUserProfile(user);
            }
        }).map(new Function<User, Boolean>() {
            @Override
            public Boolean apply(User user) {
                return user != null;
            }
        });
    }
}
