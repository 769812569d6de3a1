/*
 * Shows a splash for two seconds and then replaces itself with MantraList. First it checks for an
 * active network and, if none is found, shows a dialog that cannot be dismissed by tapping outside
 * it. It also asks Play's in-app update service for update info in onCreate and again in every
 * onResume, and hands each result to a listener from app.listeners.
 */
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

import app.listeners.SplashDialogClickListener;
import app.listeners.SplashUpdateInstallListener;
import app.listeners.SplashUpdateResumeListener;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.NorneNex.hanumanchalisa.MyApplication;
import com.NorneNex.hanumanchalisa.R;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

public class SplashActivity extends AppCompatActivity  {
    /**
     * The animator and its listener are kept in fields so onDestroy can detach the listener and
     * cancel the animator.
     */
    public ObjectAnimator fadeAnimator;
    public Animator.AnimatorListener animatorListener;
    public AppUpdateManager manager;
    public int requestCode = 101;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Application currentApplication;
        // MyApplication.instance is read under the class lock.
        synchronized (MyApplication.class) {
            // MyApplication.instance must already be set when this runs; if it is null, the next
            // statement throws NullPointerException.
            currentApplication = MyApplication.instance;
        }
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) currentApplication.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network; a connection that is still being
        // set up counts as online.
        if (!(activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting())) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
            builder1.setTitle("Internet Not Connected !");
            builder1.setMessage("Sorry ! Turn on Your Mobile Data or Connect to a Wifi Network ");
            builder1.setIcon(R.drawable.ic_wifi_connection);
            // Not cancelable, so the dialog closes only through "ok", whose listener receives this
            // activity.
            builder1.setCancelable(false);
            SplashDialogClickListener okListener = new SplashDialogClickListener(this);
            builder1.setPositiveButton("ok", okListener);
            builder1.show();
        }
        animatorListener= new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

                    // The only callback with work to do: when the fade ends it opens MantraList
                    // and finishes the splash, so back from MantraList does not return here.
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

        // With a null target no view's alpha changes, so the animator acts only as a 2000 ms timer
        // whose end event starts MantraList.
        fadeAnimator = ObjectAnimator.ofFloat(null, "alpha", 0, 0.3f, 0.4f, 0.5f, 1.0f);
        fadeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        fadeAnimator.setDuration(2000);
        fadeAnimator.addListener(animatorListener);
        fadeAnimator.start();

//       Launch Google In-app update

        // The library's factory creates the update manager at most once per process; later
        // splashes reuse it.
        manager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> appUpdateInfoTask = manager.getAppUpdateInfo();


            // The success listener runs on the main thread and receives this activity.
            appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new SplashUpdateInstallListener(this));


    }

    /**
     * Leaving before the two seconds are up drops the listener and cancels the animator, so
     * MantraList is not opened afterwards.
     */
    @Override
    public void onDestroy() {
        // The listener is removed before cancel because cancelling also fires onAnimationEnd,
        // which would otherwise launch MantraList.
        fadeAnimator.removeListener(animatorListener);
        fadeAnimator.cancel();
        super.onDestroy();
    }

    @Override
        public void onResume() {
            super.onResume();

        // manager is always set here, because onCreate runs before onResume; each resume queries
        // again and uses the resume listener.
        Task<AppUpdateInfo> appUpdateInfoTask = manager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new SplashUpdateResumeListener(this));

    }

}
