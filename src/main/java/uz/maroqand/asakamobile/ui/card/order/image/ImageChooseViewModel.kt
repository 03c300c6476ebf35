/*
 * Drives a two-step card-design screen where the user picks a background and logo style for the
 * front side, then for the back side. It serves either a new card order or a redo of a rejected
 * design on an existing order. The view must call setup first, which fixes the mode and loads the
 * background list. Later user actions only update private fields and post LiveData values the view
 * observes. For a new order, finishing the back side copies all choices into DbService and
 * validates every selected card with the server. For an existing order, each side is sent on its
 * own through changeCardDesign, and all requests are held in one CompositeDisposable that
 * onCleared releases.
 */
package uz.maroqand.asakamobile.ui.card.order.image

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.ApiService
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.CardLogoPositionEnum
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.ColorEnum
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.OrderCardType
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.SideDesign
import uz.maroqand.asakamobile.data.api.model.core_json.card_order.ValidateOrderRequest
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.CardsBackground
import uz.maroqand.asakamobile.data.model.ShowErrorData

/**
 * The services are injected in init, so mApiService and dbService are ready before setup runs.
 */
class ImageChooseViewModel : ViewModel() {
    init {
        App.appComponent.inject(this)
    }

    /**
     * Zero means a new order, and any positive id switches the model into change-image mode in
     * setup.
     */
    private var cardOrderId = 0L
    private var isForChangeImage = false

    private var filteredBackgroundList: MutableList<CardsBackground> = mutableListOf()

    /**
     * Chooses which side every selection, color and upload applies to, and only ever moves from
     * true to false during the flow.
     */
    private var isFrontDesign = true
    /**
     * Template flags are true while a side's background came from the server list and false after
     * a gallery upload replaced it.
     */
    private var isFromTemplateFront = true
    private var isFromTemplateBack = true
    private var frontBackgroundId = 0L
    private var backBackgroundId = 0L
    private var logoColorFront = ColorEnum.WHITE
    private var logoColorBack = ColorEnum.WHITE
    /**
     * A single position shared by both sides and sent with every design request.
     */
    private var logoPosition = CardLogoPositionEnum.TOP_LEFT
    private var cardOrderStatus = ""

    /**
     * Every request sets this to true before it starts and back to false in both its success and
     * error callbacks.
     */
    private val _showProgressDialogLiveData = MutableLiveData<Boolean>()
    val showProgressDialogLiveData = _showProgressDialogLiveData

    private val _showErrorLiveData = MutableLiveData<ShowErrorData>()
    val showErrorLiveData = _showErrorLiveData

    private val _initStateLiveData = MutableLiveData<Boolean>()
    val initStateLiveData = _initStateLiveData

    private val _initBackgroundListLiveData = MutableLiveData<MutableList<CardsBackground>>()
    val initBackgroundListLiveData = _initBackgroundListLiveData

    private val _onBackgroundSelectedLiveData = MutableLiveData<String>()
    val onBackgroundSelectedLiveData = _onBackgroundSelectedLiveData

    /**
     * Pair of the drawable resource to show and whether the chosen color is white.
     */
    private val _changeLogoColorFrontSideLiveData = MutableLiveData<Pair<Int, Boolean>>()
    val changeLogoColorFrontSideLiveData = _changeLogoColorFrontSideLiveData

    private val _changeLogoColorBackSideLiveData = MutableLiveData<Pair<Int, Boolean>>()
    val changeLogoColorBackSideLiveData = _changeLogoColorBackSideLiveData

    private val _changeLogoPositionLiveData = MutableLiveData<CardLogoPositionEnum>()
    val changeLogoPositionLiveData = _changeLogoPositionLiveData

    private val _navigateToDeliveryAddressLiveData = MutableLiveData<Unit>()
    val navigateToDeliveryAddressLiveData = _navigateToDeliveryAddressLiveData

    private val _showWaitingPopupLiveData = MutableLiveData<Unit>()
    val showWaitingPopupLiveData = _showWaitingPopupLiveData


    @Inject
    lateinit var mApiService: ApiService

    @Inject
    lateinit var dbService: DbService

    private val mSubscriptions = CompositeDisposable()

    /**
     * Must run before any other action. Order id 42 with status "BothDesignsRejected" starts on
     * the front side. Id 42 with "BackDesignRejected" starts on the back side, and id 0 always
     * starts on the front.
     */
    fun setup(cardOrderId: Long, cardOrderStatus: String?) {
        this.cardOrderId = cardOrderId
        this.cardOrderStatus = cardOrderStatus ?: ""
        isForChangeImage = cardOrderId > 0L
        // For a new order the side flag keeps its initial value of true.
        if (isForChangeImage) {
            isFrontDesign = cardOrderStatus == "FrontDesignRejected" ||
                    cardOrderStatus == "BothDesignsRejected"
        }
        // Tells the view which side to lay out before the background list arrives.
        _initStateLiveData.value = isFrontDesign
        getCardBackgrounds()
    }

