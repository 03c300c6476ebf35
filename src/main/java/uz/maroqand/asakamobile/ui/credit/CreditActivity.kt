/*
 * Reads the launch intent's extras for a credit object, a credit group type and a position, and
 * passes them as start arguments to the credit navigation graph hosted in this activity's layout.
 * The graph is set only after the content view is inflated, because the nav host must exist before
 * findNavController can find it.
 */
package uz.maroqand.asakamobile.ui.credit

import android.os.Build
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.navigation.findNavController
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.model.Credit
import uz.maroqand.asakamobile.databinding.ActivityCreditBinding
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity
import uz.maroqand.asakamobile.ui.credit.main.CreditMainFragmentArgs

class CreditActivity : BaseAppCompatActivity() {

    private lateinit var binding: ActivityCreditBinding

    companion object {
        const val EXTRA_CREDIT_GROUP_TYPE = "EXTRA_CREDIT_GROUP_TYPE"
        const val EXTRA_CREDIT_OBJECT = "EXTRA_CREDIT_OBJECT"
        const val EXTRA_USER_CREDIT_POS = "EXTRA_USER_CREDIT_POS"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityCreditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Content is laid out edge to edge, drawing behind the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // extract values to start main fragment
        val userCreditPos = intent.extras?.getInt(EXTRA_USER_CREDIT_POS, -1) ?: -1
        // The typed getSerializable overload exists only from API 33, so older versions use the
        // untyped call with a cast. Both give null when the key is absent.
        val creditItem: Credit? = if (Build.VERSION.SDK_INT < 33) {
            @Suppress("DEPRECATION")
            (intent.extras?.getSerializable(EXTRA_CREDIT_OBJECT) as Credit?)
        }else {
            (intent.extras?.getSerializable(EXTRA_CREDIT_OBJECT, Credit::class.java))
        }

        // If extras are missing, this and creditItem stay null and the position is -1. All three
        // are still passed on, and the argument bundle keeps the null values under their keys.
        val creditGroupType = intent.extras?.getString(EXTRA_CREDIT_GROUP_TYPE)
        // start fragment
        findNavController(R.id.nav_host_credit_fragment).setGraph(
            R.navigation.graph_credit, CreditMainFragmentArgs(creditItem, creditGroupType, userCreditPos).toBundle()
        )
    }
}
