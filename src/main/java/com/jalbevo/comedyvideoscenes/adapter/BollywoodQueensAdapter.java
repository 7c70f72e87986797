/*
 * Fills a RecyclerView with a fixed list of YouTube videos and puts an AdMob banner row at every
 * sixth position, starting with the top row. getItemViewType picks the row kind from the position
 * alone, onCreateViewHolder inflates the matching layout, and onBindViewHolder starts loading a
 * thumbnail only for video rows. A video row turns its position into an index in VideoID by
 * subtracting the ad rows before it. The thumbnail load and the tap that opens
 * CustomPlayerControlActivity both use that mapping, so getItemViewType, getItemCount and both
 * index formulas must all agree on the interval of 6.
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

public class BollywoodQueensAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    int AD_TYPE = 0; // ad banner item
    int CONTENT_TYPE = 1; // youtube video item
    /**
     * Video IDs in display order; each one is passed to the thumbnail loader and sent as the
     * "vidId" extra when its row is tapped, and the array length sets getItemCount.
     */
    String[] VideoID = {"o1Ud_NibjU0","_PWz-bQuHUY","16u6N5Gn9N0","RRktyDOVbK4","85EoAD1MlVI","vLZ4pKNYf78","eYb39qv98nc","IP0TYy3fM6M","iGbrpMnHz_0","ZwDog9m-hLo","0VEAbbczQSo","DfCg9KZYHEU","drEm9X00hIo","nvEjM6ZvAZA","yFiSrJvf6Lg","m_AHs6Rnjp0","eeYXLRXVEZU","28wFJ6IFHXk","DVmgJo3UGow","sRbq_RbQ-6w","thmV43LYwy4","crKu0NONKAc","PetYeaFTpU4","dau3kyb7tEQ","twj-Kmqjg-8","96SLAo3M05c","HATGghT63uA","CjmZuacAiNA","EBGbyS2g1p4","6_36L5dMD-g","aGFjfsvVqWY","3BP_QQIm7nk","lt-Grfb_lrE","8rtJ_sLYh2k","IpfeRMtIorg","QAVNhV2PH0M","Svr5GLJf3qA","Q_6rVKmlRJI","r89uIGKAc-0","3AZXfmO7bzM","cg-iwU69Pbg","oFChAyLaojs","eICWvU49Joo","vAD-w73xAow","lCxzc_Vovj4","oWl6b85Vzdw","8UolxW_jfks","sAOSKamicag","-qPlbt1fpy0","SMgJYAnRp0Y","8oVIx_ry52g","FO7BObHRTVE","CJd2_OqcT0U","zIulffTEq7c","KXAy3PzfMWs","UM61CRBAy6I"};




    /**
     * Context used only to build and start the player Intent in VideoInfoHolder.onClick.
     */
    Context ctx;

    public BollywoodQueensAdapter(Context context)
    {
        this.ctx = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0, 6, 12 and so on are ads, which leaves runs of five video rows between them.
        if (position%6==0) {
            return AD_TYPE;
        } else {
            return CONTENT_TYPE;
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {


            // The case labels are the literal values of AD_TYPE and CONTENT_TYPE, so a change to
            // those fields must be made here as well.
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
        // Ad rows need no binding here, because each banner requests its ad once, when its
        // ViewHolderAdMob is built.
        if (getItemViewType(position)==CONTENT_TYPE)
        {
           // The cast holds because this position gave CONTENT_TYPE, and onCreateViewHolder builds
           // a VideoInfoHolder for that type.
           final VideoInfoHolder holder = (VideoInfoHolder) viewHolder;

            final YouTubeThumbnailLoader.OnThumbnailLoadedListener onThumbnailLoadedListener = new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                @Override
                public void onThumbnailError(YouTubeThumbnailView view, YouTubeThumbnailLoader.ErrorReason error) {

                }

                @Override
                public void onThumbnailLoaded(YouTubeThumbnailView view, String url) {
                    // The thumbnail and its overlay are shown only once an image arrives; the
                    // error callback above leaves them as they are.
                    view.setVisibility(View.VISIBLE);
                    holder.relativeLayoutOverYouTubeThumbnailView.setVisibility(View.VISIBLE);

                }
            };

            // Initialization runs again on every bind, including a recycled holder, and the loader
            // arrives later in onInitializationSuccess.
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
                    // position is the value captured at bind time; for example, position 7 gives 7
                    // - 1 - 1 = 5, the sixth ID, because rows 0 and 6 are ads.
                    youTubeThumbnailLoader.setVideo(VideoID[position - position/6 - 1]);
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
     * An ad row comes before each run of up to 5 videos, so every video gets a row of its own.
     */
    @Override
    public int getItemCount() {
        // With the 56 IDs here this gives 56 + 60/5 = 68 rows, and the last one, position 67, maps
        // to 67 - 11 - 1 = 55, the final ID.
        return VideoID.length + (VideoID.length + 4)/5;
    }



    public class VideoInfoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      YouTubeThumbnailView youTubeThumbnailView;
        /**
         * Loader from the latest successful initialize, kept so that the next bind of this holder
         * can release it.
         */
        YouTubeThumbnailLoader youTubeThumbnailLoader;
        protected ImageView playButton;
        protected RelativeLayout relativeLayoutOverYouTubeThumbnailView;




        public VideoInfoHolder(View view) {
            super(view);
            playButton = (ImageView)view.findViewById(R.id.btnYoutube_player);
            // Only the play button takes clicks; a tap elsewhere on the row starts nothing.
            playButton.setOnClickListener(this);


            relativeLayoutOverYouTubeThumbnailView = (RelativeLayout) view.findViewById(R.id.relativeLayout_over_youtube_thumbnail);

            youTubeThumbnailView = (YouTubeThumbnailView) view.findViewById(R.id.youtube_thumbnail);

        }

        @Override
        public void onClick(View v) {


            Intent intent = new Intent(ctx, CustomPlayerControlActivity.class);
            // getLayoutPosition reads the row's position at tap time and maps it with the same
            // formula as the bind; for example, position 13 gives 13 - 2 - 1 = 10.
            intent.putExtra("vidId", VideoID[getLayoutPosition() - getLayoutPosition()/6 - 1]);
            ctx.startActivity(intent);
        }
    }
    public class ViewHolderAdMob extends RecyclerView.ViewHolder {
      public AdView adv;
        public ViewHolderAdMob(View itemView)
        {
            super(itemView);
            adv = (AdView) itemView.findViewById(R.id.admob_banner);
            // The ad is requested in the constructor, so a recycled banner holder keeps its first
            // ad and does not load again when it moves to another ad position.
            AdRequest adRequest = new AdRequest.Builder().build();

            adv.loadAd(adRequest);
        }
    }
}
