/*
 * Builds the category-to-service navigation action, which carries no arguments, so callers pass
 * the category id separately.
 */
package uz.maroqand.asakamobile.ui.favorite.choose_category

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class ChooseCategoryFragmentDirections private constructor() {
    companion object {
        fun actionCategoryToService(): NavDirections = ActionOnlyNavDirections(R.id.action_category_to_service)
    }
}
