/*
 * Shows merchant categories as a row of cells, each a quarter of the screen width, which is
 * measured once from the activity's window manager when the adapter is built. Callers append
 * categories through setItems. Binding picks a title and icon, with a saved-payments entry when
 * the id is -1, and tints the icon by the category's isSelected flag. A tap reports the category
 * and its position to onItemClicked, clears every flag, marks the tapped category and redraws all
 * rows, so only the tapped one shows as selected.
 */
package uz.maroqand.asakamobile.ui.main.payment.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.model.MerchantCategory
import uz.maroqand.asakamobile.databinding.ItemCategoryPaymentBinding

class MerchantCategoriesAdapter constructor(
    activity: Activity,
    val onItemClicked: (category: MerchantCategory, position: Int) -> Unit,
) : RecyclerView.Adapter<MerchantCategoriesAdapter.ServiceViewHolder>() {

    private val categories = mutableListOf<MerchantCategory>()
    private var screenWidth: Int

    init {
        val rectangle = Rect()
        val window = activity.window
        window.decorView.getWindowVisibleDisplayFrame(rectangle)

        val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Below Android R the width comes from the deprecated defaultDisplay size; from R on it
        // comes from the current window metrics bounds, and the suppression covers the old branch.
        @Suppress("DEPRECATION")
        screenWidth = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            size.x
        } else {
            val windowMetrics = windowManager.currentWindowMetrics
            windowMetrics.bounds.width()
        }
    }

    /**
     * Appends rather than replaces, so calling this twice with the same list shows every category
     * twice.
     */
    fun setItems(items: List<MerchantCategory>) {
        this.categories.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val binding =
            ItemCategoryPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ServiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        holder.initView(categories[position])
    }

    override fun getItemCount() = categories.size

    inner class ServiceViewHolder(private val binding: ItemCategoryPaymentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var mCategoryItem: MerchantCategory? = null

        init {
            // Integer division: a 1080 px wide screen gives 270 px cells, and any remainder is
            // dropped.
            binding.root.layoutParams.width = screenWidth / 4
            binding.root.requestLayout()
            binding.root.setOnClickListener {
                // The callback runs before the selection flags change, so it still sees the
                // previous isSelected values.
                mCategoryItem?.let { categoryItem -> onItemClicked(categoryItem, adapterPosition) }
                for (category in categories) {
                    category.isSelected = false
                }
                // adapterPosition is -1 when the holder is not bound to a position; then all flags
                // stay cleared and none is set.
                if (adapterPosition >= 0) {
                    categories[adapterPosition].isSelected = true
                }

                // A full refresh is needed because the row that was selected before may be
                // anywhere in the list and must repaint too.
                notifyDataSetChanged()
            }
        }

        fun initView(item: MerchantCategory) {
            mCategoryItem = item

            // An id of -1 marks the saved-payments entry, which uses a fixed string and icon
            // instead of the category's name.
            if (item.id == -1) {
                binding.txtCategoryTitle.setText(R.string.title_saved_payments)
                binding.imgCategory.setImageResource(R.drawable.ic_favorite_black)

            } else {
                binding.txtCategoryTitle.text = item.name
                // Ids with no entry in providerCategoryList fall back to the default icon.
                binding.imgCategory.setImageResource(
                    Constants.providerCategoryList[item.id] ?: R.drawable.ic_default_black
                )
            }

            // SRC_IN replaces the icon's colour with the tint while keeping its shape.
            if (item.isSelected) {
                binding.imgCategory.setBackgroundResource(R.drawable.bg_rounded_red_72)
                binding.imgCategory.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorContentPrimaryAlt
                    ),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                binding.imgCategory.setBackgroundResource(R.drawable.bg_circle_white)
                binding.imgCategory.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.colorContentPrimary
                    ),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }
}
