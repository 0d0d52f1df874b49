package slider

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jalribex.pk.common_utils.views_utils.view_pager_utils.models.SliderModel
import viewutils.loadImage

/** The slider's pages: one image per [items] entry. */
class SliderAdapter : RecyclerView.Adapter<SliderAdapter.PageHolder>() {
    var items: List<SliderModel> = emptyList()
    /**
     * Must be set before the first onCreateViewHolder, or reading the lateinit throws.
     */
    lateinit var context: Context

    class PageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val image = ImageView(context)
        // ViewPager2 throws unless pages fill it, so both dimensions are MATCH_PARENT.
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return PageHolder(image)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        // A null image URL is passed through to loadImage unchanged.
        holder.image.loadImage(items[position].image)
    }
}
