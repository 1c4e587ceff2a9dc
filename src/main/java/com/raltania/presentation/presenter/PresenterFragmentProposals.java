package com.raltania.presentation.presenter;

import android.content.Intent;

/**
 * Proposals fragment presenter that filters by proposal status and user id and receives activity
 * results.
 */
public interface PresenterFragmentProposals extends PresenterFragment {
    void proposalType(String proposalStatus, String userId);
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
