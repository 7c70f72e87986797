/*
 * Stand-in for the YouTube Android Player API (no registry serves it; the real one is a front for a
 * service of the YouTube app): it fetches no image but shows a plain solid colour made from the
 * clip's id, and reports it loaded later on the main thread, as the real service does. Once released,
 * it loads nothing more and refuses new work, as the real loader does.
 */
package com.google.android.youtube.player;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

/**
 * A final class here; the real YouTubeThumbnailLoader is an interface.
 */
public final class YouTubeThumbnailLoader {

    public interface OnThumbnailLoadedListener {
        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason reason);
    }

    /** Why a thumbnail failed to load; this stand-in always loads one. */
    public enum ErrorReason {
    }

    private final YouTubeThumbnailView view;
    private OnThumbnailLoadedListener listener;
    private boolean released;

    YouTubeThumbnailLoader(YouTubeThumbnailView view) {
        this.view = view;
    }

    public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
        this.listener = listener;
    }

    public void setVideo(String videoId) {
        if (released) {
            throw new IllegalStateException("This YouTubeThumbnailLoader has been released");
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (released) {
                return;
            }
            view.setImageDrawable(new ColorDrawable(0xFF000000 | videoId.hashCode()));
            view.setContentDescription(videoId);
            if (listener != null) {
                listener.onThumbnailLoaded(view, videoId);
            }
        });
    }

    public void release() {
        released = true;
    }
}
