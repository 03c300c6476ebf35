/*
 * Reads the whole response body as text and forwards it to the service's emitResponse, together
 * with the raw response and the wrapped collector. AuthorizeRequestFlow hands an instance of this
 * class to processSuccess.
 */
package app.http

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.flow.FlowCollector

internal class ResponseBodyCollector(
    private val outerClient: AuthService,
    private val outerCollector: FlowCollector<Any?>,
) : suspend (HttpResponse) -> Unit {

    override suspend fun invoke(
        response: HttpResponse,
    ) {

        val body = response.bodyAsText()

        outerClient.emitResponse(
            outerCollector,
            body,
            response
        )
    }
}
