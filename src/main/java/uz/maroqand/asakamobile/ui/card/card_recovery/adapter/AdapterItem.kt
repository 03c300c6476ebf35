/*
 * Draws each recoverable card with the bank logo, a gradient card image, a type icon, the masked
 * number and a check mark. At most one row is checked at a time. A tap only records the row's
 * position and asks for that row and the previously selected row to be rebound. The check state is
 * toggled, and the listener is called, inside initView when the selected row is bound. Every other
 * row is drawn unchecked and has its isChecked cleared.
 */
package uz.maroqand.asakamobile.ui.card.card_recovery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.card_recovery.CardX
import uz.maroqand.asakamobile.databinding.ItemCardRecoveryBinding
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.ViewUtils

class AdapterItem(
    private var tasks: List<CardX>,
    private val listener: (CardX) -> Unit
) : RecyclerView.Adapter<AdapterItem.TasksVH>() {
    /**
     * Stores the position of the last tapped row; -1 means no row has been tapped yet.
     */
    private var singleItemSelectionPosition = -1

    inner class TasksVH(val binding: ItemCardRecoveryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun initView(item: CardX, position: Int) {
            // The gradient is built from the bank's start and end colours and loaded into the card
            // image with the same crop and corner rounding as the logo.
            val gradientDrawable = AppUtils.getGradientDrawableFromRGB(
                item.bankLogoOptions.colorStart,
                item.bankLogoOptions.colorEnd
            )
            binding.fioTxt.text = item.cardHolder
            Glide.with(itemView.context).load(item.bankLogoOptions.light).transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(ViewUtils.getPx(6))
                )
            ).into(binding.imgReceiverBankLogo)
            Glide.with(itemView.context).load(gradientDrawable).transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(ViewUtils.getPx(6))
                )
            ).into(binding.imgReceiverCard)
            // Any cardType other than these three leaves smallIcon showing whatever it had before.
            when (item.cardType) {
                "Humo" -> binding.smallIcon.setImageResource(R.drawable.ic_humo)
                "MasterCard" -> binding.smallIcon.setImageResource(R.drawable.ic_mastercard)
                "Uzcard" -> binding.smallIcon.setImageResource(R.drawable.ic_uzcard)
            }
            binding.cardNumber.text = AppUtils.getMaskedCardNumber(item.cardNumber)

            // The click changes only the selection index; the check mark changes when that row is
            // bound again.
            itemView.setOnClickListener {
                setSingleSelection()
            }
            // The tapped card toggles its check state and is reported; all others are unchecked.
            if (singleItemSelectionPosition == position) {
                if (item.isChecked) {
                    binding.imgCheck.setImageResource(R.drawable.ic_check_uncheck)
                    item.isChecked = false
                    listener(item)
                } else {
                    binding.imgCheck.setImageResource(R.drawable.ic_check_filled_black)
                    item.isChecked = true
                    listener(item)
                }
            } else {
                binding.imgCheck.setImageResource(R.drawable.ic_check_uncheck)
                item.isChecked = false
            }
        }

        private fun setSingleSelection() {
            // Returns when the holder is no longer bound to an adapter position, for example while
            // it is being removed.
            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return
            // The old row is rebound so it is drawn unchecked, then the new one so it toggles. For
            // example, tapping row 2 while row 0 is selected unchecks row 0, flips row 2 and calls
            // the listener for row 2.
            notifyItemChanged(singleItemSelectionPosition)
            singleItemSelectionPosition = absoluteAdapterPosition
            notifyItemChanged(singleItemSelectionPosition)
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TasksVH {
        val binding = ItemCardRecoveryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TasksVH(binding)
    }

    override fun onBindViewHolder(holder: TasksVH, position: Int) {
        // The position is passed along so that initView can compare it with the selected index.
        holder.initView(tasks[position], position)
    }

    override fun getItemCount(): Int = tasks.size

}
