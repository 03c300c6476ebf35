/*
 * Shows selectable spending categories, each with a coloured dot and its trimmed name, plus a
 * check mark on the one whose id equals chosenCategoryId. Two lists are kept: setCategories fills
 * both, findCategory rebuilds the shown list from the full list by case-insensitive substring
 * match, and binding reads only the shown list. Clicking a row passes that category to the
 * callback.
 */
package uz.maroqand.asakamobile.ui.history.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import uz.maroqand.asakamobile.data.model.MccCategory
import uz.maroqand.asakamobile.databinding.ItemMccCategoryBinding

class MccCategoriesAdapter(
    val chosenCategoryId: Int = -1,
    private val onCategoryClicked: (category: MccCategory) -> Unit
) :
    RecyclerView.Adapter<MccCategoriesAdapter.VH>() {
    private var mAllCategories = mutableListOf<MccCategory>()
    private var mShownCategories = mutableListOf<MccCategory>()

    fun setCategories(categories: List<MccCategory>) {
        mAllCategories.clear()
        mShownCategories.clear()
        mAllCategories.addAll(categories)
        mShownCategories.addAll(categories)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemMccCategoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.initView(mShownCategories[position])
    }

    override fun getItemCount() = mShownCategories.size

    inner class VH(private val binding: ItemMccCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun initView(category: MccCategory) {
            val drawable = GradientDrawable()
            drawable.setColor(Color.parseColor(category.color))
            drawable.shape = GradientDrawable.OVAL
            binding.viewColor.background = drawable

            binding.tvText.text = category.text?.trim()
            binding.imgCheck.visibility =
                if (category.id?.let { chosenCategoryId == it } == true) View.VISIBLE else View.INVISIBLE
            binding.root.setOnClickListener {
                onCategoryClicked(category)
            }
        }
    }

    fun findCategory(category: CharSequence) {
        // Categories with null text never match. A new list is assigned here, so the full list
        // stays intact and each later query searches all categories again.
        mShownCategories = mAllCategories.filter {
            it.text?.contains(category, ignoreCase = true) == true
        }.toMutableList()
        notifyDataSetChanged()
    }
}
