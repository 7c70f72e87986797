/*
 * Starts the player screen with a clip id in its intent and runs the main looper so the posted
 * initialization callback cues the clip and wires the buttons. The player view is read as a
 * TextView whose text names the clip and its state, so the test checks that state before and after
 * each button press.
 */
package com.jalbevo.comedyvideoscenes.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jalbevo.comedyvideoscenes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {

    @Test
    public void loadsTheClipFromItsIntentAndPlaysAndPausesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomPlayerControlActivity.class)
                .putExtra("vidId", "8QQfMKJfDsE");
        Activity activity = Robolectric.buildActivity(CustomPlayerControlActivity.class, intent).setup().get();
        // Without this idle the callback has not run, so the text would be empty and the buttons
        // would have no listeners.
        shadowOf(Looper.getMainLooper()).idle();
        TextView player = (TextView) activity.findViewById(R.id.youtube_player);
        assertEquals("8QQfMKJfDsE: paused", player.getText().toString());

        activity.findViewById(R.id.play_button).performClick();
        assertEquals("8QQfMKJfDsE: playing", player.getText().toString());
        activity.findViewById(R.id.pause_button).performClick();
        assertEquals("8QQfMKJfDsE: paused", player.getText().toString());
    }
}
