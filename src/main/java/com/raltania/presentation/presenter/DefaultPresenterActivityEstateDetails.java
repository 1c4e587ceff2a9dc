/*
 * Drives the estate details screen: it loads one estate, shows it on a map, in street view and in
 * the activity's fields, and handles sharing, deleting and contacting the owner. Loading is a
 * chain of use cases. start runs the authentication check. If the user is signed in, the profile
 * is fetched first and userId is set, then the estate is loaded. Otherwise the estate is loaded
 * directly. The map, the street view and the estate data can arrive in any order, so adding the
 * marker and positioning street view are tried both when a view becomes ready and when the data
 * arrives. Each attempt does nothing until both the view and the data exist. bind and
 * create(String) must run before start, because every later step reads activity and proposalId.
 */
package com.raltania.presentation.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.raltania.domain.model.realestates.RealEstate;
import com.raltania.domain.model.user.User;
import com.raltania.domain.usecases.DefaultObserver;
import com.raltania.domain.usecases.DeleteRealEstateUseCase;
import com.raltania.domain.usecases.GetRealEstateByIdUseCase;
import com.raltania.domain.usecases.RetrieveUserProfileUseCase;
import com.raltania.domain.usecases.VerifyAuthenticationUseCase;
import com.raltania.presentation.LockableScrollView;
import com.raltania.presentation.R;
import com.raltania.presentation.mapper.RealEstatesMapper;
import com.raltania.presentation.model.viewmodel.outputmodel.DataEstateDetails;
import com.raltania.presentation.model.viewmodel.outputmodel.ProposalForEstateDetails;
import com.raltania.presentation.navigator.Navigator;
import com.raltania.presentation.view.activity.ActivityEstateDetails;

import javax.inject.Inject;

public class DefaultPresenterActivityEstateDetails implements PresenterActivityEstateDetails, GoogleMap.OnMarkerClickListener {

    /**
     * Zoom level used when a marker is tapped; updateCamera passes it to newLatLngZoom.
     */
    private static final int MAP_MARKER_ZOOM_VALUE = 16;
    /**
     * Duration in milliseconds of the animateCamera call in updateCamera.
     */
    private static final int ZOOM_ANIMATION_SPEED = 500;

    /**
     * Set in bind; every dialog, toast and navigation call goes through it, so bind must precede
     * start and any callback.
     */
    private ActivityEstateDetails activity;
    /**
     * Built from the fetched estate in RealEstateObserver.onNext and null until then; addMarker,
     * setStreetViewPosition, share and the click listeners read it.
     */
    private DataEstateDetails data;
    private GetRealEstateByIdUseCase getRealEstateByIdUseCase;
    private RetrieveUserProfileUseCase retrieveUserProfileUseCase;
    private VerifyAuthenticationUseCase verifyAuthenticationUseCase;
    private DeleteRealEstateUseCase deleteRealEstateUseCase;
    /**
     * Set only when mapReady arrives; null before that, which addMarker, dispatchTouchEvent and
     * mapMemoryRelease check.
     */
    private GoogleMap googleMap;
    private StreetViewPanorama streetViewPanorama;
    /**
     * Built once in bind; delete only shows it, so the actual deletion starts from its positive
     * button.
     */
    private AlertDialog.Builder deleteDialog;
    /**
     * Estate id given to create(String); used for loading, deleting, sharing and every navigation
     * that targets this estate.
     */
    private String proposalId;
    /**
     * Signed-in user's id, filled only by UserProfileObserver; while null or empty the viewer
     * counts as signed out and never as the owner.
     */
    private String userId;

    /**
     * Dagger supplies the four use cases; DefaultPresenterActivityEstateDetails_Factory also calls
     * this constructor.
     */
    @Inject
    DefaultPresenterActivityEstateDetails(GetRealEstateByIdUseCase getRealEstateByIdUseCase, RetrieveUserProfileUseCase retrieveUserProfileUseCase,
                                          VerifyAuthenticationUseCase verifyAuthenticationUseCase, DeleteRealEstateUseCase deleteRealEstateUseCase) {
        this.getRealEstateByIdUseCase = getRealEstateByIdUseCase;
        this.retrieveUserProfileUseCase = retrieveUserProfileUseCase;
        this.verifyAuthenticationUseCase = verifyAuthenticationUseCase;
        this.deleteRealEstateUseCase = deleteRealEstateUseCase;
    }

    @Override
    public void create() {

    }

    /**
     * The cast throws ClassCastException for any other Activity type; the delete dialog is built
     * here because it needs this activity as its context.
     */
    @Override
    public void bind(Activity activity) {
        this.activity = (ActivityEstateDetails) activity;
        initDialogs();
    }

