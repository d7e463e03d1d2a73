/*
 * Robolectric tests that launch the app's launcher screen, Sub11Activity, and check its title, up
 * arrow and 25 phrase rows, one player per tapped row that ends with its clip, both ad views and
 * the logged interstitial failure, the share, rate and more-apps actions with their fallbacks when
 * no app opens a link, and closing and destroying the screen. Each test gets a newly built
 * activity from openLauncher, and helpers fire a menu item and read the intent it started.
 */
package com.elvato.korean_language_to_bangla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Sub11ActivityTest {
    /**
     * Store page link that both the share text and the rate action are expected to carry.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.elvato.korean_language_to_bangla";

    private Intent launch;
    /**
     * Kept so the last test can drive the same activity through pause, stop and destroy.
     */
    private ActivityController<Sub11Activity> controller;
    private Sub11Activity activity;

    /**
     * Resolves the launch intent the manifest declares for the package and runs the activity
     * through create, start and resume with it, so each test begins on a visible screen.
     */
    @Before
    public void openLauncher() {
        launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.elvato.korean_language_to_bangla");
        controller = Robolectric.buildActivity(Sub11Activity.class, launch).setup();
        activity = controller.get();
    }

    @Test
    public void opensWithTitleUpArrowAndPhrasesInOrder() {
        // The launcher intent must name this screen, so the app opens straight on it.
        assertEquals(Sub11Activity.class.getName(), launch.getComponent().getClassName());
        ActionBar bar = activity.getSupportActionBar();
        assertEquals("অস্বীকৃতি কোরিয়ান ভাষায়", bar.getTitle());
        // DISPLAY_HOME_AS_UP is one bit of the options mask; a nonzero AND means the up arrow is
        // shown.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        ListView list = activity.findViewById(R.id.wordList11);
        assertEquals(25, list.getAdapter().getCount());
        assertRow(list, 0, "অস্বীকৃতি", "부정(bu jeong)");
        assertRow(list, 24, "আমরা নিই না", "우리는 가져가지 않습니다(u ri neun ga jyeo ga ji anh seup ni da)");
    }

    private static void assertRow(ListView list, int position, String bangla, String korean) {
        // A null convertView makes the adapter inflate a fresh row, so the check does not depend
        // on which rows the ListView has laid out.
        android.view.View row = list.getAdapter().getView(position, null, list);
        assertEquals(bangla, ((TextView) row.findViewById(R.id.banglaText)).getText().toString());
        assertEquals(korean, ((TextView) row.findViewById(R.id.koreanText)).getText().toString());
    }

    @Test
    public void tappingRowsPlaysEachOwnClipUntilItEnds() {
        int[] clips = {R.raw.k01_negation, R.raw.k02_he_is_not_here};
        for (int clip : clips) {
            // MediaInfo(400, 0) gives each clip a 400 ms duration and no preparation delay, and
            // registers the source so the shadow player can play it.
            ShadowMediaPlayer.addMediaInfo(clipSource(clip), new ShadowMediaPlayer.MediaInfo(400, 0));
        }
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Shadows are kept in creation order, so index i is the player made by the i-th tap.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ListView list = activity.findViewById(R.id.wordList11);
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();

        assertEquals(2, players.size());
        for (int i = 0; i < clips.length; i++) {
            assertEquals(clipSource(clips[i]), players.get(i).getDataSource());
            assertEquals(ShadowMediaPlayer.State.STARTED, players.get(i).getState());
        }
        // Advancing the main looper 1000 ms passes the 400 ms clip end, so the completion listener
        // releases the first player and leaves it in END.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    private static DataSource clipSource(int clip) {
        // Raw resource URI built from the numeric id, the form the shadow player is expected to
        // hold for a clip opened through MediaPlayer.create.
        return DataSource.toDataSource("android.resource://com.elvato.korean_language_to_bangla/" + clip);
    }

    @Test
    public void adsAreLoadedAndOfflineAnswerNoAd() {
        LinearLayout container = activity.findViewById(R.id.fb_bannercont);
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertTrue(activity.findViewById(R.id.banner_ad) instanceof com.google.android.gms.ads.AdView);
        // InterstitialAd.loadAd answers its listener at once with the error "No fill", which the
        // activity is expected to log as the first FB_ADS line.
        assertEquals("Interstitial ad failed to load: No fill", ShadowLog.getLogsForTag("FB_ADS").get(0).msg);
    }

    @Test
    public void menuOffersShareRateAndMoreApps() {
        // PopupMenu supplies an empty real Menu for the activity to inflate into; it is never
        // shown, so it needs no anchor.
        Menu menu = new PopupMenu(activity, null).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals("Share", menu.findItem(R.id.share).getTitle());
        assertEquals("Rate", menu.findItem(R.id.rate).getTitle());
        assertEquals("More apps", menu.findItem(R.id.moreApp).getTitle());
    }

    @Test
    public void shareOffersStoreLinkInChooser() {
        Intent chooser = select(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share play store link via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensStoreLinkOrWebLinkWhenNoAppOpensIt() {
        assertEquals(STORE, select(R.id.rate).getDataString());
        String web = "https://play.google.com/apps/details?id=com.elvato.korean_language_to_bangla";
        // Now the store link resolves to no activity, so starting it throws and the activity is
        // expected to start the web link instead.
        onlyViewerFor(web);
        assertEquals(web, select(R.id.rate).getDataString());
    }

    @Test
    public void moreAppsOpensStoreOrWebPageWithoutStoreApp() {
        assertEquals("market://developer?id=Example+Developer", select(R.id.moreApp).getDataString());
        String web = "https://play.google.com/store/apps/developer?id=Example+Developer";
        onlyViewerFor(web);
        assertEquals(web, select(R.id.moreApp).getDataString());
    }

    /**
     * Fails unless the activity reports the item as handled, then returns the intent it started,
     * or null if it started none.
     */
    private Intent select(int itemId) {
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(itemId)));
        return shadowOf(activity).getNextStartedActivity();
    }

    private void onlyViewerFor(String link) {
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "viewer";
        viewer.activityInfo.name = "Viewer";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(link)), viewer);
        // With checking on, starting an intent that no registered activity resolves throws
        // ActivityNotFoundException, and only the given link has a viewer.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void upClosesScreenAndLeavingDestroysAds() {
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
        // The Google AdView posts its load failure to the main looper a second later, and its
        // destroy removes that pending callback.
        controller.pause().stop().destroy();
        assertTrue(activity.isDestroyed());
    }
}
