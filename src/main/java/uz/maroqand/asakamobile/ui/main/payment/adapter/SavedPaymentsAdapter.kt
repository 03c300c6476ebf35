/*
 * Lists an "add" tile followed by the user's saved favorites, built once in the constructor. Each
 * favorite becomes a type 0 Item and the add tile is type 1. getItemViewType returns that type,
 * onCreateViewHolder chooses the matching holder, and both holders bind through
 * BaseViewHolder.init. A tap on a favorite passes its id to onItemClicked, and a tap on the add
 * tile calls onAddItemClicked.
 */
package uz.maroqand.asakamobile.ui.main.payment.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.UserFavorite
import uz.maroqand.asakamobile.databinding.ItemAddSavedPaymentBinding
import uz.maroqand.asakamobile.databinding.ItemSavedPaymentsBinding
import uz.maroqand.asakamobile.toast.ErrorToast
import uz.maroqand.asakamobile.util.AppUtils

class SavedPaymentsAdapter(
    private val activity: Activity,
    private val baseUrl: String,
    favorites: List<UserFavorite>,
    val onItemClicked: (favoriteId: Int) -> Unit,
    val onAddItemClicked: () -> Unit
) : RecyclerView.Adapter<SavedPaymentsAdapter.BaseViewHolder>() {
    private val items = mutableListOf<Item>()

    inner class Item {
        // 1 marks the add tile and 0 marks a saved favorite; any value other than 0 gets the
        // add-tile layout.
        var type: Int = 1
        var isAutopayOn: Boolean? = null
        var favoriteId: Int? = null
        var favoriteName: String? = null
        var favoriteAccount: String? = null
        var favoriteLogo: String? = null
    }

    init {
        // The add tile is always at position 0, so the favorites start at position 1.
        items.add(Item())

        for (favorite in favorites) {
            items.add(Item().apply {
                this.type = 0
                this.isAutopayOn = favorite.autoPay
                this.favoriteId = favorite.favoriteId
                // A missing value leaves this field null.
                // An empty items list also leaves it null.
                this.favoriteAccount = favorite.accounts?.items?.firstOrNull()?.value?.toString()
                this.favoriteLogo = favorite.merchant?.logo
                this.favoriteName = favorite.name
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == 0) {
            val binding =
                ItemSavedPaymentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PaymentViewHolder(binding)
        } else {
            val binding = ItemAddSavedPaymentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            AddPaymentViewHolder(binding)
        }
    }

    /**
     * The same holder kind is chosen for the same type, so init always receives an item of its own
     * kind.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) =
        holder.init(items[position])

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    /**
     * A shared abstract base lets onBindViewHolder bind both layouts with one init call.
     */
    abstract inner class BaseViewHolder(binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        abstract fun init(item: Item)
    }

    inner class PaymentViewHolder(private val binding: ItemSavedPaymentsBinding) :
        BaseViewHolder(binding) {

        override fun init(item: Item) {
            binding.tvFavoriteName.text = item.favoriteName
            // A missing account is formatted as an empty string.
            binding.tvAccount.text = AppUtils.getFormattedPhoneNumber(item.favoriteAccount ?: "")

            // INVISIBLE keeps the icon's space so the rows stay aligned, and a null autopay value
            // counts as off.
            binding.imgAutopay.visibility =
                if (item.isAutopayOn == true) View.VISIBLE else View.INVISIBLE

            // The logo path is appended to baseUrl; the placeholder shows while loading and again
            // if loading fails.
            Glide.with(itemView.context)
                .load(baseUrl + item.favoriteLogo)
                .placeholder(R.drawable.placeholder_logo)
                .error(R.drawable.placeholder_logo)
                .centerCrop()
                .into(binding.imgMerchant)

            binding.root.setOnClickListener {
                // The item is captured at bind time, and a favorite with no id shows an error
                // toast instead of calling back.
                if (item.favoriteId == null) {
                    ErrorToast.makeShortText(activity, R.string.error_favorite_open).show()
                } else {
                    onItemClicked(item.favoriteId!!)
                }
            }
        }
    }


    inner class AddPaymentViewHolder(private val binding: ItemAddSavedPaymentBinding) :
        BaseViewHolder(binding) {

        override fun init(item: Item) {
            // The item is ignored; this tile only forwards taps.
            binding.root.setOnClickListener {
                onAddItemClicked()
            }
        }
    }
}
