// Stand-in for the YouTube Android Player API's thumbnail loader: setVideo shows a plain
// placeholder image in the view once it has returned, then reports the thumbnail loaded. A
// released loader delivers nothing more and may not be used again.
package com.google.android.youtube.player;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

public class YouTubeThumbnailLoader {
    private final YouTubeThumbnailView view;
    private OnThumbnailLoadedListener listener;
    private boolean released;

    YouTubeThumbnailLoader(YouTubeThumbnailView view) {
        this.view = view;
    }

    public void setVideo(String videoId) {
        if (released) {
            throw new IllegalStateException("This YouTubeThumbnailLoader has been released");
        }
        view.post(() -> {
            if (released) {
                return;
            }
            view.setImageDrawable(new ColorDrawable(Color.DKGRAY));
            // No error callback is ever sent here, unlike the real loader on failed loads.
            listener.onThumbnailLoaded(view, videoId);
        });
    }

    public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
        this.listener = listener;
    }

    public void release() {
        released = true;
    }

    public enum ErrorReason {
    }

    public interface OnThumbnailLoadedListener {
        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason errorReason);
    }
}
