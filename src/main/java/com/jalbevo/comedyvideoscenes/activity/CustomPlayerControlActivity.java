/*
 * Reads a clip id from the starting intent in onCreate and keeps it in a field, because the player
 * it is meant for arrives only later, when the view's initialize call answers through
 * onInitializationSuccess. That callback sets the chromeless style, cues the stored id and hands
 * the same player object to both button listeners, so every later click acts on that one player.
 */
package com.jalbevo.comedyvideoscenes.activity;

import android.os.Bundle;
import android.view.View;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.jalbevo.comedyvideoscenes.R;

/**
 * Plays the clip whose id comes in the "vidId" extra, with the player's own controls hidden and
 * Play and Pause buttons of this screen in their place.
 */
public class CustomPlayerControlActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    String vidId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_player_control);
        // getStringExtra gives null when the extra is absent; the value is not used here but in
        // the player callback.
        vidId = getIntent().getStringExtra("vidId");
        YouTubePlayerView playerView = (YouTubePlayerView) findViewById(R.id.youtube_player);
        playerView.initialize("YOUR_YOUTUBE_API_KEY", this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, final YouTubePlayer player, boolean wasRestored) {
        player.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS);
        // The clip is cued rather than loaded, so nothing plays until the Play button is pressed.
        player.cueVideo(vidId);
        // The buttons get their listeners only here, once there is a player for them to drive.
        findViewById(R.id.play_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the player captured from the callback, which is why that parameter is
                // declared final.
                player.play();
            }
        });
        findViewById(R.id.pause_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.pause();
            }
        });
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {

    }
}
