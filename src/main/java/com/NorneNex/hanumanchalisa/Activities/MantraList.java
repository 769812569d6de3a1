/*
 * Serves as the app's home screen: seven tappable rows each open one content screen, with a
 * drawer, an options menu and an exit dialog around them. Every row has its own opener class. A
 * tap requests an interstitial ad under a per-row ad unit id taken from string resources. If the
 * load fails, the opener starts the target screen at once. If it succeeds, the ad is stored in the
 * shared interstitialAd field, shown through showInterstitialAd, and handed a full-screen callback
 * from app.listeners. The language menu and the drawer lead either to applyLanguage, which stores
 * a locale and relaunches, or to MainActivity.
 */
package com.NorneNex.hanumanchalisa.Activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.base.ActivityUtils;
import app.listeners.BajrangbaanAdCallback;
import app.listeners.HanumanAshtakAdCallback;
import app.listeners.HanumanArtiAdCallback;
import app.listeners.HanumanchalisaAdCallback;
import app.listeners.KashtbhanjanAdCallback;
import app.listeners.MantraCancelClickListener;
import app.listeners.MantraLanguageClickListener;
import app.listeners.Name108AdCallback;
import app.listeners.WallPaperAdCallback;
import app.locale.LocaleHelper;

import com.NorneNex.hanumanchalisa.R;
import com.google.android.material.navigation.NavigationView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MantraList extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * The last ad loaded by any of the seven openers, since they all write to this one field; it
     * is set to null whenever a load fails, and showInterstitialAd reads it.
     */
    public InterstitialAd interstitialAd;
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Filled in onCreate and read only when the back dialog's share button builds the store link.
     */
    public String packageName;
    /**
     * Used as the log tag in every ad load callback below.
     */
    public final String className = MantraList.class.getSimpleName();
    /**
     * Each of these seven rows gets its own opener in onCreate.
     */
    public RelativeLayout hanumanchalishaLayout;
    public RelativeLayout ashtakLayout;
    public RelativeLayout kasthbhanjanLayout;
    public RelativeLayout pavitranameLayout;
    public RelativeLayout hanumanartiLayout;
    public RelativeLayout hanumanbajrangbaanLayout;
    public RelativeLayout wallpaperLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mantra_list);


        // Must be set here, before the back dialog can be shown, because the share listener
        // appends it to the store URL.
        packageName = getPackageName();
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.app_name);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));

        // The completion listener is empty and the openers never wait for it, so a tap can request
        // an ad before initialization has finished.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Each id must exist in activity_mantra_list; a missing one leaves the field null, and the
        // setOnClickListener calls below would then throw NullPointerException.
        hanumanchalishaLayout = findViewById(R.id.hanumanchalisha);
        ashtakLayout = findViewById(R.id.ashtak);
        kasthbhanjanLayout = findViewById(R.id.kasthbhanjan);
        pavitranameLayout = findViewById(R.id.pavitraname);
        hanumanartiLayout = findViewById(R.id.hanumanaarti);
        hanumanbajrangbaanLayout = findViewById(R.id.hanumanbajrangbaan);
        wallpaperLayout = findViewById(R.id.wallpaperActivity);
        drawerLayout = findViewById(R.id.drawer_layout);
        // Ties the drawer to the toolbar's navigation icon; the two string resources describe the
        // open and closed states for accessibility.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registering the toggle lets it receive slide and open events.
        drawerLayout.setDrawerListener(drawerToggle);
        // Syncs the indicator with the drawer's current state.
        drawerToggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        // This activity implements OnNavigationItemSelectedListener, so drawer item selections come
        // back to it.
        navigationView.setNavigationItemSelectedListener(this);
        // Each opener is an inner class, so besides the activity passed in it can also reach this
        // activity's fields directly, and it writes interstitialAd that way.
        hanumanchalishaLayout.setOnClickListener(new HanumanchalisaOpener(this));

        ashtakLayout.setOnClickListener(new HanumanAshtakOpener(this));


        kasthbhanjanLayout.setOnClickListener(new KashtbhanjanOpener(this));

        pavitranameLayout.setOnClickListener(new Name108Opener(this));

        //hanuman Arti

        hanumanartiLayout.setOnClickListener(new HanumanArtiOpener(this));

        hanumanbajrangbaanLayout.setOnClickListener(new BajrangbaanOpener(this));

        wallpaperLayout.setOnClickListener(new WallPaperOpener(this));


    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped before any resources are read, so the layout and strings in
        // onCreate already come out in the stored language.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    /**
     * Static, so it takes the activity as a parameter; with no loaded ad it only logs and shows
     * nothing.
     */
    public static void showInterstitialAd(MantraList activity) {
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }

    }

    @Override
    public void onBackPressed() {
        // A first back press while the drawer is open only closes the drawer; the exit dialog
        // appears only when the drawer is already closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this,R.style.AlertDialogCustom);

            builder1.setTitle("Are you sure you want to exit?");
            builder1.setIcon(R.drawable.ic_doorway);
            // A null listener means "no" just dismisses the dialog and the activity stays.
            builder1.setNegativeButton(android.R.string.no, null);
            DialogInterface.OnClickListener exitListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    getOnBackPressedDispatcher().onBackPressed();
                    // automatically dismisses dialog, then close the app
                    finish();
                }
            };
            // The "yes" button's listener goes back through the dispatcher and then finishes this
            // activity.
            builder1.setPositiveButton(builder1.getContext().getText(R.string.yes), exitListener);
            DialogInterface.OnClickListener shareListener= new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    // The store link is built from this app's own package name, and ACTION_VIEW
                    // leaves it to the system to pick the app that opens it.
                    String storeLink = "https://play.google.com/store/apps/details?id=" + packageName;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(storeLink));
                    startActivity(intent);
                }
            };
            builder1.setNeutralButton(R.string.menu_action_share, shareListener);
            AlertDialog dialog = builder1.create();
            dialog.show();


        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    /**
     * Inflates alert_dialog with no parent and shows it as the body of a plain dialog; show both
     * creates and displays it. It is reached from the drawer's about item.
     */
    public final void showAboutDialog() {
        // custom dialog

        LayoutInflater li = getLayoutInflater();
        View view = li.inflate(R.layout.alert_dialog, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("About US");

        builder.setView(view); // set the custom layout



        builder.show();
    }

    public static final int NO_FLAGS = 0;

    /**
     * Returning true makes the inflated menu visible.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.hanumanchalisa, menu);
        return true;
    }
    public boolean onOptionsItemSelected(MenuItem item) {
        // Builds the language dialog. The spinner comes from the dialog's own inflated layout and
        // is passed to MantraLanguageClickListener, so "Change" can read its selection, while
        // "Cancel" gets only the activity.
        if (item.getItemId() == R.id.action_change_language) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater layoutInflater = getLayoutInflater();
            View view = layoutInflater.inflate(R.layout.language, null);

            builder.setView(view);
            Spinner spinner = view.findViewById(R.id.spinner1);
            // Set the dialog title
            String title = getResources().getString(R.string.lang_dialog_title);
            builder.setTitle(title);
            String message = getResources().getString(R.string.lang_dialog_message);

            builder.setMessage(message);
            MantraLanguageClickListener mantraLanguageClickListener = new MantraLanguageClickListener(this,spinner);
            builder.setPositiveButton("Change", mantraLanguageClickListener);

            MantraCancelClickListener listener = new MantraCancelClickListener(this);
            builder.setNegativeButton("Cancel", listener);
            AlertDialog dialog = builder.create();
            dialog.show();


            return true;
        } else {

            // Items other than the language action keep the default handling from the superclass.
            return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Static and handed the activity explicitly so the dialog listeners can call it. The language
     * is set through LocaleHelper.updateLocale before the relaunch, so the relaunched activity is
     * built after the change.
     */
    public static void applyLanguage(MantraList activity, String langcode) {

        LocaleHelper.updateLocale(activity, langcode).getResources();
        // Relaunching rebuilds the activity, so attachBaseContext runs again and wraps the new
        // context with the locale just stored.
        ActivityUtils.relaunch(activity, true);
    }

    /**
     * The drawer's items: "About us" shows the about dialog, and Language opens the language
     * screen. Each closes the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Only these two ids have actions; any other item still closes the drawer below.
        if (item.getItemId() == R.id.nav_about) {
            showAboutDialog();
        } else if (item.getItemId() == R.id.nav_language) {
            startActivity(new Intent(this, MainActivity.class));
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as handled.
        return true;
    }

    /**
     * Opens Hanumanchalisa's screen: a tap loads an interstitial ad first.
     */
    public class HanumanchalisaOpener implements View.OnClickListener {
        public final MantraList activity;

        public HanumanchalisaOpener(MantraList activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // The intent starts with no target. The failed-load path sets its class, and the
            // loaded path hands the callback that holds this intent to the full-screen callback.
            final Intent intent = new Intent();
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            // Each tap starts a fresh load, so repeated taps request separate ads. The ad unit id
            // comes from R.string.adsChalisha.
            InterstitialAd.load(MantraList.this, getResources().getString(R.string.adsChalisha), adRequest, new AdLoadCallback(intent, this));
        }

        /**
         * Nested inside an inner class, so it can assign the outer interstitialAd field and call
         * the outer startActivity.
         */
        public class AdLoadCallback extends InterstitialAdLoadCallback {
            public final Intent intent;
            public final HanumanchalisaOpener parent;

            public AdLoadCallback(Intent intent, HanumanchalisaOpener parent) {
                this.intent = intent;
                this.parent = parent;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(className, loadAdError.getMessage());
                // Clearing the shared field keeps showInterstitialAd from showing an ad left over
                // from an earlier tap.
                interstitialAd = null;
                // The application context only names the package for setClass; the launch itself
                // goes through this activity's startActivity.
                intent.setClass(getApplicationContext(), Hanumanchalisha.class);
                startActivity(intent);
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                Log.i(className, "onAdLoaded");
                // On a successful load this branch starts no activity itself. The callback
                // object passed to setFullScreenContentCallback afterwards receives the load listener, and it is
                // registered only after show was called.
                showInterstitialAd(MantraList.this);
                // The full-screen callback receives this load callback, which carries the intent
                // and its opener.
                interstitialAd.setFullScreenContentCallback(new HanumanchalisaAdCallback(this));
            }
        }
    }

    /**
     * Opens HanumanAshtak's screen: a tap loads an interstitial ad first.
     */
    public class HanumanAshtakOpener implements View.OnClickListener {
        public final MantraList activity;

        public HanumanAshtakOpener(MantraList activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            final Intent intent = new Intent();
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            // The ashtak row uses the R.string.adsasthak ad unit.
            InterstitialAd.load(MantraList.this, getResources().getString(R.string.adsasthak), adRequest, new AdLoadCallback(intent, this));
        }

        public class AdLoadCallback extends InterstitialAdLoadCallback {
            public final Intent intent;
            public final HanumanAshtakOpener parent;

            public AdLoadCallback(Intent intent, HanumanAshtakOpener parent) {
                this.intent = intent;
                this.parent = parent;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(className, loadAdError.getMessage());
                interstitialAd = null;
                // A failed load goes straight to HanumanAshtak with no ad.
                intent.setClass(getApplicationContext(), HanumanAshtak.class);
                startActivity(intent);
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                Log.i(className, "onAdLoaded");
                showInterstitialAd(MantraList.this);
                // Registered after show, just as the other openers do it, with this load callback
                // passed in.
                interstitialAd.setFullScreenContentCallback(new HanumanAshtakAdCallback(this));
            }
        }
    }

    /**
     * Opens Kashtbhanjan's screen: a tap loads an interstitial ad first.
     */
    public class KashtbhanjanOpener implements View.OnClickListener {
        public final MantraList activity;

        public KashtbhanjanOpener(MantraList activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            final Intent intent = new Intent();
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            // Kashtbhanjan requests its ad with the R.string.adsKasthbhajan unit id.
            InterstitialAd.load(MantraList.this, getResources().getString(R.string.adsKasthbhajan), adRequest, new AdLoadCallback(intent, this));
        }

        public class AdLoadCallback extends InterstitialAdLoadCallback {
            public final Intent intent;
            public final KashtbhanjanOpener parent;

            public AdLoadCallback(Intent intent, KashtbhanjanOpener parent) {
                this.intent = intent;
                this.parent = parent;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(className, loadAdError.getMessage());
                interstitialAd = null;
                // The fallback target is KashtbhanjanDev.
                intent.setClass(getApplicationContext(), KashtbhanjanDev.class);
                startActivity(intent);
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                Log.i(className, "onAdLoaded");
                showInterstitialAd(MantraList.this);
                interstitialAd.setFullScreenContentCallback(new KashtbhanjanAdCallback(this));
            }
        }
    }

    /**
     * Opens Name108's screen: a tap loads an interstitial ad first.
     */
    public class Name108Opener implements View.OnClickListener {
        public final MantraList activity;

        public Name108Opener(MantraList activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            final Intent intent = new Intent();
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            // The 108-names row uses R.string.ads108name.
            InterstitialAd.load(MantraList.this, getResources().getString(R.string.ads108name), adRequest, new AdLoadCallback(intent, this));
        }

        public class AdLoadCallback extends InterstitialAdLoadCallback {
            public final Intent intent;
            public final Name108Opener parent;

            public AdLoadCallback(Intent intent, Name108Opener parent) {
                this.intent = intent;
                this.parent = parent;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(className, loadAdError.getMessage());
                interstitialAd = null;
                // The fallback target is name108.
                intent.setClass(getApplicationContext(), name108.class);
                startActivity(intent);
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                Log.i(className, "onAdLoaded");
                showInterstitialAd(MantraList.this);
                interstitialAd.setFullScreenContentCallback(new Name108AdCallback(this));
            }
        }
    }

    /**
     * Opens HanumanArti's screen: a tap loads an interstitial ad first.
     */
    public class HanumanArtiOpener implements View.OnClickListener {
        public final MantraList activity;

        public HanumanArtiOpener(MantraList activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            final Intent intent = new Intent();
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            // Arti requests its ad with R.string.adsArti.
            InterstitialAd.load(MantraList.this, getResources().getString(R.string.adsArti), adRequest, new AdLoadCallback(intent, this));
        }

        public class AdLoadCallback extends InterstitialAdLoadCallback {
            public final Intent intent;
            public final HanumanArtiOpener parent;

            public AdLoadCallback(Intent intent, HanumanArtiOpener parent) {
                this.intent = intent;
                this.parent = parent;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(className, loadAdError.getMessage());
                interstitialAd = null;
                // The fallback target is hanumanArti.
                intent.setClass(getApplicationContext(), hanumanArti.class);
                startActivity(intent);
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                Log.i(className, "onAdLoaded");
                showInterstitialAd(MantraList.this);
                interstitialAd.setFullScreenContentCallback(new HanumanArtiAdCallback(this));
            }
        }
    }

    /**
     * Opens Bajrangbaan's screen: a tap loads an interstitial ad first.
     */
    public class BajrangbaanOpener implements View.OnClickListener {
        public final MantraList activity;

        public BajrangbaanOpener(MantraList activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            final Intent intent = new Intent();
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            // Bajrangbaan requests its ad with R.string.adsBajrangbaan.
            InterstitialAd.load(MantraList.this, getResources().getString(R.string.adsBajrangbaan), adRequest, new AdLoadCallback(intent, this));
        }

        public class AdLoadCallback extends InterstitialAdLoadCallback {
            public final Intent intent;
            public final BajrangbaanOpener parent;

            public AdLoadCallback(Intent intent, BajrangbaanOpener parent) {
                this.intent = intent;
                this.parent = parent;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(className, loadAdError.getMessage());
                interstitialAd = null;
                // The fallback target is Bajrangbaan.
                intent.setClass(getApplicationContext(), Bajrangbaan.class);
                startActivity(intent);
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                Log.i(className, "onAdLoaded");
                showInterstitialAd(MantraList.this);
                interstitialAd.setFullScreenContentCallback(new BajrangbaanAdCallback(this));
            }
        }
    }

    /**
     * Opens WallPaper's screen: a tap loads an interstitial ad first.
     */
    public class WallPaperOpener implements View.OnClickListener {
        public final MantraList activity;

        public WallPaperOpener(MantraList activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            final Intent intent = new Intent();
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            // Uses the same R.string.ads108name ad unit as Name108Opener.
            InterstitialAd.load(MantraList.this, getResources().getString(R.string.ads108name), adRequest, new AdLoadCallback(intent, this));
        }

        public class AdLoadCallback extends InterstitialAdLoadCallback {
            public final Intent intent;
            public final WallPaperOpener parent;

            public AdLoadCallback(Intent intent, WallPaperOpener parent) {
                this.intent = intent;
                this.parent = parent;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(className, loadAdError.getMessage());
                interstitialAd = null;
                // The fallback target is WallPaperActivity.
                intent.setClass(getApplicationContext(), WallPaperActivity.class);
                startActivity(intent);
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                Log.i(className, "onAdLoaded");
                showInterstitialAd(MantraList.this);
                // The full-screen callback gets the wallpaper load callback, and with it the
                // intent it carries.
                interstitialAd.setFullScreenContentCallback(new WallPaperAdCallback(this));
            }
        }
    }
}
