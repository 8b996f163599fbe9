package com.takusemba.spotlight.effet;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;

import app.effect.Effect;

/**
 * Stand-in (the Spotlight library is not served): the effect around a target, a disc of color that
 * grows from radius offset to radius and fades out as it grows; the overlay repeats it.
 */
public final class RippleEffect implements Effect {
    /**
     * Fixed here, while the library's RippleEffect takes duration, interpolator and repeat mode as
     * constructor arguments.
     */
    public static final long DURATION = 1000L;
    public final float offset;
    public final float radius;
    public final int color;
    private final TimeInterpolator interpolator = new DecelerateInterpolator(1f);

    public RippleEffect(float offset, float radius, int color) {
        this.offset = offset;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public long getDuration() {
        return DURATION;
    }

    @Override
    public TimeInterpolator getInterpolator() {
        return interpolator;
    }

    @Override
    public void draw(Canvas canvas, PointF point, float value, Paint paint) {
        paint.setColor(color);
        paint.setAlpha((int) (Color.alpha(color) * (1f - value)));
        canvas.drawCircle(point.x, point.y, offset + (radius - offset) * value, paint);
    }
}
