/*
 * Stand-in for the YouTube Android Player API (no registry serves it; the real one is a front for a
 * service of the YouTube app): a player that plays nothing and writes into its view which clip it
 * holds and whether it is playing or paused.
 */
package com.google.android.youtube.player;

import android.widget.TextView;

/**
 * A final class here; the real YouTubePlayer is an interface.
 */
public final class YouTubePlayer {

    public interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    public interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    /**
     * Only CHROMELESS here; the real enum also has DEFAULT and MINIMAL.
     */
    public enum PlayerStyle {
        CHROMELESS
    }

    private final TextView view;
    private String videoId;

    YouTubePlayer(TextView view) {
        this.view = view;
    }

    /** The stand-in draws no controls of its own, so every style looks the same. */
    public void setPlayerStyle(PlayerStyle style) {
    }

    /** Loads the clip without starting it. */
    public void cueVideo(String videoId) {
        this.videoId = videoId;
        show("paused");
    }

    public void play() {
        show("playing");
    }

    public void pause() {
        show("paused");
    }

    private void show(String state) {
        view.setText(videoId + ": " + state);
    }
}
