/*
 * Holds the state of the transfer address form and tells the screen what to show through LiveData.
 * The region list is loaded once at construction, and setup must be called next to publish it and
 * disable the button. Each edit callback stores a cleaned value, and the region and address
 * callbacks re-run validation. A next click emits an event carrying every collected value.
 */
package uz.maroqand.asakamobile.ui.card.transfer.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import uz.maroqand.asakamobile.App
import uz.maroqand.asakamobile.data.config.ConfigService
import uz.maroqand.asakamobile.data.db.DbService
import uz.maroqand.asakamobile.data.model.PaymentRegion

class CardTransferAddressViewModel : ViewModel() {
  data class OpenDateTimeFragment(
    val cardId: Long,
    val selectedType: Int,
    val selectedRegionId: Int,
    val inputAddress: String,
    val inputEntrance: String?,
    val inputFloor: Int?,
    val inputApartment: String?,
    val inputComment: String?
  )

  @Inject lateinit var mConfigService: ConfigService
  @Inject lateinit var dbService: DbService

  private var cardId = 0L
  private var direction = 0
  private var regionList = emptyList<PaymentRegion>()

  private var REGION_MERCHANT_ID: Int = 445
  private var selectedRegionId: Int = 0

  private var inputAddress:String = ""
  private var inputEntrance:String? = null
  private var inputFloor:Int? = null
  private var inputApartment:String? = null
  private var inputComment:String? = null

  private val _initRegionList = MutableLiveData<Pair<List<PaymentRegion>, Boolean>>()
  val initRegionList: MutableLiveData<Pair<List<PaymentRegion>, Boolean>> = _initRegionList

  private val _setEnabledButton = MutableLiveData<Boolean>()
  val setEnabledButton: MutableLiveData<Boolean> = _setEnabledButton

  private val _openDateTimeFragment = MutableLiveData<OpenDateTimeFragment>()
  val openDateTimeFragment: MutableLiveData<OpenDateTimeFragment> = _openDateTimeFragment

  init {
    // Injection must run before the next line reads dbService and mConfigService, since lateinit
    // fields throw until they are set.
    App.appComponent.inject(this)

    // Regions are read once, using the app language current at construction.
    regionList = dbService.getMerchantRegions(mConfigService.getAppLanguage(), REGION_MERCHANT_ID)
  }

  fun setup(cardId: Long, direction: Int) {
    this.cardId = cardId
    this.direction = direction
    // The Boolean sent with the list is true only when direction equals 1.
    _initRegionList.value = Pair(regionList, direction == 1)
    // The button starts disabled until a region is chosen and an address is entered.
    _setEnabledButton.value = false
  }

  fun onRegionSelected(position: Int) {
    // Position indexes the list loaded at construction, so an out-of-range position throws
    // IndexOutOfBoundsException.
    selectedRegionId = regionList[position].id
    checkValidation()
  }

  private fun checkValidation() {
    // A region id of 0 means none is chosen. Entrance, floor, apartment and comment are optional
    // and never checked here.
    val res = (selectedRegionId > 0) && (inputAddress.isNotEmpty())
    _setEnabledButton.value = res
  }

  fun onNextButtonClicked() {
    // Validation is not re-checked here; the button state is the only gate.
    _openDateTimeFragment.value = OpenDateTimeFragment(cardId, direction, selectedRegionId, inputAddress,
        inputEntrance, inputFloor, inputApartment, inputComment)
  }

  fun onAddressEdited(address: String?) {
    // Null becomes an empty string, which keeps the button disabled.
    inputAddress = address ?: ""
    checkValidation()
  }

  // Invalid or non-positive input clears the value
  fun onEntranceEdited(entrance: String?) {
    // The original text is kept rather than the parsed number, so "03" stays "03", while "0" or
    // "abc" become null.
    inputEntrance = try {
      if ((entrance?.toInt() ?: 0) > 0) entrance else null
    } catch (e: Exception) { null }
  }

  fun onFloorEdited(floor: String?) {
    inputFloor = try {
      val f = floor?.toInt()
      if ((f ?: 0 > 0)) f else null
    } catch (e: Exception) { null }
  }

  fun onApartmentEdited(apartment: String?) {
    // The same rule as entrance applies, so "12A" fails toInt and is dropped.
    inputApartment = try {
      if ((apartment?.toInt() ?: 0) > 0) apartment else null
    } catch (e: Exception) { null }
  }

  fun onCommentEdited(comment: String?) {
    // The comment is stored exactly as given, including null or empty text.
    inputComment = comment
  }
}
