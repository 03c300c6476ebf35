/*
 * Limits a whole request to two minutes and connecting to one minute.
 */
package app.http

import io.ktor.client.plugins.HttpTimeoutConfig

internal object TimeoutConfigurator {

    val DEFAULT: HttpTimeoutConfig.() -> Unit = {
        requestTimeoutMillis = 120_000
        connectTimeoutMillis = 60_000
    }
}
