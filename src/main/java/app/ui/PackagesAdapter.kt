package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalribex.pk.R
import items.HowToContent

/** Rows of one period's packages; tapping a row shows how to subscribe to it. */
class PackagesAdapter : RecyclerView.Adapter<PackagesAdapter.PackageViewHolder>() {

    /**
     * This must be assigned before the first bind. onBindViewHolder reads it, and an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var host: FragmentActivity

    @JvmField
    var items: MutableList<HowToContent> = ArrayList()

    class PackageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // requireViewById throws IllegalArgumentException if item_package lacks the ID. A layout
        // mismatch therefore fails when the holder is created.
        val logo: ImageView = ViewCompat.requireViewById(view, R.id.img_logo)
        val name: TextView = ViewCompat.requireViewById(view, R.id.txt_package_name)
        val price: TextView = ViewCompat.requireViewById(view, R.id.txt_price)
        val validity: TextView = ViewCompat.requireViewById(view, R.id.txt_validity)
        val data: TextView = ViewCompat.requireViewById(view, R.id.txt_data)
        val minutes: TextView = ViewCompat.requireViewById(view, R.id.txt_minutes)
        val sms: TextView = ViewCompat.requireViewById(view, R.id.txt_sms)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PackageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_package, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        val item = items[position]
        holder.logo.setImageResource(item.logo)
        holder.name.text = item.packageName
        holder.price.text = item.price
        holder.validity.text = "Validity: ${item.validity}"
        holder.data.text = "Data: ${item.data}"
        holder.minutes.text = "Minutes: ${item.onNetMinutes} on-net, ${item.offNetMinutes} off-net"
        holder.sms.text = "SMS: ${item.sms}"
        // A new listener is set on each bind, so a recycled row acts on its current item.
        holder.itemView.setOnClickListener(ActionClickListener(this, item, host))
    }
}
