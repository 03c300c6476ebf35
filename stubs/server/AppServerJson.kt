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
    /** The card a RIA transfer was found for, which confirming pays it to. */
    private val riaCards = mutableMapOf<Long, AppServerState.Card>()
    /** The reminders (insurance, oil, ...) kept for each car, by section name. */
    private val carInfos = mutableMapOf<Long, JSONObject>()
    private var lastUpload = ""
    /** Each card's safety settings as the app sends them (where it may be used, the countries allowed). */
    private val safety = mutableMapOf<Long, JSONObject>()
    /** Airport transfers booked with a card's points (its Transfer service), and the points each card has left. */
    private val transfers = mutableListOf<JSONObject>()
    private val transferPoints = mutableMapOf<Long, Long>()
    /** Insurance policies of cards with the Insurance service: a card is insured for up to insuranceDays days a year. */
    private val policies = mutableListOf<JSONObject>()
    /** Card orders placed, one group each (the cards of one order, its delivery and what it cost). */
    private val orders = mutableListOf<JSONObject>()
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
        if (data is Refusal) return wrap(data.status, data.message, null)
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
            "confirmChangePhone", "confirmTransfer" -> {
                val c = state.confirmations[body?.optLong("confirmId") ?: -1]
                when {
                    c == null || c.expiresAt < System.currentTimeMillis() -> Triple(-5, "Confirmation not found", null)
                    c.code != body?.let { it.optString("verificationCode", it.optString("verifyCode")) } -> Triple(-3, "Wrong confirmation code", null)
                    else -> { state.confirmations.remove(c.id); ok(JSONObject(c.action())) }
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
                    body!!.optLong("dateFrom") < System.currentTimeMillis() -> Triple(-7, "A policy starts tomorrow at the earliest", null)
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
            "getRegions" -> ok(JSONObject().put("regions", JSONArray(state.regions.map { (id, region) ->
                JSONObject().put("id", id).put("name", region).put("subRegions", JSONArray((1..2).map { JSONObject().put("id", id * 100 + it).put("name", "$region district $it") }))
            })))
            // The branches of a region, or of all of them (id -1).
            "getFilialByRegion" -> ok(JSONObject().put("filials", JSONArray(state.regions.filterKeys { body?.optLong("id") in setOf(it, -1L) }.map { (id, region) ->
                JSONObject().put("id", id * 1000 + 1).put("regionId", id).put("name", "$region branch")
            })))
            "validateOrder", "changeCardDesign" -> ok()
            // Pays for the cards and the delivery from the card named and keeps the order as placed; canceling gives the money back.
            "executeOrder" -> {
                val payer = state.cardOf(user, body?.optLong("userAccountId"))
                val types = body?.optJSONArray("orderCardTypes")?.let { list -> (0 until list.length()).map { list.getJSONObject(it) } }.orEmpty()
                    .map { t -> state.orderCardTypes.firstOrNull { it.id == t.optLong("orderCardTypeId") } ?: return Triple(-4, "No such card type", null) }
                val delivery = when (body?.optString("type")) { "DELIVERY" -> if (body.optLong("regionId") == 14L) state.deliveryPrice else state.deliveryToRegionsPrice; else -> 0 }
                val total = types.sumOf { it.price } + delivery
                when {
                    payer == null -> Triple(-4, "Card not found", null)
                    types.isEmpty() -> Triple(-7, "Choose a card to order", null)
                    payer.balance < total -> Triple(-6, "Insufficient funds", null)
                    else -> {
                        payer.balance -= total
                        val group = java.util.UUID.randomUUID().toString()
                        orders += JSONObject().put("registeredAt", System.currentTimeMillis()).put("statusChangedAt", System.currentTimeMillis())
                            .put("deliveryStatus", if (delivery > 0) "NEW" else "PICKUP").put("groupId", group).put("canCancel", true)
                            .put("canContinue", false).put("payerId", payer.id).put("paid", total).put("orderCards", JSONArray(types.map { t ->
                                JSONObject().put("id", state.nextId()).put("groupId", group).put("userAccountType", "Card").put("userAccountId", payer.id)
                                    .put("orderCardTypeId", t.id).put("regionId", body!!.opt("regionId")).put("filialId", body.opt("filialId"))
                                    .put("status", "Accepted").put("name", t.name).put("icon", "${state.filesUrl}bank-${t.type}.png")
                                    .put("image", "${state.filesUrl}order-${t.id}.png").put("amount", t.price)
                                    .put("cardDesignType", if (t.individual) "INDIVIDUAL" else "SIMPLE").put("orderCardType", t.type)
                            }))
                        ok()
                    }
                }
            }
            "getCardOrders" -> ok(JSONObject().put("orderCardGroups", JSONArray(orders.filter { o -> state.cardOf(user, o.get("payerId")) != null }.reversed()))
                .put("deliveryPrice", state.deliveryPrice).put("deliveryToRegionsPrice", state.deliveryToRegionsPrice))
            "cancelCardOrders" -> {
                val order = orders.firstOrNull { it.getString("groupId") == body?.optString("groupId") && state.cardOf(user, it.get("payerId")) != null }
                if (order == null || !order.getBoolean("canCancel")) Triple(-7, "This order can no longer be canceled", null)
                else {
                    state.cardOf(user, order.get("payerId"))!!.balance += order.getLong("paid")
                    order.put("deliveryStatus", "CANCELED").put("canCancel", false).put("statusChangedAt", System.currentTimeMillis())
                    order.getJSONArray("orderCards").let { cards -> (0 until cards.length()).forEach { cards.getJSONObject(it).put("status", "CancelledByClient") } }
                    ok()
                }
            }
            "getHomes" -> ok(JSONObject().put("myHomes", JSONArray(homes.onEach { home ->
                home.getJSONArray("services").objects().forEach { s -> s.put("availableAmount",
                    state.debtOf(state.merchants.first { it.id == s.getInt("merchantId") }, s.getString("account"))) }
            })))
            "getAvailableCategories" -> ok(JSONObject().put("categoryId", JSONArray(state.categories.keys)))
            "saveMyHomeService" -> {
                val home = homes.firstOrNull { it.getLong("id") == body!!.optLong("homeId") } ?: return Triple(-1, "Home not found", null)
                val merchant = state.merchants.firstOrNull { it.id == body!!.optInt("merchantId") } ?: return Triple(-10, "Merchant not found", null)
                val accounts = JSONObject()
                body!!.getJSONArray("accounts").objects().forEach { accounts.put(it.getString("key"), it.getString("value")) }
                val services = home.getJSONArray("services")
                val account = accounts.optString(merchant.accountKey, accounts.keys().asSequence().map { accounts.getString(it) }.firstOrNull().orEmpty())
                val old = services.objects().firstOrNull { it.getLong("id") == body.optLong("id", -1) }
                if (old == null && services.objects().any { it.getInt("merchantId") == merchant.id && it.getString("account") == account })
                    return Triple(-7, "This service is already in the home", null)
                val service = (old ?: JSONObject().put("id", state.nextId()).also { services.put(it) }).put("name", body.optString("name"))
                    .put("account", account).put("accounts", accounts).put("merchantId", merchant.id).put("regionId", body.optLong("regionId"))
                    .put("merchant", JSONObject().put("id", merchant.id).put("name", merchant.name).put("logo", "${state.filesUrl}merchant-${merchant.id}.png"))
                    .put("typeId", body.optLong("typeId")).put("userAccountId", body.optLong("userAccountId")).put("userAccountType", body.optString("userAccountType", "Card"))
                listOf("minimumAmountPushEnabled", "minimumBalanceForPush", "autoFillInEnabled", "autoFillInAmount").forEach { service.put(it, body.opt(it) ?: 0) }
                home.put("servicesCount", services.length())
                ok()
            }
            "deleteMyHomeService" -> {
                val home = homes.firstOrNull { it.getLong("id") == body?.optLong("homeId") } ?: return Triple(-1, "Home not found", null)
                val services = home.getJSONArray("services")
                services.objects().indexOfFirst { it.getLong("id") == body!!.optLong("id") }.takeIf { it >= 0 }?.let { services.remove(it) }
                home.put("servicesCount", services.length())
                ok()
            }
            "multiPayment" -> {
                val card = state.cardOf(user, body?.optLong("userAccountId")) ?: return Triple(-4, "Card not found", null)
                val services = homes.flatMap { it.getJSONArray("services").objects() }
                ok(JSONObject().put("transactions", JSONArray(body!!.getJSONArray("payments").objects().map { p ->
                    val id = p.getLong("homeServiceId")
                    val result = JSONObject().put("homeServiceId", id)
                    val service = services.firstOrNull { it.getLong("id") == id } ?: return@map result.put("status", "ERROR").put("message", "Service not found")
                    val accounts = service.getJSONObject("accounts").let { a -> a.keys().asSequence().associateWith { a.getString(it) } }
                    try {
                        val t = state.pay(card, state.merchants.first { it.id == service.getInt("merchantId") }, p.getLong("amount"), accounts)
                        result.put("trx", t.id).put("status", "COMPLETED").put("message", "Success")
                    } catch (e: IllegalStateException) { result.put("status", "ERROR").put("message", "Insufficient funds") }
                })))
            }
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
            "setPin" -> {
                val d = state.deposits.firstOrNull { it.userId == user.id && it.id == body?.optLong("userDepositId") }
                when {
                    d == null -> Triple(-11, "Deposit not found", null)
                    body!!.optString("pinAction") == "CHANGE_PIN" && body.optString("oldPin") != d.pin -> Triple(-505, "Wrong deposit PIN", null)
                    else -> { d.pin = body.optString("newPin"); d.pinAttempts = 0; ok() }
                }
            }
            // A car number as 01A123BC (a person's, who gives the passport) or 01123ABC (a company's), and its registration.
            "openInsuranceOsago" -> {
                val number = body?.optString("govNumber").orEmpty().uppercase().filter(Char::isLetterOrDigit)
                val person = number.getOrNull(2)?.isLetter() == true
                when {
                    !number.matches(Regex("\\d{2}([A-Z]\\d{3}[A-Z]{2}|\\d{3}[A-Z]{3})")) -> Triple(-20, "Vehicle not found", null)
                    body!!.optString("techPassport").length < 9 -> Triple(-20, "Wrong vehicle registration", null)
                    person && body.optString("passport").isEmpty() -> Triple(-21, "Enter the owner's passport", null)
                    else -> {
                        val i = AppServerState.Insurance(state.nextId(), user.id, number, body.optString("techPassport"), body.optLong("startDate"),
                            if (person) state.osagoPremiums.first else state.osagoPremiums.second, body.optString("phoneNumber"))
                        state.insurances += i
                        val format = java.text.SimpleDateFormat("dd.MM.yyyy")
                        ok(JSONObject().put("userInsuranceId", i.id).put("insuranceName", "OSAGO").put("beginDate", format.format(i.startDate))
                            .put("endDate", format.format(i.startDate + 364 * AppServerState.DAY)).put("insurancePremium", i.premium)
                            .put("vehicleName", if (person) "Passenger car" else "Company car").put("govNumber", number)
                            .put("techPassport", i.techPassport).put("applicantPhone", i.phone))
                    }
                }
            }
            "openOsagoConfirm" -> {
                val i = state.insurances.firstOrNull { it.userId == user.id && it.id == body?.optLong("confirmId") && it.paidAt == null }
                val card = state.cardOf(user, body?.optLong("cardId"))
                when {
                    i == null -> Triple(-5, "Insurance not found", null)
                    card == null -> Triple(-4, "Card not found", null)
                    card.balance < i.premium -> Triple(-6, "Insufficient funds", null)
                    else -> {
                        state.pay(card, state.merchants.first { it.id == 455 }, i.premium, mapOf("account" to i.govNumber))
                        i.paidAt = System.currentTimeMillis()
                        state.files["osago-${i.id}.pdf"] = state.pdfOf(listOf("OSAGO policy No ${i.id}", "Vehicle ${i.govNumber}, registration ${i.techPassport}",
                            "From ${java.text.SimpleDateFormat("dd.MM.yyyy").format(i.startDate)} for a year", "Premium %.2f UZS".format(i.premium / 100.0)))
                        ok(JSONObject().put("userInsuranceId", i.id).put("insuranceName", "OSAGO").put("createdAt", i.paidAt)
                            .put("insurancePremium", i.premium).put("policyUrl", "${state.filesUrl}osago-${i.id}.pdf"))
                    }
                }
            }
            "uzAgroInsuranceHistory" -> ok(JSONObject().put("histories", JSONArray(state.insurances.filter { it.userId == user.id && it.paidAt != null }.map {
                JSONObject().put("insurancePremium", it.premium).put("registeredAt", it.paidAt).put("name", "OSAGO ${it.govNumber}")
                    .put("type", "OSAGO").put("policyUrl", "${state.filesUrl}osago-${it.id}.pdf")
            })))
            // The income the overdraft may reach: the user's average income in the months of the last half year that had any, paid on its day.
            "getOverdraftScoringResult" -> {
                val incomes = state.transactionsOf(user).filter { it.income && it.currency == "000" && it.createdAt > System.currentTimeMillis() - 183 * AppServerState.DAY }
                val day = java.util.Calendar.getInstance().apply { timeInMillis = incomes.firstOrNull()?.createdAt ?: System.currentTimeMillis() }
                val months = incomes.map { java.text.SimpleDateFormat("yyyyMM").format(it.createdAt) }.distinct().size.coerceAtLeast(1)
                ok(JSONObject().put("averageIncome", incomes.sumOf { it.amount } / months).put("overdraftPaymentDay", day.get(java.util.Calendar.DAY_OF_MONTH)))
            }
            // A microloan application waits for the bank (InModerator); an overdraft within the scoring opens at once on its card.
            "openMicro", "openOverdraft" -> {
                val overdraft = name == "openOverdraft"
                val card = state.cardOf(user, body?.opt("receiverCardId")) ?: state.cardOf(user, body?.opt("payerCardId"))
                val amount = body?.optLong("amount") ?: 0
                val months = body?.optInt("periodUse") ?: 0
                val product = state.creditProducts.firstOrNull { p ->
                    (p.cardType != null) == overdraft && (overdraft || body?.optInt("creditId") == p.id) && (!overdraft || p.cardType == card?.type)
                }
                when {
                    card == null && body?.optBoolean("openVirtualCard") != true -> Triple(-4, "Card not found", null)
                    product == null -> Triple(-18, "The loan is not offered for this card", null)
                    amount !in product.minSum..product.maxSum || months !in product.minMonths..product.maxMonths ->
                        Triple(-19, "The amount or term is outside the loan's terms", null)
                    state.credits.any { it.userId == user.id && it.type == product.name && it.status != "Completed" } ->
                        Triple(-22, "An application for this loan is already being reviewed", null)
                    else -> {
                        state.credits += AppServerState.Credit(state.nextId(), user.id, product.name, amount, if (overdraft) 0 else amount,
                            product.percentMin, System.currentTimeMillis(), months, product.name, if (overdraft) "Completed" else "InModerator", card?.id)
                        if (overdraft) card!!.balance += amount
                        ok()
                    }
                }
            }
            "deleteHome" -> { homes.removeIf { it.getLong("id") == body?.optLong("id") }; ok() }
            // The document the service "renders": a name that rest/e-gov/file/ serves.
            "getStories" -> ok(JSONObject().put("groups", JSONArray(state.storyGroups.map { (id, name) ->
                val videos = state.storyVideos.filter { it.second == id }
                JSONObject().put("id", id).put("name", name).put("previewImage", "${state.filesUrl}story-$id.png")
                    .put("isWatched", videos.all { (user.id to it.first) in state.watchedVideos })
                    .put("videoList", JSONArray(videos.map { (video, _, title) ->
                        JSONObject().put("id", video).put("name", title).put("videoUrl", "${state.filesUrl}story-$video.wav")
                    }))
            })))
            "setVideoIsWatched" -> if (state.storyVideos.any { it.first == body?.optLong("id") }) {
                state.watchedVideos += user.id to body!!.optLong("id"); ok()
            } else Triple(-41, "Video not found", null)
            "serviceExecute" -> ok(JSONObject().put("filePath", "egov-${body?.optLong("serviceId")}-${state.nextId()}.pdf"))
            "canPerformTransaction" -> state.zkTransfers.firstOrNull { it.userId == user.id && it.status == "WAITING" }
                ?.let { Triple(-460, "You have a transfer waiting for confirmation", zkJson(it)) } ?: ok()
            "getCountriesForZK" -> ok(JSONObject().put("countries", JSONArray(state.zkCountries.map { (code, name) ->
                JSONObject().put("code", code).put("name", name).put("flag", "${state.filesUrl}flag-$code.png")
            })))
            "getCitiesForZk" -> ok(JSONObject().put("minAmount", state.zkLimits.first.toString()).put("maxAmount", state.zkLimits.second.toString())
                .put("cities", JSONArray(state.zkCities.filter { it.countryCode == body?.optString("countryCode") }.map { c ->
                    JSONObject().put("id", c.id).put("name", c.name).put("currencies", JSONArray(c.currencies.map { code ->
                        JSONObject().put("code", code).put("symbol", shortName(code)).put("name", shortName(code)).put("flag", "${state.filesUrl}flag-$code.png")
                    }))
                })))
            "getFeeAmount" -> {
                val card = state.cardOf(user, body?.optLong("senderAccountId")) ?: return Triple(-4, "Card not found", null)
                val currency = body!!.optString("transferCurrency")
                val sent = usdOf(body.optString("transferAmount").toLongOrNull() ?: 0, currency)
                fun amount(cents: Long, code: String) = JSONObject().put("amount", cents.toString()).put("currency", code)
                ok(JSONObject().put("feeAmount", amount(debitOf(zkFee(sent), card), card.currency))
                    .put("payAmount", amount(debitOf(sent + zkFee(sent), card), card.currency)).put("sendAmount", amount(sent, "840"))
                    .put("saleRate", if (card.currency == "840") null else state.rates["840"]!!.second.toString())
                    .put("exchangeRate", if (currency == "840") null else "1 ${shortName(currency)} = %.4f USD".format(java.util.Locale.ROOT, usdOf(10_000, currency) / 10_000.0))
                    .put("minAmount", state.zkLimits.first).put("maxAmount", state.zkLimits.second).put("monthlyLimit", state.zkLimits.third)
                    .put("availableAmount", state.zkLimits.third - zkSentThisMonth(user)))
            }
            "getFinalTransferData" -> {
                val card = state.cardOf(user, body?.optLong("senderAccountId")) ?: return Triple(-4, "Card not found", null)
                val phone = body!!.optString("receiverPhone").filter(Char::isDigit)
                val amount = body.optString("transferAmount").toLongOrNull() ?: 0
                val currency = body.optString("destinationCurrency")
                val sent = usdOf(amount, currency)
                when {
                    phone.length < 9 -> Triple(-3, "Enter the receiver's phone number with its country code", null)
                    sent !in state.zkLimits.first..state.zkLimits.second -> Triple(-6, "The amount is out of the transfer's limits", null)
                    zkSentThisMonth(user) + sent > state.zkLimits.third -> Triple(-6, "The monthly limit of transfers is reached", null)
                    else -> {
                        val t = AppServerState.ZkTransfer(state.nextId(), user.id, card, body.optString("destinationCountry"), body.optString("toCity"),
                            currency, amount, sent, debitOf(zkFee(sent), card), debitOf(sent + zkFee(sent), card),
                            listOf("receiverLastName", "receiverFirstName", "receiverMiddleName").map { body.optString(it) }, phone, System.currentTimeMillis())
                        state.zkTransfers += t
                        ok(zkTotals(t))
                    }
                }
            }
            "continueTransfer" -> zkWaiting(user, body)?.let { ok(zkTotals(it)) } ?: Triple(-5, "Transfer not found", null)
            "cancelWaitingTransaction" -> zkWaiting(user, body)?.let { it.status = "CANCELED"; ok() } ?: Triple(-5, "Transfer not found", null)
            "executeTransfer" -> {
                val t = zkWaiting(user, body) ?: return Triple(-5, "Transfer not found", null)
                if (t.card.balance < t.debit) return Triple(-6, "Insufficient funds", null)
                val c = state.confirm(user.phone) {
                    check(t.status == "WAITING" && t.card.balance >= t.debit) { "The transfer can't be sent" }
                    t.card.balance -= t.debit
                    t.status = "READY"
                    t.number = (1_000_000_000L + t.id).toString()
                    state.transactions += AppServerState.Transaction(state.nextId(), t.card.id, t.debit, false, "TRANSFER", System.currentTimeMillis(),
                        t.card.currency, comment = "Korona transfer to ${t.city}")
                    mapOf("totalAmount" to t.debit.toString(), "transactionNumber" to t.number, "status" to t.status)
                }
                Triple(20, "Enter the code sent by SMS", JSONObject().put("confirmId", c.id.toString()).put("smsPhone", user.phone)
                    .put("expiresIn", AppServerState.CODE_LIFETIME.toString()).put("tariffsLink", "${state.filesUrl}korona-tariffs.pdf").put("limitLink", "${state.filesUrl}korona-limits.pdf").put("offerLink", "${state.filesUrl}korona-offer.pdf"))
            }
            "getHistoryZk" -> ok(JSONObject().put("transfers", JSONArray(state.zkTransfers.filter { it.userId == user.id && it.status != "WAITING" }
                .sortedByDescending { it.registeredAt }.map { zkJson(it) })))
            "searchTransfer" -> {
                val card = state.cardOf(user, body?.optLong("userCardId")) ?: return Triple(-4, "Card not found", null)
                val t = state.riaTransfers.firstOrNull { it.pin == body!!.optString("transferId").filter(Char::isDigit) }
                when {
                    t == null -> Triple(-20, "No transfer with this number was found", null)
                    t.card != null -> Triple(-21, "This transfer has already been paid out", null)
                    else -> {
                        riaCards[t.id] = card
                        ok(JSONObject().put("transferId", t.id).put("rows", JSONArray(listOf("Sender" to t.sender, "Country" to t.country,
                            "Amount" to money(t.amount, "840"), "To card" to card.masked, "You receive" to money(state.convert(t.amount, "840", card.currency), card.currency))
                            .map { (title, value) -> JSONObject().put("title", title).put("value", value) })))
                    }
                }
            }
            "riaConfirmTransfer" -> {
                val t = state.riaTransfers.firstOrNull { it.id == body?.optLong("transferId") && it.card == null && it.id in riaCards }
                    ?: return Triple(-20, "No transfer with this number was found", null)
                val card = riaCards[t.id]!!
                t.card = card
                t.paidAmount = state.convert(t.amount, "840", card.currency)
                card.balance += t.paidAmount
                t.paidTime = System.currentTimeMillis()
                t.transactionId = state.nextId()
                state.transactions += AppServerState.Transaction(t.transactionId, card.id, t.paidAmount, true, "TRANSFER", t.paidTime, card.currency,
                    comment = "RIA transfer from ${t.sender}")
                Triple(0, "The transfer is paid to your card", null)
            }
            "riaHistory" -> ok(JSONObject().put("transfers", JSONArray(state.riaTransfers.filter { it.card?.userId == user.id }.map { t ->
                val card = t.card!!
                JSONObject().put("cardPan", card.masked).put("status", "COMPLETED").put("transferAmount", t.amount).put("paidAmount", t.paidAmount)
                    .put("paidCurrency", JSONObject().put("code", card.currency).put("symbol", shortName(card.currency)))
                    .put("transferCurrency", JSONObject().put("code", "840").put("symbol", "USD")).put("transferId", t.id)
                    .put("transactionId", t.transactionId).put("pin", t.pin).put("sendersFullName", t.sender).put("transferCountry", t.country).put("paidTime", t.paidTime)
            })))
            "getGubddMyCars" -> ok(JSONObject().put("feeAmount", state.carFee).put("isFree", false).put("freeUntil", 0)
                .put("cars", JSONArray(state.cars.filter { it.userId == user.id }.map { c ->
                    JSONObject().put("id", c.id).put("carName", c.name).put("phone", c.phone).put("licensePlate", c.plate)
                        .put("techPassportSeries", c.passportSeries).put("techPassportNumber", c.passportNumber).put("nextPaymentDate", c.paidUntil)
                        .put("violationsCount", state.fines.count { it.plate == c.plate && state.debtOf(fineMerchant(it), it.serial) > 0 }).put("active", c.active)
                })))
            "gubddRegisterCar", "gubddResumeSubscription" -> {
                val plate = body!!.optString("licensePlate").uppercase().filter(Char::isLetterOrDigit)
                val car = state.cars.firstOrNull { it.userId == user.id && it.id == body.optLong("subscriptionId") }
                if (name == "gubddResumeSubscription" && car == null) return Triple(-30, "Car not found", null)
                if (car == null && !plate.matches(Regex("\\d{2}([A-Z]\\d{3}[A-Z]{2}|\\d{3}[A-Z]{3})"))) return Triple(-31, "Wrong license plate number", null)
                if (car == null && state.cars.any { it.userId == user.id && it.plate == plate }) return Triple(-32, "This car is already added", null)
                val payer = state.cardOf(user, body.optLong("userAccountId"))
                val account = state.accounts.firstOrNull { it.userId == user.id && it.id == body.optLong("userAccountId") }
                when {
                    payer == null && account == null -> return Triple(-4, "Card not found", null)
                    (payer?.balance ?: account!!.balance) < state.carFee -> return Triple(-6, "Insufficient funds", null)
                    payer != null -> { payer.balance -= state.carFee; state.transactions += AppServerState.Transaction(state.nextId(), payer.id, state.carFee,
                        false, "PAYMENT", System.currentTimeMillis(), payer.currency, comment = "Traffic fines notifications for $plate") }
                    else -> account!!.balance -= state.carFee
                }
                (car ?: AppServerState.Car(state.nextId(), user.id, body.optString("carName"), plate, body.optString("techPassportSeries").uppercase(),
                    body.optString("techPassportNumber"), body.optString("phone")).also { state.cars += it }).apply {
                    active = true
                    paidUntil = System.currentTimeMillis() + 30 * AppServerState.DAY
                }
                ok()
            }
            "stopGubddSubscription", "deleteGubddCar", "gubddSaveCar", "getGubddCarFines", "getGubddCarInfo", "gubddAddCarInfoProxy" -> {
                // A car's service (oil, insurance, ...) comes in its own object, which names the car.
                val carId = body?.optLong("carId")?.takeIf { it != 0L } ?: body?.keys()?.asSequence()?.firstNotNullOfOrNull { body.optJSONObject(it)?.optLong("carId") }
                val car = state.cars.firstOrNull { it.userId == user.id && it.id == carId } ?: return Triple(-30, "Car not found", null)
                when (name) {
                    "stopGubddSubscription" -> { car.active = false; ok() }
                    "deleteGubddCar" -> { state.cars.remove(car); ok() }
                    "gubddSaveCar" -> { car.name = body!!.optString("carName", car.name); ok() }
                    "getGubddCarFines" -> ok(JSONObject().put("violations", JSONArray(state.fines.filter { it.plate == car.plate }.map { f ->
                        JSONObject().put("id", f.id).put("carId", car.id).put("serialNumber", f.serial).put("place", f.place).put("location", f.place)
                            .put("violationDate", f.date).put("violationTitle", f.title).put("amount", f.amount).put("isDiscount", false)
                            .put("isAdministrativeFine", f.administrative).put("currentAmount", state.debtOf(fineMerchant(f), f.serial))
                            .put("status", if (state.debtOf(fineMerchant(f), f.serial) > 0) 1 else 2)
                    })))
                    "getGubddCarInfo" -> ok(JSONObject().apply {
                        listOf("proxy" to "PROXY", "insurance" to "INSURANCE", "oil" to "OIL", "gbo" to "GBO", "techInspection" to "TECH_INSPECTION", "toning" to "TONING")
                            .forEach { (key, type) -> put(key, carInfos[car.id]?.optJSONObject(key) ?: JSONObject().put("carId", car.id).put("serviceType", type)) }
                    })
                    else -> {
                        val infos = carInfos.getOrPut(car.id) { JSONObject() }
                        body!!.keys().forEach { key -> body.optJSONObject(key)?.let { info ->
                            infos.put(key, info.put("id", info.opt("id") ?: state.nextId()))
                            // The app sends an oil change without its end: the oil lasts its distance at the daily distance from the fill.
                            if (info.isNull("endDate") && info.optLong("dailyDistance") > 0)
                                info.put("endDate", info.optLong("lastFillDate") + info.optLong("validDistance") / info.optLong("dailyDistance") * AppServerState.DAY)
                            if (!info.isNull("endDate")) info.put("leftDays", maxOf(0L, (info.optLong("endDate") - System.currentTimeMillis()) / AppServerState.DAY))
                        } }
                        ok()
                    }
                }
            }
            "getBranchesQueue" -> ok(JSONObject().put("branches", JSONArray(state.branches.map { b ->
                JSONObject().put("id", b.id).put("name", b.name).put("address", b.address).put("branchOpen", b.open)
            })))
            "getServicesQueue" -> state.branches.firstOrNull { it.id == body?.optLong("branchId") }?.let { b ->
                ok(JSONObject().put("services", JSONArray(b.services.map { (id, name) -> JSONObject().put("id", id).put("name", name) })))
            } ?: Triple(-40, "Branch not found", null)
            "getTicketQueue" -> {
                val sid = body?.optLong("serviceId") ?: 0
                val branch = state.branches.firstOrNull { it.id == body?.optLong("branchId") && it.open && sid in it.services }
                    ?: return Triple(-40, "This branch doesn't serve this now", null)
                val today = state.tickets.filter { it.branch == branch && it.serviceId == sid && it.createdAt > System.currentTimeMillis() - AppServerState.DAY }
                if (today.any { it.userId == user.id }) return Triple(-41, "You already have a ticket to this service", null)
                // People who took tickets at the branch itself before: a few per service.
                val before = (branch.id * 3 + sid * 5) % 7 + today.size
                val t = AppServerState.Ticket(state.nextId(), user.id, branch, sid, "${'A' + (sid - 1).toInt()}-%03d".format(before + 1), System.currentTimeMillis())
                state.tickets += t
                ok(ticketJson(t).put("customersWaitingInDefaultQueue", before))
            }
            "getQueueHistory" -> ok(JSONObject().put("queues", JSONArray(state.tickets.filter { it.userId == user.id }.reversed().map { ticketJson(it) })))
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
                }.let { news -> // The page asked for (all where none is): one past the last is empty.
                    val limit = body?.optInt("limit", news.size) ?: news.size
                    news.drop((body?.optInt("page") ?: 0) * limit).take(limit)
                }))
            "getAppVersions" -> JSONObject().put("serverTime", serverTime).put("updatedAt", serverTime).put("mobileVersions", JSONArray(
                state.appVersions.entries.mapIndexed { i, (version, notes) ->
                    JSONObject().put("id", i + 1).put("type", "ANDROID").put("version", version).apply {
                        listOf("ru", "uz", "uzc", "en").forEach { put("title_$it", version).put("body_$it", notes) }
                    }
                }))
            // Notifications are the user's whose token the body carries: the list those changed since updatedAt.
            "getUnreadNotificationsCount" -> JSONObject().put("unreadCount", notificationsOf(body).count { !it.read })
            "getNotificationsList" -> JSONObject().put("serverTime", serverTime).put("updatedAt", serverTime).put("notifications", JSONArray(
                notificationsOf(body).filter { it.updatedAt > (body?.optString("updatedAt")?.toLongOrNull() ?: 0) }.map { notification(it) }))
            "getNotification" -> notificationsOf(body).firstOrNull { it.uuid == body?.optString("uuid") }?.let { notification(it) }
            "markNotificationsAsRead" -> {
                val uuids = body?.optJSONArray("uuidList")?.let { list -> (0 until list.length()).map { list.optString(it) } }.orEmpty()
                notificationsOf(body).filter { it.uuid in uuids }.forEach { it.read = true; it.updatedAt = System.currentTimeMillis() }
                JSONObject.NULL
            }
            "insuranceCalculator" -> JSONObject().put("coefficient", state.insuranceCoefficient)
            "getProjectInfoList" -> JSONObject().put("serverTime", serverTime).put("infos", JSONArray((state.projectInfos + (78L to ("uzAgroInsuranceOffer" to "${state.filesUrl}osago-offer.pdf"))).map { (id, info) ->
                JSONObject().put("id", id).put("key", info.first).put("value", info.second).put("active", true)
            }))
            // Categories and questions changed since the app's last sync (updatedAt), none when it has them all.
            "getFaqCategories", "getFaqs" -> {
                val changed = (body?.optString("updatedAt")?.toLongOrNull() ?: 0) < state.faqsUpdatedAt
                val names = { text: String -> JSONObject().apply { listOf("ru", "uz", "uzc", "en").forEach { put(it, text) } } }
                JSONObject().put("serverTime", serverTime).put(if (name == "getFaqs") "faqs" else "faqCategories", JSONArray(when {
                    !changed -> emptyList()
                    name == "getFaqs" -> state.faqs.mapIndexed { i, (category, question, answer) ->
                        JSONObject().put("id", i + 1).put("category_id", category).put("position", i + 1)
                            .put("question", names(question)).put("answer", names(answer))
                    }
                    else -> state.faqCategories.map { (id, text) -> JSONObject().put("id", id).put("position", id).put("name", names(text)) }
                }))
            }
            "getMccCategories" -> JSONObject().put("serverTime", serverTime).put("mccCategories", JSONArray(state.mccCategories.map { (id, c) ->
                JSONObject().put("id", id).put("code", c.third).put("color", c.second)
                    .apply { listOf("En", "Ru", "Uz", "Uzc").forEach { put("text$it", c.first) } }
            }))
            // Regions and offices changed since the app's last sync (updatedAt), none when it has them all.
            "getBranchRegions", "getBranchesList" -> {
                val changed = (body?.optString("updatedAt")?.toLongOrNull() ?: 0) < state.officesUpdatedAt
                val regions = state.branchRegions.filter { changed }.map { (id, r) ->
                    JSONObject().put("id", id).put("latitude", r.second).put("longitude", r.third)
                        .apply { listOf("ru", "uz", "uzc", "en").forEach { put("name_$it", r.first) } }
                }
                val branches = state.offices.filter { changed }.map { b ->
                    JSONObject().put("id", b.id).put("name", b.name).put("address", b.address).put("phone", b.phone)
                        .put("email", "office${b.id}@bank.uz").put("workingHours", b.workingHours).put("latitude", b.latitude)
                        .put("longitude", b.longitude).put("region", JSONObject().put("id", b.regionId).put("name", state.branchRegions[b.regionId]!!.first))
                        .put("type", JSONObject().put("id", b.typeId).put("name", state.branchTypes[b.typeId]))
                        .put("bank", JSONObject().put("id", 1).put("name", "Bank"))
                }
                JSONObject().put("serverTime", serverTime).put("updatedAt", serverTime)
                    .put(if (name == "getBranchRegions") "regions" else "branches", JSONArray(if (name == "getBranchRegions") regions else branches))
            }
            "getCardBackgrounds" -> JSONObject().put("serverTime", serverTime).put("backgrounds", JSONArray((1..8).map { id ->
                JSONObject().put("id", id).put("bankId", 1).put("image", "${state.filesUrl}background-$id.png")
                    .put("type", when { id <= 3 -> "CARD"; id <= 5 -> "WALLET"; else -> "CARD_DESIGN" })
            }))
            // The limit types of every card type (type_name is matched by LIKE); cash is limited by day, the others by month.
            "getCardTypeLimits" -> JSONObject().put("serverTime", serverTime).put("updatedAt", serverTime).put("cardLimitTypes", JSONArray(
                state.limitTypes.map { (id, name) ->
                    JSONObject().put("id", id).put("type_name", "%").put("term", if (id == 2L) "DAY" else "MONTH").put("type_value", name)
                        .apply { listOf("ru", "uz", "uzc", "en").forEach { put("name_$it", name).put("description_$it", name) } }
                }))
            "getMoneyTransferAgents" -> JSONObject().put("serverTime", serverTime).put("moneyTransferAgents", JSONArray(state.agents.map { (code, name, type) ->
                JSONObject().put("id", code).put("code", code).put("type", type).put("nameEn", name).put("nameRu", name)
                    .put("image", "${state.filesUrl}agent-$code.png").put("miniImage", "${state.filesUrl}agent-$code-mini.png")
                    .put("active", true).put("agentUrl", if (type == "ONLINE") "${state.filesUrl}agent-$code.html" else null)
            }))
            "getMoneyTransferAgentCountries" -> JSONObject().put("serverTime", serverTime).put("countries", JSONArray(
                state.agentCountries.mapIndexed { i, (code, name) ->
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
            // Month by month over the product's term: the interest on the sum, paid out, the sum staying as it is.
            "getDepositCalculatorResults" -> state.depositProducts.firstOrNull { it.id.toLong() == body?.optLong("depositId") }?.let { d ->
                val amount = body!!.optLong("amount")
                val months = d.keepingTimes.dropLast(1).toInt() * when (d.keepingTimes.last()) { 'Y' -> 12; 'M' -> 1; else -> 0 }
                val month = java.util.Calendar.getInstance()
                JSONObject().put("result", JSONArray((1..months).map {
                    month.add(java.util.Calendar.MONTH, 1)
                    val proc = Math.round(amount * d.percent / 1200)
                    JSONObject().put("amount", amount).put("proc", proc).put("receive_sum", proc).put("saldo", amount)
                        .put("date", java.text.SimpleDateFormat("dd.MM.yyyy").format(month.time))
                }))
            }
            // Month by month from the start date: the sum repaid at the yearly rate in fixed (annuity, scheduleType 0) or
            // differentiated (1) payments, only the interest during the grace months.
            "getCreditCalculatorResult" -> body?.let { b ->
                val sum = b.optLong("sumAll")
                val months = b.optString("termMonth").toIntOrNull() ?: 0
                val grace = b.optInt("gracePeriod")
                val rate = (b.optString("percRate").toDoubleOrNull() ?: 0.0) / 1200
                val n = maxOf(1, months - grace)
                val annuity = if (rate == 0.0) sum.toDouble() / n else sum * rate / (1 - Math.pow(1 + rate, -n.toDouble()))
                val month = java.util.Calendar.getInstance()
                runCatching { month.time = java.text.SimpleDateFormat("d.MM.yyyy").parse(b.optString("startDate")) }
                var saldo = sum
                JSONObject().put("result", JSONArray((1..months).map { i ->
                    month.add(java.util.Calendar.MONTH, 1)
                    val interest = Math.round(saldo * rate)
                    val principal = when {
                        i <= grace -> 0L
                        i == months -> saldo
                        b.optString("scheduleType") == "0" -> minOf(saldo, Math.round(annuity) - interest)
                        else -> minOf(saldo, sum / n)
                    }
                    saldo -= principal
                    JSONObject().put("date", java.text.SimpleDateFormat("dd.MM.yyyy").format(month.time)).put("sum", principal)
                        .put("sumPercent", interest).put("sumAll", principal + interest).put("saldo", saldo)
                }))
            }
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
            "getOrderCardTypes" -> JSONObject().put("orderCards", JSONArray(state.orderCardTypes.map { t ->
                JSONObject().put("id", t.id).put("name", t.name).put("cardType", t.type).put("currency", "UZS").put("logo", "${state.filesUrl}bank-${t.type}.png")
                    .put("free", false).put("amount", t.price).put("offerLink", "${state.filesUrl}order-offer.html").put("individualDesign", t.individual)
            })).put("deliveryPrice", state.deliveryPrice).put("deliveryToRegionsPrice", state.deliveryToRegionsPrice)
                .put("offerLink", "${state.filesUrl}order-offer.html")
            "getVirtualCardTypes" -> JSONObject().put("orderCards", JSONArray(state.virtualCardTypes.map { t ->
                JSONObject().put("id", t.id).put("name", t.name).put("description", "${t.name}, free of charge")
                    .put("cardType", t.type).put("currency", if (t.currency == "840") "USD" else "UZS").put("amount", 0).put("free", true).put("active", true).put("position", t.id)
                    .put("image", "${state.filesUrl}virtual-${t.id}.png").put("logo", "${state.filesUrl}bank-${t.type}.png")
                    .put("offerLink", "${state.filesUrl}virtual-offer-${t.id}.html")
            }))
            "getMoneySendCardInfo" -> {
                val number = body?.optString("cardNumber").orEmpty()
                if (!number.matches(Regex("(5[1-5]|2[2-7])\\d{14}"))) Refusal(-4, "Only Mastercard cards receive Money Send transfers")
                else JSONObject().put("info", state.cardByNumber(number)?.let { "${it.holder}, ${it.bankName}" } ?: "Mastercard *${number.takeLast(4)}")
                    .put("commissionPercent", state.moneySendFee.first).put("minCommissionAmount", state.moneySendFee.second)
            }
            "uploadFile" -> JSONObject().put("url", "/files/$lastUpload")
            "uploadFileForCardOrder" -> JSONObject().put("id", state.nextId()).put("url", "/files/$lastUpload")
            else -> null
        }
    }

    /** A monitoring call's refusal: its status and message. */
    private class Refusal(val status: Int, val message: String)

    private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }

    /** The dollars (cents) an amount in a currency is worth, at the bank's sale rates. */
    private fun usdOf(amount: Long, currency: String) =
        if (currency == "840") amount else Math.round(amount * state.rates[currency]!!.second / state.rates["840"]!!.second)

    /** What dollars (cents) cost on a card: themselves on a dollar card, else sums at the sale rate (tiyin). */
    private fun debitOf(usd: Long, card: AppServerState.Card) = if (card.currency == "840") usd else Math.round(usd * state.rates["840"]!!.second)

    private fun zkFee(sent: Long) = maxOf(1_00L, sent / 100)

    private fun zkSentThisMonth(user: User) = state.zkTransfers.filter {
        it.userId == user.id && it.status == "READY" && it.registeredAt > System.currentTimeMillis() - 30 * AppServerState.DAY
    }.sumOf { it.sent }

    private fun zkWaiting(user: User, body: JSONObject?) =
        state.zkTransfers.firstOrNull { it.userId == user.id && it.status == "WAITING" && it.id.toString() == body?.optString("transferId") }

    private fun zkTotals(t: AppServerState.ZkTransfer) = JSONObject().put("totalAmount", t.debit.toString())
        .put("commissionAmount", t.commission.toString()).put("confirmId", t.id.toString()).put("currency", t.card.currency)
        .put("expiresIn", AppServerState.CODE_LIFETIME.toString()).put("tariff", if (t.card.currency == "840") null else "1 USD = ${state.rates["840"]!!.second} UZS")

    private fun zkJson(t: AppServerState.ZkTransfer) = JSONObject().put("transferId", t.id).put("transactionId", t.id).put("senderAccountId", t.card.id)
        .put("userAccountTypeEnum", "Card").put("destinationCountry", t.country).put("receiverCity", t.city).put("receiverCurrency", shortName(t.currency))
        .put("receiverLastName", t.receiver[0]).put("receiverFirstName", t.receiver[1]).put("receiverMiddleName", t.receiver[2])
        .put("receiverAmount", t.amount).put("transferNumber", t.number).put("amountToDebit", t.debit).put("receiverPhone", t.phone)
        .put("status", t.status).put("commission", t.commission).put("currency", shortName(t.card.currency)).put("canRefund", false)
        .put("registeredAt", java.text.SimpleDateFormat("dd.MM.yyyy HH:mm:ss", java.util.Locale.ROOT).format(t.registeredAt))

    private fun money(amount: Long, currency: String) = "%.2f %s".format(java.util.Locale.ROOT, amount / 100.0, shortName(currency))

    /** Fines are paid to the traffic police's merchant, administrative ones to their own. */
    private fun fineMerchant(f: AppServerState.Fine) = state.merchants.first { it.id == if (f.administrative) 135 else 113 }

    private fun ticketJson(t: AppServerState.Ticket) = JSONObject().put("userQueueId", t.id).put("branchName", t.branch.name)
        .put("serviceName", t.branch.services[t.serviceId]).put("ticketNumber", t.number).put("createdAt", t.createdAt)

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

    private fun notificationsOf(body: JSONObject?) =
        state.userOf(body?.optString("token"))?.let { user -> state.notifications.filter { it.userId == user.id } }.orEmpty()

    private fun notification(n: AppServerState.Notification) = JSONObject().put("uuid", n.uuid).put("sentAtLong", n.sentAt)
        .put("sentAt", java.text.SimpleDateFormat("dd.MM.yyyy HH:mm").format(n.sentAt)).put("active", true).put("read", n.read)
        .apply { listOf("Uz", "Uzc", "Ru", "En").forEach { put("title$it", n.title) } }

    private companion object {
        const val TRANSFER_COST = 1_000L
        const val INSURANCE_DAYS = 30L
    }

    /** The unit of a term such as "12M", as the deposit groups name it. */
    private fun termType(keepingTimes: String) = when (keepingTimes.last()) { 'D' -> "DAY"; 'M' -> "MONTH"; else -> "YEAR" }

    private fun shortName(code: String) = when (code) { "840" -> "USD"; "978" -> "EUR"; "643" -> "RUB"; "000" -> "UZS"; else -> code }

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
