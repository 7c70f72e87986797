/*
 * Launches MainActivity before each test and checks each of its three lists with checkList, which
 * differs per list only in the ad spacing, the adapter's VideoID array and a function that reads
 * the holder's current thumbnail loader.
 */
package com.jalbevo.comedyvideoscenes.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.jalbevo.comedyvideoscenes.R;
import com.jalbevo.comedyvideoscenes.activity.CustomPlayerControlActivity;
import com.jalbevo.comedyvideoscenes.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

/** The three lists as the launcher screen shows them. */
@RunWith(RobolectricTestRunner.class)
public class VideoListsTest {

    private MainActivity activity;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the callbacks posted while the activity was set up, before any test reads its
        // lists.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newSongListShowsAnAdEveryFifthRowAndOpensClips() {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.new_song_list);
        // Each adapter has its own VideoInfoHolder type, so the caller supplies the cast that
        // reaches that holder's loader.
        checkList(list, 5, ((NewSongAdapter) list.getAdapter()).VideoID,
                holder -> ((NewSongAdapter.VideoInfoHolder) holder).youTubeThumbnailLoader);
    }

    @Test
    public void topSpecialListShowsAnAdEveryFifthRowAndOpensClips() {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.top_special_list);
        checkList(list, 5, ((TopSpecialAdapter) list.getAdapter()).VideoID,
                holder -> ((TopSpecialAdapter.VideoInfoHolder) holder).youTubeThumbnailLoader);
    }

    @Test
    public void bollywoodQueensListShowsAnAdEverySixthRowAndOpensClips() {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.bollywood_queens_list);
        checkList(list, 6, ((BollywoodQueensAdapter) list.getAdapter()).VideoID,
                holder -> ((BollywoodQueensAdapter.VideoInfoHolder) holder).youTubeThumbnailLoader);
    }

    /**
     * Scrolled from top to bottom, the list has ads exactly where every adEvery-th row falls, each
     * asking for a banner, and shows every clip of videoIds once, in order, with its thumbnail. The
     * play button of the row after the second ad opens the player on that row's clip, and binding
     * that row again releases the thumbnail loader of its earlier bind.
     */
    private void checkList(RecyclerView list, int adEvery, String[] videoIds,
                           Function<RecyclerView.ViewHolder, YouTubeThumbnailLoader> loaderOf) {
        List<CharSequence> shown = new ArrayList<>();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            // Only rows near the scroll position are bound, so each position is scrolled into view
            // and the looper run before its holder is looked up; otherwise
            // findViewHolderForAdapterPosition gives null.
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            // With adEvery 5, positions 0, 5, 10 and so on are ads, while 1 to 4 and 6 to 9 hold
            // clips.
            if (position % adEvery == 0) {
                assertTrue("ad at " + position, row instanceof AdView && ((AdView) row).isLoading());
                continue;
            }
            View thumbnail = row.findViewById(R.id.youtube_thumbnail);
            assertEquals(View.VISIBLE, thumbnail.getVisibility());
            assertEquals(View.VISIBLE, row.findViewById(R.id.relativeLayout_over_youtube_thumbnail).getVisibility());
            // The thumbnail's content description is the clip id its loader showed, so this
            // collects the loaded clips in row order.
            shown.add(thumbnail.getContentDescription());
        }
        // Comparing against the whole array also catches a clip that is missing, doubled or out of
        // place.
        assertEquals(Arrays.asList(videoIds), shown);

        // With adEvery 5 this is position 6: after the ad at 0, rows 1 to 4 hold clips 0 to 3, the
        // ad at 5 follows, and row 6 holds clip 4, which is videoIds[adEvery - 1].
        list.scrollToPosition(adEvery + 1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(adEvery + 1);
        holder.itemView.findViewById(R.id.btnYoutube_player).performClick();
        // Robolectric records the intent instead of starting the activity; this returns it, or
        // null if nothing was started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomPlayerControlActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(videoIds[adEvery - 1], started.getStringExtra("vidId"));

        YouTubeThumbnailLoader earlier = loaderOf.apply(holder);
        list.getAdapter().onBindViewHolder(holder, adEvery + 1);
        // The new bind's thumbnail initialization is posted on the main thread, so the holder gets
        // its new loader only after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(earlier, loaderOf.apply(holder));
        // A released loader throws IllegalStateException from setVideo, so this shows that the
        // rebind released the earlier one.
        assertThrows(IllegalStateException.class, () -> earlier.setVideo(videoIds[0]));
    }
}
