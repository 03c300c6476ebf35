package app.identification.capture

import app.ui2.ViewUtils2
import state.LoadingState
import uz.myid.android.sdk.presentation.identification.IdentificationScreen

class LoadingVisibilityAction(private val screen: IdentificationScreen) :
    (LoadingState) -> Unit {

    /**
     * The loading state value is not read; face layout and advice are hidden and the loading view
     * is shown.
     */
    override fun invoke(loading: LoadingState) {
        val binding = screen.binding
        ViewUtils2.hide(binding.myidFaceLayout)
        ViewUtils2.hide(binding.myidAdviceView)
        ViewUtils2.show(binding.myidLoadingView)
    }
}
