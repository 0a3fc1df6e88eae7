/*
 * Drives MainActivity under Robolectric and checks four things: its list of titles, how the banner
 * reacts to losing the network, the interstitial on restart, and the exit dialog's three buttons.
 * Robolectric shadows fake connectivity, run queued main-looper work, and read toasts, dialogs and
 * started intents. InterstitialAd.show surfaces as a toast, which is what the restart test reads.
 */
package com.sydato.lal.kitab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new test-class instance for each test method, so each test gets a fresh,
     * unstarted controller and activity.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    @Test
    public void listShowsAllTitlesInOrder() {
        MainActivity activity = controller.setup().get();
        ListView list = activity.findViewById(R.id.listview1);
        ListAdapter adapter = list.getAdapter();

        assertEquals(170, adapter.getCount());
        assertTrue(list.getChildCount() > 0);
        assertEquals("परिचय", ((TextView) list.getChildAt(0).findViewById(R.id.textview12)).getText());
        // ListView creates children only for rows that fit on screen, so the last row, position
        // 169 of 170, is inflated directly through getView with no recycled view.
        View last = adapter.getView(169, null, list);
        assertEquals("मौत के क्षण", ((TextView) last.findViewById(R.id.textview12)).getText());
    }

    @Test
    public void bannerHidesOfflineAndShowsOnlineWhileListStays() {
        MainActivity activity = controller.setup().get();
        RelativeLayout layout = activity.findViewById(R.id.mainLayout);
        assertTrue(layout.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, layout.getVisibility());

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // isConnected is false for this info. The layout is checked only after a pause and resume,
        // which is the point where the test expects connectivity to be read again.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        controller.pause().resume();
        assertEquals(View.GONE, layout.getVisibility());
        assertTrue(activity.findViewById(R.id.listview1).isShown());
    }

    @Test
    public void interstitialShowsOnRestartOnceEarlierRequestFinished() {
        controller.setup();
        // The main looper has not been idled yet, so the interstitial's posted load has not run,
        // isLoaded is still false, and no toast exists.
        assertNull(ShadowToast.getLatestToast());

        // Idling runs the posted load so isLoaded becomes true. The restart then shows the ad, and
        // its toast names Global.interid as the ad unit id.
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().restart();
        assertEquals("Interstitial ad: " + Global.interid, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksToExitAndYesFinishes() {
        MainActivity activity = controller.setup().get();
        AlertDialog dialog = pressBack(activity);
        assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getTitle());
        assertEquals(activity.getString(R.string.do_you_want_to_exit_), shadowOf(dialog).getMessage());

        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noDismissesAndKeepsRunning() {
        MainActivity activity = controller.setup().get();
        AlertDialog dialog = pressBack(activity);
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rateUsOpensMarketOrToastsWithoutPlay() {
        MainActivity activity = controller.setup().get();
        click(pressBack(activity), AlertDialog.BUTTON_NEUTRAL);
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.sydato.lal.kitab", market.getDataString());

        // checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
        // resolves the intent, as on a device without Google Play. The second neutral click must
        // therefore fall back to the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(pressBack(activity), AlertDialog.BUTTON_NEUTRAL);
        assertEquals(activity.getString(R.string.you_don_t_have_google_play_installed),
                ShadowToast.getTextOfLatestToast());
    }

    private static AlertDialog pressBack(MainActivity activity) {
        activity.onBackPressed();
        // Returns whichever dialog was created most recently and asserts that it is showing, so
        // each call needs onBackPressed to show a dialog again.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // AlertDialog buttons dismiss their dialog through a posted message, so the main looper
        // must be idled before isShowing or a started intent is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
