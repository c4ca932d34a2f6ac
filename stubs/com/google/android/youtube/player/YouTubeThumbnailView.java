// Stand-in for the YouTube Android Player API's thumbnail view: initialization fails when the
// device has no connected network, and otherwise hands on a loader.
package com.google.android.youtube.player;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.widget.ImageView;

public class YouTubeThumbnailView extends ImageView {
    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String developerKey, OnInitializedListener listener) {
        ConnectivityManager connectivity =
                (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Initialization here depends only on the active network, and one of the two listener
        // methods runs before initialize returns.
        if (network == null || !network.isConnected()) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.NETWORK_ERROR);
        } else {
            listener.onInitializationSuccess(this, new YouTubeThumbnailLoader(this));
        }
    }

    public interface OnInitializedListener {
        void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader);

        void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult result);
    }
}
