/*
 * Contract for an animated drawing: how long it runs, how its progress is eased, and how to draw
 * it at a point for a given progress value.
 */
package app.effect;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public interface Effect {
    public abstract long getDuration();

    public abstract TimeInterpolator getInterpolator();

    public abstract void draw(Canvas canvas, PointF point, float value, Paint paint);
}
