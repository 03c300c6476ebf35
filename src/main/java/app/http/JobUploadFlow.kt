/*
 * Builds one job request from the job data and global settings, encrypts its JSON off the main
 * thread, signs four plain fields into headers and posts the result. The signature uses a random
 * key group and slice lengths, both sent back as X-Number. Any step that fails while building text
 * falls back to an empty string, so the request is still sent. The response first passes through
 * the service's error handling, which emits failures into the collector. It then goes to success
 * processing, which feeds a JobResponseParser sharing that same collector.
 */
package app.http

import app.settings.SdkConfig
import app.util.JsonBuilder
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import security.EncryptDataBuilder
import security.createHash
import security.fieldOrders
import uz.myid.android.sdk.capture.model.MyIdBuildMode
import uz.myid.android.sdk.data.request.EncryptDataRequest
import uz.myid.android.sdk.data.request.JobRequest

class JobUploadFlow(
    private val jobRequest: JobRequest,
    private val repository: AuthService
) {
     suspend fun upload(collector: FlowCollector<Any?>) {
        // If building the JSON fails, the empty string is still encrypted and sent.
        val json = try {
            JsonBuilder(
                "pinfl" to jobRequest.pinfl,
                "pass_data" to jobRequest.passportData,
                "birth_date" to jobRequest.birthDate,
                "agreed_on_terms" to true,
                "client_id" to SdkConfig.clientId,
                "sdk_hash" to jobRequest.sdkHash,
                "threshold" to jobRequest.threshold,
                "need_update" to true,
                "oauth2_id" to jobRequest.oauth2Id,
                "external_id" to jobRequest.externalId,
                "is_resident" to jobRequest.resident,
                "device" to JsonBuilder(
                    "uuid" to jobRequest.device.uuid,
                    "device" to JsonBuilder(
                        "model" to jobRequest.device.device.model,
                        "isEmulator" to jobRequest.device.device.emulator,
                        "manufacturer" to jobRequest.device.device.manufacturer,
                        "sdkVersion" to jobRequest.device.device.sdkVersion
                    ),
                    "platform" to jobRequest.device.platform
                ),
                "photo_from_camera" to JsonBuilder(
                    "front" to jobRequest.photoFromCamera.front
                )
            ).toString()
        } catch (e: Throwable) {
            ""
        }

        // Encryption runs on the IO dispatcher, and upload suspends until it completes.
        val encryptDataRequest: EncryptDataRequest = withContext(Dispatchers.IO) {
            EncryptDataBuilder(json).build()
        }

        // The pinfl takes precedence over passport data for signing.
        val passData = jobRequest.pinfl ?: jobRequest.passportData
        val birthDate = jobRequest.birthDate
        val front = jobRequest.photoFromCamera.front
        val clientId = SdkConfig.clientId
        // If any of the four values is null, neither signature header is sent.
        val requestHeaders: Map<String, String> =
            if (passData == null || birthDate == null || front == null || clientId == null) {
                emptyMap()
            } else {
                val values = mapOf(
                    "pass_data" to passData,
                    "birth_date" to birthDate,
                    "photo_from_camera" to front,
                    "client_id" to clientId
                )
                // First digit picks the key group, the following digits are the lengths of the hash parts
                val number = try {
                    // The result is nine digits, for example "3" followed by "51726843": a group
                    // from 1 to 4, then 1 to 8 shuffled, so each length appears exactly once.
                    listOf(1, 2, 3, 4).random().toString() +
                        listOf(1, 2, 3, 4, 5, 6, 7, 8).shuffled().joinToString("")
                } catch (e: Throwable) {
                    ""
                }
                val signature = try {
                    // If number is empty, first() throws and the signature becomes empty.
                    val group = number.first().toString()
                    val lengths = number.substring(1)
                    // The group selects a key order from fieldOrders; an unknown group or a key
                    // with no value contributes an empty string to the hashed text.
                    val keys = fieldOrders[group]
                    val hash = createHash(
                        keys?.map { values[it] ?: "" }.orEmpty().joinToString("")
                    )
                    var result = ""
                    // Each length takes a prefix of one 8-character block of the hash. With
                    // lengths "51726843", block 0 gives hash[0,5) and block 1 gives hash[8,9). A
                    // hash too short for any slice throws, which leaves an empty signature.
                    for (index in 0 until lengths.length) {
                        val start = index * 8
                        result += hash.substring(start, lengths[index].toString().toInt() + start)
                    }
                    result
                } catch (e: Throwable) {
                    ""
                }
                // Both headers are sent even when the signature came out empty.
                mapOf("X-Signature" to signature, "X-Number" to number)
            }

        // A system property overrides the URL; otherwise the build mode chooses between the two
        // servers.
        val baseUrl = System.getProperty("server.identity.url") ?: if (SdkConfig.buildMode == MyIdBuildMode.DEBUG) {
            "https://dev.idservice.example/api/v1"
        } else {
            "https://idservice.example/api/v1"
        }
        val response = repository.httpClient.value.post(baseUrl + "/authentication/sdk-authentication-request-task") {
            contentType(ContentType.Application.Json)
            for ((key, value) in requestHeaders) {
                header(key, value)
            }
            // Content-Language carries the language code of the configured locale.
            header(HttpHeaders.ContentLanguage, SdkConfig.locale.language)
            setBody(
                try {
                    // The body wraps only the encrypted payload; if wrapping fails, an empty body
                    // is sent.
                    JsonBuilder("encrypted_data" to encryptDataRequest.data).toString()
                } catch (e: Throwable) {
                    ""
                }
            )
        }

        // A failed response is reported to the collector through emitError.
        val checkedResponse = repository.handleErrorResponse(response) { failed ->
            repository.emitError(collector, failed.exception)
        }
        // The successful payload goes to a JobResponseParser that writes into the same collector.
        repository.processSuccess(checkedResponse) { received ->
            JobResponseParser(repository, collector).invoke(received)
        }
    }
}
