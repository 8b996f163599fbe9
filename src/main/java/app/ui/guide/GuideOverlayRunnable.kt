package app.ui.guide

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.takusemba.spotlight.SpotlightView
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.ui.main.MainActivity

class GuideOverlayRunnable(view: View, val activity: MainActivity) : Runnable {
    override fun run() {
        val target = activity.binding.toolbar.findViewById<View>(R.id.action_create_character)
        // findViewById gives null when the toolbar has no such action view; the whole overlay is
        // then skipped.
        if (target != null) {
            // Create layout holder and inflate it with the desired layout
            val layout = FrameLayout(activity)
            // With a non-null root, inflate attaches the layout and returns that root, so first is
            // the FrameLayout holder.
            val first = activity.layoutInflater.inflate(
                R.layout.layout_overlay_guide_create_character,
                layout
            )

            val builder = t5.c_2.a_2(activity)

            // Anchor the highlight at the centre of the target view
            val location = IntArray(2)
            // Window coordinates, matching the window decor view used as the container below.
            target.getLocationInWindow(location)
            // For example, a 48x48 view at window position (100, 40) gives the anchor (124, 64).
            val anchor = PointF(
                location[0] + target.width / 2f,
                location[1] + target.height / 2f
            )

            val targetBuilder = t5.g_2.a_2()
            targetBuilder.a = anchor
            targetBuilder.b = v5.a_2(80f)
            targetBuilder.d = first
            // Alpha 30 of 255 keeps the effect colour faint.
            val effect = u5.c_2(
                100f,
                200f,
                Color.argb(30, 9, 94, 218)
            )
            targetBuilder.c = effect
            builder.a = arrayOf(
                t5.g_2(targetBuilder.a, targetBuilder.b, effect, targetBuilder.d, null)
            )
            builder.b = 1000L
            builder.d = b0.a_2.c_2.a(builder.e, R.color.color_guide_bg)
            builder.c = DecelerateInterpolator(2f)

            val spotlightView = SpotlightView(builder.e, null, 0, builder.d)
            val targets = requireNotNull(builder.a) { "targets should not be null. " }
            val container = builder.e.window.decorView as ViewGroup
            activity.characterMenuCallback =
                t5.c_2(spotlightView, targets, builder.b, builder.c, container, null, null)

            // Fade the spotlight in
            val spotlight = activity.characterMenuCallback
            if (spotlight != null) {
                val listener = t5.e_2(spotlight)
                val animator = ObjectAnimator.ofFloat(spotlight.b, "alpha", 0f, 1f)
                animator.duration = spotlight.d
                animator.interpolator = spotlight.e
                animator.addListener(listener)
                animator.start()
            }
        }
    }

}
