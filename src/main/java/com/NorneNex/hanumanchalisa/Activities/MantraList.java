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

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.base.ActivityUtils;
import app.listeners.BajrangbaanAdCallback;
import app.listeners.HanumanAshtakAdCallback;
import app.listeners.HanumanArtiAdCallback;
import app.base.listeners.HanumanchalishaAdCallback;
import app.listeners.KashtbhanjanAdCallback;
import app.listeners.MantraCancelClickListener;
import app.listeners.MantraLanguageClickListener;
import app.listeners.Name108AdCallback;
import app.listeners.WallPaperAdCallback;

import c.b.c.d_2;
import c.b.c.j;
import c.b.c.m;

import com.NorneNex.hanumanchalisa.R;
import com.google.android.material.navigation.NavigationView;

import d.d.b.b.a.f_2;
import d.d.b.b.a.l;

/**
 * Home screen that lists seven entries. A tap on any entry loads an interstitial ad first and
 * reaches its target screen only through the ad's load result.
 */
public class MantraList extends m implements NavigationView.a {
    /**
     * Holds the most recently loaded ad for all seven entries. It is set to null whenever a load
     * fails, so showInterstitialAd logs instead of showing.
     */
    public d.d.b.b.a.b0.a interstitialAd;
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public d_2 drawerToggle;
    public String packageName;
    public final String className = MantraList.class.getSimpleName();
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


