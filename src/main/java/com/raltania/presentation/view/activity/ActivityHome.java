package com.raltania.presentation.view.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocompleteFragment;
import com.google.android.gms.location.places.ui.PlaceSelectionListener;
import com.google.android.gms.maps.model.LatLngBounds;
import com.raltania.domain.usecases.TwilioUpdateFCMTokenUseCase;
import com.raltania.presentation.GlideApp;
import com.raltania.presentation.GlideRequests;
import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.R;
import com.raltania.presentation.di.components.DaggerActivityHomeComponent;
import com.raltania.presentation.di.modules.ActivityHomeModule;
import com.raltania.presentation.model.viewmodel.outputmodel.DataForProposalMap;
import com.raltania.presentation.model.viewmodel.outputmodel.DataForProposalRecyclerView;
import com.raltania.presentation.model.viewmodel.outputmodel.UserNavigationDrawerModel;
import com.raltania.presentation.navigator.Navigator;
import com.raltania.presentation.presenter.PresenterActivityHome;
import com.raltania.presentation.view.adapter.AdapterViewPagerProposalsHorizontalHome;
import com.raltania.presentation.view.component.AdjustableScrollDurationViewPager;
import com.raltania.presentation.view.component.FadeInFadeOutTransformer;
import com.raltania.presentation.view.fragment.FragmentMaps;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.List;

import javax.inject.Inject;

/**
 * This is the Activity Home, the main screen of the app. It contains some layouts
 * that allow the user to interact with the elements in the home. the position of the layouts and
 * styles will change based on the home state.
 * <p>
 * The possible states of the activity home are:
 * - Not Initialized. is the default state of the home.
 * - Not verified.
 * - Logged In.
 * - Logged OUT.
 */
