/*
 * Shows insurance category cards in a RecyclerView. submitItems replaces the whole list and
 * redraws every row. Each holder reads its entry by adapter position and loads the icon, name and
 * description from resource ids. A row tap hands that entry to the listener set through
 * setOnClickListener.
 */
package uz.maroqand.asakamobile.ui.payment.uz_agro_insurance.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.data.api.model.core_json.uz_agro_insurance.UzAgroInsuranceCategoryData
import uz.maroqand.asakamobile.databinding.ItemUzAgroInsuranceBinding

class UzAgroInsuranceCategoryAdapter(private val context: Context) :
    RecyclerView.Adapter<UzAgroInsuranceCategoryAdapter.VH>() {

    /**
     * Null until setOnClickListener is called, so taps before then do nothing.
     */
    private var onItemClickListener: ((UzAgroInsuranceCategoryData) -> Unit)? = null

    private var data = ArrayList<UzAgroInsuranceCategoryData>()

    fun setOnClickListener(l: (UzAgroInsuranceCategoryData) -> Unit) {
        this.onItemClickListener = l
    }

    fun submitItems(items: List<UzAgroInsuranceCategoryData>) {
        data.clear()
        data.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {

        return VH(
            ItemUzAgroInsuranceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
    override fun getItemCount(): Int = data.size
    override fun onBindViewHolder(holder: VH, position: Int) = holder.onBind()

    inner class VH(private val binding: ItemUzAgroInsuranceBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder, but the entry is looked up at tap time, so it still matches
            // after the holder is rebound to another position.
            binding.root.setOnClickListener {
                onItemClickListener?.invoke(data[absoluteAdapterPosition])
            }
        }

        fun onBind() {
            data[absoluteAdapterPosition].let {
                binding.imgInsurance.setImageResource(it.icon)
                // name and description are string resource ids, resolved with the adapter's
                // context.
                binding.nameInsuranceCategory.text = context.getString(it.name)
                binding.tvDescriptionInsurance.text = context.getString(it.description)
            }
        }

    }

}
