/*
 * Fetches an OAuth2 authorization code as a flow body. It builds a GET to the authorization
 * endpoint and runs it on the service's shared client. The response goes to the service's success
 * handler, whose block emits the body text. That handler's result then goes to
 * handleErrorResponse, whose fallback calls handleRedirect with the collector.
 */
package app.http

import app.settings.SdkConfig
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.FlowCollector
import uz.myid.android.sdk.capture.model.MyIdBuildMode

class AuthorizationFlow(
    private val service: AuthService,
    private val clientId: String,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val client = service.httpClient.value
        // A set system property overrides the build-mode choice; otherwise debug builds use the
        // dev host and every other mode uses the production host.
        val baseUrl = System.getProperty("server.identity.url") ?: if (SdkConfig.buildMode == MyIdBuildMode.DEBUG)
            "https://dev.identity.example/api/v1"
        else
            "https://identity.example/api/v1"

        val response: HttpResponse = HttpStatement(
            builder = HttpRequestBuilder().apply {

                url("$baseUrl/oauth2/authorization")
                header(HttpHeaders.ContentLanguage, SdkConfig.locale.language)

                parameter("client_id", clientId)
                parameter("response_type", "code")
                parameter("scope", "address,contacts,doc_data,common_data")
                parameter("method", "strong")

                method = HttpMethod.Get

            },
            client = client
        ).execute()

        // handleErrorResponse receives whatever processSuccess returns, so it runs only after
        // processSuccess has finished with the response.
        service.processSuccess(response) { resp: HttpResponse ->
            val myIdResponse = resp.bodyAsText()
            service.emitResponse(collector, myIdResponse, resp)
        }.let { result ->
            service.handleErrorResponse(result) { response ->
                service.handleRedirect(collector, response)
            }
        }

    }

}
