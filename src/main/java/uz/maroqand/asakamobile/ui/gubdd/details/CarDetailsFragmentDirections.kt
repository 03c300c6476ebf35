/*
 * Builds navigation directions from the car details screen to seven destinations, and each one
 * carries the same JSON string as its only argument. A caller passes the JSON to one of the
 * companion factories and hands the returned NavDirections to a NavController. The controller
 * reads actionId to pick the graph action and reads arguments for the Bundle it delivers. Every
 * direction type has the same shape and differs only in its action id.
 */
package uz.maroqand.asakamobile.ui.gubdd.details

import android.os.Bundle
import androidx.navigation.NavDirections
import uz.maroqand.asakamobile.R

/**
 * The private constructor blocks instances, so callers reach the directions only through the
 * companion factories.
 */
class CarDetailsFragmentDirections private constructor() {
  /**
   * As a data class, two directions built from equal JSON strings compare equal and hash alike.
   */
  private data class ActionToFineDetails(
    val dataJson: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_fine_details

    /**
     * The getter builds a new Bundle on every read, so changing a returned Bundle does not change
     * later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving screen must read this same "dataJson" key; the string is passed through
        // unparsed.
        result.putString("dataJson", this.dataJson)
        return result
      }
  }

  private data class ActionToProxy(
    val dataJson: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_proxy

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("dataJson", this.dataJson)
        return result
      }
  }

  private data class ActionToToning(
    val dataJson: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_toning

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("dataJson", this.dataJson)
        return result
      }
  }

  private data class ActionToGbo(
    val dataJson: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_gbo

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("dataJson", this.dataJson)
        return result
      }
  }

  private data class ActionToOil(
    val dataJson: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_oil

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("dataJson", this.dataJson)
        return result
      }
  }

  private data class ActionToInsurance(
    val dataJson: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_insurance

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("dataJson", this.dataJson)
        return result
      }
  }

  private data class ActionTechInspection(
    val dataJson: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_tech_inspection

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("dataJson", this.dataJson)
        return result
      }
  }

  /**
   * Each factory returns the plain NavDirections type, which keeps the private implementing
   * classes out of callers' code.
   */
  public companion object {
    public fun actionToFineDetails(dataJson: String): NavDirections =
        ActionToFineDetails(dataJson)

    public fun actionToProxy(dataJson: String): NavDirections = ActionToProxy(dataJson)

    public fun actionToToning(dataJson: String): NavDirections = ActionToToning(dataJson)

    public fun actionToGbo(dataJson: String): NavDirections = ActionToGbo(dataJson)

    public fun actionToOil(dataJson: String): NavDirections = ActionToOil(dataJson)

    public fun actionToInsurance(dataJson: String): NavDirections = ActionToInsurance(dataJson)

    public fun actionTechInspection(dataJson: String): NavDirections = ActionTechInspection(dataJson)
  }
}
