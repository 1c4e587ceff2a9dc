/*
 * Marks the current user as a chat user by loading the stored profile, setting its Twilio flag to
 * true and writing it back through updateUserProfile. The Boolean parameter is ignored, and the
 * result is true once the update emits. A failure in either repository call reaches the subscriber
 * as an error.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.user.User;
import com.raltania.domain.repository.Repository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class BecomeTwilioUserUseCase extends UseCase<Boolean, Boolean>{

    private Repository repository;

    @Inject
    BecomeTwilioUserUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                            Repository repository){
        super(threadExecutor,postExecutionThread);
        this.repository = repository;
    }

    @Override
    Observable<Boolean> createObservable(Boolean params) {
        // flatMap chains the update after the load, so the update runs only once a profile has
        // been emitted.
        return this.repository.retrieveUserProfile()
                .flatMap(new Function<User, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(User user) {
                        user.setIsTwilioUser(true);
                        return BecomeTwilioUserUseCase.this.repository.updateUserProfile(user)
                                .map(new Function<User, Boolean>() {
                                    @Override
                                    public Boolean apply(User user) {
                                        // The updated profile returned by the repository is
                                        // discarded; only its arrival matters.
                                        return true;
                                    }
                                });
                    }
                });
    }
}
