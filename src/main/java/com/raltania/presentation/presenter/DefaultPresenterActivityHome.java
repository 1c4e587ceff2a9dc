/*
 * Presenter for the home screen. It checks authentication, loads the user profile, and switches
 * the bound activity to layout 1 with a drawer model, or to layout 0 when the user is not
 * authenticated, logs out or an error occurs. It also fetches real estate proposals for the map's
 * visible bounds, splits them into purchase and rental lists and adds markers to the bound map
 * fragment. bind and bindFragment must run before the calls that use the activity or the map
 * fragment. start registers a receiver for "notification" broadcasts that reloads the profile, and
 * stop unregisters it.
 */
package com.raltania.presentation.presenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.firebase.iid.FirebaseInstanceId;
import com.raltania.domain.model.realestates.Bounds;
import com.raltania.domain.model.realestates.RealEstate;
import com.raltania.domain.model.user.User;
import com.raltania.domain.usecases.DefaultObserver;
import com.raltania.domain.usecases.GetProposalsForBoundsUseCase;
import com.raltania.domain.usecases.LogOutUseCase;
import com.raltania.domain.usecases.RetrieveUserProfileUseCase;
import com.raltania.domain.usecases.TwilioUpdateFCMTokenUseCase;
import com.raltania.domain.usecases.VerifyAuthenticationUseCase;
import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.R;
import com.raltania.presentation.mapper.RealEstatesMapper;
import com.raltania.presentation.mapper.UserDataMapper;
import com.raltania.presentation.model.viewmodel.outputmodel.DataForProposalRecyclerView;
import com.raltania.presentation.model.viewmodel.outputmodel.UserNavigationDrawerModel;
import com.raltania.presentation.navigator.Navigator;
import com.raltania.presentation.view.activity.ActivityHome;
import com.raltania.presentation.view.component.SnackBarConnectionLostHandlingObserver;
import com.raltania.presentation.view.fragment.FragmentMaps;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements both the home presenter and the offline callbacks; onRefresh reruns start, so a
 * restored connection repeats the authentication check and re-registers the receiver.
 */
