package com.raltania.presentation.presenter;

/**
 * Proposal status presenter created with channel, proposal and estate ids, with button and delete
 * actions.
 */
public interface PresenterActivityProposalStatus extends PresenterActivity {
    void create(String channelSid, String proposalId, String estateId);
    void button();
    void delete();
}
