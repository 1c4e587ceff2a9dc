/*
 * Registers a user by email: the User from Params goes to the repository's
 * getAccessTokenEmailRegistration, and the resulting AccessTokenServer stream is returned as is.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.accesstoken.AccessTokenServer;
import com.raltania.domain.model.user.User;
import com.raltania.domain.repository.Repository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RegisterViaEmailUseCase extends UseCase<AccessTokenServer, RegisterViaEmailUseCase.Params> {

    private Repository userRepository;

    @Inject
    public RegisterViaEmailUseCase(Repository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    Observable<AccessTokenServer> createObservable(final RegisterViaEmailUseCase.Params params)
    {
        // There is no extra mapping or error handling here, so whatever this stream emits or fails
        // with reaches the subscriber directly.
        return userRepository.getAccessTokenEmailRegistration(params.user);
    }

    public static final class Params {
        private final User user;

        /**
         * Private, so Params are only built through forUser.
         */
        private Params(User user) {
            this.user = user;
        }

        public static Params forUser(User user)
        {
            return new Params(user);
        }
    }
}
