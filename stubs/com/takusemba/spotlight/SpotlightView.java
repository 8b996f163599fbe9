package com.takusemba.spotlight;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in (the Spotlight library is not served): the overlay view. It fills itself with the
 * background colour, draws the current target's effect, cuts the target's shape out at the anchor
 * and shows the target's overlay view on top. It takes no touches, so they reach the views below.
 */
public class SpotlightView extends FrameLayout {
    private final int backgroundColor;
    private final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint effectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Target target;
    private ValueAnimator shapeAnimator;
    private ValueAnimator effectAnimator;

    public SpotlightView(Context context, AttributeSet attrs, int defStyleAttr, int backgroundColor) {
        super(context, attrs, defStyleAttr);
        this.backgroundColor = backgroundColor;
        shapePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setWillNotDraw(false);
        // the cut-out clears this view's own layer, not the window below it
        setLayerType(LAYER_TYPE_HARDWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(backgroundColor);
        if (target != null) {
            target.effect.draw(canvas, target.anchor, (Float) effectAnimator.getAnimatedValue(), effectPaint);
            target.shape.draw(canvas, target.anchor, (Float) shapeAnimator.getAnimatedValue(), shapePaint);
        }
    }

    /** Shows target: its overlay view, its shape opening at the anchor, its effect over and over. */
    void startTarget(Target target) {
        stopTarget();
        this.target = target;
        if (target.overlay != null) {
            addView(target.overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        shapeAnimator = animator(target.shape.getDuration(), target.shape.getInterpolator());
        effectAnimator = animator(target.effect.getDuration(), target.effect.getInterpolator());
        // The library also sets the effect's own repeat mode here, but this animator keeps
        // ValueAnimator's default, RESTART, so each cycle runs 0 to 1 again.
        effectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        shapeAnimator.start();
        effectAnimator.start();
    }

    void stopTarget() {
        if (target == null) {
            return;
        }
        shapeAnimator.cancel();
        effectAnimator.cancel();
        removeAllViews();
        target = null;
        invalidate();
    }

    private ValueAnimator animator(long duration, TimeInterpolator interpolator) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> invalidate());
        return animator;
    }
}
