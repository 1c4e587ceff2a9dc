/*
 * Starts the app's screens through static helpers. Each helper builds the target's calling intent,
 * attaches string or bundle extras under fixed keys, and then starts the target either plainly or
 * for a result tagged with one of the request codes below. Most helpers return silently when given
 * a null context or activity. Some screens get a returnToPreviousActivityKey flag, but only when
 * the caller is a particular activity. The class holds no state and every member is static.
 */
package com.raltania.presentation.navigator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.view.View;

import com.raltania.presentation.R;
import com.raltania.presentation.di.scopes.ApplicationScope;
import com.raltania.presentation.view.activity.ActivityAuthenticationStatus;
import com.raltania.presentation.view.activity.ActivityChannels;
import com.raltania.presentation.view.activity.ActivityCreateUpdatePost;
import com.raltania.presentation.view.activity.ActivityEditProfile;
import com.raltania.presentation.view.activity.ActivityEstateDetails;
import com.raltania.presentation.view.activity.ActivityHome;
import com.raltania.presentation.view.activity.ActivityLogin;
import com.raltania.presentation.view.activity.ActivityMessages;
import com.raltania.presentation.view.activity.ActivityProfile;
import com.raltania.presentation.view.activity.ActivityProposalStatus;
import com.raltania.presentation.view.activity.ActivityProposals;
import com.raltania.presentation.view.activity.ActivityPublicProfile;
import com.raltania.presentation.view.activity.ActivitySearch;
import com.raltania.presentation.view.activity.OnBoardActivity;
import com.raltania.presentation.view.activity.SplashActivity;

@ApplicationScope
public class Navigator {

    // Request and result codes used to communicate results between activities
    public static final int PROPOSAL_DETAILS_REQUEST = 1;
    public static final int RESULT_ITEM_DELETED = 2;
    /**
     * The codes used below as request codes are PROPOSAL_DETAILS_REQUEST for estate details,
     * PROPOSAL_STATUS_REQUEST for proposal status, LOGIN_REQUEST for login and REQUEST_CHAT for a
     * chat opened from a channel string.
     */
    public static final int PROPOSAL_STATUS_REQUEST = 2;
    public static final int LOGIN_REQUEST = 3;
    public static final int REQUEST_CHAT = 11;
    public static final int RESULT_MESSAGES_READ = 10;
    public static final int RESULT_CONTINUE_CHAT = 3;

    /**
     * <p>
     *     Navigates to {@code ActivityLogin} for a result, passing {@code true} with the
     *     {@code returnToPreviousActivityKey} extra.
     * </p>
     *
     * @param activity {@code Activity} where {@code Navigator} is used.
     * @param bundle not used.
     */
    public static void navigateToActivityLogin(Activity activity, Bundle bundle) {
        if (activity != null) {
            Intent callingIntent = ActivityLogin.getCallingIntent(activity);
            // The caller gets the login outcome in onActivityResult with LOGIN_REQUEST as the
            // request code.
            callingIntent.putExtra("returnToPreviousActivityKey", true);
            activity.startActivityForResult(callingIntent, LOGIN_REQUEST);
        }
    }

    public static void navigateToActivityOnBoard(Activity activity) {
        if (activity != null) {
            Intent callingIntent = OnBoardActivity.getCallingIntent(activity);
            activity.startActivity(callingIntent);
        }
    }

    public static void navigateToActivityHome(Activity activity, Bundle bundle) {
        if (activity != null) {
            Intent callingIntent = ActivityHome.getCallingIntent(activity);
            // The profile bundle is nested as a single extra under bundleUserProfile, not merged
            // into the intent's own extras; a null bundle just leaves the extra out. Profile, edit
            // profile and search follow the same rule.
            if (bundle != null) {
                callingIntent.putExtra("bundleUserProfile", bundle);
            }
            activity.startActivity(callingIntent);
        }
    }

    public static void navigateToActivityCreatePost(Context context, String type) {
        if (context != null) {
            Intent intent = ActivityCreateUpdatePost.getCallingIntent(context);
            // This opens the same activity as navigateToActivityUpdatePost. This path sets only
            // proposalType, and the update path sets only proposalId.
            intent.putExtra("proposalType",type);
            context.startActivity(intent);
        }
    }

    public static void navigateToActivityUpdatePost(Context context, String proposalSid) {
        if ( context!=  null ) {
            Intent intent = ActivityCreateUpdatePost.getCallingIntent(context);
            intent.putExtra("proposalId",proposalSid);
            context.startActivity(intent);
        }
    }

    public static void navigateToActivityProfile(Context context, Bundle bundle) {
        if (context != null) {
            Intent intent = ActivityProfile.getCallingIntent(context);
            if (bundle != null) {
                intent.putExtra("bundleUserProfile", bundle);
            }
            context.startActivity(intent);
        }

    }

    public static void navigateToActivityPublicProfile(
            Context context,
            String userSid,
            String name,
            String surname,
            String imageUrl) {
        if (context != null) {
            // All four strings are put as given, nulls included, because none of them is checked.
            Intent intent = ActivityPublicProfile.getCallingIntent(context);
            intent.putExtra("userIdKey", userSid);
            intent.putExtra("nameKey", name);
            intent.putExtra("surnameKey", surname);
            intent.putExtra("avatarKey", imageUrl);
            context.startActivity(intent);
        }
    }

