package bindings

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.jalribex.pk.R

/** Binding of the options list fragment's layout (one RecyclerView). */
class FragmentOptionsListBinding(@JvmField val root: RecyclerView, @JvmField val recyclerView: RecyclerView) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentOptionsListBinding {
            val root = inflater.inflate(R.layout.fragment_options_list, null, false) as RecyclerView
            // The layout's root must itself be the RecyclerView, so root and recyclerView are the
            // same object.
            return FragmentOptionsListBinding(root, root)
        }
    }
}