    /**
     * Records the tapped template as the current side's background and marks that side as
     * template-based. The image string is posted for preview and must not be null.
     */
    fun onImageSelectedFromList(cardsBackground: CardsBackground) {
        if (isFrontDesign) {
            frontBackgroundId = cardsBackground.id.toLong()
            isFromTemplateFront = true
        } else {
            backBackgroundId = cardsBackground.id.toLong()
            isFromTemplateBack = true
        }
        _onBackgroundSelectedLiveData.value = cardsBackground.image!!
    }

    /**
     * Gallery images get no preview here; only the id returned by the upload replaces the side's
     * background.
     */
    fun onImageSelectedFromGallery(file: File) {
        sendImageToServer(file)
    }

    /**
     * Updates only the current side. The front and back use different drawables for the same
     * color, so the view is given the exact resource to show.
     */
    fun onColorLogoClicked(color: ColorEnum) {
        if (isFrontDesign) {
            if (color == ColorEnum.WHITE) {
                _changeLogoColorFrontSideLiveData.value = Pair(R.drawable.ic_asakabank_logo_with_title, true)
            } else {
                _changeLogoColorFrontSideLiveData.value = Pair(R.drawable.ic_asakabank_logo_black_title, false)
            }
            logoColorFront = color
        } else {
            if (color == ColorEnum.WHITE) {
                _changeLogoColorBackSideLiveData.value = Pair(R.drawable.img_card_order_white_side, true)
            } else {
                _changeLogoColorBackSideLiveData.value = Pair(R.drawable.img_card_order_black_side, false)
            }
            logoColorBack = color
        }
    }

    fun onPositionLogoClicked(position: CardLogoPositionEnum) {
        logoPosition = position
        _changeLogoPositionLiveData.value = position
    }

    /**
     * On the front side of a new order, the screen advances locally to the back side and reposts
     * the same filtered list. In change mode each side is submitted separately, and the back side
     * of a new order ends with validation.
     */
    fun onNextBtnClicked() = if (isFrontDesign) {
        if (isForChangeImage) {
            changeCardDesign("FRONT")
        } else {
            isFrontDesign = false
            _initStateLiveData.value = isFrontDesign
            _initBackgroundListLiveData.value = filteredBackgroundList
        }
    } else {
        if (isForChangeImage) {
            changeCardDesign("BACK")
        } else {
            validateOrder()
        }
    }

    /**
     * Keeps only backgrounds whose type is "CARD_DESIGN". The list is rebuilt from empty on every
     * success, so a repeated call never duplicates entries. The progress dialog is hidden on both
     * the success and error paths.
     */
    private fun getCardBackgrounds() {
        _showProgressDialogLiveData.value = true
        mSubscriptions.add(
                mApiService.getCardBackgrounds("1970-01-01 05:00:00")
                        .subscribe({
                            if (it.isSuccess && it.isDataNotNull) {
                                filteredBackgroundList = mutableListOf()
                                it.data.backgrounds?.forEach {
                                    if (it.type == "CARD_DESIGN") {
                                        filteredBackgroundList.add(CardsBackground(it.id, it.bankId, it.image))
                                    }
                                }
                                _initBackgroundListLiveData.value = filteredBackgroundList
                            } else {
                                _showErrorLiveData.value = ShowErrorData(message = it.message)
                            }
                            _showProgressDialogLiveData.value = false
                        }, {
                            it.printStackTrace()
                            _showProgressDialogLiveData.value = false
                            _showErrorLiveData.value = ShowErrorData(messageSource = R.string.error_message_server)
                        })
        )
    }

    /**
     * Uploads under the stored user's uniqueId with the side tag "FRONT" or "BACK". On success the
     * returned id becomes the side's background and the side is marked as not from a template. On
     * failure the earlier selection is left unchanged.
     */
    private fun sendImageToServer(file: File) {
        _showProgressDialogLiveData.value = true
        mSubscriptions.add(
                mApiService.uploadImageForCardOrder(
                        dbService.user.uniqueId,
                        file,
                        if (isFrontDesign) "FRONT" else "BACK"
                ).subscribe({
                    if (it.isSuccess && it.data != null) {
                        if (isFrontDesign) {
                            isFromTemplateFront = false
                            frontBackgroundId = it.data.id
                        } else {
                            isFromTemplateBack = false
                            backBackgroundId = it.data.id
                        }
                    } else {
                        _showErrorLiveData.value = ShowErrorData(message = it.message)
                    }
                    _showProgressDialogLiveData.value = false
                }, {
                    it.printStackTrace()
                    _showProgressDialogLiveData.value = false
                    _showErrorLiveData.value = ShowErrorData(messageSource = R.string.error_message_server)
                })
        )
    }

