/*
 * Builds a new Android-engine HttpClient with the default configuration on each call.
 */
package app.http

import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android

internal object ClientFactory {

    val DEFAULT: () -> HttpClient = {
        HttpClient(Android, ClientConfigurator.DEFAULT)
    }
}
