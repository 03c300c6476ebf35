package uz.maroqand.asakamobile.ui.exchangeMoney

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.navigation.findNavController
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.databinding.ActivityExchangeMoneyBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class ExchangeMoneyActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityExchangeMoneyBinding
    private val viewModel: ExchangeMoneyActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityExchangeMoneyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Content is drawn edge to edge behind the system bars, so the layout must handle insets
        // itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Runs only on first creation; after rotation the restored back stack already holds the
        // edit screen, and the surviving ViewModel's LiveData would deliver the same bundle again.
        if (savedInstanceState == null) {
            viewModel.setup(intent)
            initObserve()
        }
    }

    private fun initObserve() {
        // The bundle is passed unchanged as navigation arguments, so the edit fragment reads the
        // conversion under "autoConversionModel".
        viewModel.setEditAutoConversionLiveData.observe(this) {
            findNavController(R.id.nav_host_exchange_money).navigate(
                R.id.editAutoConversionFragment,
                it
            )
        }
    }

}