    /**
     * All choices are stored in DbService before the request, so later screens can read them even
     * if validation fails.
     */
    private fun validateOrder() {
        _showProgressDialogLiveData.value = true

        dbService.saveCardOrderFrontBackgroundId(frontBackgroundId)
        dbService.saveCardOrderBackBackgroundId(backBackgroundId)
        dbService.saveCardOrderIsFromTemplateFront(isFromTemplateFront)
        dbService.saveCardOrderIsFromTemplateBack(isFromTemplateBack)
        dbService.saveCardOrderFrontLogoColor(logoColorFront.toString())
        dbService.saveCardOrderBackLogoColor(logoColorBack.toString())
        dbService.saveCardOrderLogoPosition(logoPosition.toString())

        val orderCardTypeList = mutableListOf<OrderCardType>()

        // Builds one OrderCardType per selected card, and a card without an id is sent with 0.
        // Cards without an individual design get null sides and a null position, so only designed
        // cards carry the chosen background, colors and position.
        dbService.cardOrderSelectedCards.forEach {
            val isIsIndividualDesign = it.individualDesign == true
            orderCardTypeList.add(
                    OrderCardType(
                            cardOrderId,
                            it.id ?: 0L, isIsIndividualDesign,
                            if (isIsIndividualDesign) SideDesign(frontBackgroundId, isFromTemplateFront, logoColorFront) else null,
                            if (isIsIndividualDesign) SideDesign(backBackgroundId, isFromTemplateBack, logoColorBack) else null,
                            if (!isIsIndividualDesign) null else logoPosition,
                            null
                    )
            )
        }

        mSubscriptions.add(
                mApiService.validateOrder(ValidateOrderRequest(orderCardTypeList))
                        .subscribe({
                            // Success sets the delivery type to "DELIVERY" and navigates to the
                            // address step. A status of 10 shows the waiting popup and clears the
                            // stored card selection, and anything else shows the server's message.
                            if (it.isSuccess) {
                                dbService.saveCardOrderDeliveryType("DELIVERY")
                                _navigateToDeliveryAddressLiveData.value = Unit
                            } else if (it.status == 10) {
                                _showWaitingPopupLiveData.value = Unit
                                dbService.deleteCardOrderSelectedCards()
                            } else {
                                _showErrorLiveData.value = ShowErrorData(message = it.message)
                            }
                            _showProgressDialogLiveData.value = false
                        }, { throwable ->
                            throwable.printStackTrace()
                            _showProgressDialogLiveData.value = false
                            _showErrorLiveData.value = ShowErrorData(messageSource = R.string.error_message_server)
                        })
        )
    }

    /**
     * Takes the stored background, template flag and color for the given side and sends them with
     * the shared logo position.
     */
    private fun changeCardDesign(designSide: String) {
        val selectedColor: ColorEnum
        val isFromTemplateSide: Boolean
        val backgroundId: Long

        if (designSide == "FRONT") {
            selectedColor = logoColorFront
            isFromTemplateSide = isFromTemplateFront
            backgroundId = frontBackgroundId
        } else {
            selectedColor = logoColorBack
            isFromTemplateSide = isFromTemplateBack
            backgroundId = backBackgroundId
        }

        _showProgressDialogLiveData.value = true
        mSubscriptions.add(
                mApiService.changeCardDesign(
                        cardOrderId,
                        backgroundId,
                        isFromTemplateSide,
                        designSide,
                        logoPosition,
                        selectedColor
                ).subscribe({
                    if (it.isSuccess) {
                        // When only one side was rejected, one successful submission finishes the
                        // flow. When both were rejected, success on the front moves the screen to
                        // the back side, and success on the back shows the waiting popup.
                        if (cardOrderStatus == "FrontDesignRejected" ||
                                cardOrderStatus == "BackDesignRejected") {
                            _showWaitingPopupLiveData.value = Unit
                        } else {
                            if (isFrontDesign) {
                                isFrontDesign = false
                                _initStateLiveData.value = isFrontDesign
                                _initBackgroundListLiveData.value = filteredBackgroundList
                            } else {
                                _showWaitingPopupLiveData.value = Unit
                            }
                        }
                    } else {
                        _showErrorLiveData.value = ShowErrorData(message = it.message)
                    }
                    _showProgressDialogLiveData.value = false
                }, { throwable ->
                    throwable.printStackTrace()
                    _showProgressDialogLiveData.value = false
                    _showErrorLiveData.value = ShowErrorData(messageSource = R.string.error_message_server)
                })
        )
    }


    /**
     * Disposing stops pending callbacks from writing to LiveData after the view model is gone.
     */
    override fun onCleared() {
        mSubscriptions.dispose()
        super.onCleared()
    }
}
