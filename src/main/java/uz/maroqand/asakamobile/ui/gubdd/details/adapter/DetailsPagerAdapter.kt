/*
 * Supplies the two pages of the car details pager: position 0 is the fines list and any other
 * position is the services list, both built for the same carId. Clicks from either page pass
 * through small listener objects to the lambdas given here, so the screen that owns the pager
 * handles them.
 */
package uz.maroqand.asakamobile.ui.gubdd.details.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.Fine
import uz.maroqand.asakamobile.data.api.model.core_json.gubdd.GubddCarInfo
import uz.maroqand.asakamobile.ui.gubdd.details.fines.CarFinesFragment
import uz.maroqand.asakamobile.ui.gubdd.details.services.CarServicesFragment

class DetailsPagerAdapter(
    fActivity: FragmentActivity,
    private val carId: Long,
    private val onFineClickedListener: (fine: Fine) -> Unit,
    private val onServiceClickedListener: (service: GubddCarInfo) -> Unit
) :
    FragmentStateAdapter(fActivity) {

    override fun createFragment(position: Int): Fragment {

        // These wrappers adapt the Kotlin lambdas to the fragments' listener interfaces, and new
        // ones are made on each createFragment call.
        val onFineClickListener = object : CarFinesFragment.OnFineClickListener {
            override fun onFineClicked(fine: Fine) {
                onFineClickedListener.invoke(fine)
            }
        }
        val onServiceClickListener = object : CarServicesFragment.OnServiceClickListener {
            override fun onServiceClicked(service: GubddCarInfo) {
                onServiceClickedListener.invoke(service)
            }
        }

        return if (position == 0) {
           CarFinesFragment.newInstance(carId, onFineClickListener)
        } else {
            CarServicesFragment.newInstance(carId, onServiceClickListener)

        }
    }

    /**
     * Fixed at two, matching the two branches of createFragment.
     */
    override fun getItemCount() = 2


}
