/*
 * Holds the card-selection state: eligible cards, the chosen card and the typed secret number.
 * initUserCardList, onCardSelected and onSecretNumberChanged each update that state and then
 * recompute whether the next button is enabled. onNextButtonClicked hands the values to the
 * navigator.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.ria.card_selection

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.db.entity.UserCard
import uz.maroqand.asakamobile.data.model.CardPickerItem
import uz.maroqand.asakamobile.ui.base_ui.BaseViewModel

class RiaCardSelectionViewModel : BaseViewModel<RiaCardSelectionFragmentNavigation>() {

    init {
        // Injection runs in init, so mDbService is set before any method reads it.
        App.getAppComponent().inject(this)
    }
    @Inject
    lateinit var mDbService: DbService


    private var selectedCard: UserCard? = null


    private val _userCardListLiveData: MutableLiveData<List<UserCard>> = MutableLiveData()
    val userCardListLiveData: MutableLiveData<List<UserCard>> get() = _userCardListLiveData


    private val _enableButtonLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val enableButtonLiveData: MutableLiveData<Boolean> get() = _enableButtonLiveData


    private var secretNumber = ""


    fun initUserCardList() {
        val userCards = ArrayList<UserCard>()
        for (userCard in mDbService.cards) {
            // Keeps only cards with status "Active", the bank flag set, and type Humo, Uzcard or
            // MasterCard. The string checks are exact and case-sensitive, so a status of "active"
            // is dropped.
            if (userCard.status == "Active" && userCard.isAsakaBank == true &&
                (userCard.cardType == "Humo" ||
                        userCard.cardType == "Uzcard" ||
                        userCard.cardType == "MasterCard")
            ) {
                userCards.add(userCard)
            }
        }
        _userCardListLiveData.value = userCards
        checkValidation()
    }


    fun onCardSelected(card: CardPickerItem) {
        // The cast throws if the picker passes an item that is not a UserCard.
        selectedCard = card as UserCard
        checkValidation()
    }

    fun onSecretNumberChanged(number: String) {
        secretNumber = number
        checkValidation()
    }


    private fun checkValidation() {
        // Example: with a card chosen and an empty number the result is false, and once any
        // character is typed it becomes true. Spaces count as input.
        _enableButtonLiveData.value = selectedCard != null && secretNumber.isNotEmpty()
    }


    fun onNextButtonClicked() {
        // Sends the fixed type "Card" with the card id, and does nothing while no navigator is
        // set.
        navigator?.onNext(secretNumber, "Card", selectedCard?.cardId!!)
    }
}
