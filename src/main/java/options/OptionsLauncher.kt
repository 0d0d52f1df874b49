package options

import android.content.Intent
import com.google.gson.Gson
import com.jalribex.pk.feature_main.domain.models.OptionsModel

/** Fills the Intent of the screen an item opens: kind 0 its WebModel, 1 its sub-list, 2 its network. */
class OptionsLauncher(private val model: OptionsModel, private val kind: Int) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        when (kind) {
            0 -> intent.putExtra("WEB_MODEL", model.webModel)
            // The sub-list is sent as a JSON string, not a Parcelable; any kind but 0 or 1 sends
            // the network.
            1 -> intent.putExtra("options_list", Gson().toJson(model.optionsList))
            else -> intent.putExtra("network_type", model.network)
        }
    }
}
