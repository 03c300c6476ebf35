/*
 * Fills RecyclerView rows from a fixed list of recent P2P receivers, each row showing the bank
 * logo, card-type icon, holder name, masked card number and a gradient card background.
 * onCreateViewHolder inflates a row, onBindViewHolder fills it through ViewHolder.initView and
 * attaches the listeners. Click and long-click pass the bound item to callbacks given to the
 * constructor, and both callbacks do nothing by default.
 */
package uz.maroqand.asakamobile.ui.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.data.api.model.core_json.last_p2p.P2PContactReceiver
import uz.maroqand.asakamobile.databinding.ItemLastP2pReceiverBinding
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils

class LastP2PReceiversAdapter(
    private val p2pCards: List<P2PContactReceiver>,
    private var onItemClick: ((P2PContactReceiver) -> Unit) = {},
    private var onItemLongClick: ((P2PContactReceiver) -> Unit) = {},
) : RecyclerView.Adapter<LastP2PReceiversAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemLastP2pReceiverBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.initView(p2pCards[position])
        // Both listeners look up p2pCards by the position passed to this bind call, so they report
        // the entry that was shown when the row was bound.
        holder.itemView.setOnClickListener { onItemClick(p2pCards[position]) }
        holder.itemView.setOnLongClickListener {
            onItemLongClick(p2pCards[position])
            // Returning true marks the long press as handled, so the row does not also fire its
            // ordinary click.
            return@setOnLongClickListener true
        }
    }

    override fun getItemCount(): Int = p2pCards.size
    inner class ViewHolder(private val binding: ItemLastP2pReceiverBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun initView(item: P2PContactReceiver) {
            Glide.with(binding.root.context)
                .load(item.bankLogoOptions.light)
                .centerInside()
                .into(binding.imgBankLogo)
            binding.imgCardType.setImageResource(AppUtils.getCardLogo(item.cardType))
            binding.tvCardName.text = item.cardHolder
            binding.tvCardNumber.text = AppUtils.getMaskedCardNumber(item.cardNumber)

            // The card background is a gradient built from the bank's start and end colours, so
            // each bank gets its own look without an image.
            val gradientDrawable = AppUtils.getGradientDrawableFromRGB(
                item.bankLogoOptions.colorStart,
                item.bankLogoOptions.colorEnd
            )

            // Glide draws the gradient drawable into imgCard, centred inside the view, with
            // corners rounded by the pixel value from ViewUtils.getPx(6).
            Glide.with(binding.root.context)
                .load(gradientDrawable)
                .transform(MultiTransformation(CenterInside(), RoundedCorners(ViewUtils.getPx(6))))
                .into(binding.imgCard)
        }
    }

}
