package net.skoumal.fragmentback;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for fragmentback's BackFragmentHelper: offers the back press to the visible BackFragments
 * of the activity (child fragments included), highest getBackPriority first, until one consumes it.
 */
public final class BackFragmentHelper {
    private BackFragmentHelper() {
    }

    /** True when a fragment consumed the back press; the activity then should not handle it. */
    public static boolean fireOnBackPressedEvent(FragmentActivity activity) {
        List<BackFragment> candidates = new ArrayList<>();
        collect(activity.getSupportFragmentManager(), candidates);
        Collections.sort(candidates, new Comparator<BackFragment>() {
            @Override public int compare(BackFragment a, BackFragment b) {
                return Integer.compare(b.getBackPriority(), a.getBackPriority());
            }
        });
        for (BackFragment fragment : candidates) {
            if (fragment.onBackPressed()) return true;
        }
        return false;
    }

    private static void collect(FragmentManager manager, List<BackFragment> into) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment != null && fragment.isVisible()) {
                if (fragment instanceof BackFragment) into.add((BackFragment) fragment);
                collect(fragment.getChildFragmentManager(), into);
            }
        }
    }
}
