/*
 * Exercises ActivityHome under Robolectric: map markers for proposals in the visible area, the
 * purchase and rental pages of its pager, drawer navigation, log out, the locate-me button under
 * three location setups, and the place search field. Each test launches the app through Seed and
 * builds a fresh ActivityHome. Helpers fetch the GoogleMap from the MapView's async callback, find
 * markers by title and collect captions by walking a pager page's view tree. Proposals, the
 * profile and location updates arrive later on the main looper, so assertions follow waitFor on
 * observable state such as camera zoom or label text. The stored token and city are read through a
 * new SharedPreferencesStorage over the app component's shared preferences.
 */
package com.raltania.presentation.home;

import static com.raltania.TestState.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raltania.data.local.SharedPreferencesStorage;
import com.raltania.presentation.Constants;
import com.raltania.presentation.R;
import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.view.activity.ActivityAboutUs;
import com.raltania.presentation.view.activity.ActivityEstateDetails;
import com.raltania.presentation.view.activity.ActivityHome;
import com.raltania.presentation.view.activity.ActivityProposals;
import com.raltania.stubserver.Store;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Home: the map of proposals, the purchase / rental lists, the drawer and locate me. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Its shadow grants location permission and records started intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void launchApp() {
        Seed.launchApp();
    }

    @Test
    public void onlyProposalsInsideTheMapBecomeMarkers_andAMarkerOpensItsCardAndDetails() {
        Store.User owner = Seed.user("Mia");
        // One estate lies inside the map's first view, the Sydney one far outside it.
        JsonObject inside = Seed.estate(owner, "purchase", "Inside loft " + System.nanoTime(), 46.2276, 2.2137);
        JsonObject outside = Seed.estate(owner, "rent", "Sydney loft " + System.nanoTime(), -33.86, 151.2);
        ActivityHome home = home();
        GoogleMap map = map(home);
        String caption = inside.get("caption").getAsString();
        // Waiting for the inside marker first matters: before proposals load, the outside marker's
        // absence would hold trivially.
        waitFor(() -> marker(map, caption) != null);
        assertNull(marker(map, outside.get("caption").getAsString()));

        // A marker click fills the card container_marker_details with that proposal.
        map.performMarkerClick(marker(map, caption));
        View card = home.findViewById(R.id.container_marker_details);
        assertEquals(caption, ((TextView) card.findViewById(R.id.text_caption)).getText().toString());
        Seed.click(card.findViewById(R.id.text_view_full_details));
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityEstateDetails.class.getName(), details.getComponent().getClassName());
        // The full-details link passes the proposal id as the estateId extra.
        assertEquals(inside.get("id").getAsString(), details.getStringExtra("estateId"));
    }

    @Test
    public void tabsListPurchaseAndRentalProposalsOfTheVisibleArea() {
        Store.User owner = Seed.user("Tom");
        // The two estates sit about 0.01 degrees apart at 61, 100, so one camera view at zoom 10
        // covers both.
        String purchase = Seed.estate(owner, "purchase", "Taiga flat " + System.nanoTime(), 61.0, 100.0).get("caption").getAsString();
        String rent = Seed.estate(owner, "rent", "Taiga hut " + System.nanoTime(), 61.01, 100.01).get("caption").getAsString();
        ActivityHome home = home();
        GoogleMap map = map(home);
        LatLng taiga = new LatLng(61.0, 100.0);
        ViewPager pager = home.findViewById(R.id.pager_home);
        waitFor(() -> {
            // The user pans there again if the map's own start (the city) moved it away.
            if (!taiga.equals(map.getCameraPosition().target)) map.moveCamera(CameraUpdateFactory.newLatLngZoom(taiga, 10));
            // Page 0 lists purchase proposals, page 1 rental ones.
            return captions(pager.getChildAt(0)).contains(purchase) && captions(pager.getChildAt(1)).contains(rent);
        });
        // Exactly one per page: estates seeded by other tests elsewhere stay out of this view.
        assertEquals(1, captions(pager.getChildAt(0)).size());
        assertEquals(1, captions(pager.getChildAt(1)).size());

        // The rental label switches the pager to page 1.
        Seed.click(home.findViewById(R.id.text_rental_proposals));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void drawerOpensTheFullListOfOwnPurchaseProposals() {
        Store.User user = Seed.user("Lea");
        // Three estates at one point: own purchase, own rental and another user's purchase; only
        // the first belongs in the list.
        JsonObject own = Seed.estate(user, "purchase", "Own flat " + System.nanoTime(), 10.0, 10.0);
        Seed.estate(user, "rent", "Own room " + System.nanoTime(), 10.0, 10.0);
        Seed.estate(Seed.user("Max"), "purchase", "Their flat " + System.nanoTime(), 10.0, 10.0);
        Seed.signIn(user);
        ActivityHome home = signedInHome();
        // The menu icon opens the drawer before its purchase item is triggered.
        Seed.click(home.findViewById(R.id.image_menu_icon));
        ((NavigationView) home.findViewById(R.id.nav_view_home)).getMenu()
                .performIdentifierAction(R.id.nav_purchase_proposal, 0);

        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityProposals.class.getName(), list.getComponent().getClassName());
        ActivityProposals proposals = Robolectric.buildActivity(ActivityProposals.class, list).setup().get();
        RecyclerView recycler = proposals.findViewById(R.id.recycler_proposals);
        // Waits for the adapter to be set, non-empty and its first row bound, so the row can be
        // clicked.
        waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0
                && recycler.findViewHolderForAdapterPosition(0) != null);
        // One item: the own rental and the other user's purchase are left out.
        assertEquals(1, recycler.getAdapter().getItemCount());
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(own.get("id").getAsString(), details.getStringExtra("estateId"));
        // Details opened from this list are told to return to the previous activity.
        assertTrue(details.getBooleanExtra("returnToPreviousActivityKey", false));
    }

    @Test
    public void logOutClearsTheStoredUser() {
        Seed.signIn(Seed.user("Eva"));
        ActivityHome home = signedInHome();
        TextView loginLogout = home.findViewById(R.id.text_login_logout);
        loginLogout.performClick();
        // The label switching back to log in marks log out as finished.
        waitFor(() -> loginLogout.getText().toString().equals(home.getString(R.string.log_in_normal)));
        // After log out, the token read back from storage has an empty value.
        assertEquals("", storage().retrieveAccessToken().blockingFirst().get().getValue());
    }

    @Test
    public void locateMeMovesTheCameraToTheGpsFix() {
        // Permission is granted up front so locate-me does not stop to ask for it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ActivityHome home = home();
        GoogleMap map = map(home);
        Seed.click(home.findViewById(R.id.locate_user_button));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.23);
        fix.setLongitude(21.01);
        // The fix is simulated after the click, so the listener the click registered receives it.
        shadowOf(locationManager).simulateLocation(fix);
        // Zoom 18 shows the camera has moved to the fix; the target must then equal 52.23, 21.01
        // within 1e-6.
        waitFor(() -> map.getCameraPosition().zoom == 18f);
        assertEquals(52.23, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(21.01, map.getCameraPosition().target.longitude, 1e-6);
    }

    @Test
    public void leavingHomeBeforeTheFixStopsWaitingForIt() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The controller is kept so the lifecycle can be driven past setup.
        ActivityController<ActivityHome> home = Robolectric.buildActivity(ActivityHome.class, ActivityHome.getCallingIntent(app)).setup();
        Seed.click(home.get().findViewById(R.id.locate_user_button));
        // Home is destroyed before any fix arrives.
        home.pause().stop().destroy();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.23);
        fix.setLongitude(21.01);
        shadowOf(locationManager).simulateLocation(fix); // threw once the views were unbound
        // Runs whatever the location update posted; the test passes as long as nothing throws.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void locateMeWithoutLocationProvidersGoesToAKnownCityAndStoresIt() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With GPS and network both off, locate-me has no provider to ask.
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ActivityHome home = home();
        GoogleMap map = map(home);
        Seed.click(home.findViewById(R.id.locate_user_button));
        // Zoom 10 marks the move to the fallback; only the latitude of its bounds' center is
        // compared.
        waitFor(() -> map.getCameraPosition().zoom == 10f);
        LatLng center = Constants.FRANCE_CENTER_CONSTANTS.getBounds().getCenter();
        assertEquals(center.latitude, map.getCameraPosition().target.latitude, 1e-6);
        // The city is saved after the move, so waitFor holds until it is non-empty before
        // comparing names.
        waitFor(() -> !storage().retrieveSelectedCity().blockingFirst().get().isEmpty());
        assertEquals(Constants.FRANCE_CENTER_CONSTANTS.getName(), storage().retrieveSelectedCity().blockingFirst().get());
    }

    @Test
    public void aPlaceFoundInTheSearchFieldMovesTheMapThere() {
        ActivityHome home = home();
        GoogleMap map = map(home);
        View search = home.findViewById(R.id.search_container);
        // The place autocomplete fragment's view is used directly as the text field.
        TextView field = (TextView) home.getFragmentManager().findFragmentById(R.id.place_autocomplete_fragment).getView();
        Seed.click(home.findViewById(R.id.image_search_icon));
        field.setText("Nowhere at all");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Even an unmatched text hides the search container.
        assertEquals(View.GONE, search.getVisibility());

        // The icon shows the search container again.
        Seed.click(home.findViewById(R.id.image_search_icon));
        assertEquals(View.VISIBLE, search.getVisibility());
        field.setText("Paris");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A found place zooms to 15; Paris latitude is compared within 1e-3.
        waitFor(() -> map.getCameraPosition().zoom == 15f);
        assertEquals(Constants.PARIS_CONSTANTS.getLocation().latitude, map.getCameraPosition().target.latitude, 1e-3);
        assertEquals(View.GONE, search.getVisibility());
    }

    @Test
    public void drawerOpensAboutUsWhoseBackArrowCloses() {
        Seed.signIn(Seed.user("Ada"));
        ActivityHome home = signedInHome();
        ((NavigationView) home.findViewById(R.id.nav_view_home)).getMenu().performIdentifierAction(R.id.nav_about_us, 0);
        // About Us is built from the intent the drawer item started.
        ActivityAboutUs about = Robolectric.buildActivity(ActivityAboutUs.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(about.getString(R.string.about_us), ((TextView) about.findViewById(R.id.text_toolbar_title)).getText().toString());
        Seed.click(about.findViewById(R.id.image_back_arrow));
        // The back arrow finishes the screen.
        assertTrue(about.isFinishing());
    }

    private ActivityHome home() {
        // setup runs create, start and resume, so the map and views are live on return.
        return Robolectric.buildActivity(ActivityHome.class, ActivityHome.getCallingIntent(app)).setup().get();
    }

    /** Home once the signed-in user's profile has switched it to the logged-in layout. */
    private ActivityHome signedInHome() {
        ActivityHome home = home();
        TextView loginLogout = home.findViewById(R.id.text_login_logout);
        // The log out label appears only once the profile has switched home to the logged-in
        // layout.
        waitFor(() -> loginLogout.getText().toString().equals(home.getString(R.string.log_out_normal)));
        return home;
    }

    private static SharedPreferencesStorage storage() {
        // A fresh storage over the same preferences, built the way Seed.signIn builds its own.
        return new SharedPreferencesStorage(RaltaniaApplication.getApplicationComponent().sharedPreferences(), new Gson());
    }

    private static GoogleMap map(Activity activity) {
        // One-element array so the async map callback can hand the map out of its lambda.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) activity.findViewById(R.id.map_view_google)).getMapAsync(m -> map[0] = m);
        waitFor(() -> map[0] != null);
        return map[0];
    }

    /**
     * Returns the first marker whose title equals the caption, or null; title.equals tolerates
     * markers with no title.
     */
    private static Marker marker(GoogleMap map, String title) {
        for (Marker marker : map.getMarkers()) {
            if (title.equals(marker.getTitle())) return marker;
        }
        return null;
    }

    /** Captions shown in a page of the home pager. */
    private static List<String> captions(View view) {
        List<String> found = new ArrayList<>();
        // A page not yet created yields an empty list instead of failing.
        if (view == null) return found;
        // Depth-first walk that collects every text_caption view under the page, e.g. two rows
        // give two captions.
        if (view.getId() == R.id.text_caption) found.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(captions(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
