/*
 * Stand-in for the YouTube Android Player API (no registry serves it): the activity base class that
 * the real API requires around a YouTubePlayerView. The stand-in player needs nothing from it.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
