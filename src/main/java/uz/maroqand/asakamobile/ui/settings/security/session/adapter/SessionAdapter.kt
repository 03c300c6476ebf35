/*
 * Binds a fixed list of sessions to item rows and passes trash-icon taps to the supplied callback
 * with that row's Session. onCreateViewHolder inflates one binding per holder, and
 * onBindViewHolder hands the session at the position to VH.initView. On every bind, initView sets
 * each visibility in both branches, so a recycled row keeps none from a previous session. The
 * current device's row shows a label, its own icon, no login time and no trash icon.
 */
package uz.maroqand.asakamobile.ui.settings.security.session.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Locale

import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.sessions.Session
import uz.maroqand.asakamobile.databinding.ItemSessionBinding

class SessionAdapter(
    private val sessionList: List<Session>,
    private val onClickListener: (session: Session) -> Unit
) : RecyclerView.Adapter<SessionAdapter.VH>() {

    inner class VH(private val binding: ItemSessionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun initView(session: Session) {
            // The listener is rebound on every bind, so a recycled holder reports its current
            // session. It is set even when the trash icon ends up hidden.
            binding.imgTrash.setOnClickListener { onClickListener.invoke(session) }

            binding.tvIsMe.visibility = if (session.isMe) View.VISIBLE else View.GONE
            binding.tvDeviceName.text = session.device

            if (session.isMe) {
                binding.tvTime.visibility = View.GONE
            } else {
                binding.tvTime.visibility = View.VISIBLE
                // The time is shown as day.month.year and 24-hour time in the device's default
                // locale, and the formatter is created anew on each bind.
                val sdf = SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.getDefault())
                binding.tvTime.text = sdf.format(session.loginTime)
            }

            if (session.isMe) {
                binding.tvIsMe.visibility = View.VISIBLE
                binding.imgIcon.setImageResource(R.drawable.ic_is_my_device)
                binding.imgTrash.visibility = View.GONE
            } else {
                binding.tvIsMe.visibility = View.GONE
                // Only the exact string "web" chooses the web icon, and any other platform value
                // gets the mobile icon.
                if (session.platform == "web") {
                    binding.imgIcon.setImageResource(R.drawable.ic_web_device)
                } else {
                    binding.imgIcon.setImageResource(R.drawable.ic_mobile_device)
                }
                binding.imgTrash.visibility = View.VISIBLE
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemSessionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // getItemCount returns the list size, which keeps position within the list's bounds.
        holder.initView(sessionList[position])
    }

    override fun getItemCount(): Int {
        return sessionList.size
    }
}
