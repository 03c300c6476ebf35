package uz.maroqand.asakamobile.ui.card.info.card_info_page

import androidx.lifecycle.Observer

internal class CardInfoObserver(private val function: (Any?) -> Unit): Observer<Any?> {

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two observers wrapping the same function are equal, so they can be removed again
    override fun equals(other: Any?): Boolean =
        other is CardInfoObserver && function == other.function

    /**
     * Hash must follow the wrapped function so equal observers land in the same bucket.
     */
    override fun hashCode(): Int = function.hashCode()
}
