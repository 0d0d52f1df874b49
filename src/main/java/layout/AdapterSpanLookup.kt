package layout

import androidx.recyclerview.widget.GridLayoutManager
import app.options.OptionsAdapter

/** Each grid item spans the columns its model asks for (OptionsModel.spanSize). */
class AdapterSpanLookup(private val adapter: OptionsAdapter) : GridLayoutManager.SpanSizeLookup() {
    /**
     * A spanSize above the grid's span count makes GridLayoutManager throw during layout.
     */
    override fun getSpanSize(position: Int) = adapter.items[position].spanSize
}
