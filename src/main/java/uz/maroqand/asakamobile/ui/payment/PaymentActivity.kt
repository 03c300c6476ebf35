/*
 * Hosts the payment navigation graph. It reads the payment and three boolean flags from the
 * launching intent, passes them to PaymentViewModel, then calls onFirstViewAttach. Each start
 * event from the view model sets the graph and opens the execution, preparation or find fragment,
 * with the payment in a bundle under "payment". Back presses go to the view model with the current
 * destination id. The view model answers with navigateBack, which pops the back stack or finishes,
 * or with finishActivity.
 */
package uz.maroqand.asakamobile.ui.payment

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.findNavController
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.databinding.ActivityPaymentBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class PaymentActivity : BaseAppCompatActivity() {

    companion object {
        const val ARG_FROM_QR_SCANNER = "ARG_FROM_QR_SCANNER"

        const val ARG_IS_PREDEFINED_PAYMENT = "ARG_IS_PREDEFINED_PAYMENT"

        const val ARG_IS_FROM_MY_CREDIT = "ARG_IS_FROM_MY_CREDIT"
    }

    private val viewModel: PaymentViewModel by viewModels()
    private lateinit var binding: ActivityPaymentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // as? yields null when the extra is missing or is not a Payment, and the view model then
        // gets null.
        val payment = intent.getSerializableExtra("payment") as? Payment
        viewModel.payment = payment

        // A missing flag reads as false.
        val isFromQrScanner = intent.getBooleanExtra(ARG_FROM_QR_SCANNER, false)
        viewModel.setIsFromQrScanner(isFromQrScanner)

        val isFromPredefinedPayment = intent.getBooleanExtra(ARG_IS_PREDEFINED_PAYMENT, false)
        viewModel.setIsFromPredefinedPayment(isFromPredefinedPayment)
        viewModel.setIsFromMyCredit(intent.getBooleanExtra(ARG_IS_FROM_MY_CREDIT, false))

        // Observers are registered before onFirstViewAttach, so they are in place for the events
        // that call triggers.
        viewModel.startWithExecution.observe(this) { startWithExecution(it) }
        viewModel.startWithPreparation.observe(this) { startWithPreparation(it.first, it.second) }
        viewModel.startWithFind.observe(this) { startWithFind(it) }
        viewModel.navigateBack.observe(this) { navigateBack() }
        viewModel.finishActivity.observe(this) { finishActivity() }

        viewModel.onFirstViewAttach()
    }

    override fun onBackPressed() {
        // currentDestination is null until a graph is set, so the view model may receive a null
        // id.
        val destinationId = findNavController(R.id.nav_host_fragment).currentDestination?.id
        viewModel.onBackPressed(destinationId)
    }

    private fun startWithExecution(payment: Payment) {
        val bundle = Bundle()
        bundle.putSerializable("payment", payment)

        setNavGraph()
        findNavController(R.id.nav_host_fragment).navigate(R.id.executionFragment, bundle)
    }

    private fun startWithPreparation(payment: Payment?, isFromMyCredit: Boolean) {
        val bundle = Bundle()
        bundle.putSerializable("payment", payment)
        bundle.putBoolean("isFromMyCredit", isFromMyCredit)

        setNavGraph()
        findNavController(R.id.nav_host_fragment).navigate(R.id.preparationFragment, bundle)
    }

    private fun startWithFind(payment: Payment?) {
        val bundle = Bundle()
        bundle.putSerializable("payment", payment)

        setNavGraph()
        findNavController(R.id.nav_host_fragment).navigate(R.id.findFragment, bundle)
    }

    private fun navigateBack() {
        // popBackStack returns false when there is nothing left to pop, and the activity then
        // finishes.
        if (!findNavController(R.id.nav_host_fragment).popBackStack())
            finish()
    }

    private fun finishActivity() {
        finish()
    }

    /**
     * The graph is set on each start event rather than in onCreate. setGraph opens the graph's
     * start destination, and the navigate call that follows pushes the target fragment on top of
     * it.
     */
    private fun setNavGraph() {
        findNavController(R.id.nav_host_fragment).setGraph(R.navigation.graph_payment)
    }
}
