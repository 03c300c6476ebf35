// Part of the stand-in for the app's own server (see AppServer.kt): the JSON API (CoreJsonApi, /rest/...) and the
// monitoring API (MonitoringApi, /api/...). Both answer {status, message, data}. The routes are the ones the two
// Retrofit interfaces declare; a route this file has no handler for answers status 0 with a data value of the
// declared type built from its empty parts (no items, zero amounts), so every call of the app gets a reply it
// parses. The JSON API takes the access token from "Authorization: Bearer <token>" (status -14 without a valid
// one); the monitoring API is open.
package server

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.reflect.KClass
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.javaType
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.http.GET
import retrofit2.http.POST
import server.AppServer.Reply
import server.AppServerState.User
import uz.maroqand.asakamobile.data.api.CoreJsonApi
import uz.maroqand.asakamobile.data.api.MonitoringApi

class AppServerJson(private val state: AppServerState) {

    /** A declared route: its method, its path as a pattern and the type its reply's data has. */
    private class Route(val method: String, val name: String, val pattern: Regex, val dataType: Type)

    private val coreRoutes = routes(CoreJsonApi::class.java)
    private val monitoringRoutes = routes(MonitoringApi::class.java)
    private val homes = mutableListOf<JSONObject>()
    private val deletedContacts = mutableSetOf<Long>()
    private var lastUpload = ""
    /** Each card's safety settings as the app sends them (where it may be used, the countries allowed). */
    private val safety = mutableMapOf<Long, JSONObject>()
    /** Airport transfers booked with a card's points (its Transfer service), and the points each card has left. */
    private val transfers = mutableListOf<JSONObject>()
    private val transferPoints = mutableMapOf<Long, Long>()
    /** Insurance policies of cards with the Insurance service: a card is insured for up to insuranceDays days a year. */
    private val policies = mutableListOf<JSONObject>()
    /** The countries a card's use can be allowed in: id (ISO number), name. */
    private val countries = linkedMapOf(860L to "Uzbekistan", 398L to "Kazakhstan", 643L to "Russia", 792L to "Turkey", 840L to "United States")

    private fun routes(api: Class<*>): List<Route> = api.declaredMethods.mapNotNull { m ->
        val (method, path) = m.getAnnotation(POST::class.java)?.let { "POST" to it.value }
            ?: m.getAnnotation(GET::class.java)?.let { "GET" to it.value } ?: return@mapNotNull null
        val pattern = Regex(path.removePrefix("/").replace(Regex("\\{\\w+}"), "[^/]+"))
        // Single<Wrapper<Data>> or Single<Data>
        val single = (m.genericReturnType as ParameterizedType).actualTypeArguments[0]
        Route(method, m.name, pattern, single)
    }

    private fun find(routes: List<Route>, method: String, path: String, body: JSONObject?): Route? {
        val matches = routes.filter { it.method == method && it.pattern.matches(path) }
        // rest/my-home/service serves both saving and deleting a service: a delete names only serviceId and homeId
        if (matches.size > 1 && path == "rest/my-home/service")
            return matches.first { (it.name == "deleteMyHomeService") == (body?.has("accounts") != true) }
        return matches.firstOrNull()
    }

    fun core(method: String, path: String, query: Map<String, String>, authorization: String?, raw: ByteArray): Reply {
        val body = parse(raw)
        val route = find(coreRoutes, method, path, body) ?: return Reply(404, "text/plain", "no route $path".toByteArray())
        val user = state.userOf(authorization?.removePrefix("Bearer ")?.trim())
        // A call whose reply isn't {status, message, data} gets its plain value.
        if (route.dataType !is ParameterizedType) return Reply(200, "application/json", "{}".toByteArray())
        val dataType = (route.dataType as ParameterizedType).actualTypeArguments[0]
        val (status, message, data) = if (user == null) Triple(-14, "Session expired, sign in again", null)
        else coreAnswer(route.name, user, body, query, authorization!!.removePrefix("Bearer ").trim())
        state.log("json ${route.name} -> $status")
        return wrap(status, message, data ?: empty(dataType))
    }

