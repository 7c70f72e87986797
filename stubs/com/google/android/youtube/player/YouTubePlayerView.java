/*
 * Stand-in for the YouTube Android Player API (no registry serves it; the real one is a front for a
 * service of the YouTube app): a view that plays nothing but shows as text which clip its player
 * holds and whether it is playing or paused. Initialization always succeeds, answered later on the
 * main thread as the real service's is.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {

    /**
     * Accepts any Context, whereas the real view requires an activity extending
     * YouTubeBaseActivity.
     */
    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        YouTubePlayer player = new YouTubePlayer(this);
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationSuccess(this, player, false));
    }
}
