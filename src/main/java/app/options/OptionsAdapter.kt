/*
 * Feeds a RecyclerView of option entries whose look is chosen per entry by its layoutType.
 * getItemViewType turns that enum into an int, onCreateViewHolder maps the int back, inflates the
 * matching layout and finds its child views, and onBindViewHolder casts the holder to the same
 * kind and fills it from the OptionsModel at that position. Card and button entries send their
 * clicks through ShowMainActionAd. The slider entry keeps an auto-advance coroutine and a page
 * callback on its holder, and each bind replaces both. The click actions cast the adapter's
 * context to Activity, and the slider casts its pager's context the same way.
 */
package app.options

import android.app.ActionBar
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import bindings.SingleViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.jalribex.pk.R
import com.jalribex.pk.common_utils.ui_utils.UiUtils
import com.jalribex.pk.feature_main.domain.enums.OptionsItemLayoutType
import com.jalribex.pk.feature_main.domain.models.OptionsModel
import databinding.OptionsItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import layouts.TripleViewBinding
import app.ui.ActionClickListener
import slider.SliderAdapter
import viewfinder.ViewFinder
import viewmodels.MainViewModel
import viewutils.gone
import viewutils.loadImage
import viewutils.visible

/**
 * The context is used for inflating rows, and ShowMainActionAd reads it through the holder's
 * adapter reference, so it must be an Activity for clicks to work.
 */
