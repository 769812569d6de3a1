/*
 * Handles a click on the splash activity's dialog by building, storing and starting a fade
 * animator: a two-second alpha animation with accelerate-decelerate easing, paired with a listener
 * kept in animatorListener whose callbacks are all empty.
 */
package app.listeners;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.NorneNex.hanumanchalisa.Activities.SplashActivity;

import java.util.Objects;

/**
 * This class represents the click listener for the alert dialog on
 * splash activity.
 */
public class SplashDialogClickListener implements DialogInterface.OnClickListener {

    public final SplashActivity activity;

    public SplashDialogClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Start an alpha animation without a target
        activity.animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
        Objects.requireNonNull(activity);
        // The five values sit at even quarters of the interpolated progress, so the jump from 0.5
        // to 1 fills the last quarter.
        activity.fadeAnimator = ObjectAnimator.ofFloat(null, "alpha", 0f, 0.3f, 0.4f, 0.5f, 1f);
        activity.fadeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        activity.fadeAnimator.setDuration(2000);
        // Since every callback is empty, the start, end, repeat or cancel of the fade triggers
        // nothing.
        activity.fadeAnimator.addListener(activity.animatorListener);
        activity.fadeAnimator.start();
    }
}
