package app.http

import io.ktor.client.plugins.HttpTimeout

internal object TimeoutConfigurator {

    /**
     * Allows two minutes for a whole request and one minute to connect.
     */
    val DEFAULT: HttpTimeout.HttpTimeoutCapabilityConfiguration.() -> Unit = {
        requestTimeoutMillis = 120_000
        connectTimeoutMillis = 60_000
    }
}
