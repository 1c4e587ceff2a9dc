/*
 * Sends a password reset request for the user carried in Params and emits the server's message
 * response. It passes straight through to Repository.sendForgotPasswordRequest with no extra
 * steps.
 */
package com.raltania.domain.usecases;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.domain.executor.ThreadExecutor;
import com.raltania.domain.model.ServerMessageResponse;
import com.raltania.domain.model.user.User;
import com.raltania.domain.repository.Repository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ForgotPasswordUseCase extends UseCase<ServerMessageResponse,ForgotPasswordUseCase.Params>{

    private Repository repository;

    @Inject
    public ForgotPasswordUseCase(Repository repository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }


    @Override
    Observable<ServerMessageResponse> createObservable(Params params) {
        // The user is passed as given; none of its fields is checked here, so an incomplete user
        // reaches the repository unchanged.
        return repository.sendForgotPasswordRequest(params.user);
    }

    public static class Params {

        /**
         * Fixed at construction; readable both directly and through getUser.
         */
        public final User user;

        public Params(User user){
            this.user = user;
        }

        public User getUser(){
            return this.user;
        }

        public static Params forUser(User user){
            return new Params(user);
        }
    }
}