    fun monitoring(method: String, path: String, query: Map<String, String>, contentType: String?, raw: ByteArray): Reply {
        val body = if (contentType?.startsWith("multipart") == true) null else parse(raw)
        val route = find(monitoringRoutes, method, path, body) ?: return Reply(404, "text/plain", "no route $path".toByteArray())
        if (contentType?.startsWith("multipart") == true) keep(route.name, path, contentType, raw)
        val data = monitoringAnswer(route.name, path, body, query)
        state.log("monitoring ${route.name}")
        val type = route.dataType
        // Some calls answer a bare list or object instead of {status, message, data}.
        if (type !is ParameterizedType || (type.rawType as Class<*>).simpleName !in setOf("Base", "NullableBase", "BaseResponse")) {
            val value = data ?: empty(type)
            return Reply(200, "application/json", value.toString().toByteArray())
        }
        return wrap(0, "Success", data ?: empty(type.actualTypeArguments[0]))
    }

    private fun wrap(status: Int, message: String, data: Any?) =
        Reply(200, "application/json", JSONObject().put("status", status).put("message", message).put("data", data ?: JSONObject.NULL)
            .toString().toByteArray())

    private fun parse(raw: ByteArray): JSONObject? = String(raw, Charsets.UTF_8).trim().let {
        if (it.startsWith("{")) JSONObject(it) else null
    }

