/*
 * Gives screens that need no state a view model type for BaseFragment.
 */
package uz.maroqand.asakamobile.ui.base_ui

import androidx.lifecycle.ViewModel

class EmptyViewModel : ViewModel()
