package com.takusemba.spotlight;

import android.graphics.PointF;
import android.view.View;

import app.effect.Effect;

/**
 * Stand-in (the Spotlight library is not served): one place the overlay points at. shape is cut out
 * of the overlay at anchor (app.effect.CircleEffect is the library's circle shape), effect is drawn
 * around it, and overlay is the view shown on top.
 */
public final class Target {
    public final PointF anchor;
    public final Effect shape;
    public final Effect effect;
    public final View overlay;

    public Target(PointF anchor, Effect shape, Effect effect, View overlay) {
        this.anchor = anchor;
        this.shape = shape;
        this.effect = effect;
        this.overlay = overlay;
    }

    /** What a Target is made of, set field by field. */
    public static final class Builder {
        /**
         * The library's Target.Builder starts with a default anchor, shape and effect, while these
         * fields start null.
         */
        public PointF anchor;
        public Effect shape;
        public Effect effect;
        public View overlay;
    }
}
