package uz.maroqand.asakamobile.ui.money_transfer.merchants.zk.send.countries

import uz.maroqand.asakamobile.data.api.model.core_json.zk.City

/**
 * Event payload carrying a country's cities and its transfer limits as strings.
 */
data class OpenCityBottomSheet(
  val cities: List<City>,
  val countryCode: String,
  val countryName: String?,
  val minAmount: String,
  val maxAmount: String
)
