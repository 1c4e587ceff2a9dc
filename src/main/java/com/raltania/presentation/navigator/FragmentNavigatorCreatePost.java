package com.raltania.presentation.navigator;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;

import com.raltania.presentation.R;
import com.raltania.presentation.view.activity.ActivityCreateUpdatePost;
import com.raltania.presentation.view.fragment.createpost.FragmentAddPhoto;
import com.raltania.presentation.view.fragment.createpost.FragmentAmenities;
import com.raltania.presentation.view.fragment.createpost.FragmentConfirmLocation;
import com.raltania.presentation.view.fragment.createpost.FragmentDescription;
import com.raltania.presentation.view.fragment.createpost.FragmentDetails;
import com.raltania.presentation.view.fragment.createpost.FragmentLocation;

import javax.inject.Inject;

/**
 * <p>
 *     Class used for navigating to fragments using the {@link FragmentManager}, used in
 *     creating and editing a proposal.
 * </p>
 */
public class FragmentNavigatorCreatePost {
    private FragmentManager fragmentManager;

    // Container whose content is replaced
    private View container;

    // Position of the next fragment to show
    private int positionForPreview;

    /**
     * The step positions run 0 to 5 in the order the steps are shown. Resetting to this value
     * starts again at the add-photo step, because both constants are 0.
     */
    public static final int POSITION_OF_FIRST_FRAGMENT = 0;
    public static final int FRAGMENT_ADD_PHOTO_POSITION = 0;
    public static final int FRAGMENT_LOCATION_POSITION = 1;
    public static final int FRAGMENT_CONFIRM_LOCATION_POSITION = 2;
    public static final int FRAGMENT_AMENITIES_POSITION = 3;
    public static final int FRAGMENT_DESCRIPTION_POSITION = 4;
    public static final int FRAGMENT_DETAILS_POSITION = 5;

    @Inject
    public FragmentNavigatorCreatePost(ActivityCreateUpdatePost activity, FragmentManager fragmentManager) {
        container = activity.findViewById(R.id.container_fragments_create_post);
        this.fragmentManager = fragmentManager;
        // The counter starts at 0, so getCurrentPosition returns -1 until navigateForward has run
        // once.
        positionForPreview = POSITION_OF_FIRST_FRAGMENT;
    }

    /**
     * <p>
     *     The stored position always points at the next fragment to show, so the current
     *     fragment is one position before it.
     * </p>
     *
     * @return an integer indicating the position of the current fragment
     */
    public int getCurrentPosition() {
        // For example, while the location step (1) is shown the stored value is 2, so this returns
        // 1.
        return positionForPreview - 1;
    }

    /**
     * <p>
     *     Resets the position to the first fragment and shows it using the
     *     {@link #navigateForward()} method.
     * </p>
     */
    public void navigateToFirstPosition() {
        positionForPreview = POSITION_OF_FIRST_FRAGMENT;
        navigateForward();
    }

    /**
     * <p>
     *     Replaces the {@code container} with the fragment at the current position using the
     *     {@link FragmentNavigatorCreatePost#replaceFragment(Fragment)} method, then advances
     *     the position.
     * </p>
     */
    public void navigateForward() {
        // A position outside 0..5 replaces nothing, but the counter still advances below.
        switch (positionForPreview) {
            case FRAGMENT_ADD_PHOTO_POSITION:
                replaceFragment(new FragmentAddPhoto());
                break;
            case FRAGMENT_LOCATION_POSITION:
                replaceFragment(new FragmentLocation());
                break;
            case FRAGMENT_CONFIRM_LOCATION_POSITION:
                replaceFragment(new FragmentConfirmLocation());
                break;
            case FRAGMENT_AMENITIES_POSITION:
                replaceFragment(new FragmentAmenities());
                break;
            case  FRAGMENT_DESCRIPTION_POSITION:
                replaceFragment(new FragmentDescription());
                break;
            case FRAGMENT_DETAILS_POSITION:
                replaceFragment(new FragmentDetails());
                break;
        }

        // The counter is advanced after the replace, so the stored value always names the next
        // step to show.
        positionForPreview++;
    }

    /**
     * <p>
     *     The fragment is popped through the {@link FragmentNavigatorCreatePost#removeFragment()}
     *     and the position {@code positionForPreview} is decreased so that the previous
     *     fragment becomes the current fragment.
     * </p>
     */
    public void navigateBackwards() {
        // Popping the location step (stored value 2) brings back add-photo and sets the value to
        // 1. A later navigateForward then rebuilds the location step as a new fragment.
        removeFragment();
        positionForPreview--;
    }

    /**
     * <p>
     *     Pops the current fragment from the back stack.
     * </p>
     */
    private void removeFragment() {
        fragmentManager.popBackStack();
        // popBackStack only queues the pop, so the logged count may still include the entry being
        // removed.
        Log.v("FragmentNavigation", fragmentManager.getBackStackEntryCount() + "");
    }

    /**
     * <p>
     *     Replace the current fragment using the {@link FragmentManager} with the passed
     *     {@code fragment} parameter and add the transaction to the back stack.
     * </p>
     * @param fragment the fragment that will be replacing the current fragment
     */
    private void replaceFragment(Fragment fragment) {
        // Each step is added to the back stack under its class simple name. One popBackStack
        // therefore undoes exactly one replace and restores the previous step.
        fragmentManager
                .beginTransaction()
                .replace(container.getId(), fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
        Log.v("FragmentNavigation", fragmentManager.getBackStackEntryCount()+"");
    }
}
