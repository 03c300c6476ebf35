/*
 * Shows the layout for this screen through view binding and lets its content draw edge to edge
 * behind the system bars.
 */
package uz.maroqand.asakamobile.ui.gubdd

import android.os.Bundle
import androidx.core.view.WindowCompat
import uz.maroqand.asakamobile.databinding.ActivityGubddBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class GUBDDActivity : BaseAppCompatActivity() {
    private lateinit var binding: ActivityGubddBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGubddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Passing false stops the window from padding content for the status and navigation bars,
        // so views must handle those insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
