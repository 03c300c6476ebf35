/*
 * Posts an authorize-client request for one oauth2_id and feeds the outcome into a flow collector.
 * invoke builds the request from the constructor values plus the shared config's build mode and
 * locale, and runs it on the service's client. It passes the response to processSuccess with a
 * ResponseBodyCollector, then passes processSuccess's result to handleErrorResponse with a
 * ResultEmitter. Both wrappers share the one collector.
 */
package app.http

import app.settings.SdkConfig
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.FlowCollector
import uz.myid.android.sdk.capture.model.MyIdBuildMode

internal class AuthorizeRequestFlow(
    private val service: AuthService,
    private val oauthId: String,
    private val authorization: String,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Any?>
    ) {
        val client = service.httpClient.value

        val builder = HttpRequestBuilder()
        // When the server.identity.url system property is set, it overrides the host; otherwise
        // DEBUG builds use the development host and every other mode uses production.
        val baseUrl = System.getProperty("server.identity.url") ?: when (SdkConfig.buildMode) {
            MyIdBuildMode.DEBUG -> "https://dev.identity.example/api/v1"
            else -> "https://identity.example/api/v1"
        }
        builder.url(baseUrl + "/oauth2/authorize-client")
        builder.parameter("oauth2_id", oauthId)
        builder.header(
            key = HttpHeaders.Authorization,
            value = authorization
        )
        builder.header(
            key = HttpHeaders.ContentLanguage,
            value = SdkConfig.locale.language
        )
        // EmptyContent makes this a bodyless POST, so only the query parameter and headers carry
        // data.
        builder.setBody(EmptyContent)
        builder.method = HttpMethod.Post

        val httpResponse = HttpStatement(builder, client).execute()

        val response = service.processSuccess(
            httpResponse,
            ResponseBodyCollector(
                service,
                collector,
            )
        )

        service.handleErrorResponse(
            response,
            ResultEmitter(
                service,
                collector,
            ),
        )
    }
}