    private fun coreAnswer(name: String, user: User, body: JSONObject?, query: Map<String, String>, token: String): Triple<Int, String, Any?> {
        fun ok(data: Any? = null) = Triple(0, "Success", data)
        return when (name) {
            "getSession" -> ok(JSONObject().put("sessions", JSONArray(state.sessions.values.filter { it.userId == user.id }.map {
                JSONObject().put("id", it.id).put("device", it.device).put("loginTime", it.expiresAt - state.sessionLifetime)
                    .put("platform", "ANDROID").put("isMe", it.token == token)
            })))
            "deleteSession" -> { state.sessions.values.removeIf { it.id == body?.optLong("sessionId") }; ok() }
            "deleteAllSession" -> { state.sessions.values.removeIf { it.userId == user.id && it.token != token }; ok() }
            "logOut" -> { state.sessions.remove(token); ok() }
            "confirmDevice" -> ok()
            "getTopReceivers" -> ok(JSONObject().put("baseUrl", state.filesUrl).put("p2PContacts", JSONArray(
                state.transactionsOf(user).mapNotNull { it.counterpart }.filter { it.userId != user.id && it.id !in deletedContacts }.distinctBy { it.id }.mapIndexed { i, c ->
                    JSONObject().put("id", c.id).put("cardHolder", c.holder).put("cardNumber", c.masked).put("cardType", c.type)
                        .put("bankId", 1).put("bankName", c.bankName).put("position", i).put("active", true)
                        .put("bankLogoOptions", JSONObject().put("logo", "").put("light", "").put("colorStart", "0,94,184").put("colorEnd", "0,150,220"))
                })))
            "deleteP2PContact" -> { body?.optJSONArray("ids")?.let { ids -> (0 until ids.length()).forEach { deletedContacts += ids.getLong(it) } }; ok() }
            "getCardAccounts" -> state.cardOf(user, body?.optLong("cardId"))?.let { c ->
                ok(JSONObject().put("bankName", c.bankName).put("bankMfo", "00873").put("cardHolderName", c.holder)
                    .put("bankLogo", JSONObject().put("logo", "${state.filesUrl}bank-${c.type}.png").put("light", "${state.filesUrl}bank-${c.type}-light.png")
                        .put("colorStart", "").put("colorEnd", ""))
                    .put("bankAccounts", JSONArray(listOf(JSONObject().put("name", c.name).put("mfo", "00873")
                        .put("account", "22618${c.currency}" + c.id.toString().padStart(12, '0'))))))
            } ?: Triple(-4, "Card not found", null)
            "changePhone" -> {
                val phone = body?.optString("phoneNumber").orEmpty().filter(Char::isDigit)
                if (phone.length < 9 || state.userByPhone(phone) != null) Triple(-7, "This phone number can't be used", null)
                else {
                    val c = state.confirm(phone) { user.phone = phone; emptyMap() }
                    ok(JSONObject().put("confirmId", c.id).put("expiresIn", AppServerState.CODE_LIFETIME).put("smsPhone", phone))
                }
            }
            "confirmChangePhone" -> {
                val c = state.confirmations[body?.optLong("confirmId") ?: -1]
                when {
                    c == null || c.expiresAt < System.currentTimeMillis() -> Triple(-5, "Confirmation not found", null)
                    c.code != body?.optString("verificationCode") -> Triple(-3, "Wrong confirmation code", null)
                    else -> { state.confirmations.remove(c.id); c.action(); ok() }
                }
            }
            "getExternalList", "getExternalCountries", "editExternalList" -> state.cardOf(user, body?.optLong("cardId"))?.let { card ->
                val settings = safety.getOrPut(card.id) { JSONObject().put("allowPosTerminal", true).put("allowEPosTerminal", true)
                    .put("allowECommerce", true).put("allowCountry", false).put("countryWhiteList", JSONArray()) }
                val allowed = settings.getJSONArray("countryWhiteList").let { list -> (0 until list.length()).map { list.getLong(it) } }
                when {
                    name == "getExternalList" -> ok(settings)
                    name == "getExternalCountries" -> ok(JSONObject().put("countries", JSONArray(countries.map { (id, country) ->
                        JSONObject().put("id", id).put("name", country).put("numericCode", id.toString()).put("isExternalCountry", id in allowed)
                    })))
                    body!!.optBoolean("allowCountry") && body.optJSONArray("countryWhiteList")?.length() == 0 ->
                        Triple(-7, "Choose at least one country where the card may be used", null)
                    else -> { safety[card.id] = JSONObject(body.toString()).apply { remove("cardId") }; ok() }
                }
            } ?: Triple(-4, "Card not found", null)
            "cardTransferInfo", "createTransfer", "cancelTransfer" -> {
                val transfer = transfers.firstOrNull { it.getLong("transferId") == body?.optLong("transferId") }
                val card = state.cardOf(user, query["cardId"] ?: body?.opt("cardId") ?: transfer?.get("cardId"))?.takeIf { "Transfer" in it.services }
                    ?: return Triple(-4, "Card not found", null)
                val points = transferPoints.getOrPut(card.id) { 3 * TRANSFER_COST }
                when {
                    name == "cardTransferInfo" -> ok(JSONObject().put("pointsAmount", points).put("transferCost", TRANSFER_COST)
                        .put("transferAmount", points / TRANSFER_COST).put("pointsLeft", points).put("offerUrl", "${state.filesUrl}transfer-offer.html")
                        .put("desc", "A transfer to or from the airport costs $TRANSFER_COST points of your card")
                        .put("message", "Not enough points for a transfer").put("support", "+998 71 200 00 00")
                        .put("transfers", JSONArray(transfers.filter { it.getLong("cardId") == card.id }.reversed())))
                    name == "createTransfer" && points < TRANSFER_COST -> Triple(-6, "Not enough points for a transfer", null)
                    name == "createTransfer" -> {
                        transferPoints[card.id] = points - TRANSFER_COST
                        transfers += JSONObject(body.toString()).put("transferId", state.nextId()).put("pointsUsed", TRANSFER_COST).put("status", 2)
                        ok()
                    }
                    transfer?.getInt("status") != 2 -> Triple(-7, "This transfer can no longer be canceled", null)
                    else -> { transfer.put("status", -10); transferPoints[card.id] = points + TRANSFER_COST; ok() }
                }
            }
            "cardInsuranceInfo", "cardInsuranceCreate", "cardInsuranceChange", "cardInsuranceCancel" -> {
                val card = state.cardOf(user, query["cardId"] ?: body?.opt("cardId"))?.takeIf { "Insurance" in it.services }
                    ?: return Triple(-4, "Card not found", null)
                val own = policies.filter { it.getLong("cardId") == card.id }
                val policy = own.firstOrNull { it.getLong("policyId") == body?.optLong("policyId") }
                val daysLeft = INSURANCE_DAYS - own.filter { it.getInt("status") == 10 && it !== policy }.sumOf { it.getLong("days") }
                val days = body?.let { (it.optLong("dateTo") - it.optLong("dateFrom")) / AppServerState.DAY + 1 } ?: 0
                when {
                    name == "cardInsuranceInfo" -> ok(JSONObject().put("daysAmount", INSURANCE_DAYS).put("daysLeft", daysLeft)
                        .put("lastDate", System.currentTimeMillis() + 365 * AppServerState.DAY).put("offerUrl", "${state.filesUrl}insurance-offer.html")
                        .put("desc", "Your card and its purchases are insured abroad for up to $INSURANCE_DAYS days a year")
                        .put("policies", JSONArray(own.reversed())))
                    name != "cardInsuranceCreate" && policy?.getInt("status") != 10 -> Triple(-7, "The policy is not active", null)
                    name == "cardInsuranceCancel" -> { policy!!.put("status", -10); ok() }
                    days < 1 || days > daysLeft -> Triple(-7, "The card can be insured for $daysLeft more days this year", null)
                    else -> {
                        policy?.put("status", -10)
                        val id = state.nextId()
                        policies += JSONObject().put("cardId", card.id).put("policyId", id).put("policyNumber", "CI-$id")
                            .put("registeredAt", System.currentTimeMillis()).put("dateFrom", body!!.optLong("dateFrom"))
                            .put("dateTo", body.optLong("dateTo")).put("days", days).put("status", 10).put("policyUrl", "${state.filesUrl}policy-$id.pdf")
                        ok(JSONObject().put("url", "${state.filesUrl}policy-$id.pdf").put("activation_id", id))
                    }
                }
            }
            // A virtual card is replaced by a plastic one, paid from another card; the new card waits at the branch to be activated.
            "replaceCards" -> {
                val old = state.cardOf(user, body?.optLong("replaceCardId"))?.takeIf { it.virtual }
                val payer = state.cardOf(user, body?.optLong("userAccountId"))
                when {
                    old == null || payer == null -> Triple(-4, "Card not found", null)
                    payer.balance < state.replacePrice -> Triple(-6, "Insufficient funds", null)
                    else -> {
                        payer.balance -= state.replacePrice
                        old.status = "Block"
                        state.cards += AppServerState.Card(state.nextId(), user.id, old.number.take(6) + (1_000_000_000L + state.nextId()).toString().takeLast(10),
                            old.expireDate, old.name, old.currency, old.balance, old.type, old.holder, status = "NotConfirm")
                        old.balance = 0
                        ok(JSONObject().put("address", "Head office, 67 Nukus street, Tashkent"))
                    }
                }
            }
            "activateVirtualCard", "confirmAddVirtualCard" -> {
                val card = state.cardOf(user, body?.optLong("cardId"))?.takeIf { it.virtual } ?: return Triple(-4, "Card not found", null)
                val c = state.cardConfirmations[card.id]?.let { state.confirmations[it] }
                when {
                    card.status != "NotActivated" -> Triple(-7, "The card is already active", null)
                    name == "activateVirtualCard" -> {
                        state.cardConfirmations[card.id] = state.confirm(user.phone) { card.status = "Active"; emptyMap() }.id
                        Triple(20, "Enter the code sent by SMS", JSONObject().put("cardId", card.id).put("expireIn", AppServerState.CODE_LIFETIME))
                    }
                    c == null || c.expiresAt < System.currentTimeMillis() -> Triple(-5, "The code has expired", null)
                    c.code != body!!.optString("verifyCode") -> Triple(-3, "Wrong confirmation code", null)
                    else -> {
                        state.confirmations.remove(c.id); state.cardConfirmations.remove(card.id); c.action()
                        ok(JSONObject().put("cardId", card.id).put("cardNumber", card.masked).put("expireDate", card.expireDate.toString()))
                    }
                }
            }
            "getOtherCards" -> ok(JSONObject().put("groups", JSONArray(state.otherCards.filter { it.userId == user.id }.groupBy { it.type }.map { (type, cards) ->
                JSONObject().put("groupName", type).put("cards", JSONArray(cards.map { c ->
                    JSONObject().put("id", c.id).put("bankId", if (c.type == "Humo") 4 else 1).put("bankName", c.bankName).put("cardHolder", c.holder)
                        .put("cardNumber", c.masked).put("cardType", c.type).put("bankLogoOptions", JSONObject().put("logo", "${state.filesUrl}bank-${c.type}.png")
                            .put("light", "${state.filesUrl}bank-${c.type}-light.png").put("colorStart", "0,94,184").put("colorEnd", "0,150,220"))
                }))
            })))
            "addOtherVirtualCards" -> ok(JSONObject().put("addCardStatuses", JSONArray(body?.optJSONArray("cardIds")?.let { ids ->
                (0 until ids.length()).map { ids.getLong(it) }.map { id ->
                    val card = state.otherCards.firstOrNull { it.id == id && it.userId == user.id }?.also { state.otherCards.remove(it); state.cards += it }
                    JSONObject().put("cardId", id).put("status", if (card != null) 0 else -4).put("text", if (card != null) "The card is added" else "Card not found")
                }
            }.orEmpty())))
            "getHomes" -> ok(JSONObject().put("myHomes", JSONArray(homes)))
            "addHomes" -> {
                val home = JSONObject(body.toString()).put("id", state.nextId()).put("servicesCount", 0).put("services", JSONArray())
                    .put("backgroundUrl", "${state.filesUrl}home-${body?.optLong("backgroundId")}.png")
                listOf("name", "region", "district", "street", "house").forEach { if (!home.has(it)) home.put(it, "") }
                if (!home.has("backgroundId")) home.put("backgroundId", 0)
                homes += home
                ok(JSONObject().put("homeId", home.getLong("id")))
            }
            "editHome" -> {
                homes.firstOrNull { it.getLong("id") == body?.optLong("id") }?.let { home -> body!!.keys().forEach { home.put(it, body.get(it)) } }
                ok()
            }
            "getOneTimePaymentInfo" -> {
                val account = body?.optString("account").orEmpty()
                if (account.length != 20 || body?.optString("mfo").orEmpty().length != 5) Triple(-12, "Account not found", null)
                else ok(JSONObject().put("serviceChargeType", "PERCENT").put("serviceChargeValue", state.accountTransferPercent)
                    .put("amountLimitMin", 1_000_00).put("amountLimitMax", 50_000_000_00L)
                    .put("accountName", state.accounts.firstOrNull { it.number == account }
                        ?.let { a -> state.users.first { it.id == a.userId }.let { "${it.firstName} ${it.lastName}" } }))
            }
            "deleteHome" -> { homes.removeIf { it.getLong("id") == body?.optLong("id") }; ok() }
            // The document the service "renders": a name that rest/e-gov/file/ serves.
            "serviceExecute" -> ok(JSONObject().put("filePath", "egov-${body?.optLong("serviceId")}-${state.nextId()}.pdf"))
            else -> ok()
        }
    }

