/*
 * Navigation extensions for the fragments: a guarded navigate, and a bottom bar that keeps one
 * NavHostFragment per tab. The bar's setup first finds or adds every host under a tag built from
 * its index. It then shows the selected host and attaches listeners that swap or reset hosts.
 */
package uz.maroqand.asakamobile.util

import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Navigates only when the current destination has the action, so a second tap on a button
 * that already navigated away does nothing instead of throwing.
 */
fun NavController.navigateSafe(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) navigate(directions)
}

/**
 * This has the same JVM signature as the extension; the other name lets both exist and gives Java
 * callers a plain call.
 */
@JvmName("navigateSafeWith")
fun navigateSafe(navController: NavController, directions: NavDirections) = navController.navigateSafe(directions)

/**
 * Gives each item of the bottom bar its own NavHostFragment with its own back stack, one per
 * graph (a graph's id is its menu item's id). Selecting an item shows its host and detaches the
 * others; selecting it again goes back to the graph's start. The LiveData holds the shown host and
 * its controller.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int
): LiveData<Pair<NavHostFragment, NavController>> {
    val tags = SparseArray<String>()
    val selected = MutableLiveData<Pair<NavHostFragment, NavController>>()
    var firstGraphId = 0
    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = "bottomNavigation#$index"
        val host = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
            ?: NavHostFragment.create(navGraphId).also {
                // commitNow creates the host at once, which reading its navController on the next
                // line needs; a host restored with the activity is found by its tag and reused.
                fragmentManager.beginTransaction().add(containerId, it, tag).commitNow()
            }
        tags.put(host.navController.graph.id, tag)
        if (index == 0) firstGraphId = host.navController.graph.id
    }
    // The first graph is shown when the selected item (as restored) has none.
    if (tags[selectedItemId] == null) selectedItemId = firstGraphId

    fun show(itemId: Int): Boolean {
        // An item without a graph returns false, which leaves the bar's selection unchanged.
        val tag = tags[itemId] ?: return false
        val host = fragmentManager.findFragmentByTag(tag) as NavHostFragment
        val transaction = fragmentManager.beginTransaction()
        for (i in 0 until tags.size()) {
            val other = fragmentManager.findFragmentByTag(tags.valueAt(i)) ?: continue
            if (other !== host) transaction.detach(other)
        }
        // Detaching keeps the other hosts and their back stacks in the manager; the primary
        // navigation fragment gets the system back press.
        transaction.attach(host).setPrimaryNavigationFragment(host).setReorderingAllowed(true).commitNow()
        selected.value = host to host.navController
        return true
    }

    show(selectedItemId)
    setOnItemSelectedListener { item -> show(item.itemId) }
    setOnItemReselectedListener { item ->
        val controller = (fragmentManager.findFragmentByTag(tags[item.itemId] ?: return@setOnItemReselectedListener)
            as NavHostFragment).navController
        // false keeps the start destination itself on the stack and pops everything above it.
        controller.popBackStack(controller.graph.startDestinationId, false)
    }
    return selected
}
