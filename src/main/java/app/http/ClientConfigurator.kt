/*
 * Holds the default client setup: the shared timeout settings, with redirects not followed
 * automatically.
 */
package app.http

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout

internal object ClientConfigurator {

    val DEFAULT: HttpClientConfig<*>.() -> Unit = {
        install(HttpTimeout, TimeoutConfigurator.DEFAULT)
        followRedirects = false
    }
}
