/*
 * Re-registers the device's FCM token with the chat service and then flags the stored user
 * profile. The chain runs InitializeChatUseCase, then fcmTokenRegistration, then
 * updatingUserProfile, each step fed the previous step's Boolean. A false at any stage is carried
 * through as false, so the final value is true only when the profile was saved after registration
 * emitted true.
 */
package com.raltania.domain.usecases;

import android.content.Context;

import com.raltania.domain.businesslogic.ChatOperations;
import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.user.User;
import com.raltania.domain.repository.Repository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * TwilioUpdateFCMTokenUseCase initializes the chat, re-registers the FCM token on Twilio and
 * marks the user profile as a Twilio user.
 */
public class TwilioUpdateFCMTokenUseCase extends UseCase<Boolean, TwilioUpdateFCMTokenUseCase.Params> {

    private Repository repository;
    private ChatOperations chatOperations;
    /**
     * Run first inside createObservable, so each execution of this use case also triggers chat
     * initialization.
     */
    private InitializeChatUseCase initializeChatUseCase;

    @Inject
    TwilioUpdateFCMTokenUseCase(Repository repository,
                                ChatOperations chatOperations,
                                InitializeChatUseCase initializeChatUseCase,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.chatOperations = chatOperations;
        this.initializeChatUseCase = initializeChatUseCase;
    }

    @Override
    Observable<Boolean> createObservable(final Params params) {
        // The token travels inside Params and is captured by fcmTokenRegistration; the context is
        // only used to initialize the chat.
        return initializeChatUseCase.execute(InitializeChatUseCase.Params.forContext(params.context))
                .flatMap(fcmTokenRegistration(params.token))
                .flatMap(updatingUserProfile());
    }

    private Function<Boolean, ObservableSource<Boolean>> fcmTokenRegistration(final String token){
        return new Function<Boolean, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(Boolean isInitialized) {
                // Example: initialization emits false, so this emits false and updatingUserProfile
                // emits false too, and neither ChatOperations nor the repository is called.
                if(isInitialized) {
                    // The old token is unregistered first; the new token is registered once
                    // unregistering emits, whatever Boolean it emits, and registerFCMToken's
                    // result becomes this step's output.
                    return chatOperations.unregisterFCMToken().flatMap(new Function<Boolean, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> apply(Boolean unregistered) {
                            return chatOperations.registerFCMToken(token);
                        }
                    });
                } else {
                    return Observable.just(false);
                }
            }
        };
    }

    /**
     * On true, this loads the profile, sets the Twilio flag, saves it and emits true. On false,
     * the profile is left untouched and false is emitted.
     */
    private Function<Boolean, ObservableSource<Boolean>> updatingUserProfile(){
        return new Function<Boolean, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(Boolean isRegistered) throws Exception {
                if(isRegistered) {
                    // mark the user as a Twilio user and report success
                    return repository.retrieveUserProfile().flatMap(new Function<User, ObservableSource<User>>() {
                        @Override
                        public ObservableSource<User> apply(User user) throws Exception {
                            // The flag is set on the loaded User object, which is then what gets
                            // saved.
                            user.setIsTwilioUser(true);
                            return repository.updateUserProfile(user);
                        }
                    }).map(new Function<User, Boolean>() {
                        @Override
                        public Boolean apply(User user) throws Exception {
                            // Any saved user counts as success; a failed load or update reaches
                            // the subscriber as an error, not as false.
                            return true;
                        }
                    });
                } else {
                    return Observable.just(false);
                }
            }
        };
    }

    /**
     * Built through updateToken; its fields are package-visible and read by createObservable.
     */
    public static class Params {
        String token;
        Context context;

        public Params(Context context, String token) {
            this.token = token;
            this.context = context;
        }

        public static Params updateToken(Context context, String token) {
            return new Params(context, token);
        }
    }
}
