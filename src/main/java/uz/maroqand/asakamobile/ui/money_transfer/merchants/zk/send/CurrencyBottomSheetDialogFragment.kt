/*
 * Shows a bottom sheet of currencies and hands the tapped one to onItemClicked. setList must be
 * called before the view is created, because onViewCreated builds the adapter from whatever list
 * is held at that moment. A list set later is not shown. The sheet does not close itself on a tap;
 * the caller's callback decides that.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.zk.Currency
import uz.maroqand.asakamobile.databinding.DialogBottomZkBinding
import uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.adapter.CurrenciesAdapter

class CurrencyBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var _binding: DialogBottomZkBinding? = null
    private val binding get() = _binding!!

    /**
     * Held only in memory, so a recreated sheet starts with an empty list.
     */
    private var currencyList =
        emptyList<Currency>()

    var onItemClicked: (Currency) -> Unit = {}
    fun setList(currencyList: List<Currency>) {
        this.currencyList = currencyList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogFragmentTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogBottomZkBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvCurrency.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // A new adapter is built on each view creation from the list held at that time.
        val adapter = CurrenciesAdapter(currencyList)
        binding.rvCurrency.adapter = adapter

        // The wrapper reads onItemClicked at tap time, so reassigning it after the view exists
        // still takes effect.
        adapter.onItemClick = {
            onItemClicked(it)
        }
    }
}
