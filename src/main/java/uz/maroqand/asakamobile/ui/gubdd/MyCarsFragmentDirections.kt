/*
 * Builds the navigation actions that lead away from the my-cars screen. Each companion factory
 * returns a private data class as a plain NavDirections. Its actionId selects the navigation
 * action, and its arguments getter packs the values into a Bundle under fixed string keys, which
 * the receiving screen must read with the same names.
 */
package uz.maroqand.asakamobile.ui.gubdd

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

/**
 * The private constructor leaves the companion factories as the only way to get directions.
 */
class MyCarsFragmentDirections private constructor() {
  private data class ActionMyCarsToAddCar(
    public val serviceAmount: String,
    public val isFree: Boolean,
    public val jsonData: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_my_cars_to_add_car

    /**
     * Each read builds a new Bundle, so changing one returned Bundle does not affect later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("serviceAmount", this.serviceAmount)
        result.putBoolean("isFree", this.isFree)
        result.putString("jsonData", this.jsonData)
        return result
      }
  }

  private data class ActionMyCarsToCarDetails(
    public val dataJson: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_my_cars_to_car_details

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("dataJson", this.dataJson)
        return result
      }
  }

  /**
   * This action and car details both use the key dataJson, while the add-car action uses jsonData.
   */
  private data class ActionMyCarsToResumeSubscription(
    public val dataJson: String,
    public val serviceAmount: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_my_cars_to_resume_subscription

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("dataJson", this.dataJson)
        result.putString("serviceAmount", this.serviceAmount)
        return result
      }
  }

  companion object {
    public fun actionMyCarsToAddCar(
      serviceAmount: String,
      isFree: Boolean,
      jsonData: String,
    ): NavDirections = ActionMyCarsToAddCar(serviceAmount, isFree, jsonData)

    public fun actionMyCarsToCarDetails(dataJson: String): NavDirections =
        ActionMyCarsToCarDetails(dataJson)

    public fun actionMyCarsToResumeSubscription(dataJson: String, serviceAmount: String):
        NavDirections = ActionMyCarsToResumeSubscription(dataJson, serviceAmount)
  }
}
