/*
 * Presents the email login form: emailLoginClicked shows the activity's progress dialog, maps the
 * form input to a domain User and runs LoginViaEmailUseCase, whose outcome reaches
 * UserProfileObserver. bind must run first, since the activity field it sets is used for the
 * dialog, the error message and completion.
 */
package com.raltania.presentation.presenter;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.raltania.domain.model.user.User;
import com.raltania.domain.usecases.DefaultObserver;
import com.raltania.domain.usecases.LoginViaEmailUseCase;
import com.raltania.presentation.R;
import com.raltania.presentation.di.scopes.FragmentScope;
import com.raltania.presentation.mapper.UserDataMapper;
import com.raltania.presentation.model.viewmodel.inputmodel.UserInput;
import com.raltania.presentation.view.activity.ActivityLogin;
import com.raltania.presentation.view.fragment.login.FragmentLogin;

import javax.inject.Inject;

@FragmentScope
public class DefaultPresenterFragmentLogin implements PresenterFragmentLogin {

    private FragmentLogin fragment;
    private ActivityLogin activity;

    private LoginViaEmailUseCase loginViaEmailUseCase;

    @Inject
    DefaultPresenterFragmentLogin(LoginViaEmailUseCase loginViaEmailUseCase) {
        this.loginViaEmailUseCase = loginViaEmailUseCase;
    }

    @Override
    public void create() {

    }

    @Override
    public void display() {

    }

    @Override
    public void destroy() {
        loginViaEmailUseCase.dispose();
    }

    @Override
    public void bind(Fragment fragment) {
        this.fragment = (FragmentLogin) fragment;
        // Both casts throw ClassCastException if the fragment is not a FragmentLogin or its
        // activity is not an ActivityLogin.
        this.activity = (ActivityLogin) fragment.getActivity();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void start() {

    }

    @Override
    public void emailLoginClicked(UserInput userInput) {
        activity.progressDialog.show();
        loginViaEmailUseCase.clear();
        loginViaEmailUseCase.execute(new UserProfileObserver(),
                LoginViaEmailUseCase.Params.forUser(UserDataMapper.transformToUser(userInput)));
    }


    /**
     * A User from onNext completes the login activity. Any error, whatever its cause, hides the
     * dialog and shows the wrong email or password message. onComplete only hides the dialog.
     */
    public final class UserProfileObserver extends DefaultObserver<User> {

        @Override
        public void onError(Throwable e) {
            activity.progressDialog.dismiss();
            Toast.makeText(activity, activity.getResources().getString(R.string.message_email_or_password_not_correct), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
            activity.progressDialog.dismiss();
        }

        @Override
        public void onNext(User user) {
            activity.complete();
        }
    }


}
