/*
 * Backs a searchable list of merchant categories for the history filter. setCategories loads the
 * full list, findCategory narrows the rows shown by name, and each bound row shows a trimmed name
 * and an icon picked from the category id. When a preselected id exists, the row also shows a
 * check mark, and taps go back through onCategoryClicked with a flag telling whether the tapped
 * category is the preselected one.
 */
package uz.maroqand.asakamobile.ui.history.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.MerchantCategory
import uz.maroqand.asakamobile.databinding.ItemHistoryFilterMerchantCategoryBinding

/**
 * A chosenCategoryId of -1 means no category is preselected, so no check mark is managed and every
 * tap reports chosen as false.
 */
class MerchantCategoriesAdapter(val chosenCategoryId: Int = -1, private val onCategoryClicked: (category: MerchantCategory, chosen: Boolean) -> Unit) :
    RecyclerView.Adapter<MerchantCategoriesAdapter.VH>() {

    private var mAllCategories: ArrayList<MerchantCategory> = arrayListOf()
    /**
     * Rows are read from this list. It starts as the same list object as mAllCategories and only
     * becomes a separate list after findCategory filters.
     */
    private var mShownCategories: ArrayList<MerchantCategory> = arrayListOf()

    /**
     * Both fields keep the caller's list reference rather than a copy, and reassigning them also
     * drops any earlier search filter.
     */
    fun setCategories(categories: ArrayList<MerchantCategory>) {
        mAllCategories = categories
        mShownCategories = categories
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemHistoryFilterMerchantCategoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(mShownCategories[position])
    }

    override fun getItemCount(): Int {
        return mShownCategories.size
    }

    inner class VH(val binding: ItemHistoryFilterMerchantCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun initView(category: MerchantCategory) {
            binding.tvCategory.text = category.name.trim()
            binding.imgMerchantLogo.setImageResource(
                when (category.id) {
                    1 -> R.drawable.ic_mobile_black
                    2 -> R.drawable.ic_communal_black
                    3 -> R.drawable.ic_internet_black
                    4 -> R.drawable.ic_gov_black
                    5 -> R.drawable.ic_education_black
                    6 -> R.drawable.ic_tv_black
                    9 -> R.drawable.ic_telephony_black
                    10 -> R.drawable.ic_eservices_black
                    12 -> R.drawable.ic_transport_black
                    13 -> R.drawable.ic_insurance_black
                    14 -> R.drawable.ic_credit_and_installment_black
                    15 -> R.drawable.ic_eshop_black
                    16 -> R.drawable.ic_park_black
                    17 -> R.drawable.ic_charity_black
                    18 -> R.drawable.ic_wallet_black
                    20 -> R.drawable.ic_game_black
                    21 -> R.drawable.ic_hosting_black
                    22 -> R.drawable.ic_advertising_black
                    23 -> R.drawable.ic_beauty_black

                    else -> R.drawable.ic_default_black
                }
            )

            // Visibility is set for both matching and non-matching rows, because a recycled holder
            // would otherwise keep the check from an earlier row.
            if (chosenCategoryId != -1) {
                binding.imgCheck.visibility =
                    if (chosenCategoryId == category.id) View.VISIBLE else View.INVISIBLE

                binding.root.setOnClickListener {
                    if (chosenCategoryId == category.id)
                        onCategoryClicked(category, true)
                    else onCategoryClicked(category, false)
                }
            } else
                binding.root.setOnClickListener {
                    onCategoryClicked(category, false)
                }
        }
    }

    fun findCategory(category: CharSequence) {
        // Matching ignores case, so a query of "net" keeps a category named "Internet", and an
        // empty query keeps every category.
        mShownCategories = mAllCategories.filter { it.name.contains(category, true) } as ArrayList<MerchantCategory>
        notifyDataSetChanged()
    }
}
