/*
 * Shows saved payments (favorites) on the home screen, with an "add" tile fixed at the first
 * position. The list is built only once, in init, from the favorites passed to the constructor,
 * and no method changes it later. Each favorite becomes an Item with type 0, while the leading
 * placeholder keeps the default type 1. getItemViewType returns that type, and onCreateViewHolder
 * uses it to choose between the payment row and the add row. A click on a payment row passes the
 * favorite's id, not its position, to onItemClicked.
 */
package uz.maroqand.asakamobile.ui.main.home.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.UserFavorite
import uz.maroqand.asakamobile.databinding.ItemAddSavedPaymentHomeBinding
import uz.maroqand.asakamobile.databinding.ItemSavedPaymentBinding
import uz.maroqand.asakamobile.toast.ErrorToast
import uz.maroqand.asakamobile.util.AppUtils

class HomeSavedPaymentsAdapter(
    private val activity: Activity,
    private val baseUrl: String,
    favorites: List<UserFavorite>,
    val onItemClicked: (id: Int) -> Unit,
    val onAddItemClicked: () -> Unit,
) : RecyclerView.Adapter<HomeSavedPaymentsAdapter.BaseViewHolder>() {

    private val items = mutableListOf<Item>()

    init {
        // This placeholder keeps the default type 1, so position 0 is always the add tile.
        items.add(Item())

        favorites.forEach {
            val item = Item().apply {
                type = 0
                isAutopayOn = it.autoPay
                favoriteId = it.favoriteId
                // Shows only the first account value; stays null if the items list is empty or
                // any link in the chain is null.
                favoriteAccount = it.accounts?.items?.firstOrNull()?.value?.toString()
                favoriteLogo = it.merchant?.logo
                favoriteName = it.name
            }

            items.add(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Only type 0 inflates a payment row. Every other type gets the add tile.
        return if (viewType == 0) {
            val binding =
                ItemSavedPaymentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            PaymentViewHolder(binding)
        } else {
            val binding =
                ItemAddSavedPaymentHomeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            AddPaymentViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.init(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    inner class AddPaymentViewHolder(
        private val binding: ItemAddSavedPaymentHomeBinding,
    ) : BaseViewHolder(binding) {
        override fun init(item: Item) {
            // The add tile shows no item data, so binding only sets the click listener.
            binding.root.setOnClickListener { onAddItemClicked() }
        }

    }

    inner class PaymentViewHolder(private val binding: ItemSavedPaymentBinding) :
        BaseViewHolder(binding) {
        override fun init(item: Item) {
            binding.tvFavoriteName.text = item.favoriteName
            // favoriteAccount may be null for favorites built in init, as described there.
            binding.tvAccount.text = AppUtils.getFormattedPhoneNumber(item.favoriteAccount ?: "")

            // A null autopay flag counts as off. INVISIBLE keeps the icon's space so row layouts
            // stay aligned.
            binding.imgAutopay.visibility =
                if (item.isAutopayOn == true) View.VISIBLE else View.INVISIBLE

            Glide.with(itemView.context)
                .load(baseUrl + item.favoriteLogo)
                .placeholder(R.drawable.placeholder_logo)
                .error(R.drawable.placeholder_logo)
                .centerCrop()
                .into(binding.imgMerchant)

            binding.root.setOnClickListener {
                // When a favorite has no id, an error toast is shown instead of calling
                // onItemClicked.
                item.favoriteId?.let { onItemClicked(it) }
                    ?: ErrorToast.makeShortText(activity, R.string.error_favorite_open).show()
            }
        }
    }

    abstract inner class BaseViewHolder(binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        abstract fun init(item: Item)
    }

    /**
     * One class serves both row kinds. Type defaults to 1 (add tile), and init sets 0 for
     * favorites.
     */
    inner class Item {
        var type: Int = 1
        var isAutopayOn: Boolean? = null
        var favoriteId: Int? = null
        var favoriteLogo: String? = null
        var favoriteName: String? = null
        var favoriteAccount: String? = null
    }
}
