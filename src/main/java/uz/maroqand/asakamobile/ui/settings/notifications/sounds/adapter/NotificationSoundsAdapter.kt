/*
 * Shows notification sounds as rows, each with a name, a check mark on the selected sound, and a
 * divider hidden under the last row. Each item's isSelected flag holds the selection. A tap clears
 * every flag, marks the tapped item, swaps the check mark by direct visibility changes instead of
 * rebinding, and reports the sound to onSoundClickListener.
 */
package uz.maroqand.asakamobile.ui.settings.notifications.sounds.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.data.model.NotificationSound
import uz.maroqand.asakamobile.databinding.ItemNotificationSoundBinding

class NotificationSoundsAdapter(
    val soundList: List<NotificationSound>
) : RecyclerView.Adapter<NotificationSoundsAdapter.ViewHolder>() {

    /**
     * Must be assigned before any row is tapped, or the lateinit access throws.
     */
    lateinit var onSoundClickListener: (NotificationSound) -> Unit

    // Check mark of the currently selected sound, hidden when another one is picked
    var lastImg: ImageView? = null

    inner class ViewHolder(val binding: ItemNotificationSoundBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNotificationSoundBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sound = soundList[position]
        holder.binding.tvSoundName.text = sound.name
        if (sound.isSelected) {
            holder.binding.imgCheck.visibility = View.VISIBLE
            // Remembered so that the next tap can hide this check mark without rebinding.
            lastImg = holder.binding.imgCheck
        } else {
            // Needed because a recycled holder may still show a check mark from another item.
            holder.binding.imgCheck.visibility = View.GONE
        }

        holder.binding.root.setOnClickListener {
            lastImg?.visibility = View.GONE
            lastImg = holder.binding.imgCheck
            // Resetting all flags makes a row that is bound later show the right state, even
            // though only two views change now.
            soundList.forEach { it.isSelected = false }
            sound.isSelected = true
            holder.binding.imgCheck.visibility = View.VISIBLE
            onSoundClickListener(sound)
        }

        // With 4 sounds, only position 3 hides its divider. The else branch restores the divider
        // on reused holders.
        if (position == soundList.size - 1) {
            holder.binding.line.visibility = View.GONE
        } else {
            holder.binding.line.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return soundList.size
    }
}
