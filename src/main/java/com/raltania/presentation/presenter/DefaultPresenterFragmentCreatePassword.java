/*
 * Handles the final email sign-up step: userDataEntered stores the input, shows the activity's
 * progress dialog and starts registration, and when registration completes the same input runs the
 * login use case. Registration errors become toasts; a success message sends the user to the
 * authentication status screen and finishes the activity; a successful login calls
 * activity.complete(). The progress dialog is shown before each use case and dismissed in each
 * callback. bind must run before userDataEntered because the observers use the activity, and
 * destroy disposes both use cases.
 */
package com.raltania.presentation.presenter;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.raltania.domain.model.accesstoken.AccessTokenServer;
import com.raltania.domain.model.user.User;
import com.raltania.domain.usecases.DefaultObserver;
import com.raltania.domain.usecases.LoginViaEmailUseCase;
import com.raltania.domain.usecases.RegisterViaEmailUseCase;
import com.raltania.presentation.R;
import com.raltania.presentation.di.scopes.FragmentScope;
import com.raltania.presentation.mapper.UserDataMapper;
import com.raltania.presentation.model.viewmodel.inputmodel.UserInput;
import com.raltania.presentation.navigator.Navigator;
import com.raltania.presentation.view.activity.ActivityLogin;
import com.raltania.presentation.view.fragment.login.FragmentCreatePassword;

import javax.inject.Inject;

@FragmentScope
public class DefaultPresenterFragmentCreatePassword implements PresenterFragmentCreatePassword {

    /**
     * Kept so that login after registration reuses the same credentials; its null check in
     * onComplete gates the login call.
     */
    UserInput userInput;

    private FragmentCreatePassword fragment;
    private ActivityLogin activity;
    private RegisterViaEmailUseCase registerViaEmailUseCase;
    private LoginViaEmailUseCase loginViaEmailUseCase;


    //region Constructor
    @Inject
    DefaultPresenterFragmentCreatePassword(RegisterViaEmailUseCase registerViaEmailUseCase,
                                           LoginViaEmailUseCase loginViaEmailUseCase) {
        this.registerViaEmailUseCase = registerViaEmailUseCase;
        this.loginViaEmailUseCase = loginViaEmailUseCase;
    }

    @Override
    public void bind(Fragment fragment) {
        this.fragment = (FragmentCreatePassword) fragment;
        this.activity = (ActivityLogin) fragment.getActivity();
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
        // Both the registration and the login use cases are disposed here.
        registerViaEmailUseCase.dispose();
        loginViaEmailUseCase.dispose();
    }

    @Override
    public void display() {

    }

    //endregion


    @Override
    public void userDataEntered(UserInput userInput) {
        this.userInput = userInput;
        activity.progressDialog.show();
        registerViaEmailUseCase.clear();
        registerViaEmailUseCase.execute(new UserEmailRegistrationObserver(), RegisterViaEmailUseCase.Params.forUser(UserDataMapper.transformToUser(userInput)));
    }


    /**
     * Non-static, so its callbacks can reach the activity, the stored input and the login use
     * case.
     */
    private final class UserEmailRegistrationObserver extends DefaultObserver<AccessTokenServer> {

        @Override
        public void onComplete() {
            // The progress dialog is dismissed and then shown again for the login phase, but only
            // when input has been kept and the activity is not finishing.
            activity.progressDialog.dismiss();

            // If onNext has already finished the activity after a success message, isFinishing is
            // true here, so no login is started.
            if (userInput != null && !activity.isFinishing()) {
                activity.progressDialog.show();
                loginViaEmailUseCase.execute(new UserProfileObserver(), LoginViaEmailUseCase.Params.forUser(UserDataMapper.transformToUser(userInput)));
            }
        }

        @Override
        public void onError(Throwable error) {
            activity.progressDialog.dismiss();

            String message = error.getMessage();
            // The error code is matched both as a bare string and in JSON-array form; any other
            // message, including null, gives the generic toast, because equals is called on the
            // literal.
            if ("email_in_use".equals(message) || "[\"email_in_use\"]".equals(message)) {
                Toast.makeText(activity, activity.getString(R.string.message_email_in_use), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void onNext(AccessTokenServer accessTokenServer) {
            activity.progressDialog.dismiss();

            if (accessTokenServer.getMessage() != null) {
                // Only these two messages navigate away; any other message, or none, leaves the
                // user on this screen with the dialog dismissed.
                if ("verification_email_sent".equals(accessTokenServer.getMessage()) || "account created successfully".equals(accessTokenServer.getMessage())) {
                    Navigator.navigateToActivityAuthenticationStatus(activity);
                    activity.finish();
                }
            }

        }

        /**
         * Created only from the registration onComplete, so it runs solely after registration has
         * finished.
         */
        public final class UserProfileObserver extends DefaultObserver<User> {

            @Override
            public void onComplete() {
                //Hide Loading
                activity.progressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                //Hide Loading
                activity.progressDialog.dismiss();
                Toast.makeText(activity, activity.getResources().getString(R.string.message_email_or_password_not_correct), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(User profile) {
                // Login success hands control to the activity; the progress dialog is dismissed in
                // onComplete.
                activity.complete();
            }

        }
    }


}
