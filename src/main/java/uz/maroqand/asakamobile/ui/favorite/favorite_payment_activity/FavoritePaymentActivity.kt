/*
 * Picks the first screen of the favorite-payment navigation graph from the launching intent and
 * copies the extras that screen needs into a bundle. If a favorite id is present, payment
 * preferences open for that favorite. Without one, the action type string chooses between
 * preferences for a new payment, adding a home service, editing a home service, or the category
 * list. Each branch navigates once and returns, and no navigation happens when the activity is
 * recreated.
 */
package uz.maroqand.asakamobile.ui.favorite.favorite_payment_activity

import android.os.Bundle
import androidx.navigation.findNavController
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.core_json.my_home.Service
import uz.maroqand.asakamobile.data.model.Payment
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

class FavoritePaymentActivity : BaseAppCompatActivity() {

    companion object {
        const val HOME_ID = "HOME_ID"
        const val ARG_FAVORITE_ID = "ARG_FAVORITE_ID"
        const val ARG_MY_HOME_SERVICE = "ARG_MY_HOME_SERVICE"
        const val ARG_MERCHANT_SERVICE_ID = "ARG_MERCHANT_SERVICE_ID"
        const val ARG_MERCHANT_CATEGORY_ID = "ARG_MERCHANT_CATEGORY_ID"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorite_payment)
        // After recreation the navigation controller restores its own back stack, so navigating
        // again here would push a second copy of the start destination.
        if (savedInstanceState != null) return


        // -1 means the id is absent, which sends control into the action-type branches below.
        val extraFavoriteId = intent.getIntExtra("EXTRA_FAVORITE_ID", -1)
        val actionType = intent.getStringExtra("EXTRA_ACTION_TYPE")

        if (extraFavoriteId == -1) {
            if (actionType == "PAYMENT_PREFS_SAVE") {
                // The cast needs a Payment stored under this key; a missing extra makes it throw.
                val payment = intent.getSerializableExtra("payment") as Payment
                val bundle = Bundle()
                bundle.putString("EXTRA_ACTION_TYPE", actionType)
                bundle.putSerializable("payment", payment)
                findNavController(R.id.nav_host_favorite_fragment).navigate(R.id.paymentPrefsFragment, bundle)
                return
            }
            if (actionType == "MY_HOME_ADD_SERVICE") {
                val merchantCategoryId = intent.getIntExtra(ARG_MERCHANT_CATEGORY_ID, 0)
                // Zero, which is the default when the extra is absent, and negative values skip
                // the service list and fall back to choosing a category first.
                if (merchantCategoryId > 0) {
                    val bundle = Bundle()
                    bundle.putInt(ARG_MERCHANT_CATEGORY_ID, merchantCategoryId)
                    findNavController(R.id.nav_host_favorite_fragment).navigate(R.id.chooseServiceFragment, bundle)
                    return
                }
                findNavController(R.id.nav_host_favorite_fragment).navigate(R.id.chooseCategoryFragment)
                return
            }
            if (actionType == "MY_HOME_EDIT_SERVICE") {
                val bundle = Bundle()
                bundle.putString("EXTRA_ACTION_TYPE", actionType)
                val myHomeServiceSerializable = intent.getSerializableExtra(ARG_MY_HOME_SERVICE) as Service
                bundle.putSerializable(ARG_MY_HOME_SERVICE, myHomeServiceSerializable)
                // The home id goes in as a boxed Long, and is -1 when the caller sent none.
                bundle.putSerializable(HOME_ID, intent.getLongExtra(HOME_ID, -1))
                findNavController(R.id.nav_host_favorite_fragment).navigate(R.id.paymentPrefsFragment, bundle)
                return
            }
            // Any other action type, including null, starts at the category list.
            findNavController(R.id.nav_host_favorite_fragment).navigate(R.id.chooseCategoryFragment)
            return
        }

        // The action type is passed on unchanged, so it may be null here.
        val bundle = Bundle()
        bundle.putInt(ARG_FAVORITE_ID, extraFavoriteId)
        bundle.putString("EXTRA_ACTION_TYPE", actionType)
        findNavController(R.id.nav_host_favorite_fragment).navigate(R.id.paymentPrefsFragment, bundle)

    }
}
