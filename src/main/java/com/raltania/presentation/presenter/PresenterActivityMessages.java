package com.raltania.presentation.presenter;

import android.content.Intent;

/**
 * Presenter for a message thread. The channel id and its proposal id are set from outside; the
 * presenter then pages in more messages, sends text, opens the proposal, and handles back presses
 * and activity results.
 */
public interface PresenterActivityMessages extends PresenterActivity {
    void backPressed();
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void goToProposal();

    void requestNextPageOfMessages();

    void sendMessage(String messageBody);

    void setChannelId(String channelId);

    void setChannelProposalId(String channelProposalId);
}
