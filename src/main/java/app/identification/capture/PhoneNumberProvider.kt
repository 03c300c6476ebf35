package app.identification.capture

import app.settings.SdkConfig

/**
 * Yields an empty string when no organization phone number is set.
 */
fun PhoneNumberProvider() = {
    SdkConfig.organizationDetails.phoneNumber.orEmpty()
}
