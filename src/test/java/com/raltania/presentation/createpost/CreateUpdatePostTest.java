/*
 * Robolectric tests walk the create and update wizard of ActivityCreateUpdatePost step by step
 * against a store from Seed, then check what the store holds. Each step waits for its button to
 * become enabled, clicks it, and moves the main looper clock on by one second so that delayed UI
 * work runs. Outside apps are simulated. A registered camera writes a real JPEG where the app
 * asked. The gallery comes from Seed. Address suggestions are filtered on a worker thread. The
 * last test calls RealEstatesMapper directly, with no UI.
 */
package com.raltania.presentation.createpost;

import com.raltania.TestState;

import static com.raltania.TestState.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.raltania.presentation.R;
import com.raltania.presentation.home.Seed;
import com.raltania.presentation.mapper.RealEstatesMapper;
import com.raltania.presentation.model.viewmodel.inputmodel.EstateInput;
import com.raltania.presentation.navigator.Navigator;
import com.raltania.presentation.view.activity.ActivityCreateUpdatePost;
import com.raltania.presentation.view.activity.ActivityProposalStatus;
import com.raltania.presentation.view.adapter.AdapterArrayPlaces;
import com.raltania.stubserver.Store;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The create / update wizard against the server stand-in, started as Navigator starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateUpdatePostTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test, so each test gets its own caller; Navigator's
     * start intent is recorded on it and read back in start().
     */
    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
    private Store store;
    private Store.User user;

    @Before
    public void signIn() {
        // Before each test the state is reset and a fresh user, Ann, is signed in, so the user
        // owns no estates except those a test adds.
        TestState.reset();
        store = Seed.store();
        user = Seed.user("Ann");
        Seed.signIn(user);
    }

    @Test
    public void createStoresTheProposalWithItsPhotoAndShowsTheStatus() throws Exception {
        // The proposal type passed here is what the stored proposal_type is checked against later.
        Navigator.navigateToActivityCreatePost(caller, "purchase");
        ActivityCreateUpdatePost activity = start();

        // The photo step comes first; the following forward moves to the address step.
        addPhotoFromCamera(activity);
        next(activity, R.id.button_forward);
        // A full street address with a house number is picked, so the location type becomes
        // "address".
        pickPlace(activity, "75 Rue de Rivoli", "75 Rue de Rivoli, Paris, France");
        waitFor(() -> "address".equals(activity.estate.getLocationType()));
        next(activity, R.id.button_forward);
        next(activity, R.id.button_forward); // the map's camera settled inside the country
        // Amenity rows are found by their tag; two plus clicks lead to the num_of_rooms of "2"
        // asserted below.
        View rooms = activity.findViewById(R.id.container_amenities).findViewWithTag(EstateInput.AMENITY_ROOMS);
        rooms.findViewById(R.id.button_amenity_plus).performClick();
        rooms.findViewById(R.id.button_amenity_plus).performClick();
        next(activity, R.id.button_forward);
        ((EditText) activity.findViewById(R.id.edit_caption)).setText("Bright flat by the Louvre");
        ((EditText) activity.findViewById(R.id.edit_description)).setText("Two rooms, quiet courtyard.");
        next(activity, R.id.button_forward);
        touchMiddle(activity.findViewById(R.id.seek_bar_price));
        touchMiddle(activity.findViewById(R.id.seek_bar_size));
        // On the last step, button_submit replaces the forward button.
        next(activity, R.id.button_submit);

        Intent status = waitForStatusScreen(activity);
        // Ann owned no estates before, so the first one of hers is the one just created.
        JsonObject stored = estatesOfUser().get(0);
        assertEquals("purchase", stored.get("proposal_type").getAsString());
        assertEquals("Bright flat by the Louvre", stored.get("caption").getAsString());
        assertEquals("75 Rue de Rivoli, Paris, France", stored.get("address").getAsString());
        assertEquals("address", stored.get("location_type").getAsString());
        assertEquals("2", stored.get("num_of_rooms").getAsString());
        // Half way along the bars: 15000 and 500 become 3800 and 130 on the presenter's curve.
        assertEquals("3800", stored.get("price_per_sq_meter_min").getAsString());
        assertEquals("130", stored.get("size_min").getAsString());
        // A non-empty image_path shows that the photo was sent with the proposal.
        assertFalse(stored.get("image_path").getAsString().isEmpty());

        assertEquals(ActivityProposalStatus.class.getName(), status.getComponent().getClassName());
        // The status screen is built from the intent the wizard started, and its title must read
        // as submitted.
        Activity statusScreen = Robolectric.buildActivity(ActivityProposalStatus.class, status).setup().get();
        assertEquals(app.getString(R.string.status_submitted_title),
                ((TextView) statusScreen.findViewById(R.id.text_status_title)).getText().toString());
    }

    @Test
    public void updateChangesTheStoredProposal() throws Exception {
        Map<String, String> fields = new HashMap<>();
        // A flat list of key and value pairs, so its length must stay even or the loop below reads
        // past the end.
        String[] pairs = {"proposal_type", "rent", "city_name", "paris", "address", "", "location_type", "area",
                "lat", "48.85", "lng", "2.35", "perimeter", "1000", "estate_type", "flat", "caption", "Old caption",
                "description", "", "size_min", "50", "size_max", "50", "price_per_sq_meter_min", "20",
                "price_per_sq_meter_max", "20", "currency", "EUR", "area_unit", "m", "num_of_rooms", "2",
                "num_of_toilets", "1", "num_of_balconies", "0", "elevator", "true", "garage", "false",
                "floor_num", "3", "apt_num", "12"};
        for (int i = 0; i < pairs.length; i += 2) fields.put(pairs[i], pairs[i + 1]);
        // The estate exists before the wizard opens, so the wizard starts in update mode for that
        // id.
        String id = store.addEstate(user, fields, null).get("id").getAsString();

        Navigator.navigateToActivityUpdatePost(caller, id);
        ActivityCreateUpdatePost activity = start();
        // Waits until the estate has loaded and the first step's photo button is inflated.
        waitFor(() -> activity.estate != null && activity.findViewById(R.id.button_add_photo) != null);
        // Four forwards pass photo, address, map and amenities to reach the caption step, the same
        // path as in the create test.
        next(activity, R.id.button_forward);
        next(activity, R.id.button_forward);
        next(activity, R.id.button_forward);
        next(activity, R.id.button_forward);
        EditText caption = activity.findViewById(R.id.edit_caption);
        // The caption field is prefilled from the stored proposal.
        assertEquals("Old caption", caption.getText().toString());
        caption.setText("New caption");
        // The price step is left untouched, so the stored price of 20 must survive the update.
        next(activity, R.id.button_forward);
        next(activity, R.id.button_submit);

        assertEquals(ActivityProposalStatus.class.getName(), waitForStatusScreen(activity).getComponent().getClassName());
        List<JsonObject> estates = estatesOfUser();
        // The update rewrites the same record with the same id instead of adding a second one.
        assertEquals(1, estates.size());
        assertEquals(id, estates.get(0).get("id").getAsString());
        assertEquals("New caption", estates.get(0).get("caption").getAsString());
        assertEquals("20", estates.get(0).get("price_per_sq_meter_min").getAsString());
    }

    @Test
    public void aPlaceThatIsNotAStreetAddressGivesTheStreetLayout() throws Exception {
        Navigator.navigateToActivityCreatePost(caller, "rent");
        ActivityCreateUpdatePost activity = start();
        // Skips the photo step to reach the address step.
        next(activity, R.id.button_forward);

        // The picked suggestion has no house number, so the street layout is expected instead of
        // the address one.
        pickPlace(activity, "Rue de Rivoli", "Rue de Rivoli, Paris, France");
        waitFor(() -> "street".equals(activity.estate.getLocationType()));

        // The street layout sets zoom 15 and leaves the perimeter null, while the full suggestion
        // text becomes the address.
        assertEquals(15.0f, activity.estate.getZoom(), 0.0f);
        assertEquals(null, activity.estate.getPerimeter());
        assertEquals("Rue de Rivoli, Paris, France", activity.estate.getAddress());
        // Lets queued UI updates run so the two info texts show their new visibility.
        settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.text_info_street).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.text_info_address).getVisibility());
    }

    @Test
    public void aGalleryPhotoIsSentAsACopyAndTheGalleryKeepsIt() throws Exception {
        Navigator.navigateToActivityCreatePost(caller, "rent");
        ActivityCreateUpdatePost activity = start();
        // The gallery is installed before the add-photo click.
        Seed.installGallery();
        activity.findViewById(R.id.button_add_photo).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        File photo = new File(activity.getCacheDir(), "picked.jpg");
        // A small real JPEG in the cache directory is the file the gallery hands back.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ByteArrayOutputStream writtenToPicked = Seed.pickFromGallery(activity, chooser, photo);

        // The stream returned by Seed.pickFromGallery stays empty, and the estate's own image file
        // has content.
        assertEquals(0, writtenToPicked.size());
        assertTrue(activity.estate.getImage().length() > 0);
    }

    @Test
    public void theEstateKeepsTheCityOfItsInput() {
        // The input gets a location and both amenity maps, with every boolean amenity set to
        // false, before the mapper runs; the second argument is null.
        EstateInput input = new EstateInput();
        input.setCityName("Lyon, FR");
        input.setConfirmedLocation(new LatLng(45.76, 4.83));
        input.setHashMapAmenitiesInteger(new HashMap<>());
        Map<String, Boolean> amenities = new HashMap<>();
        for (String amenity : EstateInput.AMENITY_LIST_BOOLEAN) amenities.put(amenity, false);
        input.setHashMapAmenitiesBoolean(amenities);
        // The city name, country suffix included, passes through the mapper unchanged.
        assertEquals("Lyon, FR", RealEstatesMapper.transformToRealEstate(input, null).getCityName());
    }

    private ActivityCreateUpdatePost start() throws Exception {
        // Needs a Navigator call on caller first, since the intent recorded by that call is what
        // starts the wizard.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ActivityCreateUpdatePost activity = Robolectric.buildActivity(ActivityCreateUpdatePost.class, intent).setup().get();
        settle();
        return activity;
    }

    /** The chooser offers a camera; the camera writes a real JPEG where the app asked. */
    private void addPhotoFromCamera(ActivityCreateUpdatePost activity) throws Exception {
        // Registers a camera activity for ACTION_IMAGE_CAPTURE so the package manager resolves one
        // when the chooser is built.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        activity.findViewById(R.id.button_add_photo).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The image is written to the external Pictures directory under the name from
        // R.string.image, and RESULT_OK comes back with no data. The assertion that follows shows
        // the app takes that same file as the estate image.
        File photo = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), activity.getString(R.string.image));
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null);
        assertEquals(photo, activity.estate.getImage());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button_remove_photo).getVisibility());
    }

    /**
     * Filters the address field's suggestions for the typed text on a worker thread (as the
     * field does on a device; Robolectric would filter on the main thread), then picks one.
     */
    private void pickPlace(ActivityCreateUpdatePost activity, String typed, String suggestion) throws Exception {
        AutoCompleteTextView address = activity.findViewById(R.id.auto_complete_address);
        // The field's adapter may be set only after loading, so this waits for it.
        waitFor(() -> address.getAdapter() != null);
        AdapterArrayPlaces adapter = (AdapterArrayPlaces) address.getAdapter();
        Filter filter = adapter.getFilter();
        // join blocks until the worker has called filter, and the loop then matches the exact
        // suggestion text. onItemClick gets null parent and view, with position and id both set to
        // i; with no match an AssertionError names the suggestion.
        Thread worker = new Thread(() -> filter.filter(typed));
        worker.start();
        worker.join();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).toString().equals(suggestion)) {
                address.getOnItemClickListener().onItemClick(null, null, i, i);
                return;
            }
        }
        throw new AssertionError("no suggestion " + suggestion);
    }

    private void next(Activity activity, int buttonId) throws Exception {
        View button = activity.findViewById(buttonId);
        // performClick returns true only when a click listener handled it, so the assertion also
        // checks that the button is wired. settle then lets the next step appear.
        waitFor(button::isEnabled);
        assertTrue(button.performClick());
        settle();
    }

    private void touchMiddle(View seekBar) {
        // Touches at half the bar's width, so a bar 200 px wide is touched at x 100, y 1; down and
        // up share one timestamp.
        float x = seekBar.getWidth() / 2f;
        long now = SystemClock.uptimeMillis();
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));
    }

    /** The wizard finishes once it has opened the status screen; returns the latest started. */
    private Intent waitForStatusScreen(Activity wizard) throws Exception {
        // The wizard finishes after starting the status screen, and the shadow returns the latest
        // started intent.
        waitFor(wizard::isFinishing);
        return shadowOf(app).getNextStartedActivity();
    }

    private List<JsonObject> estatesOfUser() {
        List<JsonObject> own = new ArrayList<>();
        // Keeps only estates whose user_id matches Ann's id, because the store can hold estates of
        // other users.
        for (JsonObject estate : store.estates()) {
            if (estate.get("user_id").getAsString().equals(user.id())) own.add(estate);
        }
        return own;
    }

    private void settle() {
        // Moves the main looper clock on by one second and runs every task due in that time,
        // including delayed ones that idle() alone would not run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
