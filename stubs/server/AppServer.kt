// Stand-in for the app's own server, which can't be had: the SOAP API (CoreXmlApi, POST <url>/SAPI/MAWS/,
// dispatched on the operation element inside soapenv:Body), the JSON API (CoreJsonApi, <url>/rest/...) and the
// monitoring API (MonitoringApi, <url>/api/...), on loopback with the JDK's HttpServer. Its state lives in memory
// (AppServerState): one registered user with cards in UZS and USD, accounts, deposits, credits, transactions,
// merchants, news and rates. Sign-in, transfers, payments, deposit actions and card additions ask for an SMS
// code, which the server writes to its log (and keeps in smsLog). A transfer or payment changes the balances it
// touches; a wrong password, SMS code or card number gets an error status, an unknown or expired access token
// status -14. Uploads are kept under /files/ and served back; other files are generated.
//   start: mvn -q compile exec:java -Dexec.mainClass=server.AppServerKt -Dexec.args=<port> -Dexec.classpathScope=compile
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import org.json.JSONObject

class AppServer(port: Int = 0) : AutoCloseable {

    val state = AppServerState()
    private val soap = AppServerSoap(state)
    private val json = AppServerJson(state)
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val url: String get() = "http://127.0.0.1:${server.address.port}"
    val xmlUrl: String get() = "$url/SAPI/MAWS/"
    val jsonUrl: String get() = "$url/"
    val monitoringUrl: String get() = "$url/api/"

    init {
        state.filesUrl = "$url/files/"
        server.createContext("/") { exchange -> serve(exchange) }
        server.executor = Executors.newCachedThreadPool()
        server.start()
    }

    /** Points the app's three APIs (the properties ApiModule reads) and its cheque, receipt and QR hosts at this server. */
    fun useAsAppServer() = apply {
        System.setProperty("server.xml.url", xmlUrl)
        System.setProperty("server.json.url", jsonUrl)
        System.setProperty("server.monitoring.url", monitoringUrl)
        System.setProperty("server.cheque.url", "$url/cheque/")
        System.setProperty("server.samplecheque.url", "$url/cheque/")
        System.setProperty("server.receipt.url", "$url/receipt/")
        System.setProperty("server.qr.url", "$url/qr/")
        System.setProperty("server.processing.url", "$url/processing/")
    }

    override fun close() = server.stop(0)

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val body = exchange.requestBody.readBytes()
        val reply = try {
            when {
                path.startsWith("/SAPI/MAWS") -> Reply(200, "text/xml; charset=utf-8", soap.handle(String(body, Charsets.UTF_8)).toByteArray())
                path.startsWith("/files/") || path.startsWith("/rest/e-gov/file/") -> state.file(path.removePrefix("/files/").removePrefix("/rest/e-gov/file/"))
                    ?.let { Reply(200, "application/octet-stream", it) } ?: Reply(404, "text/plain", "no such file".toByteArray())
                path.startsWith("/cheque/") || path.startsWith("/receipt/") -> state.chequeLines(path.split('/')[2].toLongOrNull() ?: 0)
                    ?.let { if (path.endsWith("/pdf")) Reply(200, "application/pdf", state.pdfOf(it)) else Reply(200, "image/png", state.pngOf(it)) }
                    ?: Reply(404, "text/plain", "no such transaction".toByteArray())
                path.startsWith("/qr/") -> Reply(200, "image/png", state.qrOf(query(exchange)["link"].orEmpty()))
                path == "/processing/authorize" -> authorize(JSONObject(String(body, Charsets.UTF_8)))
                path.startsWith("/api/") -> json.monitoring(exchange.requestMethod, path.removePrefix("/api/"), query(exchange),
                    exchange.requestHeaders.getFirst("Content-Type"), body)
                else -> json.core(exchange.requestMethod, path.removePrefix("/"), query(exchange),
                    exchange.requestHeaders.getFirst("Authorization"), body)
            }
        } catch (e: Exception) {
            state.log("error on $path: $e")
            Reply(500, "text/plain", e.toString().toByteArray())
        }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.code, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        exchange.responseBody.use { it.write(reply.body) }
    }

    /**
     * The bank's card processing, asked by a POS terminal (standin/PosTerminal.java) to authorize a card payment: an
     * active card whose balance holds the amount (tiyin) pays it, and its history shows the purchase.
     */
    private fun authorize(request: JSONObject): Reply {
        val card = state.cardByNumber(request.getString("pan"))
        val amount = request.getLong("amount")
        val approved = card != null && card.status == "Active" && card.balance >= amount
        if (approved) {
            card!!.balance -= amount
            state.transactions += AppServerState.Transaction(state.nextId(), card.id, amount, false, "POS", System.currentTimeMillis(), card.currency, comment = "POS terminal")
        }
        state.log("processing authorize *${request.getString("pan").takeLast(4)} $amount -> ${if (approved) "approved" else "declined"}")
        return Reply(200, "application/json", JSONObject().put("approved", approved).toString().toByteArray())
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    class Reply(val code: Int, val contentType: String, val body: ByteArray)
}

/** Starts the stand-in on 127.0.0.1 at the given port (default 8080) until the process is stopped. */
fun main(args: Array<String>) {
    val server = AppServer(args.firstOrNull()?.toInt() ?: 8080)
    println("App server stand-in at ${server.url}")
    println("  -Dserver.xml.url=${server.xmlUrl} -Dserver.json.url=${server.jsonUrl} -Dserver.monitoring.url=${server.monitoringUrl}")
    println("  user ${server.state.user.phone} / ${server.state.user.password}")
}
