/*
 * Inflates ActivityCardInfoBinding into a detached FrameLayout parent and checks, by reflection,
 * that every public field of the binding is a view inside the inflated root.
 */
package uz.maroqand.asakamobile.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun bindingInflatesItsLayoutAndFindsEachBoundView() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = ActivityCardInfoBinding.inflate(activity.layoutInflater, FrameLayout(activity), false)

        // The cast fails if any public field is not a View, and more than 50 of them are expected.
        val views = ActivityCardInfoBinding::class.java.fields.map { it.get(binding) as View }
        assertTrue(views.size > 50)
        for (view in views) {
            var parent: Any? = view
            // Walks up the parent chain until it reaches the root or null; a view outside the tree
            // ends at null and fails with its resource name.
            while (parent != null && parent !== binding.root) parent = (parent as View).parent
            assertTrue("${activity.resources.getResourceEntryName(view.id)} is outside the layout", parent === binding.root)
        }
    }
}
