/*
 * Routes a back action through the activity's back dispatcher, so any enabled back callbacks get
 * to run.
 */
package uz.maroqand.asakamobile.ui.card.info.card_info_page

internal class CardInfoBackAction(private val activity: CardInfoActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
