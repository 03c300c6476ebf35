/*
 * Sets the login layout as its content; the navigation graph inside that layout holds every screen
 * and move, so this activity does nothing more.
 */
package uz.maroqand.asakamobile.ui.auth.login

import android.os.Bundle
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.ui.base_ui.BaseAppCompatActivity

/**
 * Hosts graph_login: the phone and password, then the SMS code; sign-up and demo leave from it.
 */
class LoginActivity : BaseAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
    }
}
