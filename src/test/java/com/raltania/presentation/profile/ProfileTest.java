/*
 * Exercises the user's own profile, another user's public profile and the profile editor, with a
 * user that Seed has signed in and given an avatar. Each test starts a screen through Navigator
 * from a throwaway caller activity. start then takes the intent Navigator queued on the
 * application and builds that activity from it. Lists fill asynchronously, so tests wait for
 * adapter counts before reading rows. The edit tests check both the profile the app stored and the
 * Store's record.
 */
package com.raltania.presentation.profile;

import com.raltania.TestState;

import static com.raltania.TestState.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raltania.data.local.SharedPreferencesStorage;
import com.raltania.data.model.local.UserProfile;
import com.raltania.presentation.R;
import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.home.Seed;
import com.raltania.presentation.navigator.Navigator;
import com.raltania.presentation.view.activity.ActivityEditProfile;
import com.raltania.presentation.view.activity.ActivityEstateDetails;
import com.raltania.presentation.view.activity.ActivityProfile;
import com.raltania.presentation.view.activity.ActivityPublicProfile;
import com.raltania.stubserver.Store;


import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Own profile, public profile and profile edit against the server stand-in, started as Navigator
 * starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * An avatar that exists before each test; the gallery edit must replace it and the edit
     * without a photo must keep it.
     */
    private static final String OLD_AVATAR = "http://127.0.0.1:1/old.png";

    private final Application app = RuntimeEnvironment.getApplication();
    private Store store;
    private Store.User user;
    private SharedPreferencesStorage storage;

    /** A signed-in user with an avatar, as a login leaves it. */
    @Before
    public void signIn() throws Exception {
        TestState.reset();
        store = Seed.store();
        user = Seed.user("Ann");
        user.profile.addProperty("avatar", OLD_AVATAR);
        Seed.signIn(user);
        // Reads what the app itself saved, for checking the profile after an edit.
        storage = new SharedPreferencesStorage(
                RaltaniaApplication.getApplicationComponent().sharedPreferences(), new Gson());
    }

    @Test
    public void profileListsOwnProposalsAndOpensTheirDetails() throws Exception {
        JsonObject own = Seed.estate(user, "purchase", "My flat", 48.85, 2.35);
        // A second user's purchase, which the own profile must leave out; a count of one proves it
        // is filtered.
        Seed.estate(store.createUser(null, null, "Bob", "Other"), "purchase", "Not mine", 48.85, 2.35);

        Navigator.navigateToActivityProfile(caller(), null);
        ActivityProfile profile = start(ActivityProfile.class).get();
        // Page 0 is the purchases list, matching the purchase estates seeded above.
        RecyclerView purchases = page(profile, 0);
        waitFor(() -> purchases.getAdapter().getItemCount() == 1);
        // Lets the list lay out its row so findViewHolderForAdapterPosition returns it.
        settle();

        assertEquals("Ann Owner", text(profile, R.id.text_user_name));
        purchases.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityEstateDetails.class.getName(), details.getComponent().getClassName());
        // The details screen receives the clicked proposal's id under the estateId extra.
        assertEquals(own.get("id").getAsString(), details.getStringExtra("estateId"));
    }

    @Test
    public void publicProfileShowsTheOtherUsersProposals() throws Exception {
        Store.User bob = store.createUser(null, null, "Bob", "Seller");
        Seed.estate(bob, "rent", "Bob's room", 48.85, 2.35);
        // Ann's rental must not show on Bob's public profile.
        Seed.estate(user, "rent", "Ann's room", 48.85, 2.35);

        Navigator.navigateToActivityPublicProfile(caller(), bob.id(), "Bob", "Seller", null);
        ActivityPublicProfile profile = start(ActivityPublicProfile.class).get();
        // Page 1 holds the rentals.
        RecyclerView rentals = page(profile, 1);
        waitFor(() -> rentals.getAdapter().getItemCount() == 1);
        settle();

        assertEquals("Bob Seller", text(profile, R.id.text_user_name));
        assertEquals("Bob's room", text(rentals.findViewHolderForAdapterPosition(0).itemView, R.id.text_caption));
    }

    @Test
    public void editWithAGalleryPhotoChangesTheStoredProfileAndTheProfileScreen() throws Exception {
        Navigator.navigateToActivityProfile(caller(), null);
        ActivityController<ActivityProfile> profile = start(ActivityProfile.class);
        // Opens the editor from the profile screen, so that screen's controller can be brought
        // back to the foreground afterward.
        click(profile.get(), R.id.text_edit_profile);
        ActivityEditProfile edit = start(ActivityEditProfile.class).get();

        ByteArrayOutputStream writtenToPicked = pickFromGallery(edit);
        // Picking only reads the gallery's file, so nothing is written to it.
        assertEquals(0, writtenToPicked.size()); // the gallery keeps its picture
        ((EditText) edit.findViewById(R.id.edit_phone)).setText("555 0101");
        ((EditText) edit.findViewById(R.id.edit_phone)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        click(edit, R.id.text_spinner_date_of_birth);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based here, so 4 is May and the field then reads 5/17/1990.
        picker.updateDate(1990, 4, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("5/17/1990", text(edit, R.id.text_spinner_date_of_birth));
        click(edit, R.id.text_confirm);
        waitFor(edit::isFinishing);

        // The profile the app saved after confirming.
        UserProfile stored = storage.retrieveUserProfile().blockingFirst().get();
        assertEquals("555 0101", stored.getContactPhone1());
        assertEquals("5/17/1990", stored.getDateOfBirth());
        // The uploaded photo replaced the old avatar.
        assertNotEquals(OLD_AVATAR, stored.getAvatar());
        // Brings the profile screen back to the foreground, as on returning from the editor; the
        // wait below checks that it then shows the new phone.
        profile.pause().stop().restart().resume();
        RecyclerView info = profile.get().findViewById(R.id.recycler_user_info);
        // Row 1 of the info list holds the contact phone.
        waitFor(() -> "555 0101".equals(contact(info, 1)));
    }

    @Test
    public void editWithoutANewPhotoSendsTheFieldsAlone() throws Exception {
        Navigator.navigateToActivityEditProfile(caller(), null);
        ActivityEditProfile edit = start(ActivityEditProfile.class).get();
        // The editor fills in the stored name asynchronously, so waiting for it ensures the form
        // has loaded before any edit.
        waitFor(() -> "Ann Owner".equals(text(edit, R.id.text_user_name)));

        EditText email = edit.findViewById(R.id.edit_email);
        email.setText("ann@contact.example");
        email.onEditorAction(EditorInfo.IME_ACTION_DONE);
        click(edit, R.id.text_confirm);
        waitFor(edit::isFinishing);

        assertEquals("ann@contact.example", store.user(user.id()).profile.get("contact_email").getAsString());
        // With no new photo sent, the server keeps the old avatar.
        assertEquals(OLD_AVATAR, store.user(user.id()).profile.get("avatar").getAsString());
    }

    /** The permission is asked first; once granted the chooser opens and the gallery returns a picture. */
    private ByteArrayOutputStream pickFromGallery(ActivityEditProfile edit) throws Exception {
        Seed.installGallery();
        click(edit, R.id.image_add_photo);
        String[] asked = shadowOf(edit).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.READ_EXTERNAL_STORAGE));
        // Granting through the shadow does not trigger the callback, so the result is delivered by
        // hand with the same request code.
        shadowOf(app).grantPermissions(asked);
        int[] granted = new int[asked.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        edit.onRequestPermissionsResult(shadowOf(edit).getLastRequestedPermission().requestCode, asked, granted);
        // The chooser the editor starts once permission is granted.
        Intent chooser = shadowOf(edit).getNextStartedActivityForResult().intent;

        // A small real JPEG in the cache dir gives the gallery a decodable picture to return.
        final File photo = new File(edit.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Seed.pickFromGallery(edit, chooser, photo);
    }

    /** The screen that opens the next one (home, in the app). */
    private Activity caller() {
        // A bare activity that exists only to launch the next screen.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** ButterKnife's click listeners are debounced until the main looper runs. */
    private void click(Activity activity, int id) {
        // Unlike LoginScreen.click, this does not assert that a listener handled the click.
        activity.findViewById(id).performClick();
        settle();
    }

    private <T extends Activity> ActivityController<T> start(Class<T> type) {
        // Consumes the next started intent and fails if it targets a different activity.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller;
    }

    /** The proposals list of the pager's page at this position (FragmentPagerAdapter's tag). */
    private RecyclerView page(FragmentActivity activity, int position) throws Exception {
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, so a page is
        // found by that tag.
        Fragment page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
        RecyclerView list = page.getView().findViewById(R.id.recycler_proposals);
        // The adapter may be attached after the view exists, so the test waits for it.
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    private String contact(RecyclerView info, int position) {
        // Runs pending layout so the row exists if its data has arrived; a null return lets
        // waitFor try again.
        settle();
        RecyclerView.ViewHolder row = info.findViewHolderForAdapterPosition(position);
        return row == null ? null : text(row.itemView, R.id.text_info);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private void settle() {
        // Unlike LoginScreen.settle, this advances the clock by a second, so delayed posts such as
        // debounce resets also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
