package app.options

import android.app.Activity
import com.jalribex.pk.common_utils.admob_utils.AddViewOnEnd
import com.jalribex.pk.common_utils.admob_utils.interstitialProgressAdConfig
import com.jalribex.pk.feature_main.domain.models.OptionsModel

/**
 * Click action for an options item: a no-argument function that shows the "main_actions"
 * interstitial with a progress of length 30, then hands the model on through AddViewOnEnd with
 * action id 3.
 */
class ShowMainActionAd(
    private val adapter: OptionsAdapter,
    private val model: OptionsModel,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        // Every branch, including else, passes identical arguments, so any variant value gives the
        // same result.
        when (variant) {
            // Casts the adapter's context to Activity, so an adapter built from a non-Activity
            // context throws ClassCastException here.
            0 -> interstitialProgressAdConfig(
                activity = (adapter.context as Activity),
                requiredActions = "main_actions",
                addViewOnEnd = AddViewOnEnd(
                    model,
                    3,
                    (adapter.context as Activity)
                ),
            )

            1 -> interstitialProgressAdConfig(
                activity = (adapter.context as Activity),
                requiredActions = "main_actions",
                addViewOnEnd = AddViewOnEnd(
                    model,
                    3,
                    (adapter.context as Activity)
                ),
            )

            2 -> interstitialProgressAdConfig(
                activity = (adapter.context as Activity),
                requiredActions = "main_actions",
                addViewOnEnd = AddViewOnEnd(
                    model,
                    3,
                    (adapter.context as Activity)
                ),
            )

            else -> interstitialProgressAdConfig(
                activity = (adapter.context as Activity),
                requiredActions = "main_actions",
                addViewOnEnd = AddViewOnEnd(
                    model,
                    3,
                    (adapter.context as Activity)
                ),
            )
        }
    }
}
