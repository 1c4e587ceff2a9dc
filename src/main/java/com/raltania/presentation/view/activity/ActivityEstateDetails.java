/*
 * Shows one estate listing. onCreate injects the presenter, binds the views and hands the activity
 * to the presenter. It then asks the presenter to load the estate named by the launching intent
 * and starts the map and street view asynchronously; their ready callbacks, touch events and the
 * share, delete and back clicks all go back to the presenter. The public display and init methods
 * fill the screen from a DataEstateDetails and from click listeners supplied by the caller.
 * Lifecycle calls are forwarded to both map widgets, and onDestroy releases map memory, unbinds
 * the views and destroys the presenter, in that order.
 */
package com.raltania.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.raltania.presentation.GlideApp;
import com.raltania.presentation.GlideRequests;
import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.LockableScrollView;
import com.raltania.presentation.R;
import com.raltania.presentation.di.components.ActivityEstateDetailsComponent;
import com.raltania.presentation.di.components.DaggerActivityEstateDetailsComponent;
import com.raltania.presentation.di.modules.ActivityEstateDetailsModule;
import com.raltania.presentation.model.viewmodel.outputmodel.DataEstateDetails;
import com.raltania.presentation.presenter.PresenterActivityEstateDetails;
import com.raltania.presentation.view.adapter.AdapterRecyclerViewAmenitiesDetails;
import com.raltania.presentation.view.component.MapViewCustom;
import com.raltania.presentation.view.component.StreetViewPanoramaViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import javax.inject.Inject;

public class ActivityEstateDetails extends BaseActivity implements OnMapReadyCallback, OnStreetViewPanoramaReadyCallback {

    /**
     * Used only for the log line written when the map widget fails during onDestroy.
     */
    private static final String TAG = "Activity Estate Details";

    /**
     * Column count of the amenity grid; for example, 7 amenities lay out as rows of 3, 3 and 1.
     */
    private static final int GRID_SPAN = 3;

    /**
     * Null until injection() runs component.injectActivity, which is why injection precedes
     * presenter.bind in onCreate.
     */
    @Inject
    PresenterActivityEstateDetails presenter;

    private ActivityEstateDetailsComponent component;
    /**
     * Returned by ButterKnife.bind; calling unbind in onDestroy sets every bound view field to
     * null, so no view field may be used after that.
     */
    private Unbinder unbinder;

    private GlideRequests glideRequest;

    @BindView(R.id.text_toolbar_title)
    TextView textToolbar;
    @BindView(R.id.text_estate_proposal_type)
    TextView textProposalType;
    @BindView(R.id.text_estate_title)
    TextView textEstateTitle;
    @BindView(R.id.text_estate_address)
    TextView textAddress;
    @BindView(R.id.text_estate_price)
    TextView textPriceRange;
    @BindView(R.id.text_estate_max_price)
    TextView textMaxPrice;
    @BindView(R.id.image_estate)
    ImageView imageEstate;
    @BindView(R.id.text_type_value)
    TextView textEstateType;
    @BindView(R.id.text_size_value)
    TextView textSize;
    @BindView(R.id.recycler_amenities_details)
    RecyclerView recyclerViewAmenities;
    @BindView(R.id.text_about)
    TextView textDescription;
    @BindView(R.id.map_estate_details)
    MapViewCustom mapView;
    @BindView(R.id.street_view_panorama)
    StreetViewPanoramaViewCustom streetView;
    @BindView(R.id.scroll_view)
    LockableScrollView scrollView;
    /**
     * The same overlay goes to the map widget in onCreate and to the presenter with every touch
     * event.
     */
    @BindView(R.id.map_overlay)
    public ConstraintLayout mapOverlay;
    @BindView(R.id.segment_amenities)
    View segmentAmenities;
    /**
     * The initBottomLayout methods replace all children of this layout, so views looked up inside
     * it exist only for whichever segment was inflated last.
     */
    @BindView(R.id.bottom_layout)
    ConstraintLayout bottomLayout;
    @BindView(R.id.image_delete)
    ImageView imageDelete;

