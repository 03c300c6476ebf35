/*
 * Builds the two navigation actions leaving the auto-conversion list, one for adding and one for
 * editing. Only the companion functions create instances, since the outer class has a private
 * constructor. The edit action carries the chosen auto-conversion in its argument Bundle under the
 * key "autoConversionModel".
 */
package uz.maroqand.asakamobile.ui.exchangeMoney.auto_exchange.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import uz.maroqand.asakamobile.R
import uz.maroqand.asakamobile.data.api.model.UserAutoConversionGetResponse

class AutoExchangeMoneyListFragmentDirections private constructor() {
  private data class ActionToEditAutoConversion(
    public val autoConversionModel: UserAutoConversionGetResponse.UserAutoConversion
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_edit_auto_conversion

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      val result = Bundle()
      // The Parcelable check comes first, so a type implementing both interfaces is stored as
      // Parcelable. If it implements neither, the exception is thrown only when arguments is read,
      // not when the action is built.
      if (Parcelable::class.java.isAssignableFrom(UserAutoConversionGetResponse.UserAutoConversion::class.java)) {
        result.putParcelable("autoConversionModel", this.autoConversionModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UserAutoConversionGetResponse.UserAutoConversion::class.java)) {
        result.putSerializable("autoConversionModel", this.autoConversionModel as Serializable)
      } else {
        throw UnsupportedOperationException(UserAutoConversionGetResponse.UserAutoConversion::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  public companion object {
    /**
     * Carries no arguments. The list fragment navigates by this action id directly, passing its
     * own arguments.
     */
    public fun actionToAddAutoConversion(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_add_auto_conversion)

    public fun actionToEditAutoConversion(autoConversionModel:
        UserAutoConversionGetResponse.UserAutoConversion): NavDirections =
        ActionToEditAutoConversion(autoConversionModel)
  }
}
