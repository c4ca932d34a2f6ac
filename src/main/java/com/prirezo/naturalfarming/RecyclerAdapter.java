/*
 * Shows a scrolling list of video thumbnails with titles, choosing one of four fixed lists by the
 * string given to the constructor. getItemCount sizes the list from the chosen ID array, and
 * onBindViewHolder initializes each row's thumbnail view, loads the video at that position and
 * sets the matching title. A tap on a row's play button opens that same video in the standalone
 * player. The selector string is read by all three of these switches, and an unmatched value gives
 * an empty list.
 */
package com.prirezo.naturalfarming;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.VideoInfoHolder> {

    /**
     * Each ID array is paired by index with the title array of the same number, and the pairs have
     * equal lengths (5, 10, 6 and 14). A row's position therefore indexes both arrays, so adding a
     * video means adding to both at the same index.
     */
    private String vid, VideoID1[] = {"QCYGw7dR9iI", "jT1Qp6AOCME", "Cyh7-GvjSYc", "7fKyjO6RITg", "NLFDL0Inqpc"},
            Ttitles1[] = {"అమృతజలం తయారి",
                    "బీజామ్రుతం తయారి",
                    "పంచగవ్య తయారి",
                    "పుల్లటి మజ్జిగ",
                    "సప్తధాన్య బీజంకుర ద్రావణం "},
            VideoID2[] = {"9KECTdF_wRU", "l38y86B_F0Y", "OY0cZpMKrT4", "x3lAb-0t46w", "HYiSU8gzV0g", "LWpfUyCWkXQ",
                    "76-XK6AA1-Q", "Uktey65qcRw", "Oh8WQYlI308", "KI_q5dlDmSs"},
            Ttitles2[] = {"పంచ పత్ర కషాయం తయారి",
                    "అగ్నాస్త్రం తయారి",
                    "బ్రహ్మాస్త్రం తయారి",
                    "ఆవుపేడ, మూత్రము, ఇంగువ ద్రావణం తయారి",
                    "నీమాస్త్రం  తయారి",
                    "పచ్చి మిర్చి, వెల్లుల్లి కషాయం తయారి",
                    "టానిక్ తయారి",
                    "సొంటి,  పాల కషాయం తయారి",
                    "తూటికాడ కషాయం తయారి",
                    "వావిలాకు కషాయం తయారి"},
            VideoID3[] = {"jwYzNSlA2HU", "ftxJegI3tRw", "Z0N4lfmBHak", "pa__ZRK9o4o", "c3QrtEecWoU", "JjAE6Z6nFcE"},
            Ttitles3[] = {" వరిలో పంటకోత ప్రయోగం చేసే విధానం",
                    "వరిసాగులో రాజి లేని సూత్రాలు పార్ట్-1",
                    "వరిసాగులో రాజి లేని సూత్రాలు పార్ట్-2",
                    "శ్రీ వరిసాగులో నారుమడి తయారి విధానం",
                    "శ్రీ వరిలో నాట్లు వేయు విధానం",
                    "శ్రీ వరిలో కలుపు యాజమాన్య పద్దతులు"},
            VideoID4[] = {"Ty2c6v-Uh3U", "izyEfefokyM", "YuBvT3Ywb5E", "QNrYOBDayvA", "oTpgQSCKhQI", "nXW_2OykB_Y",
                    "2ABma2604N0", "h4nccJRE2X8", "uxzUI9qsXLE", "N7VCUQ8_EoA", "SpoCjI35QZs",
                    "dBH9RSOqKfM", "6FIOCvzh2xY", "1uDjcKMu168"},
            Ttitles4[] = {"36_36 పద్దతిలో పలుపంతల సాగు విధానం",
                    "అజోల్లా మధర్ పిట్ తయారి విధానం",
                    "వరిలో సుడిదోమ జీవిత చక్రం",
                    "పశువుల చావిడి నిర్మాణ విధానం",
                    "కోడిగుడ్డు నిమ్మరసం తయారి విధానం",
                    "జామ రైతు విజయగాధ",
                    "నాడెప్ గుంత నింపే పద్ధతి (తాత్కాలిక)",
                    "నాడెప్ గుంత నింపే పద్ధతి",
                    "నాడెప్ యూనిట్ నిర్మాణం",
                    "ప్రకృతి వ్యవసాయ రైతు విజయగాధ",
                    "ద్రవజీవామృతం తయారీ విధానం",
                    "ఘనజీవామృతం తయారీ విధానం",
                    "వంగలో కాండము మరియు కాయ తొలుచుపురుగు యాజమాన్య పద్దతులు",
                    "ట్రైకోడెర్మ విరిడి తయారీ విధానం"};
    /**
     * Starts empty so that getItemCount returns 0 when the selector matches none of the four
     * cases.
     */
    private String[] vid_array = new String[0];
    /**
     * Shared by every holder and overwritten on each tap; it only carries the intent from creation
     * to startActivity.
     */
    private Intent intent;
    /**
     * Passed both to thumbnail initialization and to the standalone player intent.
     */
    private static String KEY = "YOUR_YOUTUBE_API_KEY";
    private Context ctx;

    /**
     * The context is later cast to Activity for the player intent and used for Toasts, so it must
     * be an Activity. The id must be non-null, because a switch on a null String throws
     * NullPointerException.
     */
    public RecyclerAdapter(Context ctx, String id){
        this.ctx = ctx;
        this.vid = id;
    }

    @Override
    public VideoInfoHolder onCreateViewHolder(ViewGroup parent, int viewType){
        return new VideoInfoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item,parent,false));
    }

    @Override
    public void onBindViewHolder(final VideoInfoHolder holder, final int position) {

        // One listener per bind; it captures this holder so that the loaded callback reveals the
        // right row's overlay.
        YouTubeThumbnailLoader.OnThumbnailLoadedListener onThumbnailLoadedListener = new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
            @Override
            public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {

            }

            @Override
            public void onThumbnailLoaded(YouTubeThumbnailView youTubeThumbnailView, String s) {
                // The thumbnail and its overlay become visible only once an image has arrived; on
                // error both keep whatever visibility they had.
                youTubeThumbnailView.setVisibility(View.VISIBLE);
                holder.relativeLayoutOverYouTubeThumbnailView.setVisibility(View.VISIBLE);
            }
        };
        // Initialization runs again on every bind, including for recycled rows. Loading the video
        // and setting the title wait for success, so the title stays stale or blank until then.
        holder.youTubeThumbnailView.initialize(KEY, new YouTubeThumbnailView.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader youTubeThumbnailLoader) {
                // A rebound row releases the loader of its earlier bind, so each row holds one.
                if (holder.youTubeThumbnailLoader != null) holder.youTubeThumbnailLoader.release();
                holder.youTubeThumbnailLoader = youTubeThumbnailLoader;
                // Position comes from the bind call and is in range because getItemCount returns
                // the length of the same numbered array. For example, selector "3" gives 6 rows,
                // and position 5 reads the last entries of VideoID3 and Ttitles3.
                switch (vid){
                    case "1":
                        youTubeThumbnailLoader.setVideo(VideoID1[position]);
                        youTubeThumbnailLoader.setOnThumbnailLoadedListener(onThumbnailLoadedListener);
                        holder.videosTitleTextView.setText(Ttitles1[position]);
                        break;
                    case "2":
                        youTubeThumbnailLoader.setVideo(VideoID2[position]);
                        youTubeThumbnailLoader.setOnThumbnailLoadedListener(onThumbnailLoadedListener);
                        holder.videosTitleTextView.setText(Ttitles2[position]);
                        break;
                    case "3":
                        youTubeThumbnailLoader.setVideo(VideoID3[position]);
                        youTubeThumbnailLoader.setOnThumbnailLoadedListener(onThumbnailLoadedListener);
                        holder.videosTitleTextView.setText(Ttitles3[position]);
                        break;
                    case "4":
                        youTubeThumbnailLoader.setVideo(VideoID4[position]);
                        youTubeThumbnailLoader.setOnThumbnailLoadedListener(onThumbnailLoadedListener);
                        holder.videosTitleTextView.setText(Ttitles4[position]);
                        break;
                }

            }

            @Override
            public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView, YouTubeInitializationResult youTubeInitializationResult) {

                // On failure the row gets no video or title. Only a short notice is shown, and
                // nothing is retried until the row is bound again.
                Toast.makeText(ctx,"Network Error Please Refresh Your Connection.", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public int getItemCount(){
        // Recomputes the backing array on every call from the same selector. An unmatched selector
        // leaves the last assignment in place, which is the initial empty array.
        switch (vid){
            case "1":
                vid_array = VideoID1;
                break;
            case "2":
                vid_array = VideoID2;
                break;
            case "3":
                vid_array = VideoID3;
                break;
            case "4":
                vid_array = VideoID4;
                break;
        }
        return vid_array.length;
    }

    /**
     * Inner (non-static) so that onClick can read the adapter's selector, context and ID arrays
     * directly.
     */
    public class VideoInfoHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        ImageView playButton;
        TextView videosTitleTextView;
        RelativeLayout relativeLayoutOverYouTubeThumbnailView;
        YouTubeThumbnailView youTubeThumbnailView;
        /**
         * Set only in onInitializationSuccess and released there on a rebind; it starts null for a
         * new holder.
         */
        YouTubeThumbnailLoader youTubeThumbnailLoader;

        VideoInfoHolder(View itemView){
            super(itemView);
            playButton = itemView.findViewById(R.id.btnYoutube_player);
            videosTitleTextView = itemView.findViewById(R.id.videosTitle_tv);
            // Only the play button reacts to taps; the rest of the row has no click handler here.
            playButton.setOnClickListener(this);
            relativeLayoutOverYouTubeThumbnailView = itemView.findViewById(R.id.relativeLayout_over_youtube_thumbnail);
            youTubeThumbnailView = itemView.findViewById(R.id.youtube_thumbnail);
        }

        @Override
        public void onClick(View view){
            // getLayoutPosition gives the row's current position in the layout, which indexes the
            // same ID array used to bind it.
            switch (vid){
                case "1":
                    // The arguments ask the player to start at 100 ms, autoplay, and not use
                    // lightbox mode.
                    intent = YouTubeStandalonePlayer.createVideoIntent((Activity) ctx, KEY,VideoID1[getLayoutPosition()],100,true,false);
                    ctx.startActivity(intent);
                    break;
                case "2":
                    intent = YouTubeStandalonePlayer.createVideoIntent((Activity) ctx, KEY,VideoID2[getLayoutPosition()],100,true,false);
                    ctx.startActivity(intent);
                    break;
                case "3":
                    intent = YouTubeStandalonePlayer.createVideoIntent((Activity) ctx, KEY,VideoID3[getLayoutPosition()],100,true,false);
                    ctx.startActivity(intent);
                    break;
                case "4":
                    intent = YouTubeStandalonePlayer.createVideoIntent((Activity) ctx, KEY,VideoID4[getLayoutPosition()],100,true,false);
                    ctx.startActivity(intent);
                    break;
            }
        }
    }
}
