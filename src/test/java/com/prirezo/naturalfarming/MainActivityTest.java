/*
 * Robolectric tests that launch MainActivity and check the rows RecyclerAdapter builds, the effect
 * of each list button, the play intent, the no-network path and loader release on rebinding. The
 * helpers share one pattern: tap clicks a button found by its tag, rows runs pending main-thread
 * work and returns the row container, and title reads a row's title text.
 */
package com.prirezo.naturalfarming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeThumbnailLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static ViewGroup rows(MainActivity activity) {
        // Runs work posted to the main thread, such as thumbnail loads, so rows are checked after
        // those loads have finished.
        shadowOf(Looper.getMainLooper()).idle();
        // The recycler view's first child is taken as the row container, with each row as one of
        // its children, in list order.
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.recyclerView)).getChildAt(0);
    }

    private static void tap(MainActivity activity, String list) {
        // The tag equals the list id, so this finds that list's button anywhere in the window and
        // runs its click handler.
        activity.getWindow().getDecorView().findViewWithTag(list).performClick();
    }

    private static String title(ViewGroup rows, int position) {
        return ((TextView) rows.getChildAt(position).findViewById(R.id.videosTitle_tv)).getText().toString();
    }

    @Test
    public void launchShowsListOneWithTitlesAndThumbnails() {
        ViewGroup rows = rows(Robolectric.setupActivity(MainActivity.class));

        assertEquals(5, rows.getChildCount());
        assertEquals("పంచగవ్య తయారి", title(rows, 2));
        View row = rows.getChildAt(2);
        // Both views stay visible only after the thumbnail loads; compare the no-network test,
        // where the thumbnail is GONE.
        assertEquals(View.VISIBLE, row.findViewById(R.id.youtube_thumbnail).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.relativeLayout_over_youtube_thumbnail).getVisibility());
    }

    @Test
    public void reboundRowReleasesTheLoaderOfItsEarlierBind() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerAdapter adapter = new RecyclerAdapter(activity, "1");
        // Calls the adapter directly, so one holder can be bound twice; the row container only
        // serves as the parent.
        RecyclerAdapter.VideoInfoHolder holder = adapter.onCreateViewHolder(rows(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        YouTubeThumbnailLoader first = holder.youTubeThumbnailLoader;
        adapter.onBindViewHolder(holder, 1);

        // A released loader throws on any setVideo call, so this proves the first bind's loader
        // was released when position 1 was bound.
        assertThrows(IllegalStateException.class, () -> first.setVideo("QCYGw7dR9iI"));
        assertEquals("బీజామ్రుతం తయారి", holder.videosTitleTextView.getText().toString());
    }

    @Test
    public void eachButtonShowsItsList() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        int[] counts = {5, 10, 6, 14};
        String[] lasts = {"సప్తధాన్య బీజంకుర ద్రావణం ", "వావిలాకు కషాయం తయారి",
                "శ్రీ వరిలో కలుపు యాజమాన్య పద్దతులు", "ట్రైకోడెర్మ విరిడి తయారీ విధానం"};
        // Counting down starts with list 4, so even the first tap replaces the launch list, and
        // the loop ends on list 1. For i = 3 the tap is on "4" and 14 rows are expected, the last
        // at index 13.
        for (int i = 3; i >= 0; i--) {
            tap(activity, String.valueOf(i + 1));
            ViewGroup rows = rows(activity);
            assertEquals(counts[i], rows.getChildCount());
            // Titles are compared exactly, trailing spaces included.
            assertEquals(lasts[i], title(rows, counts[i] - 1));
        }
    }

    @Test
    public void playButtonStartsThePlayerForItsRow() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        tap(activity, "3");
        rows(activity).getChildAt(0).findViewById(R.id.btnYoutube_player).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The first row of list 3 plays jwYzNSlA2HU, starting at 100 ms, autoplaying and not in
        // lightbox mode.
        assertTrue(intent.getDataString().endsWith("v=jwYzNSlA2HU"));
        assertEquals(100, intent.getIntExtra("start_time_millis", 0));
        assertTrue(intent.getBooleanExtra("autoplay", false));
        // The default here is true, so false shows the extra was set.
        assertEquals(false, intent.getBooleanExtra("lightbox_mode", true));
    }

    @Test
    public void noNetworkShowsToastAndLeavesRowsEmpty() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        ConnectivityManager connectivity = (ConnectivityManager) controller.get()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // This must happen before setup, because onCreate binds the rows and starts thumbnail
        // initialization.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ViewGroup rows = rows(controller.setup().get());

        assertEquals("Network Error Please Refresh Your Connection.", ShadowToast.getTextOfLatestToast());
        // Rows are still created when there is no network, but with empty titles and hidden
        // thumbnails.
        assertEquals(5, rows.getChildCount());
        assertEquals("", title(rows, 0));
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.youtube_thumbnail).getVisibility());
    }

    @Test
    public void unknownListIdGivesNoRows() {
        // Only the application context is used, so no activity needs to be launched.
        assertEquals(0, new RecyclerAdapter(RuntimeEnvironment.getApplication(), "5").getItemCount());
    }
}
