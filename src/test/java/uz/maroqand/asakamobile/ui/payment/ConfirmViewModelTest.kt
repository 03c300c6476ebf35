/*
 * Tests ConfirmViewModel on its own, without the driver: the transaction id passed in setup's
 * bundle must be the value startCheque carries once the cheque is asked for.
 */
package uz.maroqand.asakamobile.ui.payment

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.ui.payment.sms_confirm.ConfirmViewModel

@RunWith(RobolectricTestRunner::class)
class ConfirmViewModelTest {

    @Test
    fun chequeAfterTheSmsCodeOpensTheTransactionThatThePaymentStarted() {
        val viewModel = ConfirmViewModel()
        viewModel.setup(Bundle().apply {
            putSerializable("EXTRA_TRANSACTION_ID", 42L)
            putSerializable("EXTRA_PAYMENT", Payment())
        })
        viewModel.onChequeClicked()
        assertEquals(42L, viewModel.startCheque.value)
    }
}
