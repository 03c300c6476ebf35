/*
 * Creates the identification view binding by inflating its layout with the screen's own layout
 * inflater, without attaching it to a parent.
 */
package app.identification.capture

import databinding.IdentificationBinding
import uz.myid.android.sdk.presentation.identification.IdentificationScreen

class IdentificationBindingLambda(private val screen: IdentificationScreen) : Function0<IdentificationBinding> {

    override fun invoke(): IdentificationBinding {
        return IdentificationBinding.inflate(screen.layoutInflater)
    }
}
