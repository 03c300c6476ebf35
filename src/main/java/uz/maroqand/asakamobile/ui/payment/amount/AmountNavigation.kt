package uz.maroqand.asakamobile.ui.payment.amount

/**
 * Leaves the screen, at either Activity or Fragment level.
 */
interface AmountNavigation {

    /**
     * The Activity navigation function should be put here
     */
    fun finishActivity()

    /**
     * The Fragment navigation function should be put here
     */
    fun finishFragment()

}
