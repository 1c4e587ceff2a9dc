/*
 * Calls the repository's messageRead and then clears the new-messages field on the local user
 * profile. For each value messageRead emits, createObservable starts RetrieveUserProfileUseCase
 * with UserProfileObserver. That observer sets the field to "false" and passes the user to
 * UpdateProfileLocallyUseCase, whose UpdateProfileObserver only logs. Each nested observer
 * disposes itself after its first event.
 */
package com.raltania.domain.usecases;

import android.util.Log;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.user.User;
import com.raltania.domain.repository.Repository;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class MessageReadUseCase extends UseCase<Boolean, Void>{

    private Repository repository;
    private UpdateProfileLocallyUseCase updateProfileLocallyUseCase;
    private RetrieveUserProfileUseCase retrieveUserProfileUseCase;


    @Inject
    MessageReadUseCase(Repository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UpdateProfileLocallyUseCase updateProfileLocallyUseCase, RetrieveUserProfileUseCase retrieveUserProfileUseCase) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.updateProfileLocallyUseCase = updateProfileLocallyUseCase;
        this.retrieveUserProfileUseCase = retrieveUserProfileUseCase;
    }

    @Override
    Observable<Boolean> createObservable(Void response) {

        // The repository's Boolean is ignored, and every emission maps to true. The profile work
        // runs as a side effect whose outcome never feeds back into this stream, so a failure in
        // either nested use case still leaves the subscriber seeing true.
        return this.repository.messageRead().map(new Function<Boolean, Boolean>() {
            @Override
            public Boolean apply(Boolean aBoolean) throws Exception {
                // Passes null as params because RetrieveUserProfileUseCase takes Void.
                MessageReadUseCase.this.retrieveUserProfileUseCase.execute(new UserProfileObserver(), null);
                return true;
            }
        });
    }

    private class UserProfileObserver extends DisposableObserver<User> {
        @Override
        public void onNext(User user) {
            // String.valueOf(false) gives the text "false", so the field is stored as a string,
            // not a boolean.
            user.setNewMessages(String.valueOf(false));
            MessageReadUseCase.this.updateProfileLocallyUseCase.execute(new UpdateProfileObserver(), user);
            // Disposing after the first user means at most one profile update is started per
            // retrieval.
            dispose();
        }

        @Override
        public void onComplete() {
            dispose();
        }

        @Override
        public void onError(Throwable e) {
            // An error ends the retrieval with no update, so the stored flag keeps its old value.
            dispose();
        }
    }

    private class UpdateProfileObserver extends DisposableObserver<Boolean>{
        @Override
        public void onNext(Boolean user) {
            Log.v("MessageReadUseCase", "MessageReadUseCase new messages set to false");
            dispose();
        }

        @Override
        public void onError(Throwable e) {
            dispose();
        }

        @Override
        public void onComplete() {
            dispose();
        }
    }
}
