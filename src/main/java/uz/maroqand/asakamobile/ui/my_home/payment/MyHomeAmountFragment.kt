/*
 * Shows a home's services as a list in which the user types an amount for each service, then sends
 * the services on to card selection. In onCreate the view model gets the dataJson argument, this
 * fragment as navigator and a first-attach call, in that order. The list and the button state
 * arrive through LiveData observed in initObserve. Each amount typed in the adapter goes back
 * through onAmountEntered, and navigateToPay, the MyHomeAmountNavigation callback, serializes the
 * services with Gson into the next screen's dataJson.
 */
package uz.maroqand.asakamobile.ui.my_home.payment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.Service
import uz.maroqand.asakamobile.databinding.FragmentMyHomeAmountBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseFragment
import uz.maroqand.asakamobile.ui.my_home.adapter.HomeServiceAmountAdapter
import uz.maroqand.asakamobile.util.ViewUtils
import uz.maroqand.asakamobile.util.navigateSafe
import uz.maroqand.asakamobile.widget.RoundedCornersLayout

final class MyHomeAmountFragment : BaseFragment<FragmentMyHomeAmountBinding, MyHomeAmountViewModel>(
    FragmentMyHomeAmountBinding::inflate,
    MyHomeAmountViewModel::class.java
), MyHomeAmountNavigation {
    /**
     * Read lazily from the fragment arguments; reading it throws if dataJson is missing or null.
     */
    private val args: MyHomeAmountFragmentArgs by navArgs()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate, not onViewCreated, so setup runs once per fragment instance rather
        // than each time the view is rebuilt.
        viewModel.setup(args.dataJson)
        viewModel.setNavigator(this)
        viewModel.onFirstViewAttach()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the list's layout padding before the listener overwrites it, so it can be restored
        // when the keyboard hides.
        val priorBottomPadding: Int = binding.rvServices.getPaddingBottom()
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, object : OnApplyWindowInsetsListener {
            public override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
                val bars: Insets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                val systemNavigation: Insets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                val root: ConstraintLayout = binding.root
                // The root is padded by the status bar at the top and the navigation bar at the
                // bottom, keeping content clear of both.
                root.setPadding(0, bars.top, 0, systemNavigation.bottom)
                val extraPaddingBottom: Int
                if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                    val imeInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.ime())
                    // The root already pads by the navigation bar, so only the rest of the
                    // keyboard height is added: with a keyboard inset of 900 px and a navigation
                    // bar of 120 px, the container gets 780 px.
                    extraPaddingBottom = imeInsets.bottom - systemNavigation.bottom
                    // While the keyboard shows, the list uses a fixed bottom padding of
                    // ViewUtils.getPx(96) instead of its layout value.
                    binding.rvServices.setPadding(0, 0, 0, ViewUtils.getPx(96))
                } else {
                    extraPaddingBottom = 0
                    binding.rvServices.setPadding(0, 0, 0, priorBottomPadding)
                }
                val viewRoundedContainer: RoundedCornersLayout = binding.viewRoundedContainer
                viewRoundedContainer.setPadding(0, 0, 0, extraPaddingBottom)
                // The insets are returned unconsumed, so child views still receive them.
                return insets
            }
        })
        initView()
        initObserve()
    }

    private fun initView() {
        binding.btnToolbarBack.setOnClickListener(View.OnClickListener {
            // Back pops the stack directly, without the view model.
            findNavController().popBackStack()
        })
        binding.btnNext.setOnClickListener(View.OnClickListener {
            viewModel.onNextButtonClicked()
        })
    }

    private fun initObserve() {
        initLiveData(viewModel.initServiceList) { list -> initServiceList(list) }
        initLiveData(viewModel.setEnabledButton) { isButtonEnabled -> setEnabledButton(isButtonEnabled) }
    }

    private fun initServiceList(services: List<Service>) {
        // Each emission installs a new layout manager and adapter, replacing the earlier list
        // along with any amounts the old adapter held.
        binding.rvServices.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.rvServices.setAdapter(HomeServiceAmountAdapter(services, object : Function2<Long, Long, Unit> {
            public override fun invoke(id: Long, amount: Long) {
                // The adapter reports each entry as a service id and an amount, which the view
                // model uses for the button state it publishes.
                viewModel.onAmountEntered(id, amount)
            }
        }))
    }

    private fun setEnabledButton(isEnabled: Boolean) {
        binding.btnNext.setEnabled(isEnabled)
    }

    public override fun navigateToPay(services: List<Service>) {
        val controller: NavController = findNavController()
        // The destination receives the services as a JSON array string and has to parse it back
        // into Service objects.
        val dataJson: String = Gson().toJson(services)
        controller.navigateSafe(MyHomeAmountFragmentDirections.actionSelectCard(dataJson))
    }
}