    /**
     * The intent carries no extras; restoreBundle loads an estate only if the caller adds an
     * "estateId" string extra.
     */
    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, ActivityEstateDetails.class);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks up every
        // view id in the window's view hierarchy.
        setContentView(R.layout.activity_estate_details);
        injection();

        unbinder = ButterKnife.bind(this);
        glideRequest = GlideApp.with(this);

        presenter.bind(this);

        // If the base class marks the activity as terminated, no estate is loaded and the map
        // widgets never receive onCreate or a ready callback request.
        if (!isTerminated) {
            restoreBundle();
            // Each map widget gets onCreate with the saved state before the async request; the
            // results arrive later through onMapReady and onStreetViewPanoramaReady.
            mapView.onCreate(savedInstanceState);
            mapView.getMapAsync(this);

            streetView.onCreate(savedInstanceState);
            streetView.getStreetViewPanoramaAsync(this);

            mapView.setMapOverlay(mapOverlay);
            mapView.setContext(this);
        }
    }

    //injects activity component
    private void injection() {

        // The module receives this activity, and the application component supplies the
        // dependencies shared across the app.
        component = DaggerActivityEstateDetailsComponent.builder()
                .activityEstateDetailsModule(new ActivityEstateDetailsModule(this))
                .applicationComponent(RaltaniaApplication.getApplicationComponent())
                .build();

        component.injectActivity(this);
    }

    private void restoreBundle() {
        // Without the extra, presenter.create is never called and the views keep their layout
        // defaults.
        if (getIntent().getStringExtra("estateId") != null) {
            String estateId = getIntent().getStringExtra("estateId");
            presenter.create(estateId);

        }

    }

    @Override
    protected void onStart() {
        // The presenter starts before the base class's onStart, while onResume and onPause call
        // super first.
        presenter.start();
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        streetView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        streetView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            // A NullPointerException from the map widget is logged and swallowed so that map
            // memory release, unbinding and presenter teardown still run.
            try {
                mapView.onDestroy();
            } catch (NullPointerException e) {
                Log.d(TAG, "Map not initialized!");
            }

        }
        if (streetView != null) {
            streetView.onDestroy();
        }
        // Map memory is released before unbind nulls the view fields and before the presenter is
        // destroyed.
        presenter.mapMemoryRelease();
        unbinder.unbind();
        presenter.destroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // The map widgets need low-memory notices forwarded just like the other lifecycle calls.
        mapView.onLowMemory();
        streetView.onLowMemory();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        presenter.mapReady(googleMap);
    }

    @OnClick(R.id.image_back_arrow)
    public void backArrowClicked(View view) {
        onBackPressed();
    }

    @OnClick(R.id.image_share)
    public void shareClicked(View view) {
        presenter.share();
    }

    @Override
    public void onStreetViewPanoramaReady(StreetViewPanorama panorama) {
        presenter.streetViewReady(panorama);
    }

    /**
     * Every touch event goes to the presenter with the scroll view and overlay before normal
     * dispatch; the result comes only from super, so the presenter cannot consume the event here.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        presenter.dispatchTouchEvent(event, scrollView, mapOverlay);

        return super.dispatchTouchEvent(event);
    }

    @OnClick(R.id.image_delete)
    @Optional
    public void deleteClicked(View view) {
        presenter.delete();
    }

    /**
     * The proposal type text fills both the toolbar title and the proposal label; the image loads
     * asynchronously and shows a placeholder until it arrives.
     */
    public void displayProposalValues(DataEstateDetails estateDetails) {
        textToolbar.setText(estateDetails.getProposalTypeText());
        GlideApp.with(this)
                .load(estateDetails.getImage())
                .placeholder(R.drawable.place_holder_image)
                .into(imageEstate);
        textEstateTitle.setText(estateDetails.getCaption());
        textProposalType.setText(estateDetails.getProposalTypeText());
        textAddress.setText(estateDetails.getAddress());
        textPriceRange.setText(estateDetails.getPriceText());
        textPriceRange.setBackgroundColor(estateDetails.getProposalBackgroundColor());
        textMaxPrice.setText(estateDetails.getSubPriceText());
        textEstateType.setText(estateDetails.getEstateType());
        textSize.setText(estateDetails.getSquareFootageText());
        setupAmenities(estateDetails.getListOfAmenitiesText());
        textDescription.setText(estateDetails.getDescription());

        displayUserInfo(estateDetails);
    }

    /**
     * These views are looked up inside bottomLayout on each call; the null checks let this run
     * when the current bottom segment lacks some of them.
     */
    private void displayUserInfo(DataEstateDetails estateDetails) {

        TextView userName = bottomLayout.findViewById(R.id.text_user_name);
        if (userName != null) {
            userName.setText(estateDetails.getUserName());
        }

        TextView userIsWilling = bottomLayout.findViewById(R.id.text_is_willing);
        if (userIsWilling != null) {
            userIsWilling.setText(estateDetails.getIsWillingText());
        }

        CircleImageView public_profile = bottomLayout.findViewById(R.id.image_public_profile);
        if(public_profile != null){
            GlideApp.with(this)
                    .load(estateDetails.getUserAvatar())
                    .placeholder(R.drawable.placeholder_user)
                    .into(public_profile);
        }


    }

    /**
     * An empty list hides the whole amenity section and sets no adapter; with 4 amenities, for
     * example, the section shows and the grid holds rows of 3 and 1. A null list fails at size().
     */
    private void setupAmenities(List<String> listOfAmenities) {


        segmentAmenities.setVisibility(listOfAmenities.size() > 0 ? View.VISIBLE : View.GONE);

        if (listOfAmenities.size() > 0) {

            AdapterRecyclerViewAmenitiesDetails adapter = new AdapterRecyclerViewAmenitiesDetails(this, listOfAmenities);

            GridLayoutManager layoutManager = new GridLayoutManager(this, GRID_SPAN);

            recyclerViewAmenities.setAdapter(adapter);
            recyclerViewAmenities.setLayoutManager(layoutManager);
        }
    }

    /**
     * The delete icon shows only when fromUser is true and is otherwise removed from layout.
     */
    public void initToolbar(boolean fromUser) {
        imageDelete.setVisibility(fromUser ? View.VISIBLE : View.GONE);
    }

    public void initBottomLayoutUpdate(View.OnClickListener onClickListener) {
        bottomLayout.removeAllViewsInLayout();

        // Passing bottomLayout as root attaches the inflated segment to it; btn_update must exist
        // in that segment, or setOnClickListener fails on null.
        getLayoutInflater().inflate(R.layout.segment_update, bottomLayout);
        Button updateButton = bottomLayout.findViewById(R.id.btn_update);
        updateButton.setOnClickListener(onClickListener);
    }

    public void initBottomLayoutUserContact(View.OnClickListener bottomSheetOnclickListener, View.OnClickListener sendMessageOnclickListener, boolean userIsLoggedIn) {
        // Any earlier segment, including the user name and avatar views, is discarded before the
        // contact segment is inflated.
        bottomLayout.removeAllViewsInLayout();

        getLayoutInflater().inflate(R.layout.segment_user_contact, bottomLayout);
        Button sendMessageButton = bottomLayout.findViewById(R.id.btn_send_message);
        sendMessageButton.setOnClickListener(sendMessageOnclickListener);
        // Login state selects both the label and the color; the same listener is attached in
        // either state.
        sendMessageButton.setText(getString(userIsLoggedIn ? R.string.send_a_message : R.string.login_to_send_message));
        sendMessageButton.setBackgroundColor(userIsLoggedIn ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.colorGrayNonSelected));

        // The whole bottom layout takes the bottom-sheet listener, while the send button keeps its
        // own.
        bottomLayout.setOnClickListener(bottomSheetOnclickListener);
    }

}
