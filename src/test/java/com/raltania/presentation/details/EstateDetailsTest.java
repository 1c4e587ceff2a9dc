/*
 * Drives ActivityEstateDetails under Robolectric against estates seeded into the test server's
 * Store, and checks what the screen shows and which activity each button starts. Each test begins
 * with a launched app and a fresh rental estate owned by a new user. The signed-in user differs
 * per test (another user, nobody, or the owner), and that decides where contact leads and whether
 * the owner's edit and delete apply. Screens open through open, which builds the activity from a
 * real calling intent and waits until the title is filled, so the proposal has loaded before any
 * assertion. Started activities are read back from the application's or activity's shadow and are
 * never actually launched.
 */
package com.raltania.presentation.details;

import static com.raltania.TestState.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.raltania.presentation.R;
import com.raltania.presentation.home.Seed;
import com.raltania.presentation.navigator.Navigator;
import com.raltania.presentation.view.activity.ActivityCreateUpdatePost;
import com.raltania.presentation.view.activity.ActivityEstateDetails;
import com.raltania.presentation.view.activity.ActivityHome;
import com.raltania.presentation.view.activity.ActivityLogin;
import com.raltania.presentation.view.activity.ActivityMessages;
import com.raltania.presentation.view.activity.ActivityProposals;
import com.raltania.stubserver.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** ActivityEstateDetails opened as Navigator opens it: the stored proposal, share, contact, edit, delete. */
@RunWith(RobolectricTestRunner.class)
public class EstateDetailsTest {

    /**
     * Robolectric's application; its shadow records every intent passed to startActivity, and the
     * tests pop them in order with getNextStartedActivity.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private Store.User owner;
    /**
     * The Store's JSON for the seeded estate; its id, caption and description are the expected
     * values for the screen.
     */
    private JsonObject estate;

    /**
     * launchApp runs before seeding so the splash screen has finished and its started intents are
     * cleared, otherwise getNextStartedActivity could return the splash's intent.
     */
    @Before
    public void seed() {
        Seed.launchApp();
        owner = Seed.user("Olga");
        // nanoTime keeps the caption unique because the Store outlives single tests.
        estate = Seed.estate(owner, "rent", "Sunny room " + System.nanoTime(), 48.85, 2.35);
    }

    @Test
    public void detailsShowTheStoredProposalAndItsOwner_shareItsLink_andContactOpensTheChat() {
        // A second user signs in, so the viewer is not the owner.
        Seed.signIn(Seed.user("Kai"));
        ActivityEstateDetails details = open();
        assertEquals(estate.get("caption").getAsString(), text(details, R.id.text_estate_title));
        assertEquals(estate.get("description").getAsString(), text(details, R.id.text_about));
        // startsWith, since the shown name may carry more after the given name.
        assertTrue(text(details, R.id.text_user_name).startsWith("Olga"));
        RecyclerView amenities = details.findViewById(R.id.recycler_amenities_details);
        assertEquals(1, amenities.getAdapter().getItemCount());

        Seed.click(details.findViewById(R.id.image_share));
        // Share goes through a chooser, so the real send intent is the EXTRA_INTENT inside the
        // started one.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must end with the id, e.g. id "42" gives a link ending in "/42".
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/" + estate.get("id").getAsString()));

        Seed.click(details.findViewById(R.id.btn_send_message));
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityMessages.class.getName(), chat.getComponent().getClassName());
        assertEquals(estate.get("id").getAsString(), chat.getStringExtra("proposalId"));
    }

    @Test
    public void signedOutDetailsShowTheProposal_andContactLeadsToLogin() {
        ActivityEstateDetails details = open();
        assertTrue(text(details, R.id.text_user_name).startsWith("Olga"));
        Seed.click(details.findViewById(R.id.btn_send_message));
        // Login is started for a result, so its intent is on the details activity's shadow, not
        // the application's.
        assertEquals(ActivityLogin.class.getName(),
                shadowOf(details).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void ownerEditsInTheWizardAndDeletesAfterConfirming() {
        Seed.signIn(owner);
        ActivityEstateDetails details = open();
        // The owner sees the delete icon.
        assertEquals(View.VISIBLE, details.findViewById(R.id.image_delete).getVisibility());
        Seed.click(details.findViewById(R.id.btn_update));
        Intent update = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityCreateUpdatePost.class.getName(), update.getComponent().getClassName());
        assertEquals(estate.get("id").getAsString(), update.getStringExtra("proposalId"));

        // Delete asks first through an AlertDialog; only its positive button confirms.
        Seed.click(details.findViewById(R.id.image_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion finishes later; peek leaves the intent queued for the next line to pop.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(ActivityHome.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Seed.store().estates().stream().noneMatch(e -> e.get("id").equals(estate.get("id"))));
    }

    @Test
    public void deletingFromTheOwnListReturnsTheDeletedIdAndTheListDropsIt() {
        Seed.signIn(owner);
        // "rent" matches the type of the seeded estate, the fresh owner's only listing.
        Intent listIntent = ActivityProposals.getCallingIntent(app).putExtra("purchase", "rent");
        ActivityProposals list = Robolectric.buildActivity(ActivityProposals.class, listIntent).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler_proposals);
        waitFor(() -> recycler.findViewHolderForAdapterPosition(0) != null);
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row starts details for a result; this same intent is reused to open details and to
        // hand the result back, so the list can match it to its request.
        Intent detailsIntent = shadowOf(list).getNextStartedActivityForResult().intent;

        ActivityEstateDetails details = open(detailsIntent);
        Seed.click(details.findViewById(R.id.image_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Opened from the list, a confirmed delete finishes the screen with a result instead of
        // going home.
        waitFor(details::isFinishing);
        assertEquals(Navigator.RESULT_ITEM_DELETED, shadowOf(details).getResultCode());
        // Robolectric does not deliver results by itself; receiveResult passes the details' result
        // code and intent to the list.
        shadowOf(list).receiveResult(detailsIntent, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        assertEquals(0, recycler.getAdapter().getItemCount());
    }

    /** Opens the details as Navigator does and waits for the proposal to be shown. */
    private ActivityEstateDetails open() {
        return open(ActivityEstateDetails.getCallingIntent(app).putExtra("estateId", estate.get("id").getAsString()));
    }

    private ActivityEstateDetails open(Intent intent) {
        ActivityEstateDetails details = Robolectric.buildActivity(ActivityEstateDetails.class, intent).setup().get();
        // The title is empty until the proposal arrives, so a non-empty title marks the load as
        // done.
        waitFor(() -> !text(details, R.id.text_estate_title).isEmpty());
        return details;
    }

    private static String text(ActivityEstateDetails details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }
}
