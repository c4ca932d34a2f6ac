// Stand-in for the YouTube Android Player API, a client of the YouTube app's service, which no
// registry reached here serves: why thumbnail initialization failed.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    NETWORK_ERROR
}
