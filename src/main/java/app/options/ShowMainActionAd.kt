/*
 * Packs the click action of an options row into a no-argument function object. The adapter can
 * then share one instance between several click listeners.
 */
package app.options

import android.app.Activity
import com.jalribex.pk.common_utils.admob_utils.AddViewOnEnd
import com.jalribex.pk.common_utils.admob_utils.loadAndShowInterstitialAdWithProgressDialog
import com.jalribex.pk.feature_main.domain.models.OptionsModel

/**
 * Holds the adapter only to reach its context. That context must be an Activity, or every invoke
 * throws ClassCastException.
 */
class ShowMainActionAd(
    private val adapter: OptionsAdapter,
    private val model: OptionsModel,
    private val variant: Int,
) : () -> Unit {
    /**
     * Each variant, including any value outside 0 to 2, makes the same call. It uses tag
     * main_actions and an AddViewOnEnd built from the model, the constant 3 and the activity.
     */
    override fun invoke() {
        when (variant) {
            0 -> (adapter.context as Activity).loadAndShowInterstitialAdWithProgressDialog(
                tag = "main_actions",
                customCode = AddViewOnEnd(
                    model,
                    3,
                    (adapter.context as Activity)
                ),
            )

            1 -> (adapter.context as Activity).loadAndShowInterstitialAdWithProgressDialog(
                tag = "main_actions",
                customCode = AddViewOnEnd(
                    model,
                    3,
                    (adapter.context as Activity)
                ),
            )

            2 -> (adapter.context as Activity).loadAndShowInterstitialAdWithProgressDialog(
                tag = "main_actions",
                customCode = AddViewOnEnd(
                    model,
                    3,
                    (adapter.context as Activity)
                ),
            )

            else -> (adapter.context as Activity).loadAndShowInterstitialAdWithProgressDialog(
                tag = "main_actions",
                customCode = AddViewOnEnd(
                    model,
                    3,
                    (adapter.context as Activity)
                ),
            )
        }
    }
}
