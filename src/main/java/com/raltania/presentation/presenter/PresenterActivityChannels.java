package com.raltania.presentation.presenter;

import android.content.Intent;

/**
 * Activity presenter for a channel list: opens a channel by id, pages in more channels, and
 * receives activity results and stop.
 */
public interface PresenterActivityChannels extends PresenterActivity {
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void stop();
    void openChannel(String channelSid);
    void requestNextPageOfChannels();
}
