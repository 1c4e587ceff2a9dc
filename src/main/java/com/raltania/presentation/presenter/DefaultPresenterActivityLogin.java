/*
 * Presenter for the login activity. It shows login-flow fragments in one container, puts each on
 * the fragment back stack under its simple class name, and sets the toolbar mode looked up by that
 * name. create fills the name-to-mode map and opens FragmentLoginJoin. navigateBack pops an entry
 * while more than one remains and otherwise finishes the activity. finishAuthentication loads the
 * user profile and, for users whose getIsTwilioUser is true, uploads the FCM token before
 * finishing; errors dismiss the activity's progress dialog.
 */
package com.raltania.presentation.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;

import com.google.firebase.iid.FirebaseInstanceId;
import com.raltania.domain.model.user.User;
import com.raltania.domain.usecases.DefaultObserver;
import com.raltania.domain.usecases.GetUserProfileUseCase;
import com.raltania.domain.usecases.TwilioUpdateFCMTokenUseCase;
import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.R;
import com.raltania.presentation.view.activity.ActivityLogin;
import com.raltania.presentation.view.component.SoftKeyboard;
import com.raltania.presentation.view.fragment.login.FragmentCreatePassword;
import com.raltania.presentation.view.fragment.login.FragmentForgotPassword;
import com.raltania.presentation.view.fragment.login.FragmentJoinUs;
import com.raltania.presentation.view.fragment.login.FragmentLogin;
import com.raltania.presentation.view.fragment.login.FragmentLoginJoin;
import com.raltania.presentation.view.fragment.login.FragmentYourEmail;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DefaultPresenterActivityLogin
        implements PresenterActivityLogin {

    /**
     * Mode picked for each fragment through toolbarTypeByFragmentName and applied by setToolbar.
     */
    public enum ToolbarType {
        SHOW_FULL,
        SHOW_TOOLBAR_BACK_ONLY,
        HIDE
    }

    private static final String TAG = "PresActivityLoginTag";
    private static final int EMPTY = 0;
    /**
     * Returned by getEntryNameAtTop when the back stack is empty.
     */
    private static final String BLANK_STRING = "";
    /**
     * canGoBack requires more entries than this, so the last fragment is not popped and back
     * finishes the activity instead.
     */
    private static final int FIRST_IN_BACK_STACK = 1;

    private ActivityLogin activity;
    /**
     * Keys are fragment simple class names, the same strings used as back-stack entry names, so a
     * back-stack name can be looked up directly.
     */
    private Map<String, ToolbarType> toolbarTypeByFragmentName;
    private GetUserProfileUseCase getUserProfileUseCase;
    private TwilioUpdateFCMTokenUseCase twilioUpdateFCMTokenUseCase;

    @Inject
    DefaultPresenterActivityLogin(GetUserProfileUseCase getUserProfileUseCase,
                                 TwilioUpdateFCMTokenUseCase twilioUpdateFCMTokenUseCase) {

        this.getUserProfileUseCase = getUserProfileUseCase;
        this.twilioUpdateFCMTokenUseCase = twilioUpdateFCMTokenUseCase;
    }

    @Override public void bind(Activity activity) {
        this.activity = (ActivityLogin) activity;
    }

    @Override public void create() {
        // The map must exist before switchToFragment, which looks up the first fragment's toolbar
        // mode in it.
        initMap();
        switchToFragment(new FragmentLoginJoin());
    }

    @Override
    public void start() {

    }

    /**
     * Disposes both use cases.
     */
    @Override public void destroy() {
        getUserProfileUseCase.dispose();
        twilioUpdateFCMTokenUseCase.dispose();

    }

    /**
     * Any fragment opened through openFragment needs its simple name here, because setToolbar
     * switches on the value looked up for it.
     */
    private void initMap(){
        toolbarTypeByFragmentName = new HashMap<>();
        toolbarTypeByFragmentName.put(FragmentLoginJoin.class.getSimpleName(),
                ToolbarType.HIDE);
        toolbarTypeByFragmentName.put(FragmentLogin.class.getSimpleName(),
                ToolbarType.SHOW_FULL);
        toolbarTypeByFragmentName.put(FragmentForgotPassword.class.getSimpleName(),
                ToolbarType.SHOW_TOOLBAR_BACK_ONLY);
        toolbarTypeByFragmentName.put(FragmentJoinUs.class.getSimpleName(),
                ToolbarType.SHOW_TOOLBAR_BACK_ONLY);
        toolbarTypeByFragmentName.put(FragmentYourEmail.class.getSimpleName(),
                ToolbarType.SHOW_TOOLBAR_BACK_ONLY);
        toolbarTypeByFragmentName.put(FragmentCreatePassword.class.getSimpleName(),
                ToolbarType.SHOW_TOOLBAR_BACK_ONLY);
    }

    /**
     * Commits the replacement, then sets the toolbar from the fragment's class name, which is also
     * its back-stack entry name.
     */
    private void switchToFragment(Fragment fragment) {
        replaceFragment(activity.findViewById(R.id.container_for_fragments).getId(), fragment);
        changeToolbar(fragment.getClass().getSimpleName());
    }

    private void replaceFragment(int idContainer, Fragment fragment) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Every replacement is added to the back stack, so the first fragment already counts as
        // one entry, which is why canGoBack compares with FIRST_IN_BACK_STACK.
        transaction.replace(idContainer, fragment).addToBackStack(fragment.getClass().getSimpleName()).commit();
    }

    // popBackStack is asynchronous, so the entry below the current top is the one being shown next
    private String getEntryNameAtTop() {
        // Needs at least two entries: with a count of 3, index 1 is read. navigateBack calls this
        // only when canGoBack holds, so the count is at least 2 and the index at least 0.
        int entryCount = activity.getSupportFragmentManager().getBackStackEntryCount();
        return (entryCount > 0) ?
                activity.getSupportFragmentManager().getBackStackEntryAt(entryCount - 2).getName() :
                BLANK_STRING;
    }

    private void changeToolbar(String fragmentName){
        setToolbar(toolbarTypeByFragmentName.get(fragmentName));
    }

    private void setToolbar(ToolbarType toolbarType) {
        // SHOW_FULL passes (true, true) to initToolbar, SHOW_TOOLBAR_BACK_ONLY passes (true,
        // false), and HIDE passes (false, false).
        switch (toolbarType) {
            case SHOW_FULL:
                activity.initToolbar(true, true);
                break;
            case SHOW_TOOLBAR_BACK_ONLY:
                activity.initToolbar(true, false);
                break;
            case HIDE:
                activity.initToolbar(false, false);
                break;
        }
    }

    private boolean canGoBack() {
        // True with two or more entries: after LoginJoin then Login the count is 2 and back pops
        // to LoginJoin; with LoginJoin alone the count is 1 and back finishes the activity.
        return FIRST_IN_BACK_STACK < activity.getSupportFragmentManager().getBackStackEntryCount();
    }


    //
    // ------------------------------------- UTILS ----------------------------------
    //
    @Override public void activityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to whichever fragment currently fills the container; nothing happens
        // if the container holds none.
        View newFragment = activity.findViewById(R.id.container_for_fragments);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(newFragment.getId());
        if (fragment != null) {

            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override public void navigateBack() {
        if (canGoBack()) {
            // The pop is queued, so the toolbar name comes from the entry below the current top;
            // the keyboard is hidden afterwards.
            activity.getSupportFragmentManager().popBackStack();
            changeToolbar(getEntryNameAtTop());
            SoftKeyboard.hideKeyboard(activity);
        } else {
            activity.finish();
        }
    }

    @Override public void openFragment(Fragment fragment) {
        // Pushes the fragment onto the back stack like any other switch.
        switchToFragment(fragment);
    }

    @Override public void finishAuthentication() {
        // Passes no params; UserProfileObserver decides when the activity finishes.
        getUserProfileUseCase.execute(new UserProfileObserver(), null);
    }

    //
    // ----------------------------------- OBSERVERS -------------------------------
    //

    private final class UserProfileObserver extends DefaultObserver<User> {

        @Override public void onComplete() {
            Log.v(TAG,"Getting user - onComplete");
            super.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            // Dismisses the progress dialog and leaves the activity open.
            activity.progressDialog.dismiss();
            Log.v(TAG,"Getting user - onError: " + e.getMessage());
        }

        @Override public void onNext(User user) {
            // For these users the activity finishes only after the token upload emits a value;
            // other users finish at once.
            if(user.getIsTwilioUser()) {
                String token = FirebaseInstanceId.getInstance().getToken();
                twilioUpdateFCMTokenUseCase.execute(TwilioUpdateFCMTokenUseCase.Params
                        .updateToken(RaltaniaApplication.getContext(), token))
                        .subscribe(new io.reactivex.observers.DefaultObserver<Boolean>() {
                            @Override public void onNext(Boolean tokenSuccess) {
                                Log.v(TAG,"Token uploaded! - onNext " + tokenSuccess);
                                activity.finish();
                            }

                            // An upload error dismisses the dialog and keeps the activity open.
                            @Override public void onError(Throwable exception) {
                                activity.progressDialog.dismiss();
                                Log.v(TAG,"Token upload - onError: " + exception.getMessage());
                            }

                            @Override public void onComplete() {
                                // Completion only dismisses the dialog; finishing happens in
                                // onNext when a value is emitted.
                                activity.progressDialog.dismiss();
                                Log.v(TAG,"Token uploaded! - onComplete");
                            }
                        });
            } else {
                activity.finish();
            }
        }
    }

    //
    // ------------------------------------ LIFE CYCLE  ------------------------------
    //

    @Override
    public void pause() {
        // no-op
    }

    @Override
    public void resume() {
        // no-op
    }

    @Override
    public void display() {

    }
}
