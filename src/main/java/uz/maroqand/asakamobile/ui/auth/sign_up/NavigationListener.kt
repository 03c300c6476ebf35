/*
 * Callbacks the sign-up activity invokes when a page is shown or backed out.
 */
package uz.maroqand.asakamobile.ui.auth.sign_up

import android.os.Bundle

interface NavigationListener {
    fun onStartFragment(bundle: Bundle?)
    fun onBackFragment()
}
