/*
 * Screen that inflates its binding, draws edge to edge and connects its view model as navigator.
 */
package uz.maroqand.asakamobile.ui.history

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import uz.maroqand.asakamobile.databinding.ActivityHistoryBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class HistoryActivity : BaseAppCompatActivity(), HistoryActivityNavigation {

    private lateinit var binding: ActivityHistoryBinding

    private val viewModel: HistoryActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        // Content is laid out behind the system bars, and no insets listener is set here.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(binding.root)
        // The navigation interface declares no methods yet.
        viewModel.setNavigator(this)
    }
}
