package net.skoumal.fragmentback;

/**
 * Stand-in for fragmentback's BackFragment: a fragment offered the back press. Of the shown
 * fragments, the one with the highest priority is asked first.
 */
public interface BackFragment {
    /** True when the fragment consumed the back press. */
    boolean onBackPressed();

    int getBackPriority();
}
