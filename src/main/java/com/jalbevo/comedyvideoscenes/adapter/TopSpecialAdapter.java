/*
 * Lists a fixed set of YouTube videos in a RecyclerView, with an AdMob banner at every fifth
 * position from the top. getItemViewType decides banner or video from the position,
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder asks the YouTube
 * thumbnail library to load an image for video rows only. A video row's ID index is its position
 * minus the banners before it, minus one for the banner at row 0. The same mapping runs on bind
 * and on tap, when the play button starts CustomPlayerControlActivity with the ID. The row count,
 * the view type and both mappings all depend on the shared interval of 5.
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

public class TopSpecialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    int AD_TYPE = 0; // ad banner item
    int CONTENT_TYPE = 1; // youtube video item
    /**
     * Display-ordered video IDs; each feeds the thumbnail loader for its row and is the "vidId"
     * extra sent to the player on a tap, and its length sets the row count.
     */
    String[] VideoID = {"PkhJOb1ox04", "y-2aSurYVy0", "FcNYjZnarYk", "gGVh8Oj9T4o", "IFhCFNT25MY", "IyHIGBzNBHs", "qIu-ai9Tiu0", "BaVmYiV7nP4", "p0Xib26v3k0", "VAtUC4h7DuI", "N99EbFAX1GQ", "3hW7gNvyjw0", "ElMLCWTI9I8", "4JDAebuUCSs", "T-Du3xTUAYg", "uZz7ard-0dQ", "sJzeI42RTk8", "W0bbpHOSEvc", "oOxIxBE5olY", "JN-oI1_m5Kg", "FTspGcOnMZg", "EdXg8ZP50fU", "SLwkhBllS5A", "8Q5_bOo1tC4", "kbCeWstDPKQ", "dBCqM413ga4", "0JTf7EhWpHA", "d_IaBx-55Qo", "IuT2wUxVhKs", "cNkTHpQvgy8", "zrTPalPzf3g", "W83MHmvo98I", "MEUhlKi9aWg", "6pQ6Cx06bwI", "IR_Jd8fBr0o", "3WR7mVvMY8E", "6nJTa5kOE-k", "Lu6PbWA-6ek", "4Ealt9-33ZE", "58tFfc0rjMU", "lDpFEAaMvcQ", "nVCy_8q-YJA", "E2isqr0l0L4", "Ggh2h-oxwAw", "KJ2kwTi-MuI", "zEWd4jOjqWs", "eUiucaRESHk", "GjMmwR2huWw", "99hD_wGpSBs", "CDe5-5bBerc", "gE4BCD9Pxes", "cSsLvx75MOU", "TGU-LRCRI8U", "k2fx_d0OlIk", "f42cWVKf1w0", "H0QTTRBfaRU", "1WpDO-4KEqM", "0hfgGMT2Rmk", "c-p6-2x8Jgk", "mQnkE1vZeS8", "jmR-jQ6k9y4", "5dhQEGu8BpY", "LNbmRRCt5A0", "5wfOPETIozc", "p3kFcfXnCAo", "UjB_whwDLns", "g8tY-twg0PQ", "HWVgEYb8z04", "bWSGqeAvy6s", "w0KTJg0M2A4", "fegs_ngNZnc", "Fy5cXI9IbA8", "-u8d0bp9Pmw", "YBQBkfvNn2g", "5lQae06KykA", "2SGlu3AWHlo", "SbkrH_Bazlg", "Dipy7eCiwM8", "WFSCEGTu2sw", "Yc1e8K7mjcw", "hCfFtTv1_c8", "GIc6hp33GlI", "t4DMTklU0BE", "j33XIjzJLws", "hXAxNhmg8NM", "l_26xY_veuE", "mqRqci2TX4c", "fPmFZaPgXQA", "pyV7VXJNwxI", "hymx_v_VPjc", "d9XFXvEqTYs", "3pm-MmoSSeM", "bO4icwQvp9Y", "iY7fziPaQRY", "RlCE_pL7QcM", "N7PkzQJUgz8", "qppUz89i7O8", "7FLnlUWCNE0", "wPtAQYwe8ew", "cvEdrVnCh_M", "BIEK5Q75gZQ", "HnswXSCOj9k", "IT1Qzx9nBho", "WwqjI5oaDF4", "53Bkm5jsNZs", "Pfqtx15QN90", "6dgGBPQKcvs", "PIMKrrj7nXw", "oE3kKx4zLhk", "btYDKUZZQwk", "mxKacdWDBNE", "eEXldASLjcM", "iPi0gAhTTqU", "ktxh-RtKwf4", "YVODVPpfovQ", "YsGyeYnUwQM", "g3IOm-E01Do", "9q7iSsO_0Mw"};




    /**
     * Context the click handler uses to create and start the player Intent.
     */
    Context ctx;

    public TopSpecialAdapter(Context context)
    {
        this.ctx = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Banners fall at positions 0, 5, 10 and so on, so each banner is followed by up to four
        // videos.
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


            // These case values must stay equal to AD_TYPE and CONTENT_TYPE, because the switch
            // compares against literals, not the fields.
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
        // Nothing is bound for banner rows, since each ViewHolderAdMob made its ad request when it
        // was built.
        if (getItemViewType(position)==CONTENT_TYPE)
        {
           // Safe to cast only because a position that reports CONTENT_TYPE is always given a
           // holder created as VideoInfoHolder.
           final VideoInfoHolder holder = (VideoInfoHolder) viewHolder;

            final YouTubeThumbnailLoader.OnThumbnailLoadedListener onThumbnailLoadedListener = new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                @Override
                public void onThumbnailError(YouTubeThumbnailView view, YouTubeThumbnailLoader.ErrorReason error) {

                }

                @Override
                public void onThumbnailLoaded(YouTubeThumbnailView view, String url) {
                    // The thumbnail and the overlay above it become visible only after a
                    // successful load; a failed load changes nothing.
                    view.setVisibility(View.VISIBLE);
                    holder.relativeLayoutOverYouTubeThumbnailView.setVisibility(View.VISIBLE);

                }
            };

            // Every bind, including a rebind of a recycled holder, starts a new asynchronous
            // initialization, whose loader is delivered below.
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
                    // The index uses the position fixed at bind time; for example, position 11
                    // gives 11 - 2 - 1 = 8, the ninth ID, because rows 0 and 5 and 10 are banners.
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
        // With the 118 IDs here this gives 118 + 121/4 = 118 + 30 = 148 rows; position 145 is a
        // banner, and position 147, the last, maps to 147 - 29 - 1 = 117, the final ID.
        return VideoID.length + (VideoID.length + 3)/4;
    }



    public class VideoInfoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      YouTubeThumbnailView youTubeThumbnailView;
        /**
         * Holds the loader from the latest successful initialize, so the next bind of this holder
         * can release it.
         */
        YouTubeThumbnailLoader youTubeThumbnailLoader;
        protected ImageView playButton;
        protected RelativeLayout relativeLayoutOverYouTubeThumbnailView;




        public VideoInfoHolder(View view) {
            super(view);
            playButton = (ImageView)view.findViewById(R.id.btnYoutube_player);
            // The play button is the only view wired to onClick; the rest of the row does not
            // respond to taps.
            playButton.setOnClickListener(this);


            relativeLayoutOverYouTubeThumbnailView = (RelativeLayout) view.findViewById(R.id.relativeLayout_over_youtube_thumbnail);

            youTubeThumbnailView = (YouTubeThumbnailView) view.findViewById(R.id.youtube_thumbnail);

        }

        @Override
        public void onClick(View v) {


            Intent intent = new Intent(ctx, CustomPlayerControlActivity.class);
            // At tap time the current layout position is mapped with the same formula as the bind;
            // for example, position 3 gives 3 - 0 - 1 = 2.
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
            // Building and loading the request in the constructor means each banner holder fetches
            // one ad in its lifetime, however many banner rows it is recycled into.
            AdRequest adRequest = new AdRequest.Builder().build();

            adv.loadAd(adRequest);
        }
    }
}
