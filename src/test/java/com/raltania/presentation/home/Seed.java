package com.raltania.presentation.home;

import com.raltania.TestState;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raltania.data.local.SharedPreferencesStorage;
import com.raltania.data.model.local.TokenServer;
import com.raltania.data.model.local.UserProfile;
import com.raltania.presentation.RaltaniaApplication;
import com.raltania.presentation.view.activity.SplashActivity;
import com.raltania.stubserver.Store;
import com.raltania.stubserver.TestServer;


import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;

/** Seeds the server stand-in and the signed-in user; waits for the app's network round trips. */
public final class Seed {

    private Seed() {
    }

    public static Store store() {
        return TestServer.ensureStarted().store();
    }

    /** A new user; the store outlives single tests, so the email is made unique. */
    public static Store.User user(String name) {
        return store().createUser(name + System.nanoTime() + "@example.com", "secret12", name, "Owner");
    }

    /** An approved listing of the given type ("purchase" or "rent") at lat/lng. */
    public static JsonObject estate(Store.User owner, String type, String caption, double lat, double lng) {
        Map<String, String> f = new HashMap<>();
        f.put("proposal_type", type);
        f.put("caption", caption);
        f.put("description", caption + " described");
        f.put("city_name", "paris");
        f.put("address", caption + " street 1");
        f.put("location_type", "address");
        f.put("lat", String.valueOf(lat));
        f.put("lng", String.valueOf(lng));
        f.put("perimeter", "500");
        f.put("estate_type", "flat");
        f.put("size_min", "50");
        f.put("size_max", "80");
        f.put("price_per_sq_meter_min", "100");
        f.put("price_per_sq_meter_max", "200");
        f.put("currency", "EUR");
        f.put("area_unit", "m");
        f.put("num_of_rooms", "2");
        JsonObject estate = store().addEstate(owner, f, null);
        estate.addProperty("status", "approved");
        return estate;
    }

    /**
     * Stores the user's server token and profile as a login does, after clearing (as log out does)
     * the in-memory copies that the splash screen's check has made.
     */
    public static void signIn(Store.User user) {
        RaltaniaApplication.getApplicationComponent().userRepository().logOut();
        SharedPreferencesStorage storage = new SharedPreferencesStorage(
                RaltaniaApplication.getApplicationComponent().sharedPreferences(), new Gson());
        storage.storeAccessToken(new TokenServer(store().tokenFor(user)));
        storage.storeUserProfile(new Gson().fromJson(user.profile, UserProfile.class));
    }

    /**
     * Starts the app from its launcher (SplashActivity) so it counts as running, as it does before
     * any other screen opens; forgets what the splash screen opened. The server stand-in runs.
     */
    public static void launchApp() {
        TestServer.ensureStarted();
        TestState.reset();
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** A gallery app that answers the pick intent, so that the app's photo chooser offers it. */
    public static void installGallery() {
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "com.example.gallery.Pick";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), gallery);
    }

    /**
     * The gallery returns the photo to the chooser's caller as a content URI whose media row
     * holds the file's path; returns what the app writes to that URI.
     */
    public static ByteArrayOutputStream pickFromGallery(Activity activity, Intent chooser, final File photo) throws Exception {
        Uri picked = Uri.parse("content://com.example.gallery/images/7");
        shadowOf(activity.getContentResolver()).setCursor(picked, new BaseCursor() {
            @Override public int getColumnIndex(String column) { return 0; }
            @Override public int getColumnIndexOrThrow(String column) { return 0; }
            @Override public boolean moveToFirst() { return true; }
            @Override public String getString(int column) { return photo.getAbsolutePath(); }
            @Override public void close() { }
        });
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new FileInputStream(photo));
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(picked, written);
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        return written;
    }

    /** Clicks the view and lets the click's follow-ups on the main looper run. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
