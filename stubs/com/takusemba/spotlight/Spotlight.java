package com.takusemba.spotlight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in (the Spotlight library is not served): a guide overlay over an activity. It adds its
 * SpotlightView to the container at once; the caller fades the view in with a StartListener, which
 * then shows the first target. dismiss() fades it out and takes it off the container.
 */
public final class Spotlight {
    public final SpotlightView spotlight;
    public final Target[] targets;
    public final long duration;
    public final TimeInterpolator interpolator;
    public final ViewGroup container;

    /**
     * Public here, while the library builds a Spotlight only through Builder.build() and also
     * keeps an optional listener told when it starts and ends, which this one lacks.
     */
    public Spotlight(SpotlightView spotlight, Target[] targets, long duration, TimeInterpolator interpolator,
            ViewGroup container) {
        this.spotlight = spotlight;
        this.targets = targets;
        this.duration = duration;
        this.interpolator = interpolator;
        this.container = container;
        container.addView(spotlight, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void dismiss() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(spotlight, "alpha", spotlight.getAlpha(), 0f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        // stops a fade-in that still runs
        animator.setAutoCancel(true);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                spotlight.stopTarget();
                container.removeView(spotlight);
            }
        });
        animator.start();
    }

    /** Listener of the fade-in: shows the first target once the overlay is in. */
    public static final class StartListener extends AnimatorListenerAdapter {
        private final Spotlight spotlight;

        public StartListener(Spotlight spotlight) {
            this.spotlight = spotlight;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            spotlight.spotlight.startTarget(spotlight.targets[0]);
        }
    }

    /** What a Spotlight is made of, set field by field. */
    public static final class Builder {
        public final Activity activity;
        public Target[] targets;
        public long duration;
        public TimeInterpolator interpolator;
        public int backgroundColor;

        public Builder(Activity activity) {
            this.activity = activity;
        }
    }
}
