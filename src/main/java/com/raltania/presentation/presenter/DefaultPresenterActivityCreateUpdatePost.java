/*
 * Presenter for the multi-step screen that creates or updates a real-estate post. A new post
 * starts with create(proposalType), which marks the activity's estate as "create"; an edit starts
 * with proposalById, which loads the estate, maps it into the activity and marks it "update". Both
 * then go to step 0, and next or navigateBack move through the steps, with updateActivity syncing
 * the toolbar and progress bar to each one. submit chains the profile fetch, the post or update
 * call chosen by input type, and becomeTwilioUserUseCase, then opens the proposal-status screen
 * and finishes. The progress dialog shown by submit and proposalById stays up until the end of the
 * chain or any error.
 */
package com.raltania.presentation.presenter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.Toast;

import com.raltania.domain.model.realestates.RealEstate;
import com.raltania.domain.model.user.User;
import com.raltania.domain.usecases.BecomeTwilioUserUseCase;
import com.raltania.domain.usecases.DefaultObserver;
import com.raltania.domain.usecases.GetRealEstateByIdUseCase;
import com.raltania.domain.usecases.PostRealEstateUseCase;
import com.raltania.domain.usecases.RetrieveUserProfileUseCase;
import com.raltania.domain.usecases.UpdateRealEstateUseCase;
import com.raltania.presentation.R;
import com.raltania.presentation.mapper.RealEstatesMapper;
import com.raltania.presentation.navigator.FragmentNavigatorCreatePost;
import com.raltania.presentation.navigator.Navigator;
import com.raltania.presentation.view.activity.ActivityCreateUpdatePost;

import javax.inject.Inject;

