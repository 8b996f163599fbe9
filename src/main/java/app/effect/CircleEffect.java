/*
 * Draws a circle at a point, with a radius that scales with the animation value, and supplies the
 * duration and interpolator that an Effect caller uses to drive that value. The constructor
 * resolves defaults from a bit mask before it stores the three final fields, so an instance does
 * not change after it is built.
 */
package app.effect;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class CircleEffect implements Effect {
    /**
     * Equals 500 milliseconds, since toMillis converts milliseconds to milliseconds and so leaves
     * the value unchanged.
     */
    public static final long DEFAULT_DURATION = TimeUnit.MILLISECONDS.toMillis(500);
    public static final DecelerateInterpolator DEFAULT_INTERPOLATOR = new DecelerateInterpolator(2.0f);
    public final long duration;
    public final TimeInterpolator interpolator;
    public final float radius;

    @Override
    public long getDuration() {
        return this.duration;
    }

    @Override
    public TimeInterpolator getInterpolator() {
        return this.interpolator;
    }

    @Override
    public void draw(Canvas canvas, PointF point, float value, Paint paint) {
        Intrinsics.checkNotNullParameter(point, "point");
        Intrinsics.checkNotNullParameter(paint, "paint");
        // The drawn radius is radius times value. For example, radius 40 and value 0.5 draw 20.
        canvas.drawCircle(point.x, point.y, this.radius * value, paint);
    }

    // Bits of mask select the default duration (2) and the default interpolator (4).
    public CircleEffect(float radius, long duration, TimeInterpolator interpolator, int mask) {
        duration = (mask & 2) != 0 ? DEFAULT_DURATION : duration;
        interpolator = (mask & 4) != 0 ? DEFAULT_INTERPOLATOR : interpolator;
        // Runs after the mask is applied, so a null interpolator passes when bit 4 is set, because
        // DEFAULT_INTERPOLATOR replaces it first.
        Intrinsics.checkNotNullParameter(interpolator, "interpolator");
        this.radius = radius;
        this.duration = duration;
        this.interpolator = interpolator;
    }
}
