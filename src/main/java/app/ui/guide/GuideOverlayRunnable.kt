package app.ui.guide

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import app.effect.CircleEffect
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.SpotlightView
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.effet.RippleEffect
import selmerex.com.diablostoragemanager.R
import selmerex.com.diablostoragemanager.ui.main.MainActivity

class GuideOverlayRunnable(view: View, val activity: MainActivity) : Runnable {
    override fun run() {
        val target = activity.binding.toolbar.findViewById<View>(R.id.action_create_character)
        // findViewById gives null while the toolbar has no such action view yet (its menu is
        // filled after its first draw); the overlay then waits for the toolbar's next draw.
        if (target != null) {
            // Create layout holder and inflate it with the desired layout
            val layout = FrameLayout(activity)
            // With a non-null root, inflate attaches the layout and returns that root, so overlay is
            // the FrameLayout holder.
            val overlay = activity.layoutInflater.inflate(
                R.layout.layout_overlay_guide_create_character,
                layout
            )

            val builder = Spotlight.Builder(activity)

            // Anchor the highlight at the centre of the target view
            val location = IntArray(2)
            // Window coordinates, matching the window decor view used as the container below.
            target.getLocationInWindow(location)
            // For example, a 48x48 view at window position (100, 40) gives the anchor (124, 64).
            val anchor = PointF(
                location[0] + target.width / 2f,
                location[1] + target.height / 2f
            )

            val targetBuilder = Target.Builder()
            targetBuilder.anchor = anchor
            targetBuilder.shape = CircleEffect(80f, 0L, null, 6)
            targetBuilder.overlay = overlay
            // Alpha 30 of 255 keeps the effect colour faint.
            val effect = RippleEffect(
                100f,
                200f,
                Color.argb(30, 9, 94, 218)
            )
            targetBuilder.effect = effect
            builder.targets = arrayOf(
                Target(targetBuilder.anchor, targetBuilder.shape, effect, targetBuilder.overlay)
            )
            builder.duration = 1000L
            builder.backgroundColor = ContextCompat.getColor(builder.activity, R.color.color_guide_bg)
            builder.interpolator = DecelerateInterpolator(2f)

            val spotlightView = SpotlightView(builder.activity, null, 0, builder.backgroundColor)
            val targets = requireNotNull(builder.targets) { "targets should not be null. " }
            val container = builder.activity.window.decorView as ViewGroup
            activity.characterMenuSpotlight =
                Spotlight(spotlightView, targets, builder.duration, builder.interpolator, container)

            // Fade the spotlight in
            val spotlight = activity.characterMenuSpotlight
            if (spotlight != null) {
                val listener = Spotlight.StartListener(spotlight)
                val animator = ObjectAnimator.ofFloat(spotlight.spotlight, "alpha", 0f, 1f)
                animator.duration = spotlight.duration
                animator.interpolator = spotlight.interpolator
                animator.addListener(listener)
                animator.start()
            }
        } else {
            OneShotPreDrawListener.add(activity.binding.toolbar, this)
        }
    }

}
