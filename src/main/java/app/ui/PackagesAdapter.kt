package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jalribex.pk.R
import items.HowToContent

/** Rows of one period's packages; tapping a row shows how to subscribe to it. */
class PackagesAdapter : RecyclerView.Adapter<PackagesAdapter.PackageViewHolder>() {

    lateinit var host: FragmentActivity

    @JvmField
    var items: MutableList<HowToContent> = ArrayList()

    class PackageViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PackageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_package, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.apply {
            findViewById<ImageView>(R.id.img_logo).setImageResource(item.logo)
            findViewById<TextView>(R.id.txt_package_name).text = item.packageName
            findViewById<TextView>(R.id.txt_price).text = item.price
            findViewById<TextView>(R.id.txt_validity).text = "Validity: ${item.validity}"
            findViewById<TextView>(R.id.txt_data).text = "Data: ${item.data}"
            findViewById<TextView>(R.id.txt_minutes).text =
                "Minutes: ${item.onNetMinutes} on-net, ${item.offNetMinutes} off-net"
            findViewById<TextView>(R.id.txt_sms).text = "SMS: ${item.sms}"
            setOnClickListener(ActionClickListener(this@PackagesAdapter, item, host))
        }
    }
}
