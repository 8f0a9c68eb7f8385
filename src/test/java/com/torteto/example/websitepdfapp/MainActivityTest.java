/*
 * Robolectric tests of MainActivity's navigation drawer and home list. Each test starts from a
 * fresh activity that has idled once. Drawer items are fired through the menu, then the looper is
 * advanced so navigation and drawer animations finish, and results are read from the navigation
 * controller, the next started intent, or the latest toast or dialog.
 */
package com.torteto.example.websitepdfapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * performIdentifierAction goes through the same selection listener as a real tap; a second of
     * idling lets navigation finish and the drawer close.
     */
    private void tapDrawerItem(int id) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private int destination() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /**
     * Each call takes the next intent off the recorded queue, so two calls return different
     * intents.
     */
    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerItemNavigatesAndClosesTheDrawer() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The home screen is the start destination.
        assertEquals(R.id.nav_home, destination());
        drawer.openDrawer(Gravity.START);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tapDrawerItem(R.id.nav_gallery);
        assertEquals(R.id.nav_gallery, destination());
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        tapDrawerItem(R.id.nav_home);
        assertEquals(R.id.nav_home, destination());
    }

    @Test
    public void shareSendsTheAboutTextWithThePackageName() {
        tapDrawerItem(R.id.action_share);
        Intent intent = started();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        // The text is the about_app string with the package name appended directly, with no
        // separator.
        assertEquals(activity.getString(R.string.about_app) + "com.torteto.example.websitepdfapp",
                intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Makes the package manager report one app for an ACTION_VIEW of this address; the package
     * field only needs to be non-empty, so the address is reused.
     */
    private void handles(String address) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = address;
        app.activityInfo.name = "App";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(address)), app);
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheStoreWebsite() {
        String web = "https://play.google.com/store/apps/details?id=com.torteto.example.websitepdfapp";
        String market = "market://details?id=com.torteto.example.websitepdfapp";
        // With activity checking on, starting an intent that no app handles fails, and the
        // activity answers with the no_app toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        tapDrawerItem(R.id.action_rate);
        assertEquals(activity.getString(R.string.no_app), ShadowToast.getTextOfLatestToast());
        // Only the website resolves, so the website address is opened.
        handles(web);
        tapDrawerItem(R.id.action_rate);
        assertEquals(web, started().getDataString());

        // Once the store scheme resolves too, it is chosen over the website.
        handles(market);
        tapDrawerItem(R.id.action_rate);
        assertEquals(market, started().getDataString());
    }

    @Test
    public void moreAppsOpensTheDeveloperPage() {
        tapDrawerItem(R.id.action_moreapps);
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(R.string.devloper_id), intent.getDataString());

        // Without activity checking the developer page starts even with no handler; with checking
        // on, the same tap shows no_app.
        shadowOf(activity.getApplication()).checkActivities(true);
        tapDrawerItem(R.id.action_moreapps);
        assertEquals(activity.getString(R.string.no_app), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackRefusesEmptyTextAndMailsText() {
        tapDrawerItem(R.id.action_feedback);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_submit).performClick();
        // Blank feedback only shows a toast and leaves the dialog open.
        assertEquals(activity.getString(R.string.empty_feedback), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.edt_feedback)).setText("Nice app & more?");
        dialog.findViewById(R.id.btn_submit).performClick();
        assertFalse(dialog.isShowing());
        Intent intent = started();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        // The text is percent-encoded into a mailto URI after an empty cc and the subject: spaces
        // become %20, "&" becomes %26 and "?" becomes %3F.
        assertEquals("mailto:" + activity.getString(R.string.feedback_mail)
                + "?cc=&subject=Website%20PDF&body=Nice%20app%20%26%20more%3F", intent.getDataString());
    }

    @Test
    public void homeRowsLeadToTheirScreens() {
        RecyclerView rvHome = activity.findViewById(R.id.rvHome);
        // Row 1 leads to the saved list and row 0 leads to the web screen.
        rvHome.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.nav_gallery, destination());

        tapDrawerItem(R.id.nav_home);
        // The list is looked up again because going back home builds a new view.
        rvHome = activity.findViewById(R.id.rvHome);
        rvHome.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.nav_web, destination());
    }
}