public class DefaultPresenterActivityHome implements
        PresenterActivityHome, PresenterOffline {

    /**
     * Set by bind; create, start and all observer callbacks dereference it, so bind must come
     * first.
     */
    private ActivityHome activity;
    private VerifyAuthenticationUseCase verifyAuthenticationUseCase;
    private RetrieveUserProfileUseCase retrieveUserProfileUseCase;
    private GetProposalsForBoundsUseCase getProposalsForBoundsUseCase;
    private LogOutUseCase logOutUseCase;
    private TwilioUpdateFCMTokenUseCase twilioUpdateFCMTokenUseCase;

    /**
     * Non-null only between initBroadcastReceiver and unregisterReceiver; the null check there
     * keeps a second unregister call from reaching the activity.
     */
    private BroadcastReceiver broadcastReceiver;

    /**
     * Domain copy of the last bounds passed to proposalsForBounds.
     */
    private Bounds bounds;
    /**
     * Set by bindFragment, which must run before goToLocation is called or proposal results
     * arrive.
     */
    private FragmentMaps fragmentMaps;
    /**
     * Reused instance refilled by updateLists on every proposal result; displayLists receives the
     * same list objects each time.
     */
    private List<DataForProposalRecyclerView> listPurchase;
    private List<DataForProposalRecyclerView> listRental;

    /**
     * Receives the five use cases through injection; no view is bound yet, so bind must follow
     * before any lifecycle call.
     */
    @Inject
    DefaultPresenterActivityHome(RetrieveUserProfileUseCase retrieveUserProfileUseCase,
                                 VerifyAuthenticationUseCase verifyAuthenticationUseCase,
                                 LogOutUseCase logOutUseCase,
                                 GetProposalsForBoundsUseCase getProposalsForBoundsUseCase,
                                 TwilioUpdateFCMTokenUseCase twilioUpdateFCMTokenUseCase) {

        this.retrieveUserProfileUseCase = retrieveUserProfileUseCase;
        this.verifyAuthenticationUseCase = verifyAuthenticationUseCase;
        this.logOutUseCase = logOutUseCase;
        this.getProposalsForBoundsUseCase = getProposalsForBoundsUseCase;
        this.twilioUpdateFCMTokenUseCase = twilioUpdateFCMTokenUseCase;

        // Initialization
        listPurchase = new ArrayList<>();
        // Created once so updateLists can clear and refill them instead of replacing them.
        listRental = new ArrayList<>();
    }

    /**
     * Passes no params; VerifyAuthenticationObserver receives the result and either loads the
     * profile or shows layout 0.
     */
    private void verifyAuthentication() {
        verifyAuthenticationUseCase.execute(new VerifyAuthenticationObserver(), null);
    }

    /**
     * Disposes all five use cases; the broadcast receiver is left to stop.
     */
    @Override public void destroy() {
        retrieveUserProfileUseCase.dispose();
        verifyAuthenticationUseCase.dispose();
        logOutUseCase.dispose();
        getProposalsForBoundsUseCase.dispose();
        twilioUpdateFCMTokenUseCase.dispose();
    }

    /**
     * LogOutObserver changes the layout only in onNext, so an error or a completion without a
     * value leaves the current layout in place.
     */
    @Override public void logOut() {
        logOutUseCase.execute(new LogOutObserver(), null);
    }

    @Override public void startLoginScreen() {
        Navigator.navigateToActivityLogin(activity, null);
    }

    /**
     * Casts to ActivityHome, so binding any other Activity type throws ClassCastException.
     */
    @Override public void bind(Activity activity) {
        this.activity = (ActivityHome) activity;
    }

    /**
     * Returns a listener whose three callbacks do nothing, or null when the bound layout has no
     * view with id pager_home, so callers must handle null.
     */
    @Override public ViewPager.OnPageChangeListener getPageChangeListener() {
        ViewPager viewPager = (ViewPager) activity.findViewById(R.id.pager_home);
        if (viewPager != null) {
            return new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageSelected(int position) {
                }
            };
        }
        return null;
    }

    /**
     * Converts the map bounds to the domain Bounds, keeps them, and requests proposals inside
     * them; ProposalsForBoundsObserver fills both lists and the markers.
     */
    @Override public void proposalsForBounds(LatLngBounds latLngBounds) {
        bounds = RealEstatesMapper.transformToBounds(latLngBounds);
        getProposalsForBoundsUseCase.execute(new ProposalsForBoundsObserver(),
                GetProposalsForBoundsUseCase.Params.forBounds(bounds));
    }

    /**
     * Moves the map camera to the coordinates at the given zoom through the bound fragment.
     */
    @Override public void goToLocation(LatLng coordinates, int mapZoom) {
        fragmentMaps.animateCameraFromLocation(coordinates, mapZoom);
    }

    /**
     * The activity initializes its views before the check starts, because the observers call
     * changeLayoutTo on it.
     */
    @Override public void create() {
        activity.initialize();
        verifyAuthentication();
    }

    @Override public void bindFragment(Fragment fragment) {
        fragmentMaps = (FragmentMaps) fragment;
    }

    /**
     * Runs the same authentication check as create, then registers the notification receiver
     * again; onRefresh also routes here.
     */
    @Override public void start() {
        verifyAuthenticationUseCase.execute(new VerifyAuthenticationObserver(), null);
        initBroadcastReceiver();
    }

    /**
     * Unregisters any earlier receiver first, so repeated start calls, including those from
     * onRefresh, leave at most one receiver registered.
     */
    private void initBroadcastReceiver() {
        unregisterReceiver();
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only broadcasts with action "notification" that carry the newMessageBroadcastKey
                // extra reload the profile, which also refreshes the new-message indicator.
                if ("notification".equals(intent.getAction()) &&
                        intent.hasExtra("newMessageBroadcastKey")) {
                    retrieveUserProfileUseCase.execute(new UserProfileObserver(), null);
                }
            }
        };
        // The filter action matches the check in onReceive; the receiver is registered on the
        // activity, so it is unregistered through the same activity.
        IntentFilter filter = new IntentFilter("notification");
        activity.registerReceiver(broadcastReceiver, filter);
    }

    @Override public void stop() {
        unregisterReceiver();
    }

    /**
     * Catches any exception from the platform call, such as IllegalArgumentException for a
     * receiver that is not registered, and clears the field either way so the next call does
     * nothing.
     */
    private void unregisterReceiver(){
        if(broadcastReceiver != null){
            try {
                activity.unregisterReceiver(broadcastReceiver);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            broadcastReceiver = null;
        }
    }

    /**
     * Only the exact type "purchase" goes to listPurchase; every other type, including null, goes
     * to listRental. For example, types [purchase, rental, purchase] give 2 purchase and 1 rental.
     * An empty input leaves both lists empty.
     */
    private void updateLists(List<DataForProposalRecyclerView> proposalListViewModelList) {
        listPurchase.clear();
        listRental.clear();
        for (DataForProposalRecyclerView proposalViewModel : proposalListViewModelList) {
            if ("purchase".equals(proposalViewModel.getType())) {
                listPurchase.add(proposalViewModel);
            } else {
                listRental.add(proposalViewModel);
            }
        }
    }

    /**
     * Reads the current FCM token, passes it with the application context, and subscribes
     * TwilioRegistrationObserver directly to what execute returns.
     */
    private void registerToTwilio() {
        String token = FirebaseInstanceId.getInstance().getToken();
        twilioUpdateFCMTokenUseCase.execute(TwilioUpdateFCMTokenUseCase.Params
                .updateToken(RaltaniaApplication.getContext(), token))
                .subscribe(new TwilioRegistrationObserver());
    }

    //
    // ------------------------------------ OBSERVERS ---------------------------------------
    //

    private final class LogOutObserver extends DefaultObserver<Boolean> {

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override public void onNext(Boolean success) {
            // Shows layout 0 whatever Boolean arrives, so a false result still switches to the
            // logged-out layout.
            activity.changeLayoutTo(0, null);
        }
    }

    private final class VerifyAuthenticationObserver extends DefaultObserver<Boolean> {

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            // A failed check is handled like an unauthenticated user.
            activity.changeLayoutTo(0, null);
        }

        @Override public void onNext(Boolean isAuthenticated) {
            // An authenticated user leads to a profile load, whose observer shows layout 1.
            if (isAuthenticated) {
                retrieveUserProfileUseCase.execute(new UserProfileObserver(), null);
            } else {
                activity.changeLayoutTo(0, null);
            }
        }
    }

    private final class UserProfileObserver extends DefaultObserver<User> {

        @Override public void onComplete() {
            super.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            activity.changeLayoutTo(0, null);
        }

        /**
         * Uploads the token only for users whose getIsTwilioUser is true, then builds the drawer
         * model, shows layout 1 with it, and passes its hasNewMessages flag to
         * updateNewMessageIndicators.
         */
        @Override public void onNext(User user) {
            if (user.getIsTwilioUser()) {
                registerToTwilio();
            }
            UserNavigationDrawerModel flowUserLoggedModel = UserDataMapper
                    .transformToUserNavigationDrawer(user);
            activity.changeLayoutTo(1, flowUserLoggedModel);
            activity.updateNewMessageIndicators(1,
                    flowUserLoggedModel.hasNewMessages());
        }
    }

    private final class ProposalsForBoundsObserver extends
            SnackBarConnectionLostHandlingObserver<List<RealEstate>> {

        @Override public void onConnectionEstablished() {
            // onRefresh reruns start, so a restored connection repeats the authentication check,
            // not the proposals request.
            onRefresh();
        }

        @Override public void openNetworkSettings() {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }

        @Override public void onConnectionLost() {
            onOffline();
        }

        /**
         * Maps the same result twice: once into rows that updateLists splits and displayLists
         * shows, and once into markers for fragmentMaps.
         */
        @Override public void onNext(List<RealEstate> realEstatesList) {
            super.onNext(realEstatesList);
            List<DataForProposalRecyclerView> proposalListRecyclerView =
                    RealEstatesMapper.transformToDataProposalRecyclerView(realEstatesList, activity);
            updateLists(proposalListRecyclerView);

            activity.displayLists(listPurchase, listRental);

            fragmentMaps.addMarkers(
                    RealEstatesMapper.transformToDataForProposalMap(realEstatesList, activity));
        }

        @Override public void onError(Throwable e) {
            // Hands the drawer layout view to the parent's two-argument onError.
            super.onError(e, activity.findViewById(R.id.drawer_layout));
        }
    }

    private final class TwilioRegistrationObserver
            extends SnackBarConnectionLostHandlingObserver<Boolean> {

        @Override public void onConnectionEstablished() {
            onRefresh();
        }

        @Override public void openNetworkSettings() {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }

        @Override public void onConnectionLost() {
            onOffline();
        }

        /**
         * Logs the upload result before the parent handling.
         */
        @Override public void onNext(Boolean tokenSuccess) {
            Log.d("PresetnerHome", "Token uploaded! - onNext " + tokenSuccess);
            super.onNext(tokenSuccess);
        }

        @Override public void onError(Throwable e) {
            Log.d("PresetnerHome", "Token upload - onError: " + e.getMessage());
            // Uses the same drawer layout view as the proposals observer.
            super.onError(e, activity.findViewById(R.id.drawer_layout));
        }
    }

    //
    // ------------------------------------ PRESENTER OFFLINE -------------------------------
    //

    @Override public void onRefresh() {
        // A retry reruns the full start sequence.
        start();
    }

    @Override public void onOffline() {

    }

    @Override
    public void display() {

    }

    @Override
    public void pause() {
        // no-op
    }

    @Override
    public void resume() {
        // no-op
    }
}
