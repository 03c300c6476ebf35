// Stand-in for the identity SDK's server (the four calls of the SDK's HTTP flow), on loopback with the JDK's
// HttpServer. It keeps its state in memory: the users it knows (by passport data, PINFL or SDK hash, with the
// birth date and the face comparison it reports), locks, authorization sessions and jobs. It holds the RSA key
// pair whose public half the SDK is configured with (clientHash, clientHashId), so it can read the encrypted
// requests, and it checks the request signature.
//   GET  /oauth2/authorization             307, Location ...?oauth2_id=<id>
//   POST /authentication/sdk-authentication-request-task    {"job_id"}
//   POST /authentication/sdk-authentication-request-status  202 on the first poll, then 200 with a token (or
//        with result_note/result_code when the user can't be identified); 429 {"ttl"} while the user is locked
//   POST /oauth2/authorize-client?oauth2_id=<id>  with "Authorization: <type> <token>": 307, Location ...?code=<code>
package server

import com.nimbusds.jose.JWEObject
import com.nimbusds.jose.crypto.RSADecrypter
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject
import security.fieldOrders

class IdentityServer(port: Int = 0) : AutoCloseable {

    /** A person the server can identify, and the face comparison it reports for them. */
    class User(val birthDate: String, var comparison: Double = 0.93, var lockedUntil: Long = 0L)

    private class Job(val oauth2Id: String, val user: User?, val threshold: Double, var polls: Int = 0, var token: String? = null)

    private val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val users = ConcurrentHashMap<String, User>()
    private val sessions = ConcurrentHashMap<String, String>()
    private val jobs = ConcurrentHashMap<String, Job>()

    /** What the SDK is configured with: the base64 body of the public key, and its id. */
    val clientHash: String = Base64.getEncoder().encodeToString(keyPair.public.encoded)
    val clientHashId = "stand-in-key"
    val url: String get() = "http://127.0.0.1:${server.address.port}/api/v1"

    init {
        server.createContext("/api/v1/") { exchange ->
            try {
                route(exchange)
            } catch (e: Exception) {
                reply(exchange, 400, JSONObject().put("error", e.message ?: e.toString()))
            }
        }
        server.start()
        // The app server's user (AppServerState), by passport and by the PINFL that the passport's MRZ holds.
        addUser("AA1234567", "1990-05-17")
        addUser("31705901234560", "1990-05-17")
    }

    /** Registers a user under passport data, a PINFL or an SDK hash; the birth date is yyyy-MM-dd. */
    fun addUser(document: String, birthDate: String = "") = User(birthDate).also { users[document] = it }

    /** Locks the user out of identification for the given seconds. */
    fun lock(document: String, seconds: Long) {
        users.getValue(document).lockedUntil = System.currentTimeMillis() + seconds * 1000
    }

    /** Points the SDK at this server, and the app's SDK configuration at its key. */
    fun useAsIdentityServer() = apply {
        System.setProperty("server.identity.url", url)
        System.setProperty("myid.client.hash", clientHash)
        System.setProperty("myid.client.hash.id", clientHashId)
    }

    override fun close() = server.stop(0)

    private fun route(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/api/v1")
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        when ("${exchange.requestMethod} $path") {
            "GET /oauth2/authorization" -> {
                val clientId = query["client_id"].orEmpty()
                require(clientId.isNotEmpty() && query["response_type"] == "code") { "client_id and response_type=code are required" }
                val oauth2Id = UUID.randomUUID().toString()
                sessions[oauth2Id] = clientId
                redirect(exchange, "$url/oauth2/authorization/result?oauth2_id=$oauth2Id")
            }
            "POST /authentication/sdk-authentication-request-task" -> createJob(exchange, decrypt(exchange))
            "POST /authentication/sdk-authentication-request-status" -> status(exchange, decrypt(exchange).getString("job_id"))
            "POST /oauth2/authorize-client" -> {
                val oauth2Id = query["oauth2_id"].orEmpty()
                val token = exchange.requestHeaders.getFirst("Authorization").orEmpty().substringAfter(' ')
                val job = jobs.values.firstOrNull { it.token != null && it.token == token && it.oauth2Id == oauth2Id }
                if (job == null) reply(exchange, 401, JSONObject().put("error", "Invalid token"))
                else redirect(exchange, "$url/oauth2/authorize-client/result?code=${UUID.randomUUID()}")
            }
            else -> reply(exchange, 404, JSONObject().put("error", "No such call"))
        }
    }

