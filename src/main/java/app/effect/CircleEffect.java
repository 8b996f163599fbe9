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
     * Converting milliseconds to milliseconds changes nothing, so this is 500.
     */
    public static final long DEFAULT_DURATION = TimeUnit.MILLISECONDS.toMillis(500);
    /**
     * A factor of 2 eases out more sharply than the factor-1 default.
     */
    public static final DecelerateInterpolator DEFAULT_INTERPOLATOR = new DecelerateInterpolator(2.0f);
    public final long duration;
    public final TimeInterpolator interpolator;
    public final float scale;

    @Override
    public long getDuration() {
        return this.duration;
    }

    @Override
    public TimeInterpolator getInterpolator() {
        return this.interpolator;
    }

    @Override
    public void draw(Canvas canvas, PointF pointF, float f, Paint paint) {
        Intrinsics.checkNotNullParameter(pointF, "point");
        Intrinsics.checkNotNullParameter(paint, "paint");
        // The radius is scale times f. For example, scale 40 and f 0.5 draw radius 20.
        canvas.drawCircle(pointF.x, pointF.y, this.scale * f, paint);
    }

    // Bits of i select the default duration (2) and the default interpolator (4).
    public CircleEffect(float f, long j, TimeInterpolator timeInterpolator, int i) {
        j = (i & 2) != 0 ? DEFAULT_DURATION : j;
        timeInterpolator = (i & 4) != 0 ? DEFAULT_INTERPOLATOR : timeInterpolator;
        // This check runs after the defaults are applied, so a null interpolator passes when bit 4
        // is set.
        Intrinsics.checkNotNullParameter(timeInterpolator, "interpolator");
        this.scale = f;
        this.duration = j;
        this.interpolator = timeInterpolator;
    }
}
