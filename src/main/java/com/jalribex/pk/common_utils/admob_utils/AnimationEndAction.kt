/*
 * Runs the end step of animateBanner and animateCustomAd, posted once the watermark animation has
 * had its time. It hides the watermark, detaches the ad view from any parent, runs onEnd, then
 * animates the view in over bannerAdConfig.animationDuration.
 */
package com.jalribex.pk.common_utils.admob_utils

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

// kind 0 fades the view in after the banner text is hidden, any other kind slides it in
class AnimationEndAction(private val textView: TextView, private val animatedView: View, private val onEnd: () -> Unit, private val kind:Int) :
    () -> Unit {
    /**
     * Both kinds hide the text and detach the view, so the view has no parent when onEnd runs. The
     * two kinds differ only in the entrance.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                textView.visibility = View.GONE
                if (animatedView.parent != null) {
                    val parent: ViewGroup = animatedView.parent as ViewGroup
                    parent.removeView(animatedView)
                }
                onEnd()
                fadeAnimation(
                    animatedView,
                    0.0f,
                    1.0f,
                    bannerAdConfig.animationDuration
                )
            }
            else -> {
                textView.visibility = View.GONE
                if (animatedView.parent != null) {
                    val parent: ViewGroup = animatedView.parent as ViewGroup
                    parent.removeView(animatedView)
                }
                onEnd()
                // A view whose y is 0 gets no slide. Otherwise it starts shifted down by its own
                // height and moves up to its laid-out place.
                if (animatedView.y != 0.0f) {
                    slideAnimation(
                        animatedView,
                        animatedView.height.toFloat(),
                        0.0f,
                        bannerAdConfig.animationDuration
                    )
                }
            }
        }
    }
}