    /** The JSON that the request's encrypted_data holds, encrypted for this server's key. */
    private fun decrypt(exchange: HttpExchange): JSONObject {
        val jwe = JWEObject.parse(JSONObject(exchange.requestBody.readBytes().decodeToString()).getString("encrypted_data"))
        require(jwe.header.keyID == clientHashId) { "Unknown key id" }
        jwe.decrypt(RSADecrypter(keyPair.private))
        return JSONObject(jwe.payload.toString())
    }

    private fun createJob(exchange: HttpExchange, request: JSONObject) {
        val oauth2Id = request.getString("oauth2_id")
        val clientId = sessions[oauth2Id] ?: throw IllegalArgumentException("Unknown oauth2_id")
        val passData = request.optString("pinfl").takeIf { it.isNotEmpty() && it != "null" }
            ?: request.optString("pass_data").takeIf { it.isNotEmpty() && it != "null" }
        val photo = request.getJSONObject("photo_from_camera").getString("front")
        require(photo.startsWith("data:image/") && photo.substringAfter("base64,").isNotBlank()) { "No photo" }
        if (passData != null) {
            val values = mapOf("pass_data" to passData, "birth_date" to request.getString("birth_date"), "photo_from_camera" to photo, "client_id" to clientId)
            require(signature(exchange.requestHeaders.getFirst("X-Number").orEmpty(), values) == exchange.requestHeaders.getFirst("X-Signature")) { "Bad signature" }
        }
        val user = (passData ?: request.optString("sdk_hash")).let(users::get)?.takeIf { passData == null || it.birthDate == request.getString("birth_date") }
        val jobId = UUID.randomUUID().toString()
        jobs[jobId] = Job(oauth2Id, user, request.optDouble("threshold", 0.5))
        reply(exchange, 200, JSONObject().put("job_id", jobId))
    }

    private fun status(exchange: HttpExchange, jobId: String) {
        val job = jobs[jobId] ?: throw IllegalArgumentException("Unknown job_id")
        val user = job.user
        val locked = (user?.lockedUntil ?: 0L) - System.currentTimeMillis()
        when {
            locked > 0 -> reply(exchange, 429, JSONObject().put("ttl", (locked + 999) / 1000))
            job.polls++ == 0 -> reply(exchange, 202, JSONObject())
            user == null -> reply(exchange, 200, JSONObject().put("result_note", "The person was not found").put("result_code", 5))
            user.comparison < job.threshold -> reply(exchange, 200, JSONObject().put("result_note", "The face doesn't match").put("result_code", 3).put("comparison_value", user.comparison))
            else -> {
                val token = job.token ?: UUID.randomUUID().toString().also { job.token = it }
                reply(exchange, 200, JSONObject().put("access_token", token).put("token_type", "Bearer").put("comparison_value", user.comparison).put("result_code", 1).put("result_note", "Identified"))
            }
        }
    }

    /** X-Number: the key group, then the lengths of the eight pieces of the SHA-256 hex that make the signature. */
    private fun signature(number: String, values: Map<String, String>): String {
        val order = fieldOrders.getValue(number.take(1))
        val hash = MessageDigest.getInstance("SHA-256").digest(order.joinToString("") { values.getValue(it) }.encodeToByteArray())
            .joinToString("") { "%02x".format(it) }
        return number.drop(1).mapIndexed { i, length -> hash.substring(i * 8, i * 8 + length.digitToInt()) }.joinToString("")
    }

    private fun redirect(exchange: HttpExchange, location: String) {
        exchange.responseHeaders.add("Location", location)
        reply(exchange, 307, null)
    }

    private fun reply(exchange: HttpExchange, status: Int, body: JSONObject?) {
        val bytes = body?.toString()?.encodeToByteArray() ?: ByteArray(0)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
