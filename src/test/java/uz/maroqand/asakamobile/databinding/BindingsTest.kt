package uz.maroqand.asakamobile.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun bindingInflatesItsLayoutAndFindsEachBoundView() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = AccountItemBinding.inflate(LayoutInflater.from(activity), FrameLayout(activity), false)
        assert(binding.txtBalance.parent === binding.root)
    }
}
