package bindings

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.jalribex.pk.R

/** Binding of the options list fragment's layout (one RecyclerView). */
class ActivityBinding(@JvmField val root: RecyclerView, @JvmField val recyclerView: RecyclerView) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityBinding {
            val root = inflater.inflate(R.layout.fragment_options_list, null, false) as RecyclerView
            return ActivityBinding(root, root)
        }
    }
}
