/*
 * Lists the ordered cards, each with a create-pin and a repeat-pin field whose text is written
 * straight into the shared OrderCard objects. A create-pin edit clears the repeat field, and every
 * repeat edit recomputes isPinCodeValid and calls onPinCodeChanged, so the callback also runs
 * after a create-pin edit. Labels under both fields switch text and colour once four characters
 * are entered. Because holders are recycled, initView detaches the previous binding's watchers
 * before attaching new ones and then replays the item's stored pins into the fields.
 */
package uz.maroqand.asakamobile.ui.card.order.pin_code.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.monitoring.OrderCard
import uz.maroqand.asakamobile.databinding.ItemCardOrderPinCodeBinding

/**
 * The watchers mutate the cardTypeList items in place, so the caller's list reflects typed pins
 * even before onPinCodeChanged runs.
 */
class CardOrderPinAdapter (private val cardTypeList: List<OrderCard>, val onPinCodeChanged: (card: OrderCard) -> Unit) : RecyclerView.Adapter<CardOrderPinAdapter.VH>() {

    inner class VH(val binding: ItemCardOrderPinCodeBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The watchers from the last initView call, kept so a rebind can remove them; otherwise
         * the old watchers would keep writing into the previously bound OrderCard.
         */
        private var createWatcher: TextWatcher? = null
        private var repeatWatcher: TextWatcher? = null

        fun initView(item: OrderCard) {
            Glide.with(binding.root.context).load(item.logo).centerInside().into(binding.imgCardType)
            binding.tvCardName.text = item.name

            createWatcher?.let { binding.inputCreatePin.removeTextChangedListener(it) }
            repeatWatcher?.let { binding.inputRepeatPin.removeTextChangedListener(it) }
            binding.inputCreatePin.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Changing the first pin invalidates the repeat; clearing the field fires the
                    // repeat watcher, which resets pinCodeRepeat and isPinCodeValid and notifies
                    // onPinCodeChanged.
                    binding.inputRepeatPin.setText("")
                    item.pinCode = s?.toString() ?: ""
                    // Only exactly four characters count as entered: "123" or an empty field shows
                    // the input prompt in the primary colour.
                    if (!item.pinCode.isNullOrEmpty() && item.pinCode!!.length == 4) {
                        binding.tvCreatePin.text =
                                binding.root.context.getString(R.string.card_order_pin_entered)
                        binding.tvCreatePin.setTextColor(
                                ContextCompat.getColor(
                                        binding.root.context,
                                        R.color.colorGreenSwitch
                                )
                        )
                    } else {
                        binding.tvCreatePin.text =
                                binding.root.context.getString(R.string.card_order_input_pin)
                        binding.tvCreatePin.setTextColor(
                                ContextCompat.getColor(
                                        binding.root.context,
                                        R.color.colorContentPrimary
                                )
                        )
                    }
                }

                override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                ) {
                }

                override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                ) {
                }
            }.also { createWatcher = it })

            binding.inputRepeatPin.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Reset first so any path other than a four-character match leaves the card
                    // invalid.
                    item.isPinCodeValid = false
                    item.pinCodeRepeat = s?.toString() ?: ""
                    if (!item.pinCodeRepeat.isNullOrEmpty() && item.pinCodeRepeat?.length == 4) {
                        // Compared with the current pinCode, e.g. create "1234" and repeat "1234"
                        // marks the card valid, while repeat "1243" shows the incorrect message
                        // and stays invalid.
                        if (item.pinCode == item.pinCodeRepeat) {
                            binding.tvRepeatPin.text =
                                    binding.root.context.getString(R.string.card_order_pin_entered_correctly)
                            binding.tvRepeatPin.setTextColor(
                                    ContextCompat.getColor(
                                            binding.root.context,
                                            R.color.colorGreenSwitch
                                    )
                            )
                            item.isPinCodeValid = true
                        } else {
                            binding.tvRepeatPin.text =
                                    binding.root.context.getString(R.string.card_order_pin_entered_incorrectly)
                            binding.tvRepeatPin.setTextColor(
                                    ContextCompat.getColor(
                                            binding.root.context,
                                            R.color.colorBgGradientStart
                                    )
                            )
                        }
                    } else {
                        binding.tvRepeatPin.text =
                                binding.root.context.getString(R.string.card_order_repeat_pin)
                        binding.tvRepeatPin.setTextColor(
                                ContextCompat.getColor(
                                        binding.root.context,
                                        R.color.colorContentPrimary
                                )
                        )
                    }
                    // Runs on every repeat change, including the clears caused by the create
                    // watcher and by the setText calls in initView.
                    onPinCodeChanged(item)
                }

                override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                ) {
                }

                override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                ) {
                }
            }.also { repeatWatcher = it })

            // Captured before the next line, because setting the create pin fires the create
            // watcher, which clears the repeat field and sets pinCodeRepeat to an empty string.
            val pinCodeRepeat = item.pinCodeRepeat ?: ""
            binding.inputCreatePin.setText(item.pinCode ?: "")
            // Restores the saved repeat, which reruns the match check so the labels and
            // isPinCodeValid reflect the stored pins.
            binding.inputRepeatPin.setText(pinCodeRepeat)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardOrderPinAdapter.VH =
            VH(ItemCardOrderPinCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CardOrderPinAdapter.VH, position: Int) {
        holder.initView(cardTypeList[position])
    }

    override fun getItemCount(): Int = cardTypeList.size
}
