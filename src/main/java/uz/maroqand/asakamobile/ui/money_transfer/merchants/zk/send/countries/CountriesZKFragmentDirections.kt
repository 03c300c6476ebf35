/*
 * Builds the navigation action from the country screen to the amount screen. It packs the chosen
 * country, city, currency JSON and amount limits into a Bundle under fixed string keys, and the
 * receiving screen reads them back from there.
 */
package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.countries

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

class CountriesZKFragmentDirections private constructor() {
  private data class ActionCountriesFragmentToAmountFragment(
    val countryCode: String,
    val countryName: String,
    val cityId: Long,
    val cityName: String,
    val currencyJson: String,
    val minAmount: String,
    val maxAmount: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_countriesFragment_to_amountFragment

    /**
     * A new Bundle is built on every read; cityId is stored as a Long and every other value as a
     * String.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("countryCode", this.countryCode)
        result.putString("countryName", this.countryName)
        result.putLong("cityId", this.cityId)
        result.putString("cityName", this.cityName)
        result.putString("currencyJson", this.currencyJson)
        result.putString("minAmount", this.minAmount)
        result.putString("maxAmount", this.maxAmount)
        return result
      }
  }

  companion object {
    /**
     * This is the only way to create the action, because both the outer constructor and the action
     * class are private.
     */
    fun actionCountriesFragmentToAmountFragment(
      countryCode: String,
      countryName: String,
      cityId: Long,
      cityName: String,
      currencyJson: String,
      minAmount: String,
      maxAmount: String
    ): NavDirections = ActionCountriesFragmentToAmountFragment(countryCode, countryName, cityId,
        cityName, currencyJson, minAmount, maxAmount)
  }
}
