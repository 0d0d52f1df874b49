package app.ui

import androidx.recyclerview.widget.DiffUtil
import com.jalribex.pk.feature_main.domain.models.OptionsModel
import items.HowToContent

/** Diff of two lists by item id: kind 0 of HowToContent, kind 1 of OptionsModel. */
class PackagesDiffItem(private val oldList: List<*>, private val newList: List<*>, private val kind: Int) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    /**
     * kind must match the element type of both lists, or the cast throws ClassCastException.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return if (kind == 0) (oldItem as HowToContent).id == (newItem as HowToContent).id
        else (oldItem as OptionsModel).id == (newItem as OptionsModel).id
    }

    /**
     * This compares with equals. For a class without an equals override, that means identity, so
     * rebuilt but equal items would count as changed.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
