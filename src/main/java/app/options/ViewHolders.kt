package app.options

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import bindings.SingleViewBinding
import databinding.OptionsItemBinding
import kotlinx.coroutines.Job
import layouts.TripleViewBinding

/**
 * Holders one to three share the OptionsItemBinding layout and differ only by class. Each keeps
 * the adapter that created it.
 */
class ItemOneViewHolder(val adapter: OptionsAdapter, val binding: OptionsItemBinding) : RecyclerView.ViewHolder(binding.root)

class ItemTwoViewHolder(val adapter: OptionsAdapter, val binding: OptionsItemBinding) : RecyclerView.ViewHolder(binding.root)

class ItemThreeViewHolder(val adapter: OptionsAdapter, val binding: OptionsItemBinding) : RecyclerView.ViewHolder(binding.root)

class ItemFourViewHolder(val adapter: OptionsAdapter, val binding: SingleViewBinding) : RecyclerView.ViewHolder(binding.root)

class ItemFiveViewHolder(val adapter: OptionsAdapter, val binding: TripleViewBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * Unlike the item holders, the text holder keeps no adapter reference.
 */
class TextViewHolder(val binding: SingleViewBinding) : RecyclerView.ViewHolder(binding.root)

/** The slider item's holder. */
class SliderViewHolder(val binding: TripleViewBinding) : RecyclerView.ViewHolder(binding.root) {
    /** The auto-advance loop and the indicator callback of the last bind, replaced on the next one. */
    var slideJob: Job? = null
    /**
     * Both are null until the holder is first bound.
     */
    var pageCallback: ViewPager2.OnPageChangeCallback? = null
}
