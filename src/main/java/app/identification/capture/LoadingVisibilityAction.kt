/*
 * Hides the face frame and the advice view and shows the loading view on the identification
 * screen.
 */
package app.identification.capture

import app.ui2.ViewUtils
import state.LoadingState
import uz.myid.android.sdk.presentation.identification.IdentificationScreen

class LoadingVisibilityAction(private val screen: IdentificationScreen) :
    (LoadingState) -> Unit {

    /**
     * The loading value is not read, so every emission gives the same result.
     */
    override fun invoke(loading: LoadingState) {
        val binding = screen.binding
        ViewUtils.hide(binding.myidFaceLayout)
        ViewUtils.hide(binding.myidAdviceView)
        ViewUtils.show(binding.myidLoadingView)
    }
}
