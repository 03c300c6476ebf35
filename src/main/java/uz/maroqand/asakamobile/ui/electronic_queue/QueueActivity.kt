/*
 * Hosts the electronic queue screen by inflating its view binding and setting the binding's root
 * as the content view. No other logic runs here.
 */
package uz.maroqand.asakamobile.ui.electronic_queue

import android.os.Bundle
import uz.maroqand.asakamobile.databinding.ActivityQueueBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class QueueActivity : BaseAppCompatActivity() {
    private lateinit var binding: ActivityQueueBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQueueBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