    private fun monitoringAnswer(name: String, path: String, body: JSONObject?, query: Map<String, String>): Any? {
        val serverTime = System.currentTimeMillis().toString()
        // Rates go out in tiyin for one unit, as the app reads them (it divides by 100 to show sums).
        return when (name) {
            "getExchangeRates" -> JSONObject().put("serverTime", serverTime).put("rates", JSONArray(state.rates.map { (code, rate) ->
                JSONObject().put("currency", JSONObject().put("code", code.toInt()).put("name", code).put("short_name", shortName(code)))
                    .put("rate", JSONObject().put("parch", rate.first * 100).put("sal", rate.second * 100))
                    .put("image", "${state.filesUrl}flag-$code.png")
            }))
            "getUsdExchangeRate" -> JSONObject().put("serverTime", serverTime).put("rate", state.rates["840"]!!.let {
                JSONObject().put("parch", it.first * 100).put("sal", it.second * 100)
            })
            "getNewsListByLang", "getNewsListByType" -> JSONObject().put("serverTime", serverTime).put("hasNext", false).put("news", JSONArray(
                listOf("New cashback for card payments", "Deposit rates updated", "Mobile app update").mapIndexed { i, title ->
                    JSONObject().put("id", i + 1).put("title", title).put("content", "$title.").put("image", "${state.filesUrl}news-${i + 1}.png")
                        .put("publishAtLong", System.currentTimeMillis() - i * AppServerState.DAY)
                        .put("publishAt", java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(System.currentTimeMillis() - i * AppServerState.DAY))
                }))
            "getAppVersions" -> JSONObject().put("serverTime", serverTime).put("updatedAt", serverTime).put("mobileVersions", JSONArray(
                state.appVersions.entries.mapIndexed { i, (version, notes) ->
                    JSONObject().put("id", i + 1).put("type", "ANDROID").put("version", version).apply {
                        listOf("ru", "uz", "uzc", "en").forEach { put("title_$it", version).put("body_$it", notes) }
                    }
                }))
            "getUnreadNotificationsCount" -> JSONObject().put("count", 0)
            "insuranceCalculator" -> JSONObject().put("coefficient", state.insuranceCoefficient)
            "getProjectInfoList" -> JSONObject().put("serverTime", serverTime).put("infos", JSONArray(listOf(
                JSONObject().put("id", 1).put("key", "myIdClientId").put("value", "stand-in-client"),
                JSONObject().put("id", 62).put("key", "supportPhone").put("value", "+998 71 200 00 00"))))
            "getCardBackgrounds" -> JSONObject().put("serverTime", serverTime).put("backgrounds", JSONArray((1..3).map { id ->
                JSONObject().put("id", id).put("bankId", 1).put("image", "${state.filesUrl}background-$id.png").put("type", "CARD")
            }))
            // The limit types of every card type (type_name is matched by LIKE); cash is limited by day, the others by month.
            "getCardTypeLimits" -> JSONObject().put("serverTime", serverTime).put("updatedAt", serverTime).put("cardLimitTypes", JSONArray(
                state.limitTypes.map { (id, name) ->
                    JSONObject().put("id", id).put("type_name", "%").put("term", if (id == 2L) "DAY" else "MONTH").put("type_value", name)
                        .apply { listOf("ru", "uz", "uzc", "en").forEach { put("name_$it", name).put("description_$it", name) } }
                }))
            "getMoneyTransferAgents" -> JSONObject().put("serverTime", serverTime).put("moneyTransferAgents", JSONArray(listOf(
                Triple(18, "Zolotaya Korona", "IN_APP"), Triple(19, "RIA", "IN_APP"), Triple(20, "Money send", "MONEY_SEND"),
                Triple(21, "Western Union", "IN_APP"), Triple(22, "Online transfer", "ONLINE")).map { (code, name, type) ->
                JSONObject().put("id", code).put("code", code).put("type", type).put("nameEn", name).put("nameRu", name)
                    .put("image", "${state.filesUrl}agent-$code.png").put("miniImage", "${state.filesUrl}agent-$code-mini.png")
                    .put("active", true).put("agentUrl", if (type == "ONLINE") "${state.filesUrl}agent-$code.html" else null)
            }))
            "getMoneyTransferAgentCountries" -> JSONObject().put("serverTime", serverTime).put("countries", JSONArray(
                listOf("RU" to "Russia", "KZ" to "Kazakhstan", "TR" to "Turkey", "US" to "United States").mapIndexed { i, (code, name) ->
                    JSONObject().put("id", i + 1).put("code", code).put("name", name)
                }))
            "getDeposits" -> JSONObject().put("serverTime", serverTime).put("updatedAt", serverTime).put("deposits", JSONArray(state.depositProducts.map { d ->
                JSONObject().put("dep_id", d.id).put("group_id", d.groupId.toString()).put("currency_codes", d.currency)
                    .put("min_sums", d.minSum).put("max_sums", d.maxSum).put("keeping_times", d.keepingTimes)
                    .put("keeping_times_type", termType(d.keepingTimes)).put("keeping_times_value", d.keepingTimes.dropLast(1).toInt())
                    .put("percent", d.percent).put("replenishment", true).put("partial_write", d.partialWrite).put("early_termination", true)
                    .put("capitalization", false).put("visible", true).put("image", "${state.filesUrl}deposit-${d.groupId}.png").apply {
                        listOf("ru", "uz", "uzc", "en").forEach { put("dep_name_$it", d.name).put("type_percent_$it", "${d.percent}%")
                            .put("type_dep_$it", d.keepingTimes).put("description_$it", "${d.name}, ${d.keepingTimes}") }
                    }
            }))
            "getDepositGroups" -> JSONObject().put("serverTime", serverTime).put("updatedAt", serverTime).put("depositGroups", JSONArray(state.depositGroups.map { g ->
                val products = state.depositProducts.filter { it.groupId == g.id }
                val terms = products.map { it.keepingTimes }.distinct()
                JSONObject().put("groupId", g.id).put("currencyCodes", products.first().currency)
                    .put("minSums", products.minOf { it.minSum }).put("maxSums", products.maxOf { it.maxSum })
                    .put("percentMin", products.minOf { it.percent }).put("percentMax", products.maxOf { it.percent })
                    .put("keepingTimesMinType", termType(terms.first())).put("keepingTimesMinValue", terms.first().dropLast(1).toInt())
                    .put("keepingTimesMaxType", if (terms.size > 1) termType(terms.last()) else null)
                    .put("keepingTimesMaxValue", if (terms.size > 1) terms.last().dropLast(1).toInt() else null)
                    .put("replenishment", true).put("partialWrite", products.any { it.partialWrite }).put("earlyTermination", true)
                    .put("image", "${state.filesUrl}deposit-${g.id}.png").put("offerLink", "${state.filesUrl}deposit-offer-${g.id}").apply {
                        listOf("Ru", "Uz", "Uzc", "En").forEach { put("name$it", g.name).put("description$it", g.description) }
                    }
            }))
            "getDepositQuestionnaire" -> JSONObject().put("serverTime", serverTime).put("questionnaireReferences", JSONArray(
                state.depositQuestionnaire.map { (code, name) ->
                    JSONObject().put("id", code).put("code", code).apply { listOf("ru", "uz", "uzc", "en").forEach { put("name_$it", name) } }
                }))
            "getCredits" -> JSONObject().put("serverTime", serverTime).put("updatedAt", serverTime).put("credits", JSONArray(state.creditProducts.map { c ->
                val group = state.creditGroups.first { it.id == c.groupId }
                JSONObject().put("productId", c.id).put("active", true).put("visible", true).put("currencyCode", c.currency)
                    .put("minSumma", c.minSum).put("maxSumma", c.maxSum).put("timeMin", c.minMonths).put("timeMax", c.maxMonths)
                    .put("percentMin", c.percentMin).put("percentMax", c.percentMax).put("groupId", group.id).put("creditGroupId", group.id)
                    .put("creditGroupType", group.type).put("cardType", c.cardType).put("position", c.id.toString())
                    .put("image", "${state.filesUrl}credit-${group.id}.png").apply {
                        listOf("Ru", "Uz", "Uzc", "En").forEach { put("name$it", c.name).put("groupName$it", group.name).put("description$it", group.description) }
                    }
            }))
            "getCreditsGroups" -> JSONObject().put("serverTime", serverTime).put("updatedAt", serverTime).put("credits", JSONArray(state.creditGroups.map { g ->
                JSONObject().put("id", g.id).put("groupId", g.id).put("position", g.id).put("active", true).put("creditType", g.type)
                    .put("iconPath", "${state.filesUrl}credit-${g.id}.png").apply {
                        listOf("Ru", "Uz", "Uzc", "En").forEach { put("name$it", g.name).put("description$it", g.description) }
                    }
            }))
            "getCardAmount" -> state.cards.firstOrNull { it.id.toString() == query["cardId"] }?.let {
                JSONObject().put("freeReplace", false).put("amountReplace", state.replacePrice).put("cardProductCode", 1)
            }
            "getVirtualCardTypes" -> JSONObject().put("orderCards", JSONArray(state.virtualCardTypes.map { t ->
                JSONObject().put("id", t.id).put("name", t.name).put("description", "${t.name}, free of charge")
                    .put("cardType", t.type).put("currency", t.currency).put("amount", 0).put("free", true).put("active", true).put("position", t.id)
                    .put("image", "${state.filesUrl}virtual-${t.id}.png").put("logo", "${state.filesUrl}bank-${t.type}.png")
                    .put("offerLink", "${state.filesUrl}virtual-offer-${t.id}.html")
            }))
            "uploadFile" -> JSONObject().put("url", "/files/$lastUpload")
            "uploadFileForCardOrder" -> JSONObject().put("id", state.nextId()).put("url", "/files/$lastUpload")
            else -> null
        }
    }