        // Kept for the store link built in the back-press dialog.
        packageName = getPackageName();
        toolbar = findViewById(R.id.toolbar);
        z(toolbar);
        toolbar.setTitle(R.string.app_name);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));

        // The initialization callback is empty, so nothing here waits for initialization to finish
        // before ad requests are made.
        c.o.a.p(this, new d.d.b.b.a.z.c_2() {
            @Override
            public void a(d.d.b.b.a.z.b_2 initializationStatus) {
            }
        });

        hanumanchalishaLayout = findViewById(R.id.hanumanchalisha);
        ashtakLayout = findViewById(R.id.ashtak);
        kasthbhanjanLayout = findViewById(R.id.kasthbhanjan);
        pavitranameLayout = findViewById(R.id.pavitraname);
        hanumanartiLayout = findViewById(R.id.hanumanaarti);
        hanumanbajrangbaanLayout = findViewById(R.id.hanumanbajrangbaan);
        wallpaperLayout = findViewById(R.id.wallpaperActivity);
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerToggle = new d_2(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            public void b(View drawerView, float slideOffset) {
                // When d is set, the offset is clamped to 0..1 (1.2 becomes 1.0, -0.1 becomes
                // 0.0). Otherwise the indicator stays at 0.
                if (d) {
                    e(Math.min(1.0F, Math.max(0.0F, slideOffset)));
                } else {
                    e(0.0F);
                }
                NavigationView navigationView = findViewById(R.id.nav_view);
            }

            public void c(View drawerView) {
                // A fully opened drawer always forces the end position 1, whatever offsets arrived
                // while sliding.
                e(1.0F);
                if (e) {
                    a_4.d(g);
                }

            }
        };
        // Registering the toggle lets the overridden b and c receive slide and open events.
        drawerLayout.setDrawerListener(drawerToggle);
        // Syncs the indicator with the drawer's current state. 8388611 is the value of
        // GravityCompat.START, the gravity onBackPressed checks, so this gives 1 when the start
        // drawer is open and 0 when it is closed.
        drawerToggle.e(drawerToggle.b.n(8388611) ? 1.0F : 0.0F);
        if (drawerToggle.e) {
            c.b.d.a.d_2 arrowDrawable = drawerToggle.c_4;
            // Picks description g while the start drawer is open and f while it is closed.
            int contentDescription = drawerToggle.b.n(8388611) ? drawerToggle.g : drawerToggle.f;
            // Setting h after the warning means it is logged at most once for this toggle.
            if (!drawerToggle.h && !drawerToggle.a_4.b()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                drawerToggle.h = true;
            }
            drawerToggle.a_4.a(arrowDrawable, contentDescription);
        }
        NavigationView navigationView = findViewById(R.id.nav_view);
        // This activity implements NavigationView.a, so drawer item selections come back to it.
        navigationView.setNavigationItemSelectedListener(this);
        // All seven entries follow the same pattern. Each tap sends a fresh ad request, so
        // repeated taps start separate loads, and whichever finishes last owns interstitialAd.
        hanumanchalishaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declared final because the anonymous load callback below captures it.
                final Intent intent = new Intent();
                f_2.a builder = new f_2.a();
                f_2 adRequest = new f_2(builder);

                d.d.b.b.a.b0.a.b(MantraList.this, getResources().getString(R.string.adsChalisha), adRequest, new d.d.b.b.a.b0.b_2() {

                    @Override
                    public void a(l loadAdError) {
                        Log.i(className, loadAdError.b);
                        // On a failed load the target screen is opened directly, so the user is
                        // never blocked by a missing ad.
                        interstitialAd = null;
                        intent.setClass(getApplicationContext(), Hanumanchalisha.class);
                        startActivity(intent);
                    }

                    @Override
                    public void b(Object ad) {
                        interstitialAd = (d.d.b.b.a.b0.a) ad;
                        Log.i(className, "onAdLoaded");
                        // On a successful load this branch starts no activity itself. The callback
                        // object passed to c afterwards receives the load listener, and it is
                        // registered only after show was called.
                        showInterstitialAd(MantraList.this);
                        interstitialAd.c(new HanumanchalishaAdCallback(this));

                    }


                });

            }
        });

        ashtakLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent();
                f_2.a builder = new f_2.a();
                f_2 adRequest = new f_2(builder);

                d.d.b.b.a.b0.a.b(MantraList.this, getResources().getString(R.string.adsasthak), adRequest, new d.d.b.b.a.b0.b_2() {

                    @Override
                    public void a(l loadAdError) {
                        Log.i(className, loadAdError.b);
                        interstitialAd = null;
                        intent.setClass(getApplicationContext(), HanumanAshtak.class);
                        startActivity(intent);
                    }

                    @Override
                    public void b(Object ad) {
                        interstitialAd = (d.d.b.b.a.b0.a) ad;
                        Log.i(className, "onAdLoaded");
                        showInterstitialAd(MantraList.this);
                        interstitialAd.c(new HanumanAshtakAdCallback(this));

                    }
                });

            }
        });


        kasthbhanjanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent();
                f_2.a builder = new f_2.a();
                f_2 adRequest = new f_2(builder);

                d.d.b.b.a.b0.a.b(MantraList.this, getResources().getString(R.string.adsKasthbhajan), adRequest, new d.d.b.b.a.b0.b_2() {

                    @Override
                    public void a(l loadAdError) {
                        Log.i(className, loadAdError.b);
                        interstitialAd = null;
                        intent.setClass(getApplicationContext(), KashtbhanjanDev.class);
                        startActivity(intent);
                    }

                    @Override
                    public void b(Object ad) {
                        interstitialAd = (d.d.b.b.a.b0.a) ad;
                        Log.i(className, "onAdLoaded");
                        showInterstitialAd(MantraList.this);
                        interstitialAd.c(new KashtbhanjanAdCallback(this));

                    }


                });

            }
        });

        pavitranameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent();
                f_2.a builder = new f_2.a();
                f_2 adRequest = new f_2(builder);

                d.d.b.b.a.b0.a.b(MantraList.this, getResources().getString(R.string.ads108name), adRequest, new d.d.b.b.a.b0.b_2() {

                    @Override
                    public void a(l loadAdError) {
                        Log.i(className, loadAdError.b);
                        interstitialAd = null;
                        intent.setClass(getApplicationContext(), name108.class);
                        startActivity(intent);
                    }

                    @Override
                    public void b(Object ad) {
                        interstitialAd = (d.d.b.b.a.b0.a) ad;
                        Log.i(className, "onAdLoaded");
                        showInterstitialAd(MantraList.this);
                        interstitialAd.c(new Name108AdCallback(this));

                    }

                });

            }
        });

        //hanuman Arti

        hanumanartiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Intent intent = new Intent();
                f_2.a builder = new f_2.a();
                f_2 adRequest = new f_2(builder);

                d.d.b.b.a.b0.a.b(MantraList.this, getResources().getString(R.string.adsArti), adRequest, new d.d.b.b.a.b0.b_2() {

                    @Override
                    public void a(l loadAdError) {
                        Log.i(className, loadAdError.b);
                        interstitialAd = null;
                        intent.setClass(getApplicationContext(), hanumanArti.class);
                        startActivity(intent);
                    }

                    @Override
                    public void b(Object ad) {
                        interstitialAd = (d.d.b.b.a.b0.a) ad;
                        Log.i(className, "onAdLoaded");
                        showInterstitialAd(MantraList.this);
                        interstitialAd.c(new HanumanArtiAdCallback(this));

                    }


                });

            }

        });

        hanumanbajrangbaanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent();
                f_2.a builder = new f_2.a();
                f_2 adRequest = new f_2(builder);

                d.d.b.b.a.b0.a.b(MantraList.this, getResources().getString(R.string.adsBajrangbaan), adRequest, new d.d.b.b.a.b0.b_2() {

                    @Override
                    public void a(l loadAdError) {
                        Log.i(className, loadAdError.b);
                        interstitialAd = null;
                        intent.setClass(getApplicationContext(), Bajrangbaan.class);
                        startActivity(intent);
                    }

                    @Override
                    public void b(Object ad) {
                        interstitialAd = (d.d.b.b.a.b0.a) ad;
                        Log.i(className, "onAdLoaded");
                        showInterstitialAd(MantraList.this);
                        interstitialAd.c(new BajrangbaanAdCallback(this));

                    }

                });

            }
        });

        wallpaperLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent();
                f_2.a builder = new f_2.a();
                f_2 adRequest = new f_2(builder);

                d.d.b.b.a.b0.a.b(MantraList.this, getResources().getString(R.string.ads108name), adRequest, new d.d.b.b.a.b0.b_2() {

                    @Override
                    public void a(l loadAdError) {
                        Log.i(className, loadAdError.b);
                        interstitialAd = null;
                        intent.setClass(getApplicationContext(), WallPaperActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void b(Object ad) {
                        interstitialAd = (d.d.b.b.a.b0.a) ad;
                        Log.i(className, "onAdLoaded");
                        showInterstitialAd(MantraList.this);
                        interstitialAd.c(new WallPaperAdCallback(this));

                    }
                });
            }
        });


    }

    @Override
    public void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so the wrapped context is in place before any
        // layout or string is loaded.
        super.attachBaseContext(c.o.a.A(newBase));
    }

    /**
     * Static and handed the activity explicitly so the anonymous ad callbacks can call it. When no
     * ad is held it only logs.
     */
    public static void showInterstitialAd(MantraList activity) {
        if (activity.interstitialAd != null) {
            activity.interstitialAd.e(activity);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }

    }

    @Override
    public void onBackPressed() {
        // An open start drawer is closed first. The exit dialog appears only when the drawer is
        // already closed.
        if (drawerLayout.n(GravityCompat.START)) {
            drawerLayout.b(GravityCompat.START);
        } else {
            j.a builder1=null;


                // Both labels come from android.R.string, so the button for the "no" text
                // dismisses the dialog without doing anything else.
                builder1 = new j.a(this,R.style.AlertDialogCustom);

            builder1.a.e = "Are you sure you want to exit?";
            builder1.a.c = R.drawable.ic_doorway;
            builder1.b(android.R.string.no, null);
            DialogInterface.OnClickListener vb = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    t.a();
                    // automatically dismisses dialog, then close the app
                    finish();
                }
            };
            // h and i carry the "yes" text and its listener, which calls t.a() and then finishes
            // this activity.
            builder1.a.h = builder1.a.a.getText(R.string.yes);
            builder1.a.i = vb;
            DialogInterface.OnClickListener ba= new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    // Opens this app's own store listing, built from the package name read in
                    // onCreate.
                    String aa = "https://play.google.com/store/apps/details?id=" + packageName;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(aa));
                    startActivity(intent);
                }
            };
            builder1.b(R.string.menu_action_share, ba);
            j dialog = builder1.a();
            dialog.show();


        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    public final void showAboutDialog() {
        // custom dialog

        LayoutInflater li = getLayoutInflater();
        // Inflated with no parent because the dialog supplies the container for the custom view.
        View view = li.inflate(R.layout.alert_dialog, null);

        j.a builder = new j.a(this);
        builder.a.e = "About US";

        builder.c(view); // set the custom layout



        builder.d();
    }

    public static final int NO_FLAGS = 0;

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.hanumanchalisa, menu);
        // Returning true makes the inflated menu show.
        return true;
    }
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();



        // Only the change-language item is handled here. Every other item falls through to the
        // superclass.
        if (item.getItemId() == R.id.action_change_language) {
            j.a builder = new j.a(this);
            LayoutInflater layoutInflater = getLayoutInflater();
            View view = layoutInflater.inflate(R.layout.language, null);

            builder.c(view);
            Spinner spinner = view.findViewById(R.id.spinner1);
            // Set the dialog title
            String title = getResources().getString(R.string.lang_dialog_title);
            builder.a.e=(title);
            String message = getResources().getString(R.string.lang_dialog_message);

            builder.a.g = message;
            // The spinner is passed in so the listener can read the chosen language when "Change"
            // is pressed.
            MantraLanguageClickListener mantraLanguageClickListener = new MantraLanguageClickListener(this,spinner);
            builder.a.h = "Change";
            builder.a.i = mantraLanguageClickListener;

            MantraCancelClickListener listener = new MantraCancelClickListener(this);
            builder.a.j = "Cancel";
            builder.a.k = listener;
            j dialog = builder.a();
            dialog.show();


            return true;
        } else {

            return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Static and handed the activity explicitly so the dialog listeners can call it. The language
     * is set through c.o.a.C before the relaunch, so the relaunched activity is built after the
     * change.
     */
    public static void applyLanguage(MantraList activity, String langcode) {

        c.o.a.C(activity, langcode).getResources();
        ActivityUtils.relaunch(activity, true);
    }



}