    public static void navigateToActivityEditProfile(Context context, Bundle bundle) {
        if (context != null) {
            Intent intent = ActivityEditProfile.getCallingIntent(context);
            if (bundle != null) {
                intent.putExtra("bundleUserProfile", bundle);
            }
            context.startActivity(intent);
        }
    }

    public static void navigateToActivitySearch(Context context, Bundle bundle) {
        if (context != null) {
            Intent intent = ActivitySearch.getCallingIntent(context);
            if (bundle != null) {
                intent.putExtra("bundleUserProfile", bundle);
            }
            context.startActivity(intent);
        }
    }

    public static void navigateToActivityProposals(Context context, String purchase) {
        if (context != null) {
            Intent intent = ActivityProposals.getCallingIntent(context);
            intent.putExtra("purchase", purchase);
            context.startActivity(intent);
        }
    }

    public static void navigateToActivityEstateDetails(Activity activity,
                                                       String proposalId,
                                                       @Nullable View imageView,
                                                       @Nullable View priceView) {
        if (activity != null) {
            Intent intent = ActivityEstateDetails.getCallingIntent(activity);

            // Only callers that are ActivityProposals or ActivityMessages get the return flag; any
            // other activity starts details without it.
            if (activity instanceof ActivityProposals
                    || activity instanceof ActivityMessages) {
                intent.putExtra("returnToPreviousActivityKey",true);
            }

            Bundle optionsBundle = null;
            // The shared-element transition needs both views. If either is null, for example an
            // image view with no price view, optionsBundle stays null and the activity starts with
            // no scene transition.
            if (imageView != null && priceView != null) {
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        activity,
                        Pair.create(imageView,activity.getString(R.string.transition_name_image)),
                        Pair.create(priceView,activity.getString(R.string.transition_name_price_range)));
                optionsBundle = options.toBundle();
            }

            if (proposalId != null) {
                intent.putExtra("estateId", proposalId);
            }
            // ActivityCompat is used so the options bundle can go along with the request; the
            // result comes back under PROPOSAL_DETAILS_REQUEST.
            ActivityCompat.startActivityForResult(activity, intent, PROPOSAL_DETAILS_REQUEST, optionsBundle);
        }
    }

    public static void navigateToActivityChats(Context context) {
        if (context!= null) {
            final Intent intent = ActivityChannels.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    public static void navigateToActivityMessages(Activity activity, String proposalId) {
        if (activity != null) {
            Intent intent = ActivityMessages.getCallingIntent(activity);
            intent.putExtra("proposalId",proposalId);
            // This is a plain start, so unlike the channel-string overload no result reaches the
            // caller.
            activity.startActivity(intent);
        }
    }

    public static void navigateToActivityMessages(Activity activity,
                                                 String channelString,
                                                 String channelSid) {
        if (activity != null) {
            Intent callingIntent = ActivityMessages.getCallingIntent(activity);
            // The flag depends only on the caller's type and is set on both branches below.
            if (activity instanceof ActivityChannels) {
                callingIntent.putExtra("returnToPreviousActivityKey", true);
            }
            // With a channel string, messages is started for a result under REQUEST_CHAT, on top
            // of the current screen.
            if (channelString != null) {
                callingIntent.putExtra("channelString",channelString);
                activity.startActivityForResult(callingIntent,REQUEST_CHAT);
            } else {
                // Without one, only the channel sid is passed, and channelSid itself is not
                // checked.
                callingIntent.putExtra("channelSidNotificationKey",channelSid);
                Intent intentHome = ActivityHome.getCallingIntent(activity);
                Intent intentChannels = ActivityChannels.getCallingIntent(activity);

                // The three intents form a back stack with home at the bottom, then channels, then
                // messages on top, so going back from messages passes through channels to home.
                activity.startActivities(new Intent[]{intentHome, intentChannels, callingIntent});
            }
        }
    }

    public static void navigateToActivityProposalStatus(Activity activity,
                                                        String status,
                                                        String deniedMessage,
                                                        String proposalId) {
        // This overload has no null check, so activity must not be null.
        Intent callingIntent = ActivityProposalStatus.getCallingIntent(activity);
        // statusKey is always put, even when status is null; proposalId and deniedMessage are
        // added only when non-null.
        callingIntent.putExtra("statusKey", status);
        if (proposalId != null) {
            callingIntent.putExtra("proposalId", proposalId);
        }
        if (deniedMessage != null) {
            callingIntent.putExtra("deniedMessageKey", deniedMessage);
        }
        // The caller gets the outcome under PROPOSAL_STATUS_REQUEST.
        activity.startActivityForResult(callingIntent, PROPOSAL_STATUS_REQUEST);
    }

    public static void navigateToActivityProposalStatus(Context context) {
        if (context!= null) {
            // This overload starts proposal status with no extras and asks for no result.
            final Intent intent = ActivityProposalStatus.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    public static void navigateToActivityAuthenticationStatus(Context context) {
        if (context!= null) {
            final Intent intent = ActivityAuthenticationStatus.getCallingIntent(context);
            context.startActivity(intent);
        }
    }

    /**
     * There is no null check, so context must not be null. The task is cleared, so the app starts
     * over from the splash screen.
     */
    public static void restart(Context context) {
        final Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_ACTIVITY_CLEAR_TASK only works together with FLAG_ACTIVITY_NEW_TASK, which is why
        // both are set before the start.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
