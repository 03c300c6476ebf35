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
            "setPin" -> {
                val d = state.deposits.firstOrNull { it.userId == user.id && it.id == body?.optLong("userDepositId") }
                when {
                    d == null -> Triple(-11, "Deposit not found", null)
                    body!!.optString("pinAction") == "CHANGE_PIN" && body.optString("oldPin") != d.pin -> Triple(-16, "Wrong deposit PIN", null)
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
                JSONObject().put("id", 62).put("key", "supportPhone").put("value", "+998 71 200 00 00"),
                JSONObject().put("id", 78).put("key", "uzAgroInsuranceOffer").put("value", "${state.filesUrl}osago-offer.pdf"))))
            "getCardBackgrounds" -> JSONObject().put("serverTime", serverTime).put("backgrounds", JSONArray((1..3).map { id ->
                JSONObject().put("id", id).put("bankId", 1).put("image", "${state.filesUrl}background-$id.png").put("type", "CARD")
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
