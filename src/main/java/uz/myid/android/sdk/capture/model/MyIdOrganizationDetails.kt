/*
 * Holds an optional organization phone number and logo drawable resource.
 */
package uz.myid.android.sdk.capture.model

import androidx.annotation.DrawableRes

data class MyIdOrganizationDetails(
    val phoneNumber: String? = null,
    @DrawableRes val logo: Int? = null,
)