    private void initDialogs() {
        deleteDialog = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.delete_dialog_title))
                .setMessage(activity.getString(R.string.delete_dialog_message))
                .setPositiveButton(activity.getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The progress dialog shown here is dismissed by DeleteRealEstateObserver,
                        // on a result and on an error.
                        activity.progressDialog.show();
                        deleteRealEstateUseCase.execute(new DeleteRealEstateObserver(), proposalId);
                    }
                })
                .setNegativeButton(activity.getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
    }

    @Override
    public void start() {
        // userId is still null on a first start, so the chain runs then; once a profile has set
        // userId, a later start reloads nothing.
        if (!isUserLoggedIn()) {
            verifyAuthenticationUseCase.clear();
            verifyAuthenticationUseCase.execute(new VerifyAuthenticationObserver(), null);
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Disposes all four use cases this presenter executes, including any load still in flight.
     */
    @Override
    public void destroy() {
        getRealEstateByIdUseCase.dispose();
        retrieveUserProfileUseCase.dispose();
        verifyAuthenticationUseCase.dispose();
        deleteRealEstateUseCase.dispose();
    }

    /**
     * Must be called before start, because the estate load and the delete use case both take this
     * id.
     */
    @Override
    public void create(String proposalId) {
        this.proposalId = proposalId;
    }

    @Override
    public void mapReady(GoogleMap googleMap) {
        initMap(googleMap);
    }

    @Override
    public void streetViewReady(StreetViewPanorama streetViewPanorama) {
        this.streetViewPanorama = streetViewPanorama;
        this.streetViewPanorama.setOnStreetViewPanoramaChangeListener(new StreetViewPanorama.OnStreetViewPanoramaChangeListener() {
            @Override
            public void onStreetViewPanoramaChange(StreetViewPanoramaLocation panoramaLocation) {
                if (panoramaLocation != null) {
                    StreetViewPanoramaLink[] links = panoramaLocation.links;
                }
            }
        });
        setStreetViewPosition(data);
    }

    /**
     * Does nothing until both the panorama and the data are present; the location itself is read
     * from the data field.
     */
    private void setStreetViewPosition(DataEstateDetails data) {
        if (streetViewPanorama != null && data != null) {
            LatLng latLng = this.data.getLocation();
            streetViewPanorama.setPosition(latLng);
        }
    }

    /**
     * Returning true consumes the click, so the map's default marker behaviour is replaced by the
     * zoom animation below.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        updateCamera(marker.getPosition().latitude, marker.getPosition().longitude);
        return true;
    }

    /**
     * Animates to zoom 16 over 500 ms with no completion callback; googleMap is set by then, since
     * markers are added only after initMap.
     */
    private void updateCamera(Double latitude, Double longitude) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), MAP_MARKER_ZOOM_VALUE), ZOOM_ANIMATION_SPEED, null);
    }

    /**
     * setMyLocationEnabled is called only when a location permission is granted, because the Maps
     * API rejects it otherwise; any exception from it is ignored and the map is still cleared of
     * its marker and circle.
     */
    @Override
    public void mapMemoryRelease() {
        if (activity != null) {
            if ((ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    || (ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                try {
                    if (googleMap != null) {
                        googleMap.setMyLocationEnabled(false);
                    }
                } catch (Exception e) {

                }
            }
            if (googleMap != null) {
                googleMap.clear();
            }
        }
    }

    /**
     * Splits touches between the page and the map: with one finger, map pan and zoom are off and
     * the page scrolls; a second finger (ACTION_POINTER_DOWN) locks the page and gives pan and
     * zoom to the map; lifting it restores page scrolling. Masking with ACTION_MASK strips the
     * pointer index so multi-touch actions match these cases. Every handled event also hides the
     * bottom layout.
     */
    @Override
    public void dispatchTouchEvent(MotionEvent event, LockableScrollView scrollView, ConstraintLayout estateDetailsBottomLayout) {
        if (googleMap != null) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    googleMap.getUiSettings().setScrollGesturesEnabled(false);
                    googleMap.getUiSettings().setZoomGesturesEnabled(false);
                    scrollView.setScrollingEnabled(true);
                    estateDetailsBottomLayout.setVisibility(View.GONE);
                    break;
                case MotionEvent.ACTION_UP:
                    googleMap.getUiSettings().setZoomGesturesEnabled(false);
                    googleMap.getUiSettings().setScrollGesturesEnabled(false);
                    scrollView.setScrollingEnabled(true);
                    estateDetailsBottomLayout.setVisibility(View.GONE);
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    scrollView.setScrollingEnabled(false);
                    googleMap.getUiSettings().setScrollGesturesEnabled(true);
                    googleMap.getUiSettings().setZoomGesturesEnabled(true);
                    estateDetailsBottomLayout.setVisibility(View.GONE);
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    googleMap.getUiSettings().setZoomGesturesEnabled(false);
                    googleMap.getUiSettings().setScrollGesturesEnabled(false);
                    scrollView.setScrollingEnabled(true);
                    estateDetailsBottomLayout.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void contactUser() {

    }

    /**
     * The body is the share-link string with its placeholder substring replaced by proposalId, and
     * the subject is the caption, so data must already be loaded.
     */
    @Override
    public void share() {
        String sharedBodyText = activity.getString(R.string.proposal_share_link).replace(activity.getString(R.string.proposal_id_substring), proposalId);
        Intent shareIntent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, data.getCaption())
                .putExtra(Intent.EXTRA_TEXT,sharedBodyText);
        activity.startActivity(Intent.createChooser(shareIntent, "Share using"));
    }

    @Override
    public void delete() {
        deleteDialog.show();
    }

    @Override
    public void proposalDetails(String proposalId) {

    }

    @Override
    public void display() {

    }

    /**
     * All gestures start disabled, and dispatchTouchEvent turns scroll and zoom on only while two
     * fingers are down. The marker is added here if the estate has already loaded, and otherwise
     * RealEstateObserver adds it.
     */
    private void initMap(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        this.googleMap.setIndoorEnabled(true);
        this.googleMap.setBuildingsEnabled(true);
        this.googleMap.getUiSettings().setZoomControlsEnabled(false);
        this.googleMap.setOnMarkerClickListener(this);
        this.googleMap.getUiSettings().setAllGesturesEnabled(false);
        addMarker(data);
    }

    /**
     * Marker icon: proposal type "rent" gets the rental icon, and any other type, including null,
     * gets the purchase icon. Location type "area" also draws a circle around the point whose
     * radius is the perimeter in metres, as CircleOptions radius is in metres. The camera then
     * jumps without animation.
     */
    private void addMarker(DataEstateDetails data) {
        if (googleMap != null && data != null) {
            LatLng latLng = this.data.getLocation();

            if ("rent".equals(data.getProposalType())) {
                googleMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_rental))
                        .position(latLng)
                        .title(data.getCaption()));
            } else {
                googleMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_purchase))
                        .position(latLng)
                        .title(data.getCaption()));
            }

            if ("area".equals(data.getLocationType())) {
                int radius = data.getPerimeter();
                CircleOptions circleOptions = new CircleOptions()
                        .center(latLng)
                        .radius(radius)
                        .fillColor(activity.getResources().getColor(R.color.colorBlueCircleFill))
                        .strokeColor(activity.getResources().getColor(R.color.colorBlueCircleStroke));
                googleMap.addCircle(circleOptions);
            }

            // Zoom is taken from getZoom, so an address location ends at 18 and a street location
            // at 15.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, getZoom(data.getLocationType())));
        }
    }

    /**
     * "street" gives 15 and "address" gives 18. Any other type, such as "area", is delegated to
     * data.getZoom with the map view.
     */
    private float getZoom(String locationType) {
        float zoom;
        switch (locationType) {
            case "street":
                zoom = 15f;
                break;
            case "address":
                zoom = 18f;
                break;
            default:
                View view = activity.findViewById(R.id.map_estate_details);
                zoom = data.getZoom(view);
                break;
        }
        return zoom;
    }

    /**
     * The owner gets the update layout and toolbar mode true. Anyone else gets the contact layout,
     * which is told whether the viewer is signed in.
     */
    private void initBottomLayout(String creatorId) {
        if (isMyProposal(creatorId)) {
            activity.initBottomLayoutUpdate(creteUpdateClickListener());
            activity.initToolbar(true);
        } else {
            activity.initBottomLayoutUserContact(createUserInfoClickListener(), createButtonClickListener(), isUserLoggedIn());
            activity.initToolbar(false);
        }
    }

    /**
     * False when signed out, since userId is then null, so a signed-out viewer never gets owner
     * controls.
     */
    private boolean isMyProposal(String creatorId) {
        return userId != null && userId.equals(creatorId);
    }

    /**
     * An empty string counts as signed out, as well as null.
     */
    private boolean isUserLoggedIn() {
        return userId != null && !"".equals(userId);
    }

    /**
     * Opens the update screen for this proposal; it is shown only to the owner, through
     * initBottomLayout.
     */
    private View.OnClickListener creteUpdateClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.navigateToActivityUpdatePost(activity, proposalId);
            }
        };
    }

    /**
     * Opens the creator's public profile only for signed-in users; for anyone else the tap is
     * ignored.
     */
    private View.OnClickListener createUserInfoClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isUserLoggedIn()) {
                    Navigator.navigateToActivityPublicProfile(activity, data.getUserId(), data.getFirstName(), data.getLastName(), data.getAvatar());
                }
            }
        };
    }

    /**
     * A signed-in user opens messages for this proposal. If the screen was opened to return to the
     * previous one, it instead finishes with RESULT_CONTINUE_CHAT so the caller resumes its chat.
     * A signed-out user is sent to login.
     */
    private View.OnClickListener createButtonClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isUserLoggedIn()) {
                    if (shouldReturnToPreviousActivity()) {
                        Intent intent = new Intent();
                        activity.setResult(Navigator.RESULT_CONTINUE_CHAT, intent);
                        activity.finish();
                    } else {
                        Navigator.navigateToActivityMessages(activity, proposalId);
                    }
                } else {
                    Navigator.navigateToActivityLogin(activity, null);
                }
            }
        };
    }

    /**
     * True only when the launching intent carries a non-null "returnToPreviousActivityKey" extra;
     * a missing intent or missing extras count as false.
     */
    private boolean shouldReturnToPreviousActivity() {
        return activity.getIntent() != null && activity.getIntent().getExtras() != null && activity.getIntent().getExtras().get("returnToPreviousActivityKey") != null;
    }

    /**
     * Last step of the loading chain.
     */
    private final class RealEstateObserver extends DefaultObserver<RealEstate> {
        @Override
        public void onComplete() {
            super.onComplete();
        }

        @Override
        public void onNext(RealEstate realEstate) {
            ProposalForEstateDetails proposal = RealEstatesMapper.transformToProposalForEstateDetails(realEstate);
            // data is assigned before the calls below because the bottom-layout listeners,
            // addMarker and setStreetViewPosition all read the field, not the local value.
            data = RealEstatesMapper.transformToDataEstateDetails(proposal, activity);
            // Ownership is decided here from userId, which the profile step set before starting
            // this load; on the unauthenticated path userId is null, so the viewer is never the
            // owner.
            initBottomLayout(data.getUserId());
            activity.displayProposalValues(data);
            addMarker(data);
            setStreetViewPosition(data);
        }

        @Override
        public void onError(Throwable e) {
            Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The profile step runs only for authenticated users. If it fails, only a toast appears and
     * the estate is never loaded.
     */
    private final class UserProfileObserver extends DefaultObserver<User> {
        @Override
        public void onComplete() {
            super.onComplete();
        }

        @Override
        public void onNext(User user) {
            // The numeric id becomes a string, e.g. 42 becomes "42", to be compared with the
            // creator id in isMyProposal.
            userId = String.valueOf(user.getId());
            // The estate load starts only after userId is set, so initBottomLayout sees the
            // signed-in user.
            getRealEstateByIdUseCase.execute(new RealEstateObserver(), proposalId);
        }

        @Override
        public void onError(Throwable e) {
            Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * On true, a toast appears. If the screen was opened with returnToPreviousActivityKey, it
     * finishes with RESULT_ITEM_DELETED and the deleted id under "proposalDeletedKey". If there
     * are extras without that key, it goes home, and with no extras at all it stays on this
     * screen. On false, an error toast appears.
     */
    private final class DeleteRealEstateObserver extends DefaultObserver<Boolean> {
        @Override
        public void onComplete() {
            super.onComplete();
        }

        @Override
        public void onNext(Boolean deleted) {
            // Dismissed before branching so the progress dialog closes whatever follows.
            activity.progressDialog.dismiss();
            if (deleted) {
                Toast.makeText(activity, activity.getString(R.string.delete_successful_message), Toast.LENGTH_LONG).show();
                if(activity.getIntent() != null && activity.getIntent().getExtras() != null) {
                    if (activity.getIntent().getExtras().get("returnToPreviousActivityKey") != null) {
                        Intent intent = new Intent();
                        intent.putExtra("proposalDeletedKey", proposalId);
                        activity.setResult(Navigator.RESULT_ITEM_DELETED, intent);
                        activity.finish();
                    } else {
                        Navigator.navigateToActivityHome(activity, null);
                    }
                }
            } else {
                Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable e) {
            activity.progressDialog.dismiss();
            Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Authenticated users go through the profile step, which then loads the estate. Anyone else
     * loads the estate directly with userId still null. On error, only a toast appears and the
     * estate is never loaded.
     */
    private final class VerifyAuthenticationObserver extends DefaultObserver<Boolean> {
        @Override
        public void onComplete() {
            super.onComplete();
        }

        @Override
        public void onNext(Boolean isAuthenticated) {
            if (isAuthenticated) {
                retrieveUserProfileUseCase.execute(new UserProfileObserver(), null);
            } else {
                getRealEstateByIdUseCase.execute(new RealEstateObserver(), proposalId);
            }
        }

        @Override
        public void onError(Throwable e) {
            Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
        }
    }
}