class OptionsAdapter(
    val context: Context,
    val viewModel: MainViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable. Changing or replacing it does not notify the RecyclerView by itself, so
     * callers must call the adapter's notify methods afterwards.
     */
    @JvmField
    var items = ArrayList<OptionsModel>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The enum's value becomes the view type, and onCreateViewHolder finds the entry with the same
     * value again, so each entry needs a distinct value.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].layoutType.value
    }

    /**
     * Each branch casts the holder to the class that onCreateViewHolder built for the same
     * layoutType, so the two when blocks must stay in step.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        when (model.layoutType) {
            OptionsItemLayoutType.ITEM_ONE -> {
                (holder as ItemOneViewHolder).binding.let { data ->
                    with(data) {
                        txtTitle.setText(model.txtTitle)
                        UiUtils.applyViewSettings(txtTitle, model.viewSettings)
                        UiUtils.applyViewSettings(crdMain, model.viewSettings)
                        // A local resource id wins over model.image, and loadImage is used only
                        // when imageRes is null.
                        if (model.imageRes != null)
                            data.imgIcon.setImageResource(model.imageRes)
                        else imgIcon.loadImage(model.image)

                        // GONE removes the badge's space here, whereas the ITEM_TWO branch keeps
                        // it with INVISIBLE.
                        if (model.badgeText == null)
                            txtBadge.gone()
                        else {
                            txtBadge.visible()
                            txtBadge.text = model.badgeText
                        }

                        // Listeners are set again on every bind and replace the ones from the
                        // holder's previous model, so a recycled row never fires for an old entry.
                        val action = ShowMainActionAd(
                            adapter = holder.adapter,
                            model = model,
                            variant = 1
                        )

                        // The title and the card share one action object, so both start the same
                        // flow.
                        txtTitle.setOnClickListener { action() }
                        crdMain.setOnClickListener { action() }
                    }
                }
            }

            OptionsItemLayoutType.ITEM_TWO -> {
                (holder as ItemTwoViewHolder).binding.apply {
                    txtTitle.setText(model.txtTitle)
                    UiUtils.applyViewSettings(txtTitle, model.viewSettings)
                    UiUtils.applyViewSettings(crdMain, model.viewSettings)
                    if (model.imageRes != null)
                        imgIcon.setImageResource(model.imageRes)
                    else imgIcon.loadImage(model.image)

                    if (model.badgeText == null) {
                        // Keeps the badge's space in the layout
                        if (txtBadge.visibility != View.INVISIBLE) {
                            txtBadge.visibility = View.INVISIBLE
                        }
                    } else {
                        txtBadge.visible()
                        txtBadge.text = model.badgeText
                    }

                    // Same flow as ITEM_ONE, but with variant 3 and a badge that keeps its space.
                    val action = ShowMainActionAd(
                        adapter = holder.adapter,
                        model = model,
                        variant = 3
                    )

                    txtTitle.setOnClickListener { action() }
                    crdMain.setOnClickListener { action() }
                }
            }

            OptionsItemLayoutType.ITEM_THREE -> {
                (holder as ItemThreeViewHolder).binding.let { data ->
                    with(data) {
                        txtTitle.setText(model.txtTitle)
                        UiUtils.applyViewSettings(txtTitle, model.viewSettings)
                        UiUtils.applyViewSettings(crdMain, model.viewSettings)
                        if (model.imageRes != null)
                            data.imgIcon.setImageResource(model.imageRes)
                        else imgIcon.loadImage(model.image)
                        if (model.badgeText == null)
                            txtBadge.gone()
                        else {
                            txtBadge.visible()
                            txtBadge.text = model.badgeText
                        }

                        // Same as ITEM_ONE apart from the variant number passed to the action.
                        val action = ShowMainActionAd(
                            adapter = holder.adapter,
                            model = model,
                            variant = 2
                        )

                        txtTitle.setOnClickListener { action() }
                        crdMain.setOnClickListener { action() }
                    }
                }
            }

            OptionsItemLayoutType.SLIDER -> {
                (holder as SliderViewHolder).binding.apply {
                    // When sliderItems is null, the whole block is skipped, so the pager, the
                    // slide loop and the dots stay as the previous bind left them.
                    model.sliderItems?.let { sliderItems ->
                        UiUtils.applyViewSettings(second as ViewPager2, model.viewSettings)
                        val viewPager = second as ViewPager2
                        val pagerContext = viewPager.context
                        // A new SliderAdapter is built on every bind, so the pager's pages always
                        // come from this model's sliderItems.
                        viewPager.adapter = SliderAdapter().apply {
                            this.items = sliderItems
                            this.context = pagerContext
                        }
                        val sliderSettings = model.sliderSettings
                        val size = sliderItems.size
                        // The value is passed to delay, so it is read as milliseconds.
                        val slideInterval = sliderSettings.slideInterval
                        // Advances the slider to the next page every slideInterval; the loop of an
                        // earlier bind of this holder stops first.
                        holder.slideJob?.cancel()
                        // Runs on the main dispatcher, because the loop sets currentItem on a
                        // view. The job is stored on the holder so that the next bind can cancel
                        // it.
                        holder.slideJob = CoroutineScope(Dispatchers.Main).launch {
                            while (true) {
                                delay(slideInterval)
                                // The item count is read again on each tick, so a changed adapter
                                // is followed. The check for more than zero keeps the modulo below
                                // from dividing by zero.
                                val pageCount = viewPager.adapter?.itemCount ?: 0
                                if (pageCount > 0) {
                                    // With 3 pages and currentItem 2, (2 + 1) % 3 gives 0, so the
                                    // slider wraps back to the first page.
                                    viewPager.currentItem = (viewPager.currentItem + 1) % pageCount
                                }
                            }
                        }
                        val indicatorContainer = first as LinearLayout
                        // Runs before the check below, so even when indicators are turned off, the
                        // old callback no longer recolours the earlier dots.
                        holder.pageCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
                        if (sliderSettings.shouldShowSliderIndicator) {
                            val indicatorSize = sliderSettings.indicatorSize
                            val indicatorMargin = sliderSettings.indicatorMargin
                            val activeIndicatorColor = sliderSettings.activeIndicatorColor
                            val inActiveIndicatorColor = sliderSettings.inActiveIndicatorColor
                            // The pager must sit in an Activity context, or this cast throws
                            // ClassCastException.
                            val activity = viewPager.context as Activity
                            val indicators = ArrayList<View>()
                            // Clearing first stops a rebind from appending a second set of dots.
                            indicatorContainer.removeAllViews()
                            indicatorContainer.gravity = Gravity.CENTER
                            indicatorContainer.orientation = LinearLayout.HORIZONTAL

                            // Without a configured colour the theme attribute colour is used
                            val activeDrawable = if (activeIndicatorColor == null) {
                                // Reads one colour attribute from the activity's theme. getColor
                                // falls back to 0, which is fully transparent, when the attribute
                                // is not set, and recycle releases the TypedArray.
                                val array = activity.obtainStyledAttributes(intArrayOf(2130903296))
                                val color = array.getColor(0, 0)
                                array.recycle()
                                GradientDrawable().apply {
                                    shape = GradientDrawable.OVAL
                                    setColor(color)
                                }
                            } else {
                                // Color.parseColor throws IllegalArgumentException for a string it
                                // cannot read. That becomes null here, and the oval is then left
                                // with no colour set.
                                val parsedColor = try {
                                    Color.parseColor(activeIndicatorColor)
                                } catch (e: Exception) {
                                    null
                                }
                                GradientDrawable().apply {
                                    shape = GradientDrawable.OVAL
                                    if (parsedColor != null) {
                                        setColor(parsedColor)
                                    }
                                }
                            }

                            // Mirrors the active drawable, but for every dot that is not the
                            // current page.
                            val inactiveDrawable = if (inActiveIndicatorColor == null) {
                                val array = activity.obtainStyledAttributes(intArrayOf(2130903291))
                                val color = array.getColor(0, 0)
                                array.recycle()
                                GradientDrawable().apply {
                                    shape = GradientDrawable.OVAL
                                    setColor(color)
                                }
                            } else {
                                val parsedColor = try {
                                    Color.parseColor(inActiveIndicatorColor)
                                } catch (e: Exception) {
                                    null
                                }
                                GradientDrawable().apply {
                                    shape = GradientDrawable.OVAL
                                    if (parsedColor != null) {
                                        setColor(parsedColor)
                                    }
                                }
                            }

                            // Builds one dot per slider item, each a square of indicatorSize with
                            // the same margin on all four sides.
                            for (index in 0 until size) {
                                val view = View(activity)
                                view.background = inactiveDrawable
                                // Any MarginLayoutParams works here, because only the size and
                                // setMargins are used.
                                val params: ViewGroup.MarginLayoutParams =
                                    ActionBar.LayoutParams(indicatorSize, indicatorSize)
                                params.setMargins(indicatorMargin, indicatorMargin, indicatorMargin, indicatorMargin)
                                view.layoutParams = params
                                indicators.add(view)
                            }
                            // The first dot starts out active. The page callback recolours the
                            // dots once a page is selected.
                            indicators.firstOrNull()?.background = activeDrawable
                            // Dots are added in index order, so dot i sits at position i in the
                            // row.
                            for (view in indicators) {
                                indicatorContainer.addView(view)
                            }
                            for (index in 0 until indicators.size) {
                                // Tapping dot i sets the pager to page i. Assigning currentItem
                                // this way scrolls smoothly.
                                indicators[index].setOnClickListener {
                                    viewPager.currentItem = index
                                }
                            }
                            // The callback of an earlier bind was unregistered above, so only this
                            // bind's dots follow the pager. Dot index equals page position only
                            // while the dot count matches the adapter's item count.
                            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                                // With position 2, dot 2 gets the active drawable and every other
                                // dot the inactive one. The two drawables are shared by all dots.
                                override fun onPageSelected(position: Int) {
                                    indicators.forEachIndexed { index, view ->
                                        view.background = if (index == position) activeDrawable else inactiveDrawable
                                    }
                                }
                            }.also { holder.pageCallback = it })
                        }
                    }
                }
            }

            // A plain text row: it shows only the title and view settings, and has no click
            // action.
            OptionsItemLayoutType.TEXT_VIEW -> {
                (holder as TextViewHolder).binding.apply {
                    (view as TextView).apply {
                        text = model.txtTitle
                        UiUtils.applyViewSettings(this, model.viewSettings)
                    }
                }
            }

            // The root view is itself the button. Its click uses variant 0 of the shared action.
            OptionsItemLayoutType.ITEM_FOUR -> {
                (holder as ItemFourViewHolder).binding.let { data ->
                    (data.view as MaterialButton).also {
                        it.text = model.txtTitle
                        UiUtils.applyViewSettings(it, model.viewSettings)
                        val action = ShowMainActionAd(
                            adapter = holder.adapter,
                            model = model,
                            variant = 0
                        )
                        it.setOnClickListener {
                            action()
                        }
                    }
                }
            }

            // In the binding, first holds txt_info and second holds txt_item_title, matching the
            // order used when the holder was created.
            OptionsItemLayoutType.ITEM_FIVE -> {
                (holder as ItemFiveViewHolder).binding.let { data ->
                    (data.second as TextView).text = model.txtTitle
                    (data.first as TextView).text = model.txtInfo
                    // Unlike the other clickable rows, this one is wired through
                    // ActionClickListener and covers the whole row.
                    val action = ActionClickListener(holder.adapter, 3, model)
                    (data.root as ConstraintLayout).setOnClickListener(action)
                }
            }
        }
    }

    /**
     * Layouts are inflated against parent with attachToRoot false, so they get the parent's layout
     * params without being added to it. Each required child is looked up by hand, and a missing
     * one throws NullPointerException that names its resource id.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // An unknown view type falls back to the plain text row.
        val layoutType = OptionsItemLayoutType.entries.find {
            it.value == viewType
        } ?: OptionsItemLayoutType.TEXT_VIEW
        // Starts at txt_title because that is the only lookup left when the first two children are
        // found and the third is not. The else branches below overwrite it for the earlier
        // failures.
        var missingViewId = R.id.txt_title
        return when (layoutType) {
            OptionsItemLayoutType.ITEM_ONE -> {
                val view = LayoutInflater.from(context).inflate(R.layout.main_options_item_one, parent, false)
                // The layout's root must be a MaterialCardView. It is passed twice, once as the
                // binding root and once as the card that receives clicks and settings.
                val card = view as MaterialCardView
                val imgIcon = ViewFinder.findChildViewById(view, R.id.img_icon) as ImageView?
                if (imgIcon != null) {
                    val txtBadge = ViewFinder.findChildViewById(view, R.id.txt_badge) as TextView?
                    if (txtBadge != null) {
                        val txtTitle = ViewFinder.findChildViewById(view, R.id.txt_title) as TextView?
                        if (txtTitle != null) {
                            return ItemOneViewHolder(this, OptionsItemBinding(card, card, imgIcon, txtBadge, txtTitle))
                        }
                    } else {
                        missingViewId = R.id.txt_badge
                    }
                } else {
                    missingViewId = R.id.img_icon
                }
                // Reached only when a lookup failed, because every success returns above.
                // getResourceName yields the full package:id/name form.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingViewId))
            }

            OptionsItemLayoutType.ITEM_TWO -> {
                val view = LayoutInflater.from(context).inflate(R.layout.main_options_item_two, parent, false)
                val card = view as MaterialCardView
                val imgIcon = ViewFinder.findChildViewById(view, R.id.img_icon) as ImageView?
                if (imgIcon != null) {
                    val txtBadge = ViewFinder.findChildViewById(view, R.id.txt_badge) as TextView?
                    if (txtBadge != null) {
                        val txtTitle = ViewFinder.findChildViewById(view, R.id.txt_title) as TextView?
                        if (txtTitle != null) {
                            return ItemTwoViewHolder(this, OptionsItemBinding(card, card, imgIcon, txtBadge, txtTitle))
                        }
                    } else {
                        missingViewId = R.id.txt_badge
                    }
                } else {
                    missingViewId = R.id.img_icon
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingViewId))
            }

            // Same lookup chain as the two card layouts above, using the third card layout.
            OptionsItemLayoutType.ITEM_THREE -> {
                val view = LayoutInflater.from(context).inflate(R.layout.main_options_item_three, parent, false)
                val card = view as MaterialCardView
                val imgIcon = ViewFinder.findChildViewById(view, R.id.img_icon) as ImageView?
                if (imgIcon != null) {
                    val txtBadge = ViewFinder.findChildViewById(view, R.id.txt_badge) as TextView?
                    if (txtBadge != null) {
                        val txtTitle = ViewFinder.findChildViewById(view, R.id.txt_title) as TextView?
                        if (txtTitle != null) {
                            return ItemThreeViewHolder(this, OptionsItemBinding(card, card, imgIcon, txtBadge, txtTitle))
                        }
                    } else {
                        missingViewId = R.id.txt_badge
                    }
                } else {
                    missingViewId = R.id.img_icon
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingViewId))
            }

            OptionsItemLayoutType.SLIDER -> {
                val view = LayoutInflater.from(context).inflate(R.layout.main_options_item_slider, parent, false)
                // The id is updated before each lookup, so the message always names the view that
                // was not found.
                var missingSliderViewId = R.id.ll_indicators
                val indicatorContainer = ViewFinder.findChildViewById(view, R.id.ll_indicators) as LinearLayout?
                if (indicatorContainer != null) {
                    missingSliderViewId = R.id.slider_view_pager
                    val viewPager = ViewFinder.findChildViewById(view, R.id.slider_view_pager) as ViewPager2?
                    if (viewPager != null) {
                        val card = view as MaterialCardView
                        // The indicator row goes in first and the pager in second, which is the
                        // order the SLIDER bind casts them back in.
                        return SliderViewHolder(TripleViewBinding(card, indicatorContainer, viewPager, 18))
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingSliderViewId))
            }

            OptionsItemLayoutType.TEXT_VIEW -> {
                val view = LayoutInflater.from(context).inflate(
                    /* resource = */ R.layout.main_options_item_text_view,
                    /* root = */ parent,
                    /* attachToRoot = */ false
                ) ?: throw NullPointerException("rootView")
                // The layout's root must itself be a TextView.
                val textView = view as TextView
                TextViewHolder(SingleViewBinding(textView, 25, textView))
            }

            OptionsItemLayoutType.ITEM_FOUR -> {
                val view = LayoutInflater.from(context).inflate(
                    /* resource = */ R.layout.main_options_item_button,
                    /* root = */ parent,
                    /* attachToRoot = */ false
                ) ?: throw NullPointerException("rootView")
                // The layout's root must be a MaterialButton, which the ITEM_FOUR bind casts back
                // to.
                val button = view as MaterialButton
                ItemFourViewHolder(this, SingleViewBinding(button, 25, button))
            }

            OptionsItemLayoutType.ITEM_FIVE -> {
                val view = LayoutInflater.from(context).inflate(R.layout.main_options_item_five, parent, false)
                // Same error reporting as the slider: the id is updated just before each lookup.
                var missingItemViewId = R.id.txt_info
                val txtInfo = ViewFinder.findChildViewById(view, R.id.txt_info) as TextView?
                if (txtInfo != null) {
                    missingItemViewId = R.id.txt_item_title
                    val txtTitle = ViewFinder.findChildViewById(view, R.id.txt_item_title) as TextView?
                    if (txtTitle != null) {
                        val layout = view as ConstraintLayout
                        // txtInfo is passed before txtTitle, so first and second in the bind are
                        // info and title in that order.
                        return ItemFiveViewHolder(this, TripleViewBinding(layout, txtInfo, txtTitle, 17))
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingItemViewId))
            }
        }
    }
}
