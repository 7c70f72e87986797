/*
 * Shows a fixed list of YouTube videos in a RecyclerView, with an AdMob banner at every fifth
 * position starting at the top, so four videos sit between banners. The view type comes from the
 * position alone, onCreateViewHolder inflates either the banner or the video layout, and
 * onBindViewHolder starts an asynchronous thumbnail load for video rows only. Each video row finds
 * its ID by taking the ad rows above it off its position. The bind and the play-button tap both
 * rely on that arithmetic, so getItemViewType, getItemCount and both index expressions must keep
 * using the interval of 5.
 */
package com.jalbevo.comedyvideoscenes.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.jalbevo.comedyvideoscenes.R;
import com.jalbevo.comedyvideoscenes.activity.CustomPlayerControlActivity;

public class NewSongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    int AD_TYPE = 0; // ad banner item
    int CONTENT_TYPE = 1; // youtube video item
    /**
     * IDs in the order they appear; the thumbnail loader gets one per video row, and the same
     * entry travels as "vidId" to the player when that row is tapped.
     */
    String[] VideoID = {"8QQfMKJfDsE", "nNIwmfG5Eig", "5lcBbibYg0k", "UcGAe5lPF_g", "H0gno2aeS-g", "n6nd1fSZE-I", "0TjIIg8xl1g", "rig_nMOnojY", "t-owvC4ZTv8", "9N2NPKdfE6o", "Rk8q3JvNT-w", "CMUS4O6Z1pw", "mG6SPklZK9g", "oynAKrbjB5g", "w6S48rHydtM", "GgKl96shSmU", "l2ZYD8j0sPM", "lELqrv1gPv8", "WkN3OZ1WOAY", "2olyPjvlNT0", "7FqVvhiwIKU", "AqyAklJxFrY", "5aCi4CViwp8", "Ml7-OJgJmrw", "BEaNf7oJrmk", "drXtGr93BSA", "d58tPWPz5qc", "pU6yKqQxJE4", "ghOR7qCMaOs", "Hp88tyV5hog", "1X031BdZg1c", "kaHC20DwgVY", "5AzK2hZSeVY", "OEBxnC6pyqc", "1oMAzcQtYmM", "BMwA2AN8xEQ", "0O0OXXGBvY4", "7eyNGl47PJQ", "C9RAEi9gNU4", "2NETCzUO20o", "ipg683uTep0", "DFGVdA9k2Io", "5_a5Dq1ZbFg", "-hd3nMkgOOc", "q_P5nR8Z9E8", "s0znITCkyeI", "mxKacdWDBNE", "Ah9ST5LgmTs", "dFKZS5ATwvE", "ZOV9QJy7ARE", "uQkhRx6TU7I", "LusQaaOWh6c", "nFuYTsn4soQ", "0rocl64nJKQ", "eyYo3rs94pE", "Ob2h4qJ0Ods", "eKBXu0NLpZ8", "BlIjxuGRU1M", "hmEPl1vMV0o", "H4xD2LRFTCU", "L1xC6JgFuog", "gQknxc99emM", "rS05UAXmx_4", "qKScgNkmsJ4", "3QyFOk3zlq0", "m-zbIfF-RYA", "_s7ucO9r6bA", "NvpBw-3uMHQ"};




    /**
     * Needed to construct and launch the player Intent from the click handler.
     */
    Context ctx;

    public NewSongAdapter(Context context)
    {
        this.ctx = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows 0, 5, 10 and so on are banners; the four rows after each one are videos.
        if (position%5==0) {
            return AD_TYPE;
        } else {
            return CONTENT_TYPE;
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {


            // The labels 0 and 1 stand for AD_TYPE and CONTENT_TYPE by value, so the two must be
            // changed together.
            case 0:
                View v2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adview, viewGroup, false);
                viewHolder = new ViewHolderAdMob(v2);
                break;
            case 1:

                View v1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_video_item, viewGroup, false);
                viewHolder = new VideoInfoHolder(v1);
                break;

            default:
                break;

        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Banner rows are skipped here, because their ad was already requested when the holder was
        // created.
        if (getItemViewType(position)==CONTENT_TYPE)
        {
           // This cast is sound only while CONTENT_TYPE rows are always created as VideoInfoHolder
           // in onCreateViewHolder.
           final VideoInfoHolder holder = (VideoInfoHolder) viewHolder;

            final YouTubeThumbnailLoader.OnThumbnailLoadedListener onThumbnailLoadedListener = new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                @Override
                public void onThumbnailError(YouTubeThumbnailView view, YouTubeThumbnailLoader.ErrorReason error) {

                }

                @Override
                public void onThumbnailLoaded(YouTubeThumbnailView view, String url) {
                    // Visibility changes only on a successful load, and the empty error handler
                    // above leaves the row unchanged when loading fails.
                    view.setVisibility(View.VISIBLE);
                    holder.relativeLayoutOverYouTubeThumbnailView.setVisibility(View.VISIBLE);

                }
            };

            // Each bind, even of a reused holder, starts a fresh initialization, whose loader is
            // handed back asynchronously below.
            holder.youTubeThumbnailView.initialize("YOUR_YOUTUBE_API_KEY", new YouTubeThumbnailView.OnInitializedListener() {

                @Override
                public void onInitializationSuccess(YouTubeThumbnailView view,
                                                    YouTubeThumbnailLoader youTubeThumbnailLoader) {
                    // The ad rows up to this one hold no video, so they are left out of the index
                    // into VideoID. A rebound holder releases the loader of its earlier bind.
                    if (holder.youTubeThumbnailLoader != null) {
                        holder.youTubeThumbnailLoader.release();
                    }
                    holder.youTubeThumbnailLoader = youTubeThumbnailLoader;
                    // Worked example: position 6 gives 6 - 1 - 1 = 4, the fifth ID, because row 5
                    // is a banner; position 4 gives 4 - 0 - 1 = 3.
                    youTubeThumbnailLoader.setVideo(VideoID[position - position/5 - 1]);
                    youTubeThumbnailLoader.setOnThumbnailLoadedListener(onThumbnailLoadedListener);

                }

                @Override
                public void onInitializationFailure(YouTubeThumbnailView view,
                                                    YouTubeInitializationResult result) {

                }
            });
        }

    }

    /**
     * An ad row comes before each run of up to 4 videos, so every video gets a row of its own.
     */
    @Override
    public int getItemCount() {
        // With 68 IDs this gives 68 + 71/4 = 85 rows, and position 84, the last, maps to 84 - 16 -
        // 1 = 67, the final ID.
        return VideoID.length + (VideoID.length + 3)/4;
    }



    public class VideoInfoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      YouTubeThumbnailView youTubeThumbnailView;
        /**
         * Keeps the most recent loader so that a later rebind of this holder can release it before
         * taking a new one.
         */
        YouTubeThumbnailLoader youTubeThumbnailLoader;
        public ImageView playButton;
        public RelativeLayout relativeLayoutOverYouTubeThumbnailView;




        public VideoInfoHolder(View view) {
            super(view);
            playButton = (ImageView)view.findViewById(R.id.btnYoutube_player);
            // Clicks are handled on the play button only, with the holder itself as the listener.
            playButton.setOnClickListener(this);


            relativeLayoutOverYouTubeThumbnailView = (RelativeLayout) view.findViewById(R.id.relativeLayout_over_youtube_thumbnail);

            youTubeThumbnailView = (YouTubeThumbnailView) view.findViewById(R.id.youtube_thumbnail);

        }

        @Override
        public void onClick(View v) {


            Intent intent = new Intent(ctx, CustomPlayerControlActivity.class);
            // The row's current layout position goes through the same ad-skipping formula used in
            // the bind; for example, position 12 gives 12 - 2 - 1 = 9.
            intent.putExtra("vidId", VideoID[getLayoutPosition() - getLayoutPosition()/5 - 1]);
            ctx.startActivity(intent);
        }
    }
    public class ViewHolderAdMob extends RecyclerView.ViewHolder {
      public AdView adv;
        public ViewHolderAdMob(View itemView)
        {
            super(itemView);
            adv = (AdView) itemView.findViewById(R.id.admob_banner);
            // The ad loads once, in the constructor, and is not requested again when the holder is
            // recycled to another banner row.
            AdRequest adRequest = new AdRequest.Builder().build();

            adv.loadAd(adRequest);
        }
    }
}
