/*
 * Hosts the app's toolbar, navigation drawer and navigation host, and handles drawer actions that
 * leave the navigation graph. onCreate wires the toolbar and drawer to the NavController. Drawer
 * items for share, rate, more apps and feedback start intents or a dialog, and all other items go
 * through the graph. Fragments call changeFragment or saved to switch screens; changeFragment
 * first calls showAdmob, which shows an interstitial loaded by an earlier call and then loads the
 * next one into mInterstitialAd. Each intent launch catches ActivityNotFoundException and shows a
 * toast instead.
 */
package com.torteto.example.websitepdfapp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;

import java.util.Objects;

@SuppressWarnings("deprecation")
public class MainActivity extends AppCompatActivity {
    Toolbar toolbar;
    /**
     * Built in onCreate and reused by onSupportNavigateUp, so both agree on which destinations
     * count as top level.
     */
    private AppBarConfiguration mAppBarConfiguration;
    AdRequest adRequest;
    /**
     * Null until a load succeeds, and set back to null when a load fails; showAdmob reads it
     * before starting the next load.
     */
    InterstitialAd mInterstitialAd;
    NavController navController;
    DrawerLayout drawerLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        mAppBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_home, R.id.nav_web,R.id.nav_gallery,R.id.action_share,R.id.action_rate,R.id.action_moreapps)
                .setOpenableLayout(drawerLayout)
                .build();
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);
        // This replaces the listener that setupWithNavController installed, so ordinary
        // destinations have to be passed on to onNavDestinationSelected in the final branch.
        navigationView.setNavigationItemSelectedListener(item -> {

            if (item.getItemId() == R.id.action_share) {

                shareAppLink(MainActivity.this);

            } else if (item.getItemId() == R.id.action_rate) {

                rating();

            } else if (item.getItemId() == R.id.action_moreapps) {

                moreApps();

            } else if (item.getItemId() == R.id.action_feedback) {

                showFeedbackDialog(MainActivity.this);


            } else {
                NavigationUI.onNavDestinationSelected(item, navController);
            }
            // Runs after every branch, and returning true marks the tapped item as handled.
            drawerLayout.closeDrawer(Gravity.START);
            return true;
        });

        adRequest = new AdRequest.Builder().build();

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The navigation graph handles Up first, opening the drawer on top-level destinations; the
        // superclass runs only when the graph does nothing.
        return NavigationUI.navigateUp(Navigation.findNavController(this, R.id.nav_host_fragment), mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }
    @Override
    public void onSupportActionModeStarted(@NonNull ActionMode mode) {
        super.onSupportActionModeStarted(mode);
    }

    public void showAdmob(){
        // The first call finds no ad and shows nothing; each later call shows the ad from the
        // previous load, if that load succeeded.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(MainActivity.this);
        }

        // The load is asynchronous, so the ad it fetches is only shown by a later call.
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id),
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);

                        mInterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);

                        mInterstitialAd = null;

                    }


                });
    }

    public void changeFragment(int clicked) {

        // A value of 1 opens the web screen and 2 opens the gallery, each after showAdmob; any
        // other value does nothing.
        if (clicked == 1) {
            showAdmob();

            navController.navigate(R.id.nav_web);

        } else if (clicked == 2) {

            showAdmob();

            navController.navigate(R.id.nav_gallery);
        }
    }

    public static void showFeedbackDialog(final Activity context) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_feedback, null);
        alertDialogBuilder.setView(dialogView);
        EditText edt_feedback = dialogView.findViewById(R.id.edt_feedback);
        TextView btnsubmit = dialogView.findViewById(R.id.btn_submit);
        TextView btncancel = dialogView.findViewById(R.id.btn_cancel);
        final AlertDialog feedbackDialog = alertDialogBuilder.create();
        // getWindow is null-checked once here, and the next line relies on that same window.
        Objects.requireNonNull(feedbackDialog.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimationTheme;
        feedbackDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        feedbackDialog.show();

        btncancel.setOnClickListener(v -> {

            feedbackDialog.dismiss();

        });

        btnsubmit.setOnClickListener(v -> {

            // Only non-empty text dismisses the dialog and sends; the text is not trimmed, so
            // whitespace alone counts as non-empty.
            if (!TextUtils.isEmpty(edt_feedback.getText().toString())) {

                feedbackDialog.dismiss();

                sendFeedbackFromUser(context, edt_feedback.getText().toString());

            } else {
                Toast.makeText(context, context.getString(R.string.empty_feedback), Toast.LENGTH_SHORT).show();
            }

        });
    }

    @SuppressWarnings("deprecation")
    private static void sendFeedbackFromUser(Activity context, String feedback) {


        // The replace calls act on the query literal before it is joined to the address; for
        // example, an app name of "My App" becomes subject=My%20App, and cc stays empty.
        String uriText = "mailto:" + context.getString(R.string.feedback_mail) +
                "?cc=&subject={subject}&body={body}"
                .replace("{subject}", Uri.encode(context.getString(R.string.app_name)))
                .replace("{body}", Uri.encode(feedback));


        // ACTION_SENDTO with a mailto URI targets mail apps rather than general share targets.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);

        emailIntent.setData(Uri.parse(uriText));
        // With no mail app a toast says so.
        try {

            context.startActivity(emailIntent);

        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, context.getString(R.string.no_app), Toast.LENGTH_SHORT).show();

        }
    }

    public void shareAppLink(Activity context) {

        final String appPackageName = getApplicationContext().getPackageName();

        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        // The package name is appended directly, so the shared text is about_app followed
        // immediately by the app ID.
        share.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.about_app) + appPackageName);
        share.setType("text/plain");
        // With no app to handle a text/plain send, a toast says so.
        try {
            startActivity(share);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, getString(R.string.no_app), Toast.LENGTH_SHORT).show();
        }
    }

    public void rating(){
        final String appPackageName = getPackageName();
        Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+appPackageName));

        // FLAG_ACTIVITY_NO_HISTORY means the store activity is not kept once the user leaves it.
        storeIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(storeIntent);
        } catch (ActivityNotFoundException e) {

            // This fallback intent carries no flags; with no browser either, a toast says so.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            } catch (ActivityNotFoundException e2) {
                Toast.makeText(this, getString(R.string.no_app), Toast.LENGTH_SHORT).show();
            }

        }
    }

    public void moreApps() {
        try {
            // The devloper_id string is parsed as the whole URI, so it has to hold a complete link
            // that a viewer can open.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.devloper_id)));
            startActivity(intent);
        }
        catch (ActivityNotFoundException p){

            Toast.makeText(this, getString(R.string.no_app), Toast.LENGTH_SHORT).show();
        }

    }
    public void saved(){
        // Navigates to the gallery without calling showAdmob, unlike changeFragment.
        navController.navigate(R.id.nav_gallery);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Nothing is inflated, so the toolbar gets no options items; returning true still lets the
        // empty menu be shown.
        return true;
    }
}