public class DefaultPresenterActivityCreateUpdatePost implements PresenterActivityCreateUpdatePost,
        PresenterFragmentsCreatePost {
    private RetrieveUserProfileUseCase retrieveUserProfileUseCase;
    private PostRealEstateUseCase postRealEstateUseCase;
    private UpdateRealEstateUseCase updateRealEstateUseCase;
    private GetRealEstateByIdUseCase getRealEstateByIdUseCase;
    private BecomeTwilioUserUseCase becomeTwilioUserUseCase;
    private FragmentNavigatorCreatePost fragmentNavigator;
    private ActivityCreateUpdatePost activity;
    /**
     * Set only to "rent" or "purchase"; it is used only for the step 0 title, where any value but
     * "purchase" shows the rental title.
     */
    private String proposalType;
    private static String TAG = "PresenterActivityCreateUpdatePostTag";

    @Inject
    DefaultPresenterActivityCreateUpdatePost(FragmentNavigatorCreatePost fragmentNavigator,
                                             RetrieveUserProfileUseCase retrieveUserProfileUseCase,
                                             PostRealEstateUseCase postRealEstateUseCase,
                                             UpdateRealEstateUseCase updateRealEstateUseCase,
                                             GetRealEstateByIdUseCase getRealEstateByIdUseCase,
                                             BecomeTwilioUserUseCase becomeTwilioUserUseCase) {

        this.fragmentNavigator = fragmentNavigator;
        this.retrieveUserProfileUseCase = retrieveUserProfileUseCase;
        this.postRealEstateUseCase = postRealEstateUseCase;
        this.updateRealEstateUseCase = updateRealEstateUseCase;
        this.getRealEstateByIdUseCase = getRealEstateByIdUseCase;
        this.becomeTwilioUserUseCase = becomeTwilioUserUseCase;
    }

    @Override
    public void bind(Activity activity) {
        this.activity = (ActivityCreateUpdatePost) activity;
    }

    @Override
    public void bindFragment(Fragment fragment) {

    }

    @Override
    public void create(String proposalType) {
        // Any other value leaves proposalType as it was, which is null on a new presenter.
        switch (proposalType) {
            case "rent":
                this.proposalType = "rent";
                break;
            case "purchase":
                this.proposalType = "purchase";
                break;
        }
        // Requires activity.estate to be non-null; the "create" type later makes
        // UserProfileObserver post rather than update.
        activity.estate.setInputType("create");
        first();
    }

    @Override
    public void create() {
    }

    @Override
    public void create(Fragment fragment) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void pause(Fragment fragment) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void resume(Fragment fragment) {

    }

    @Override
    public void start() {

    }

    @Override
    public void start(Fragment fragment) {

    }

    @Override
    public void display() {

    }

    @Override
    public void destroy() {
        retrieveUserProfileUseCase.dispose();
        postRealEstateUseCase.dispose();
        updateRealEstateUseCase.dispose();
        getRealEstateByIdUseCase.dispose();
        becomeTwilioUserUseCase.dispose();
    }

    @Override
    public void destroy(Fragment fragment) {

    }

    private void first() {
        // Resets the navigator before reading its position, so the toolbar always reflects step 0
        // here.
        fragmentNavigator.navigateToFirstPosition();
        updateActivity(fragmentNavigator.getCurrentPosition());
    }

    private void updateActivity(int position) {
        // Positions outside 0 to 5 leave the toolbar and progress bar unchanged; position 0 is the
        // only step that passes false to updateToolbar.
        switch (position) {
            case 0:
                activity.updateToolbar("purchase".equals(proposalType)
                        ? activity.getString(R.string.purchase_proposal_text)
                        : activity.getString(R.string.rental_proposal_text), false);
                activity.updateProgressBar(position);
                break;
            case 1:
                activity.updateToolbar(activity.getString(R.string.location), true);
                activity.updateProgressBar(position);
                break;
            case 2:
                activity.updateToolbar(activity.getString(R.string.confirm_location), true);
                activity.updateProgressBar(position);
                break;
            case 3:
                activity.updateToolbar(activity.getString(R.string.amenities), true);
                activity.updateProgressBar(position);
                break;
            case 4:
                activity.updateToolbar(activity.getString(R.string.description), true);
                activity.updateProgressBar(position);
                break;
            case 5:
                activity.updateToolbar(activity.getString(R.string.details), true);
                activity.updateProgressBar(position);
                break;
        }
    }

    @Override
    public void navigateBack() {
        // At step 0, back closes the activity instead of moving.
        if (fragmentNavigator.getCurrentPosition() > 0) {
            fragmentNavigator.navigateBackwards();
            updateActivity(fragmentNavigator.getCurrentPosition());
        } else {
            activity.finish();
        }
    }

    @Override
    public void next() {
        // The navigator moves first, so updateActivity reads the new position.
        fragmentNavigator.navigateForward();
        updateActivity(fragmentNavigator.getCurrentPosition());
    }

    @Override
    public void submit() {
        // The dialog stays up across the whole submit chain; each observer's onError dismisses it,
        // as does UpdateUserObserver on success.
        activity.progressDialog.show();
        retrieveUserProfileUseCase.execute(new UserProfileObserver(), null);
    }

    @Override
    public void proposalById(String proposalId) {
        activity.progressDialog.show();
        // The proposal id is passed directly as the use case parameter; EstateByIdObserver fills
        // the form from the result.
        getRealEstateByIdUseCase.execute(new EstateByIdObserver(), proposalId);
    }

    private final class UserProfileObserver extends DefaultObserver<User> {

        @Override
        public void onNext(User user) {
            // Input type is "create" from create(proposalType) or "update" from
            // EstateByIdObserver; any other value starts no request.
            switch (activity.estate.getInputType()) {
                case "create":
                    // The mapper combines the form input with the fetched user to build the entity
                    // sent to the post or update use case.
                    postRealEstateUseCase.execute(new PostEstateObserver(), PostRealEstateUseCase.Params
                            .forEstate(RealEstatesMapper.transformToRealEstate(activity.estate, user)));
                    break;
                case "update":
                    updateRealEstateUseCase.execute(new PostEstateObserver(), UpdateRealEstateUseCase.Params
                            .forEstate(RealEstatesMapper.transformToRealEstate(activity.estate, user)));
                    break;
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            activity.progressDialog.dismiss();
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        }
    }

    private final class PostEstateObserver extends DefaultObserver<Boolean> {

        @Override
        public void onNext(Boolean succeeded) {
            // Runs for any emitted value, true or false; only onError stops the chain.
            becomeTwilioUserUseCase.execute(new UpdateUserObserver(), true);
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            activity.progressDialog.dismiss();
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            Log.e(TAG, e.getMessage() + " " + e.getLocalizedMessage());
        }
    }

    private class UpdateUserObserver  extends DefaultObserver<Boolean> {

        @Override
        public void onNext(Boolean updated) {
            // Last step of the submit chain: close the dialog, open the proposal-status screen and
            // finish this one.
            activity.progressDialog.dismiss();
            Navigator.navigateToActivityProposalStatus(activity);
            activity.finish();
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            activity.progressDialog.dismiss();
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        }
    }

    private final class EstateByIdObserver extends DefaultObserver<RealEstate> {
        @Override
        public void onNext(RealEstate realEstate) {
            activity.progressDialog.dismiss();
            // Replaces the activity's form with the loaded estate and marks it as an update before
            // restarting at step 0.
            activity.estate = RealEstatesMapper.transformToEstateInput(realEstate);
            activity.estate.setInputType("update");
            first();
        }

        @Override
        public void onComplete() {
            super.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            activity.progressDialog.dismiss();
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        }
    }
}
