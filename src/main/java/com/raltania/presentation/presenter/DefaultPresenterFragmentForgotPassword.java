/*
 * Presenter for the forgot-password screen: on submit it maps the user input to a domain user,
 * runs the forgot-password use case and reports the outcome through toasts. bind() must run before
 * submitClicked(), because the observer's callbacks read the bound fragment and activity.
 * destroy() disposes the use case when the screen goes away.
 */
package com.raltania.presentation.presenter;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.raltania.domain.model.ServerMessageResponse;
import com.raltania.domain.usecases.DefaultObserver;
import com.raltania.domain.usecases.ForgotPasswordUseCase;
import com.raltania.presentation.R;
import com.raltania.presentation.di.scopes.FragmentScope;
import com.raltania.presentation.mapper.UserDataMapper;
import com.raltania.presentation.model.viewmodel.inputmodel.UserInput;
import com.raltania.presentation.view.activity.ActivityLogin;
import com.raltania.presentation.view.fragment.login.FragmentForgotPassword;

import javax.inject.Inject;

@FragmentScope
public class DefaultPresenterFragmentForgotPassword implements PresenterFragmentForgotPassword {

    private FragmentForgotPassword fragment;
    private ActivityLogin activity;
    private ForgotPasswordUseCase forgotPasswordUseCase;

    @Inject
    public DefaultPresenterFragmentForgotPassword(
            ForgotPasswordUseCase iForgotPasswordUseCase) {
        this.forgotPasswordUseCase = iForgotPasswordUseCase;
    }

    @Override
    public void create() {

    }

    @Override
    public void start() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        forgotPasswordUseCase.dispose();
    }

    /**
     * The host of the fragment must be an ActivityLogin, or the cast throws.
     */
    @Override
    public void bind(final Fragment fragment) {
        this.fragment = (FragmentForgotPassword) fragment;
        this.activity = (ActivityLogin) this.fragment.getActivity();
    }

    @Override
    public void display() {

    }

    @Override
    public void submitClicked(final UserInput userInputModel) {
        forgotPasswordUseCase.execute(new ForgotPasswordObserver(),
                ForgotPasswordUseCase.Params.forUser(UserDataMapper.transformToUser(userInputModel)));
    }

    /**
     * Receives the use case's result: an error shows a failure toast and leaves the screen open,
     * while a response shows a success toast and closes the login activity.
     */
    public final class ForgotPasswordObserver extends DefaultObserver<ServerMessageResponse> {

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            Toast.makeText(fragment.getActivity(), activity.getString(R.string.password_reset_error_text), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onNext(ServerMessageResponse unit) {
            Toast.makeText(fragment.getActivity(), activity.getString(R.string.password_reset_text), Toast.LENGTH_SHORT).show();
            // Because the activity finishes only here, the user leaves the screen only after a
            // successful response.
            activity.finish();
        }
    }
}
