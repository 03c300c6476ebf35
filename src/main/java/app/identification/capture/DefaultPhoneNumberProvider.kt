/*
 * Returns a lambda that reads the organization phone number, giving an empty string when it is
 * null.
 */
package app.identification.capture

import app.settings.SdkConfig

fun DefaultPhoneNumberProvider() = {
    SdkConfig.organizationDetails.phoneNumber.orEmpty()
}