public class ActivityHome extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    public static final int STATE_NOT_INITIALIZED = -1;
    public static final int STATE_LOGGED_OUT = 0;
    public static final int STATE_LOGGED_IN = 1;
    public static final int STATE_NOT_VERIFIED = 3;

    @BindView(R.id.drawer_layout) DrawerLayout drawer;
    @BindView(R.id.image_add_and_close) FloatingActionButton imageAddAndClose;
    @BindView(R.id.nav_view_home) NavigationView navigationView;
    @BindView(R.id.container_view_pager) View containerLists;
    @BindView(R.id.pager_home) AdjustableScrollDurationViewPager pager;
    @BindView(R.id.container_marker_details) View containerDetails;
    @BindView(R.id.text_location) TextView textAddress;
    @BindView(R.id.text_price) TextView textPrice;
    @BindView(R.id.text_max_price) TextView textMaxPrice;
    @BindView(R.id.text_caption) TextView textCaption;
    @BindView(R.id.text_proposal_type) TextView textProposalType;
    @BindView(R.id.image_real_estate) ImageView imageEstate;
    @BindView(R.id.image_notifications_home_menu) ImageView imageNewMessageHome;
    @BindView(R.id.text_purchase_proposals) TextView textPurchaseProposals;
    @BindView(R.id.text_rental_proposals) TextView textRentalProposals;
    @BindView(R.id.image_menu_icon) ImageView imageMenuIcon;
    @BindView(R.id.text_login_logout) TextView textLoginLogout;
    @BindView(R.id.container_fragment_maps) ConstraintLayout containerMaps;
    @BindView(R.id.image_search_icon) ImageView imageSearchIcon;
    @BindView(R.id.advanced_search) View advancedSearch;
    @BindView(R.id.search_container) View searchFragmentContainer;
    @BindView(R.id.text_view_full_details) View textFullDetails;

    @Inject PresenterActivityHome presenter;
    @Inject TwilioUpdateFCMTokenUseCase twilioUpdateFCMTokenUseCase;

    private static final String TAG = "Home";
    private static final int VIEW_PROPOSAL_LISTS = 0;
    private static final int VIEW_ITEM_DETAILS = 1;
    private static final int NUMBER_OF_TABS = 2;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private static final int ANIMATION_DURATION = 200;
    private static final float SCALE_ZERO = 0F;
    private static final float SCALE_MAX = 1F;
    private static final float ALPHA_VISIBLE = 1F;
    private static final float ALPHA_INVISIBLE = 0F;
    private static final float PIVOT_ZERO = 0F;
    /**
     * 200 - 50 = 150 ms. The delay is tied to ANIMATION_DURATION and changes with it.
     */
    private static final int START_DELAY = ANIMATION_DURATION - 50;
    private Unbinder unbinder;
    private ObjectAnimator animationDetailsToDetails;
    private AnimatorSet animationListToDetails;
    private AnimatorSet animationDetailsToList;
    private ObjectAnimator animationAddToCloseButton;
    private ObjectAnimator animationCloseToAddButton;
    private float footerHeight;
    private float footerWidth;
    /**
     * This defaults to 0, which equals VIEW_PROPOSAL_LISTS. The first hideProposalDetails
     * therefore runs no animation, and the first showProposalDetails does.
     */
    private int footerType;
    private FragmentMaps fragmentMaps;
    private String estateId;
    private GlideRequests glideRequest;
    /**
     * -1 never matches a real state, so the first changeLayoutTo call always applies the toolbar,
     * footer and header.
     */
    private int state = STATE_NOT_INITIALIZED;
    AdapterViewPagerProposalsHorizontalHome adapter;
    PlaceAutocompleteFragment autocompleteFragment;
    private AlertDialog exitDialog;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ActivityHome.class);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The presenter must be injected before presenter.bind is called below.
        injectDependencies();
        // Binding has to follow setContentView, since the views are looked up in the inflated
        // layout.
        unbinder = ButterKnife.bind(this);
        glideRequest = GlideApp.with(this);
        presenter.bind(this);
        exitDialog = new AlertDialog.Builder(this).setMessage(R.string.exit_dialog_message)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                })
                .setNegativeButton(R.string.no, null)
                .create();
        // When isTerminated is set, the views and presenter are still bound, but the presenter is
        // not created and no search listeners are attached.
        if (!isTerminated) {
            presenter.create();
            setUserSelectedLanguage();
            autocompleteFragment = (PlaceAutocompleteFragment)
                    getFragmentManager().findFragmentById(R.id.place_autocomplete_fragment);
            final AutocompleteFilter filter = new AutocompleteFilter.Builder()
                    .setTypeFilter(0)
                    .build();
            autocompleteFragment.setFilter(filter);
            autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
                @Override public void onPlaceSelected(Place place) {
                    presenter.goToLocation(place.getLatLng(), 15);
                    // The search layout is closed whether a place was chosen or the lookup failed.
                    showSearchLayout(false);
                }

                @Override public void onError(Status status) {
                    showSearchLayout(false);
                }
            });
            // Losing focus closes the search layout. Gaining it has no effect.
            searchFragmentContainer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        showSearchLayout(false);
                    }
                }
            });
        }
    }

    private void showSearchLayout(boolean isVisible) {
        // Both views are always toggled together. isSearchLayoutOpened checks only the container.
        searchFragmentContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        advancedSearch.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setUserSelectedLanguage() {
        // With no stored value, the code falls back to "FR". A stored empty string skips setLocale
        // and keeps the current locale.
        String newLocale = Prefs.getString("LANGUAGE_CODE_KEY", "FR");
        if (!newLocale.isEmpty()) {
            setLocale(newLocale);
        }
    }

    /**
     * Inject all the dependencies that this activity needs. This is using dagger2.
     * the activity component is created, then the activity module is passed along with
     * the application component. this method needs the application component to be created
     * to function correctly.
     */
    private void injectDependencies() {
        DaggerActivityHomeComponent.builder()
                .activityHomeModule(new ActivityHomeModule(this))
                .applicationComponent(RaltaniaApplication.getApplicationComponent())
                .build()
                .injectActivityHome(this);
    }

    /**
     * Set up the navigation view and its listener events
     */
    public void setupNavigationView() {
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * The presenter is started before the framework's onStart runs.
     */
    @Override protected void onStart() {
        presenter.start();
        super.onStart();
    }

    /**
     * The presenter is stopped before the framework's onStop runs.
     */
    @Override protected void onStop() {
        presenter.stop();
        super.onStop();
    }

    @Override public boolean onNavigationItemSelected(MenuItem item) {
        // Menu items act only when logged in. The listener still returns true, so NavigationView
        // marks the tapped item as selected in every state.
        if (state == STATE_LOGGED_IN) {
            menuItemSelected(item.getItemId());
        }
        return true;
    }

    /**
     * Set up the view pager.
     */
    public void setupViewPager() {
        adapter = new AdapterViewPagerProposalsHorizontalHome(this);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(presenter.getPageChangeListener());
        // With two pages and a limit of 2, both lists stay alive and never need to be rebuilt when
        // switching tabs.
        pager.setOffscreenPageLimit(NUMBER_OF_TABS);
        pager.setPageTransformer(false, new FadeInFadeOutTransformer());
        // This goes through changePageTo rather than setCurrentItem alone, so the tab colors start
        // out matching the purchase page.
        changePageTo(VIEW_PROPOSAL_LISTS);
    }

    /**
     * this method will start the basic components of the activity such as the navigation view
     * view pager etc.
     */
    public void initialize() {
        // The view pager and navigation come first. Measuring is deferred to the first layout
        // pass, and the map fragment is attached last.
        setupViewPager();
        setupNavigationView();
        measureOnLayoutCreated();
        bindFragment();
    }

    private void bindFragment() {
        fragmentMaps = new FragmentMaps();
        // replace, not add, so calling this again swaps the map fragment instead of stacking a
        // second one.
        getSupportFragmentManager().beginTransaction().replace(containerMaps.getId(), fragmentMaps)
                .commit();
        // The presenter receives the same map fragment instance that was just committed.
        presenter.bindFragment(fragmentMaps);
    }

    /**
     * set up the layout for the view pager, using a measurements listener to take the measures
     * when the view has been created.
     */
    private void measureOnLayoutCreated() {
        containerLists.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override public void onGlobalLayout() {
                        // Global layout fires on every layout pass, so the listener removes itself
                        // first. Without that, the footer would be measured again and every
                        // animator rebuilt on each pass.
                        containerLists.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Measuring must come before initializing the animations, because the
                        // list-to-details pivot reads footerWidth.
                        measureCoordinatesForAnimation();
                        initializeAnimations();
                    }
                });
    }

    private void measureCoordinatesForAnimation() {
        footerHeight = containerLists.getHeight();
        footerWidth = containerLists.getWidth();
    }

    /**
     * set up the listener for the tabs on the top of the view pager, these are
     * - Purchase proposals list.
     * - Rental proposals list.
     * when each one is clicked the view pager switches to the selected page.
     */
    @OnClick(R.id.text_purchase_proposals) public void tabPurchaseProposalsClicked(View view) {
        changePageTo(VIEW_PROPOSAL_LISTS);
    }

    @OnClick(R.id.text_rental_proposals) public void tabRentalProposalsClicked(View view) {
        // Page 1 is the rental list. changeTabColors highlights it through its VIEW_ITEM_DETAILS
        // case, which has the same value.
        changePageTo(1);
    }

    private void changePageTo(int page) {
        // The colors are set before the page changes, so the tabs are already updated when the
        // presenter's page listener fires.
        changeTabColors(page);
        changePagerTab(page);
    }

    private void changePagerTab(int page) {
        pager.setCurrentItem(page);
    }

    /**
     * this method change the color of the top tab based in the selected element.
     *
     * @param page is the page to be selected.
     */
    private void changeTabColors(int page) {
        // Page indexes share their values with VIEW_PROPOSAL_LISTS and VIEW_ITEM_DETAILS. Any
        // other page leaves both tab colors unchanged.
        switch (page) {
            case VIEW_PROPOSAL_LISTS:
                textPurchaseProposals.setTextColor(
                        getResources().getColor(R.color.colorGraySelected));
                textRentalProposals.setTextColor(
                        getResources().getColor(R.color.colorGrayNonSelected));
                break;
            case VIEW_ITEM_DETAILS:
                textPurchaseProposals.setTextColor(
                        getResources().getColor(R.color.colorGrayNonSelected));
                textRentalProposals.setTextColor(
                        getResources().getColor(R.color.colorGraySelected));
                break;
        }
    }

    /**
     * this method shows the new message indicators if the user is logged in and has unread messages.
     *
     * @param state      is the state of the application.
     * @param hasMessage is true if there are new messages on the chat
     */
    public void updateNewMessageIndicators(int state, boolean hasMessage) {
        // Indicators are updated only when logged in. The logged-out toolbar hides the home
        // indicator on its own in changeToolbar.
        if (state == STATE_LOGGED_IN) {
            updateIndicators(hasMessage);
        }
    }

    private void updateIndicators(boolean hasMessage) {
        // The menu icon is reset to the logged-in icon on every update.
        imageMenuIcon.setImageResource(R.drawable.ic_menu);
        imageNewMessageHome.setVisibility(hasMessage ? View.VISIBLE : View.INVISIBLE);
        // This chain expects nav_messages to have an action view that holds the drawer indicator.
        navigationView.getMenu()
                .findItem(R.id.nav_messages)
                .getActionView()
                .findViewById(R.id.image_new_message_indicator_drawer)
                .setVisibility(hasMessage ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * this method change dynamically the home layout based in the state received. the changes
     * are: toolbar, navigation view footer and navigation view header with the drawer behaviour.
     *
     * @param state is the state to pass to the home.
     * @param user  containing the information based in the user.
     */
    public void changeLayoutTo(int state, UserNavigationDrawerModel user) {
        // A call with the current state does nothing at all. That includes leaving the header's
        // name and avatar as they were, even if the user data has changed.
        if (this.state != state) {
            this.state = state;
            changeToolbar(state);
            changeFooter(state);
            changeHeader(state, user);
        }
    }

    private void changeToolbar(int state) {
        switch (state) {
            case STATE_LOGGED_OUT:
                imageMenuIcon.setImageResource(R.drawable.ic_menu_logout);
                imageNewMessageHome.setVisibility(View.INVISIBLE);
                break;
            case STATE_LOGGED_IN:
                imageMenuIcon.setImageResource(R.drawable.ic_menu);
                break;
            case STATE_NOT_VERIFIED:
                break;
        }
    }

    private void changeHeader(int state, UserNavigationDrawerModel userNavigationDrawerModel) {
        switch (state) {
            case STATE_LOGGED_OUT:
                // While logged out, the drawer is locked closed, so only the menu icon's login
                // path is reachable.
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                headerMenuLogOut(navigationView);
                break;
            case STATE_LOGGED_IN:
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                headerMenuLogIn(navigationView, userNavigationDrawerModel);
                break;

        }
    }

    private void changeFooter(int state) {
        switch (state) {
            case STATE_LOGGED_OUT:
                textLoginLogout.setText(getString(R.string.log_in_normal));
                textLoginLogout.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        presenter.startLoginScreen();
                    }
                });
                // The drawer closes on every change between logged in and logged out.
                drawer.closeDrawer(GravityCompat.START);
                break;
            case STATE_LOGGED_IN:
                textLoginLogout.setText(getString(R.string.log_out_normal));
                textLoginLogout.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        presenter.logOut();
                    }
                });
                drawer.closeDrawer(GravityCompat.START);
                break;
        }
    }

    /**
     * set the modifications to the menu layout when the user is logged in
     */
    private void headerMenuLogIn(NavigationView navView,
            UserNavigationDrawerModel userNavigationDrawerModel) {
        final TextView userName = navView.findViewById(R.id.text_user_name);
        final View containerRightPart = navView.findViewById(R.id.container_right_part);
        final ImageView imageProfile = navView.findViewById(R.id.image_profile);
        final View userEdit = navView.findViewById(R.id.text_view_and_edit_profile);
        if (userEdit != null) {
            userEdit.setVisibility(View.VISIBLE);
        }

        // This yields the welcome text, a comma, a space and the first name, for example "Welcome,
        // <first name>".
        userName.setText(getString(R.string.welcome) + getString(R.string.comma_sign) + " "
                + userNavigationDrawerModel.getFirstName());
        containerRightPart.setVisibility(View.VISIBLE);
        containerRightPart.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                navigateToActivityProfile();
            }
        });
        glideRequest.load(userNavigationDrawerModel.getAvatar())
                .placeholder(R.drawable.placeholder_user)
                .error(R.drawable.placeholder_user)
                .into(imageProfile);
    }

    /**
     * set the modifications to the menu layout when the user is logged out. These changes are:
     * hide the profile details and button
     */
    private void headerMenuLogOut(NavigationView navView) {
        final TextView userName = navView.findViewById(R.id.text_user_name);
        final TextView userEdit = navView.findViewById(R.id.text_view_and_edit_profile);
        final ImageView imageProfile = navView.findViewById(R.id.image_profile);
        // Each header view is checked for null, so a header without these views is left untouched.
        if (userName != null && userEdit != null && imageProfile != null) {
            userName.setText(getString(R.string.welcome));
            userEdit.setVisibility(View.INVISIBLE);
            imageProfile.setImageResource(R.drawable.placeholder_user);
        }
    }

    private void navigateToActivityProfile() {
        Navigator.navigateToActivityProfile(this, null);
    }

    /**
     * set up the action for the element selected
     *
     * @param itemId is the id of the menu item
     */
    @SuppressWarnings("StatementWithEmptyBody")
    private void menuItemSelected(int itemId) {
        switch (itemId) {
            case R.id.nav_about_us:
                startActivity(new Intent(this, ActivityAboutUs.class));
                break;
            case R.id.nav_change_language:
                startActivity(new Intent(this, ActivityChangeLanguage.class));
                break;
            case R.id.nav_create_proposal:
                new AlertDialog.Builder(this).setTitle(R.string.nav_create_title)
                        .setMessage(R.string.nav_create_proposal_message)
                        .setNegativeButton(R.string.nav_create_proposal_purchase,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        Navigator.navigateToActivityCreatePost(ActivityHome.this,
                                                "purchase");
                                    }
                                })
                        .setPositiveButton(R.string.nav_create_proposal_rental,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        Navigator.navigateToActivityCreatePost(ActivityHome.this,
                                                "rent");
                                    }
                                })
                        .create()
                        .show();
                break;
            case R.id.nav_home:
                drawer.closeDrawer(GravityCompat.START);
                break;
            case R.id.nav_messages:
                Navigator.navigateToActivityChats(this);
                break;
            case R.id.nav_purchase_proposal:
                Navigator.navigateToActivityProposals(this, "purchase");
                break;
            case R.id.nav_rental_proposal:
                Navigator.navigateToActivityProposals(this, "rent");
                break;
            case R.id.nav_tutorial:
                Navigator.navigateToActivityOnBoard(this);
                break;
        }
    }

    /**
     * this button depending on the footer state will close the details of the footer or start
     * the create proposal view.
     */
    @OnClick(R.id.image_add_and_close) public void imageAddAndCloseClicked(View view) {
        // footerType decides the button's action. In the list footer it creates a proposal; in the
        // details footer it closes the details.
        switch (footerType) {
            case VIEW_PROPOSAL_LISTS:
                createNewProposal();
                break;
            case VIEW_ITEM_DETAILS:
                hideProposalDetails();
                break;
        }
    }

    private void createNewProposal() {
        // A user who is not logged in is sent to login instead of seeing the proposal type dialog.
        if (state == STATE_LOGGED_IN) {
            new AlertDialog.Builder(this).setTitle(R.string.nav_create_title)
                    .setMessage(R.string.nav_create_proposal_message)
                    .setNegativeButton(R.string.nav_create_proposal_purchase,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    Navigator.navigateToActivityCreatePost(ActivityHome.this,
                                            "purchase");
                                }
                            })
                    .setPositiveButton(R.string.nav_create_proposal_rental,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    Navigator.navigateToActivityCreatePost(ActivityHome.this,
                                            "rent");
                                }
                            })
                    .create()
                    .show();
        } else {
            Navigator.navigateToActivityLogin(this, null);
        }
    }

    /**
     * this adds the functionality to the menu button and allow the open of the navigation view
     * or start the login screen.
     */
    @OnClick(R.id.image_menu_icon) public void openDrawer(View view) {
        // In STATE_NOT_INITIALIZED and STATE_NOT_VERIFIED the menu icon does nothing.
        switch (state) {
            case STATE_LOGGED_OUT:
                Navigator.navigateToActivityLogin(this, null);
                break;
            case STATE_LOGGED_IN:
                drawer.openDrawer(GravityCompat.START);
                break;
        }
    }

    @OnClick(R.id.advanced_search) public void advancedSearchIconClicked(View view) {
        // The search layout is shown first, then the search screen is opened on top of it.
        showSearchLayout(true);
        Navigator.navigateToActivitySearch(this, null);
    }

    @OnClick(R.id.image_search_icon) public void searchIconClicked(View view) {
        // This toggles the layout: it shows when the container is GONE and hides otherwise.
        showSearchLayout(searchFragmentContainer.getVisibility() == View.GONE);
    }

    @Override public void onBackPressed() {
        // A back press closes one layer at a time, in this order: the drawer, the search layout,
        // the details panel. Only when none is open does the exit dialog appear.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (isSearchLayoutOpened()) {
            showSearchLayout(false);
        } else if (isDetailsViewOpen()) {
            hideProposalDetails();
        } else {
            exitDialog.show();
        }
    }

    private boolean isSearchLayoutOpened() {
        return searchFragmentContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * this method shows the details view below the marker
     *
     * @param data contains all the information to display on the layout.
     */
    public void showProposalDetails(DataForProposalMap data) {
        // The footer animates only on a real switch. The details below are refreshed on every
        // call, so selecting a second marker swaps the content without replaying the animation.
        if (isFooterDifferent(VIEW_ITEM_DETAILS)) {
            changeFooterTypeTo(VIEW_ITEM_DETAILS);
            changeButton(VIEW_ITEM_DETAILS);
            showFooter(VIEW_ITEM_DETAILS);
        }
        setDetails(data);
    }

    private void setDetails(DataForProposalMap data) {
        // This is kept for fullDetailsClicked. It holds the id of the last proposal shown, even
        // after the panel is closed.
        estateId = data.getEstateId();
        textProposalType.setText(data.getProposalType());
        textCaption.setText(data.getCaption());
        textAddress.setText(data.getAddress());
        textPrice.setText(data.getPriceText());
        textPrice.setBackgroundColor(data.getPriceBackgroundColor());
        textMaxPrice.setText(data.getSubPriceText());
        glideRequest.load(data.getImage())
                .placeholder(R.drawable.place_holder_image)
                .error(R.drawable.place_holder_image)
                .into(imageEstate);
    }

    /**
     * if the details view was open this method will close it.
     */
    public void hideProposalDetails() {
        // This mirrors showProposalDetails: it animates only when the footer actually switches
        // back to the lists.
        if (isFooterDifferent(VIEW_PROPOSAL_LISTS)) {
            changeFooterTypeTo(VIEW_PROPOSAL_LISTS);
            changeButton(VIEW_PROPOSAL_LISTS);
            showFooter(VIEW_PROPOSAL_LISTS);
        }
        // fragmentMaps stays null until initialize runs, and closing the details before that
        // touches no map.
        if (fragmentMaps != null) {
            fragmentMaps.closeProposal();
        }
    }

    /**
     * this method changes the footer type to the desired
     *
     * @param type footer type to be changed
     */
    private void changeFooterTypeTo(int type) {
        footerType = type;
    }

    /**
     * this method evaluates the received footer type and the current, if they are different it will
     * return true, leading to change the footer to the desired type.
     *
     * @param type footer type to be selected
     * @return True if footer types are different
     */
    private boolean isFooterDifferent(int type) {
        // This compares only against footerType, not against the panel's visibility.
        return type != footerType;
    }

    /**
     * this method will show when the item details are triggered
     *
     * @param type footer type to be shown, this parameter will define which animation will start.
     */
    private void showFooter(int type) {
        switch (type) {
            case VIEW_PROPOSAL_LISTS:
                animationDetailsToList.start();
                break;
            case VIEW_ITEM_DETAILS:
                animationDetailsToList.cancel();
                animationListToDetails.start();
                break;
        }
    }

    /**
     * this method changes the type of the button depending what footer will show, so the adding
     * action changes to closing when the item details are triggered.
     *
     * @param type the button type to be selected.
     */
    private void changeButton(int type) {
        switch (type) {
            case VIEW_PROPOSAL_LISTS:
                animationCloseToAddButton.start();
                break;
            case VIEW_ITEM_DETAILS:
                animationAddToCloseButton.start();
                break;
        }
    }

    /**
     * These animators exist only after the first layout pass of containerLists. Until then,
     * showProposalDetails, hideProposalDetails and the add/close button must not reach showFooter
     * or changeButton.
     */
    private void initializeAnimations() {
        initAnimationListToDetails();
        initAnimationDetailsToList();
        initAnimationDetailsToDetails();
        initAnimationAddToCloseButton();
        initAnimationCloseToAddButton();
    }

    /**
     * this method initialize the animation to scale in containerDetails the layout view
     */
    private void initAnimationListToDetails() {

        // The details panel scales out of the add/close button rather than out of its own center.
        // The pivot x is counted back from the right edge using the list container's width: with
        // footerWidth 1080 and a button pivotX of 28, the pivot sits at x = 1052. The pivot y is
        // copied from the button's pivot as is.
        containerDetails.setPivotX(footerWidth - imageAddAndClose.getPivotX());
        containerDetails.setPivotY(imageAddAndClose.getPivotY());
        ObjectAnimator animationX =
                ObjectAnimator.ofFloat(containerDetails, "scaleX", SCALE_ZERO, SCALE_MAX);
        ObjectAnimator animationY =
                ObjectAnimator.ofFloat(containerDetails, "scaleY", SCALE_ZERO, SCALE_MAX);
        ObjectAnimator animationAlpha =
                ObjectAnimator.ofFloat(containerDetails, "alpha", ALPHA_INVISIBLE,
                        ALPHA_VISIBLE);

        animationListToDetails = new AnimatorSet();
        animationListToDetails.playTogether(animationX, animationY, animationAlpha);
        animationListToDetails.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animator) {
                // The panel is reset to zero scale and zero alpha before it is made visible, so no
                // frame shows it at full size ahead of the animation.
                containerDetails.setAlpha(ALPHA_INVISIBLE);
                containerDetails.setScaleX(SCALE_ZERO);
                containerDetails.setScaleY(SCALE_ZERO);
                containerDetails.setVisibility(View.VISIBLE);
            }

            @Override public void onAnimationEnd(Animator animator) {}

            @Override public void onAnimationCancel(Animator animator) {
            }

            @Override public void onAnimationRepeat(Animator animator) {
            }
        });
        // Grow-in uses accelerate-decelerate with no start delay, so details appear as soon as the
        // button starts turning.
        animationListToDetails.setInterpolator(new AccelerateDecelerateInterpolator());
        animationListToDetails.setDuration(ANIMATION_DURATION);
    }

    @Override protected void onDestroy() {
        // The presenter is destroyed while the views are still bound, and unbind follows.
        presenter.destroy();
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * this method initialize the animation to be used in the containerDetails layout
     */
    private void initAnimationDetailsToList() {
        ObjectAnimator animationX =
                ObjectAnimator.ofFloat(containerDetails, "scaleX", SCALE_MAX, SCALE_ZERO);
        ObjectAnimator animationY =
                ObjectAnimator.ofFloat(containerDetails, "scaleY", SCALE_MAX, SCALE_ZERO);
        ObjectAnimator animationAlpha =
                ObjectAnimator.ofFloat(containerDetails, "alpha", ALPHA_VISIBLE, ALPHA_INVISIBLE);
        animationDetailsToList = new AnimatorSet();
        animationDetailsToList.playTogether(animationX, animationY, animationAlpha);
        animationDetailsToList.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animator) {}

            @Override public void onAnimationEnd(Animator animator) {
                // The panel ends INVISIBLE, not just at zero alpha. isDetailsViewOpen relies on
                // this, so a later back press falls through to the exit dialog.
                containerDetails.setVisibility(View.INVISIBLE);
            }

            @Override public void onAnimationCancel(Animator animator) {
            }

            @Override public void onAnimationRepeat(Animator animator) {}
        });
        animationDetailsToList.setInterpolator(new AccelerateDecelerateInterpolator());
        // The shrink starts 150 ms in (200 - 50), so the close-to-add rotation is three quarters
        // done before the details panel begins to collapse.
        animationDetailsToList.setStartDelay(START_DELAY);
        animationDetailsToList.setDuration(ANIMATION_DURATION);
    }

    /**
     * initialize the animation that fades the details view in with a bounce interpolator.
     */
    private void initAnimationDetailsToDetails() {
        animationDetailsToDetails =
                ObjectAnimator.ofFloat(containerDetails, "alpha", ALPHA_INVISIBLE,
                        ALPHA_VISIBLE).setDuration(ANIMATION_DURATION);
        animationDetailsToDetails.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {

            }

            @Override public void onAnimationEnd(Animator animation) {

            }

            @Override public void onAnimationCancel(Animator animation) {

            }

            @Override public void onAnimationRepeat(Animator animation) {

            }
        });
        animationDetailsToDetails.setDuration(ANIMATION_DURATION);
        animationDetailsToList.setStartDelay(START_DELAY);
        // A bounce interpolator settles the fade-in with rebounds at the end of its 200 ms.
        animationDetailsToDetails.setInterpolator(new BounceInterpolator());
    }

    /**
     * initialize the animation of the button used to rotate between add icon and close icon
     */
    private void initAnimationAddToCloseButton() {
        animationAddToCloseButton =
                ObjectAnimator.ofFloat(imageAddAndClose, "rotation", 0, 135).setDuration(
                        ANIMATION_DURATION);
        animationAddToCloseButton.setInterpolator(new AccelerateInterpolator());
    }

    /**
     * initialize the animation of the button when the button has the close icon and the details view
     * is no longer on the screen.
     */
    private void initAnimationCloseToAddButton() {
        animationCloseToAddButton =
                ObjectAnimator.ofFloat(imageAddAndClose, "rotation", 135, 0).setDuration(
                        ANIMATION_DURATION);
        animationCloseToAddButton.setInterpolator(new AccelerateInterpolator());
    }

    private boolean isDetailsViewOpen() {
        return containerDetails.getVisibility() == View.VISIBLE;
    }

    /**
     * this method send the received proposals list to the adapter to be shown in the recycler view
     *
     * @param proposalsForSale is the list for proposal to Sale
     * @param proposalsForRent is the list for proposal to rent
     */
    public void displayLists(List<DataForProposalRecyclerView> proposalsForSale,
            List<DataForProposalRecyclerView> proposalsForRent) {
        // Until setupViewPager creates the adapter, incoming lists are dropped and not kept for
        // later.
        if (adapter != null) {
            adapter.updateLists(proposalsForSale, proposalsForRent);
        }
    }

    /**
     * this method triggers the navigation to the item details passing the estate id and the place holder
     * of the shared elements to perform the animation.
     */
    @OnClick(R.id.text_view_full_details) public void fullDetailsClicked(View view) {
        Navigator.navigateToActivityEstateDetails(this, estateId, imageEstate, textPrice);
    }

    /**
     * this method passes the visible map area to the presenter to load the proposals inside it.
     *
     * @param bounds the area used in the map.
     */
    public void proposalsForBounds(LatLngBounds bounds) {
        presenter.proposalsForBounds(bounds);
    }

    /**
     * Returns true only when Play services report SUCCESS. A resolvable error shows the system
     * dialog with request code 9000; any other error finishes the activity.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                finish();
            }
            return false;
        }
        return true;
    }
}
