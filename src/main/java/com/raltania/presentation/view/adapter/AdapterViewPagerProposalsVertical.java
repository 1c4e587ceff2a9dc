/*
 * Supplies the two proposal pages, purchase and rental, as FragmentProposals fragments created
 * through the fragment manager passed to the constructor. getItem builds a fresh fragment for a
 * position and sends it its proposal type and the user id through an arguments Bundle. The page
 * constants are public and fix the order: purchase first, then rental.
 */
package com.raltania.presentation.view.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.raltania.presentation.R;
import com.raltania.presentation.view.fragment.FragmentProposals;

import javax.inject.Inject;

/**
 * Adapter that provides the purchase and rental proposal pages, each one as a
 * FragmentProposals for the given user.
 */

public class AdapterViewPagerProposalsVertical extends FragmentPagerAdapter {

    private static final int NUMBER_OF_PAGES = 2;

    public static final int PAGE_PURCHASE_PROPOSAL = 0;
    public static final int PAGE_RENTAL_PROPOSAL = 1;

    private Activity activity;
    private String userId;

    /**
     * The user id is stored once and copied into the arguments of every fragment this adapter
     * creates.
     */
    @Inject
    public AdapterViewPagerProposalsVertical(Activity activity, FragmentManager fm,
                                             String userId) {
        super(fm);
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case PAGE_PURCHASE_PROPOSAL:
                return activity.getResources().getString(R.string.purchase_proposals_upper_case);
            case PAGE_RENTAL_PROPOSAL:
                return activity.getResources().getString(R.string.rental_proposals_upper_case);
            default:
                return null;
        }
    }

    @Override
    public Fragment getItem(int position) {

        // A new Bundle is made for each call, so the two fragments never share an arguments
        // object.
        Bundle bundle = new Bundle();

        switch (position) {
            case PAGE_PURCHASE_PROPOSAL:
                // The fragment receives "purchase" under the key "proposalType", and the user id
                // under "userIdKey".
                bundle.putString("proposalType", "purchase");
                bundle.putString("userIdKey", userId);
                FragmentProposals purchaseFragment = new FragmentProposals();
                purchaseFragment.setArguments(bundle);
                return purchaseFragment;
            case PAGE_RENTAL_PROPOSAL:
                // The rental page uses the value "rent", not "rental", under the same key.
                bundle.putString("proposalType", "rent");
                bundle.putString("userIdKey", userId);
                FragmentProposals rentalFragment = new FragmentProposals();
                rentalFragment.setArguments(bundle);
                return rentalFragment;
            default:
                // Positions other than the two page constants produce no fragment.
                return null;
        }
    }

    @Override
    public int getCount() {
        return NUMBER_OF_PAGES;
    }
}