    /** Keeps the file part of a multipart upload under its file name (avatars under the user's id). */
    private fun keep(name: String, path: String, contentType: String, raw: ByteArray) {
        val boundary = "--" + contentType.substringAfter("boundary=").trim('"')
        val text = String(raw, Charsets.ISO_8859_1)
        for (part in text.split(boundary)) {
            val headers = part.substringBefore("\r\n\r\n")
            val file = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val key = "${path.split('/').getOrNull(2) ?: "upload"}-${System.nanoTime()}-$file"
            state.files[key] = content
            lastUpload = key
            if (name == "uploadFile") state.user.avatar = "/files/$key"
        }
    }

    private companion object {
        const val TRANSFER_COST = 1_000L
        const val INSURANCE_DAYS = 30L
    }

    /** The unit of a term such as "12M", as the deposit groups name it. */
    private fun termType(keepingTimes: String) = when (keepingTimes.last()) { 'D' -> "DAY"; 'M' -> "MONTH"; else -> "YEAR" }

    private fun shortName(code: String) = when (code) { "840" -> "USD"; "978" -> "EUR"; "643" -> "RUB"; else -> code }

    /** The value of the given type built from its empty parts: "", 0, false, no items; an object gets its required fields. */
    private fun empty(type: Type, depth: Int = 0): Any {
        val raw = when (type) {
            is ParameterizedType -> type.rawType as Class<*>
            is WildcardType -> return empty(type.upperBounds[0], depth)
            is Class<*> -> type
            else -> return JSONObject()
        }
        return when {
            raw == String::class.java -> ""
            raw == Boolean::class.javaObjectType || raw == Boolean::class.javaPrimitiveType -> false
            Number::class.java.isAssignableFrom(raw) || raw.isPrimitive -> 0
            Collection::class.java.isAssignableFrom(raw) || raw.isArray -> JSONArray()
            raw.isEnum -> raw.enumConstants[0].toString()
            depth > 6 || raw == Any::class.java || Map::class.java.isAssignableFrom(raw) -> JSONObject()
            else -> objectOf(raw.kotlin, depth)
        }
    }

    private fun objectOf(kClass: KClass<*>, depth: Int): JSONObject {
        val json = JSONObject()
        val constructor = try { kClass.primaryConstructor } catch (e: Throwable) { null } ?: return json
        for (parameter in constructor.parameters) {
            if (parameter.type.isMarkedNullable || parameter.isOptional) continue
            val key = parameter.findAnnotation<com.squareup.moshi.Json>()?.name ?: parameter.name ?: continue
            json.put(key, empty(parameter.type.javaType, depth + 1))
        }
        return json
    }
}
