/*
 * Shows the screen where the user picks delivery or pickup for a card order. It shows the delivery
 * price of the first selected card read from DbService, or a free label when that price is zero or
 * missing. Either button saves its choice string through DbService before navigating to the
 * delivery address destination. System back and the toolbar back button both pop the back stack to
 * publicOfferFragment. The view binding is valid only between onCreateView and onDestroyView.
 */
package uz.maroqand.asakamobile.ui.card.order.delivery_type

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.monitoring.OrderCard
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.databinding.FragmentCardOrderDeliveryTypeBinding
import uz.maroqand.asakamobile.util.AppUtils
import uz.maroqand.asakamobile.util.navigateSafe

class CardOrderDeliveryTypeFragment : Fragment() {
    private var _binding: FragmentCardOrderDeliveryTypeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var dbService: DbService

    init {
        // Injecting in init sets dbService before onViewCreated reads it.
        App.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bound to this fragment's lifecycle and enabled from the start, so it replaces the
        // default back behaviour while the fragment is active.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // With inclusive false, publicOfferFragment stays on the stack and becomes the
                    // visible screen.
                    findNavController().popBackStack(R.id.publicOfferFragment, false)
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("CURRENT_ACTIVITY_FRAGMENT", this::class.java.simpleName)
        _binding = FragmentCardOrderDeliveryTypeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the root by the status bar height at the top and the navigation bar height at the
        // bottom, then returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            binding.root.setPadding(0, top, 0, bottom)
            insets
        }

        binding.btnToolbarBack.setOnClickListener {
            findNavController().popBackStack(R.id.publicOfferFragment, false)
        }

        // Throws if the selected-cards list is empty or its first item is not an OrderCard; a null
        // price counts as 0.
        val deliveryPrice = (dbService.getCardOrderSelectedCards()[0] as OrderCard).deliveryPrice
            ?: 0L
        // A price of 0 shows the free title; a positive price is formatted and " UZS" is appended.
        binding.tvAmount.text =
            if (deliveryPrice > 0L)
                AppUtils.getFormattedBalance(deliveryPrice) + " UZS"
            else
                getString(R.string.title_free)

        binding.btnDelivery.setOnClickListener {
            // Both buttons lead to the same destination, and only the stored type string differs.
            dbService.saveCardOrderDeliveryType("DELIVERY")
            findNavController().navigateSafe(
                CardOrderDeliveryTypeFragmentDirections.actionToDeliveryAddress()
            )
        }

        binding.btnPickup.setOnClickListener {
            dbService.saveCardOrderDeliveryType("PICKUP")
            findNavController().navigateSafe(
                CardOrderDeliveryTypeFragmentDirections.actionToDeliveryAddress()
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold views after they are destroyed.
        _binding = null
    }
}
