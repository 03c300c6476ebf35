/*
 * Shows Branch records in a RecyclerView, one ItemOfficeBinding row per branch, and reports row
 * taps through the onOfficeItemClick callback. setBranchList replaces the backing list,
 * onBindViewHolder hands each branch to its ViewHolder, and the holder keeps that branch so its
 * click listener can pass it on. setBranchList does not notify the adapter, so the caller has to
 * trigger a refresh after setting a new list.
 */
package uz.maroqand.asakamobile.ui.offices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.constant.Constants
import uz.maroqand.asakamobile.data.model.Branch
import uz.maroqand.asakamobile.databinding.ItemOfficeBinding

class OfficesListAdapter : RecyclerView.Adapter<OfficesListAdapter.ViewHolder>() {

    private var mBranches: MutableList<Branch> = mutableListOf()

    var onOfficeItemClick: (Branch) -> Unit = {}

    fun setBranchList(branches: List<Branch>) {
        // Takes a copy, so later changes to the caller's list do not reach the adapter.
        mBranches = branches.toMutableList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOfficeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.initView(mBranches[position])
    }

    override fun getItemCount(): Int {
        return if (mBranches.isNullOrEmpty()) 0 else mBranches.size
    }

    inner class ViewHolder(private val binding: ItemOfficeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The listener is attached once per holder but reads mBranchItem at click time, so
                // it reports the branch most recently bound; the !! relies on initView having run
                // before any click.
                onOfficeItemClick(mBranchItem!!)
            }
        }

        private var mBranchItem: Branch? = null

        fun initView(item: Branch) {
            mBranchItem = item

            binding.tvBankName.text = item.name
            binding.tvBankAddress.text = item.address
            binding.tvBankWorkingHours.text = item.workingHours
            // The type is converted to Int and matched against the constants; a null type or any
            // value other than TERMINAL and MINIBANK gets the bank icon.
            when (mBranchItem?.type?.toInt()) {
                Constants.TERMINAL -> binding.imgLocationType.setImageResource(R.drawable.ic_atm_filled)
                Constants.MINIBANK -> binding.imgLocationType.setImageResource(R.drawable.ic_mini_bank_filled)
                else -> binding.imgLocationType.setImageResource(R.drawable.ic_bank_filled)
            }
        }
    }
}
