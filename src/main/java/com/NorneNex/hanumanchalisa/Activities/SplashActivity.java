package com.NorneNex.hanumanchalisa.Activities;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.base.StatusReceiver;
import app.listeners.SplashDialogClickListener;
import app.listeners.SplashUpdateInstallListener;
import app.listeners.SplashUpdateResumeListener;

import c.b.c.j;
import c.b.c.m;

import com.NorneNex.hanumanchalisa.MyApplication;
import com.NorneNex.hanumanchalisa.R;

import d.d.b.d.a.a.d_2;
import d.d.b.d.a.a.i;
import d.d.b.d.a.h.q;

/**
 * Launch screen that checks for a network, waits two seconds, then opens MantraList. It also
 * starts the in-app update check.
 */
public class SplashActivity extends m  {
    public ObjectAnimator fadeAnimator;
    public Animator.AnimatorListener animatorListener;
    public d.d.b.d.a.a.b_2 manager;
    public int requestCode = 101;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        int status = StatusReceiver.status;
        MyApplication application = MyApplication.instance;
        Application currentApplication;
        // MyApplication.instance is read under the class lock, the same lock used for it in
        // onResume.
        synchronized (MyApplication.class) {
            currentApplication = MyApplication.instance;
        }
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) currentApplication.getApplicationContext()
                .getSystemService("connectivity")).getActiveNetworkInfo();
        // A connection that is still being established counts as online. Only a null or fully
        // disconnected network triggers the dialog.
        if (!(activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting())) {
            // The dialog does not stop the timer below, so MantraList still opens after two
            // seconds even while offline.
            j.a builder1 = new j.a(this, R.style.AlertDialogCustom);
            builder1.a.e = "Internet Not Connected !";
            builder1.a.g = "Sorry ! Turn on Your Mobile Data or Connect to a Wifi Network ";
            builder1.a.c = R.drawable.ic_wifi_connection;
            builder1.a.n = false;
            SplashDialogClickListener backtrace = new SplashDialogClickListener(this);
            builder1.a.h = ("ok");
            builder1.a.i = backtrace;
            builder1.d();
        }
        animatorListener= new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

                    // The only callback with work. It replaces the splash with MantraList, so back
                    // navigation never returns here.
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        Intent intent = new Intent();
                        intent.setClass(getApplicationContext(), MantraList.class);
                        startActivity(intent);
                        finish();
                    }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };

        // The target is null, so no view's alpha is animated. The start-to-end timing is what
        // drives navigation.
        fadeAnimator = ObjectAnimator.ofFloat(null, "alpha", 0, 0.3f, 0.4f, 0.5f, 1.0f);
        fadeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // 2000 ms from start until onAnimationEnd opens MantraList.
        fadeAnimator.setDuration(2000);
        fadeAnimator.addListener(animatorListener);
        fadeAnimator.start();

//       Launch Google In-app update

        d_2 appUpdateManager;
        // The update manager is created at most once per process under this lock and cached in the
        // static a_4. Later splashes reuse it.
        synchronized (d.d.b.c.a.class) {
            if (d.d.b.c.a.a_4 == null) {
                Context applicationContext = getApplicationContext();
                // Prefers the application context, so the cached manager does not hold on to this
                // activity. It falls back to the activity only if that context is null.
                i appUpdateManagerFactory = new i(applicationContext != null ? applicationContext : this);

                d.d.b.c.a.V(appUpdateManagerFactory, i.class);
                d.d.b.c.a.a_4 = new d_2(appUpdateManagerFactory);
            }
            appUpdateManager = d.d.b.c.a.a_4;
        }


        manager = (d.d.b.d.a.a.b_2) appUpdateManager.f.zza();
        q<d.d.b.d.a.a.a> appUpdateInfoTask = manager.a();


            // The update-info result is delivered to a listener that receives this activity.
            appUpdateInfoTask.a(d.d.b.d.a.h.d_2.a, new SplashUpdateInstallListener(this));


    }

    @Override
        public void onResume() {
            super.onResume();

            MyApplication application = MyApplication.instance;
            MyApplication currentApplication;
            synchronized (MyApplication.class) {
                currentApplication = MyApplication.instance;
            }
            int status = StatusReceiver.status;


        // manager is always assigned in onCreate, which runs before onResume, so it is non-null
        // here. Each resume asks for fresh update info with a separate listener.
        q<d.d.b.d.a.a.a> appUpdateInfoTask = manager.a();

        appUpdateInfoTask.a(d.d.b.d.a.h.d_2.a, new SplashUpdateResumeListener(this));

    }

}
