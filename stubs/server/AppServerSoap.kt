// Part of the stand-in for the app's own server (see AppServer.kt): the SOAP operations of CoreXmlApi. A request
// is a soapenv:Envelope whose Body holds soap:<operation> with one <operation>Request block; the reply is an
// S:Envelope with <operation>Response/return holding result {status, message, serverTime} and the operation's
// fields. Status 0 is success, 20 "confirm with the SMS code", -14 an unknown or expired access token.
package server

import java.net.HttpURLConnection
import java.net.URL
import javax.xml.parsers.DocumentBuilderFactory
import org.json.JSONObject
import org.w3c.dom.Element
import server.AppServerState.Card
import server.AppServerState.User

class AppServerSoap(private val state: AppServerState) {

    /** One request: its fields by path (userCredentials.phone), and its key/value maps (accounts). */
    class Request(val op: String, val fields: Map<String, String>, val maps: Map<String, Map<String, String>>) {
        operator fun get(name: String): String? = fields[name]
        fun long(name: String): Long? = fields[name]?.toLongOrNull()
    }

    /** What an operation answers: the result and the return block's other elements. */
    class Answer(val status: Int, val message: String, val xml: Xml.() -> Unit = {})

    /** A tiny XML writer for the return block. */
    class Xml {
        val out = StringBuilder()
        fun el(name: String, value: Any?) {
            if (value != null) out.append('<').append(name).append('>').append(escape(value.toString())).append("</").append(name).append('>')
        }
        fun el(name: String, block: Xml.() -> Unit) {
            out.append('<').append(name).append('>'); block(); out.append("</").append(name).append('>')
        }
        private fun escape(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
    }

    private fun ok(xml: Xml.() -> Unit = {}) = Answer(0, "Success", xml)
    private fun error(status: Int, message: String) = Answer(status, message)
    private val expired = error(-14, "Session expired, sign in again")

    fun handle(envelope: String): String {
        val request = parse(envelope)
        val answer = try {
            answer(request)
        } catch (e: IllegalStateException) {
            error(-6, e.message ?: "Operation failed")
        }
        state.log("soap ${request.op} -> ${answer.status}")
        val xml = Xml().apply {
            el("result") { el("message", answer.message); el("serverTime", System.currentTimeMillis()); el("status", answer.status) }
            answer.xml(this)
        }
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
            "<S:Body><ns2:${request.op}Response xmlns:ns2=\"http://soap.payment.asaka.my.uz/\"><return>${xml.out}</return>" +
            "</ns2:${request.op}Response></S:Body></S:Envelope>"
    }

    private fun parse(envelope: String): Request {
        val document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(envelope.byteInputStream())
        val body = children(document.documentElement).first { local(it) == "Body" }
        val operation = children(body).first()
        val block = children(operation).firstOrNull()
        val fields = mutableMapOf<String, String>()
        val maps = mutableMapOf<String, Map<String, String>>()
        fun collect(element: Element, prefix: String) {
            for (child in children(element)) {
                val name = prefix + local(child)
                val grandChildren = children(child)
                when {
                    grandChildren.isEmpty() -> fields[name] = child.textContent.trim()
                    grandChildren.all { entry -> children(entry).any { local(it) == "key" } } ->
                        maps[name] = grandChildren.associate { entry ->
                            children(entry).first { local(it) == "key" }.textContent to
                                (children(entry).firstOrNull { local(it) == "value" }?.textContent ?: "")
                        }
                    else -> collect(child, "$name.")
                }
            }
        }
        if (block != null) collect(block, "")
        return Request(local(operation), fields, maps)
    }

    private fun children(element: Element): List<Element> =
        (0 until element.childNodes.length).map { element.childNodes.item(it) }.filterIsInstance<Element>()

    private fun local(element: Element) = element.tagName.substringAfter(':')

    private fun confirmation(phone: String, action: () -> Map<String, Any?>, status: Int = 20): Answer {
        val c = state.confirm(phone, action)
        return Answer(status, "Enter the code sent by SMS") {
            el("confirmId", c.id); el("expiresIn", AppServerState.CODE_LIFETIME); el("smsPhone", mask(phone))
        }
    }

    private fun mask(phone: String) = if (phone.length > 7) phone.take(5) + "*****" + phone.takeLast(2) else phone

    /** Runs the action of a confirmation when the code matches; its map becomes the reply's fields. */
    private fun confirmed(r: Request): Answer {
        val c = state.confirmations[r.long("confirmId") ?: -1] ?: return error(-5, "Confirmation not found")
        if (c.expiresAt < System.currentTimeMillis()) return error(-5, "The code has expired")
        if (c.code != r["verifyCode"]) return error(-3, "Wrong confirmation code")
        state.confirmations.remove(c.id)
        val fields = c.action()
        return ok { fields.forEach { (k, v) -> el(k, v) } }
    }

    private val public = setOf("isRegistered", "prepareRegisterUser", "confirmRegisterUser", "prepareAuthentication",
        "confirmAuthentication", "forgotPassword", "forgotPasswordConfirm", "forgotPasswordSetPass", "confirmRemoveUser",
        "merchantCategories", "merchants", "merchantRegions", "merchantAccountTypes", "merchantAccountFields")

    private fun answer(r: Request): Answer {
        if (r.op in public) return publicAnswer(r)
        val user = state.userOf(r["token"]) ?: return expired
        return userAnswer(r, user)
    }

    private fun publicAnswer(r: Request): Answer {
        return when (r.op) {
        "isRegistered" -> if (state.userByPhone(r["phoneNumber"]) != null) ok() else error(-1, "User is not registered")
        "prepareRegisterUser" -> {
            val phone = r["phone"].orEmpty().filter(Char::isDigit).let { if (it.length == 9) "998$it" else it }
            if (state.userByPhone(phone) != null) error(-7, "User is already registered")
            else confirmation(phone, {
                val user = User(state.nextId(), phone, r["password"].orEmpty(), "", "", identified = false)
                state.users += user
                mapOf("userId" to user.id, "accessToken" to state.newSession(user))
            }, status = 0)
        }
        "confirmRegisterUser", "forgotPasswordConfirm" -> confirmed(r)
        "prepareAuthentication" -> {
            val user = state.userByPhone(r["userCredentials.phone"])
            if (user == null || user.password != r["userCredentials.password"]) error(-2, "Wrong phone number or password")
            else confirmation(user.phone, { mapOf("token" to state.newSession(user), "userId" to user.id) }, status = 0)
        }
        "confirmAuthentication" -> confirmed(r)
        "forgotPassword" -> {
            val user = state.userByPhone(r["phone"]) ?: return error(-1, "User is not registered")
            confirmation(user.phone, {
                // The confirmed request's id, which sets the new password: no second SMS.
                val c = AppServerState.Confirmation(state.nextId(), user.phone, "", Long.MAX_VALUE) { emptyMap() }
                state.confirmations[c.id] = c
                mapOf("confirmId" to c.id)
            }, status = 0)
        }
        "forgotPasswordSetPass" -> {
            val c = state.confirmations.remove(r.long("confirmId") ?: -1) ?: return error(-5, "Confirmation not found")
            val user = state.userByPhone(c.phone)!!
            user.password = r["newPassword"].orEmpty()
            ok { el("token", state.newSession(user)) }
        }
        "confirmRemoveUser" -> confirmed(r)
        "merchantCategories" -> ok {
            el("categories") {
                (r["type"]?.let { state.typedCategories[it].orEmpty() } ?: state.categories).forEach { (id, name) ->
                    el("category") { el("id", id); el("position", id); el("visible", true); el("name") { names(name) } }
                }
            }
        }
        "merchants" -> ok {
            el("merchants") {
                state.merchants.filter { r["categoryId"] == null || it.categoryId.toString() == r["categoryId"] }.forEach { m ->
                    el("merchant") {
                        el("id", m.id); el("categoryId", m.categoryId); el("countryCode", "UZ"); el("logo", "${state.filesUrl}merchant-${m.id}.png")
                        el("paymentType", m.paymentType); el("active", true); el("visible", true); el("position", m.id)
                        el("name") { names(m.name) }
                        el("amount") { el("availableDecimal", false); el("defaultValue", 0); el("limitMin", 1_000_00); el("editable", true); el("limitMax", 5_000_000_00) }
                    }
                }
            }
        }
        // The regions are listed under merchant 445, where the card transfer screen looks them up.
        "merchantRegions" -> ok {
            el("regionTitles") {}
            el("regions") { state.regions.forEach { (id, name) ->
                el("region") { el("id", id); el("merchantId", 445); el("code", id); el("parentId", 0); el("position", id); el("visible", true); el("name") { names(name) } }
            } }
        }
        "merchantAccountTypes" -> ok { el("accountTypes") {}; el("typeTitles") {} }
        "merchantAccountFields" -> ok {
            el("accountFields") {
                state.merchants.filter { r["merchantId"] == null || it.id.toString() == r["merchantId"] }.forEach { m ->
                    el("accountField") {
                        el("id", m.id * 10L); el("key", m.accountKey); el("merchantId", m.id); el("position", 1); el("visible", true)
                        el("type", if (m.accountKey == "phone") "PHONE" else "TEXT")
                        el("title") { names(m.accountTitle) }
                        el("placeholder") { names(m.accountTitle) }
                        el("validation") { el("required", true) }
                    }
                }
            }
        }
        else -> ok()
    }
    }

    private fun Xml.names(name: String) { el("uz", name); el("ru", name); el("en", name); el("uzc", name) }

    private fun Xml.card(card: Card) = el("card") {
        el("cardId", card.id); el("bankId", if (card.type == "Humo") 4 else 1); el("cardNumber", card.masked); el("expireDate", card.expireDate)
        el("cardName", card.name); el("bankName", card.bankName); el("backgroundId", card.backgroundId)
        el("backgroundImage", "${state.filesUrl}background-${card.backgroundId}.png"); el("isMain", card.main)
        el("balance", card.balance); el("fullName", card.holder); el("cardType", card.type); el("status", card.status)
        if (card.status == "Block") el("statusText", "Blocked")
        el("hideBalance", false); el("own", true); el("identified", true); el("isAsakaBank", true); el("canIdentify", true)
        el("virtual", card.virtual); el("currency") { el("code", card.currency); el("symbol", if (card.currency == "840") "USD" else "UZS") }
        el("bankLogoOptions") { el("logo", "${state.filesUrl}bank-${card.type}.png"); el("light", "${state.filesUrl}bank-${card.type}-light.png") }
        el("cardAddServices") { card.services.forEachIndexed { i, name -> el("cardAddService") { el("code", i + 1); el("name", name) } } }
    }

    /** A card to receive Korona transfers on, with its holder's names and the opaque package the Korona page reads it by. */
    private fun Xml.zkCard(name: String, card: Card, user: User) = el(name) {
        el("cardId", card.id); el("bankId", 1); el("cardNumber", card.masked); el("expireDate", card.expireDate); el("cardName", card.name)
        el("bankName", card.bankName); el("backgroundImage", "${state.filesUrl}background-${card.backgroundId}.png"); el("fullName", card.holder)
        el("cardType", card.type); el("status", card.status); el("firstname", user.firstName); el("lastname", user.lastName); el("middleName", "")
        el("encryptCardNumber", java.util.UUID.nameUUIDFromBytes("${card.id}:${card.number}".toByteArray()))
        el("balances") { el("balance") { el("amount", card.balance); el("currencyCode", card.currency) } }
        el("currencies") { el("currency") { el("code", card.currency); el("symbol", if (card.currency == "840") "USD" else "UZS") } }
        el("bankLogoOptions") { el("logo", "${state.filesUrl}bank-${card.type}.png"); el("light", "${state.filesUrl}bank-${card.type}-light.png") }
    }

    /** A card or account the number of an operation names: the user's own or a top receiver's by id, or any card by its number. */
    private fun account(user: User, number: String?, type: String?): Card? = when (type) {
        "USER_CARD_ID", "Card", "USER_ACCOUNT_ID", "Account", "P2P_CONTACT_ID" -> state.cardOf(user, number) ?: state.cards.firstOrNull { it.id.toString() == number }
        "PHONE_NUMBER" -> state.userByPhone(number)?.let { state.cardsOf(it).firstOrNull() }
        // A transfer request's link, as the app passes it on: "p2p/<uid>" or the bare uid.
        "CHECKOUT_UID" -> state.p2pRequests[number?.substringAfterLast('/')]
        else -> state.cardByNumber(number)
    }

    private fun Xml.accountOf(name: String, card: Card) = el(name) {
        el("accountType", "Card"); el("accountId", card.id); el("cardNumber", card.masked); el("cardType", card.type)
        el("cardHolder", card.holder); el("bankName", card.bankName)
        el("currencies") { el("currency") { el("code", card.currency); el("symbol", if (card.currency == "840") "USD" else "UZS") } }
    }

    private fun userAnswer(r: Request, user: User): Answer {
        return when (r.op) {
        "authentication" -> ok { el("token", r["token"]); el("userId", user.id) }
        "removeToken" -> { state.sessions.remove(r["token"]); ok() }
        "userInformationGet" -> ok {
            el("userId", user.id); el("phone", user.phone); el("firstName", user.firstName); el("lastName", user.lastName)
            el("email", user.email); el("birthday", user.birthday); el("avatar", user.avatar); el("gender", user.gender)
            el("isIdentified", user.identified); el("userLang", user.lang); el("userTin", user.tin); el("userPassport", user.passport)
            el("isCanRecoverByMyID", false); el("isMyIdIdentificationActive", user.myIdIdentificationActive); el("isDocExpired", false)
        }
        "userInformationSet" -> {
            r["firstName"]?.let { user.firstName = it }; r["lastName"]?.let { user.lastName = it }
            r["email"]?.let { user.email = it }; r["birthday"]?.let { user.birthday = it }
            r.long("gender")?.let { user.gender = it.toInt() }
            ok()
        }
        "changeUserPassword" -> when {
            r["currentPassword"] != user.password -> error(-2, "Wrong current password")
            r["newPassword"] != r["retryNewPassword"] -> error(-8, "The new passwords differ")
            else -> { user.password = r["newPassword"]!!; state.sessions.remove(r["token"]); ok { el("token", state.newSession(user)) } }
        }
        "userIdentificationSetViaMyID" -> if (r["code"].isNullOrEmpty()) error(-1, "No identification code") else { user.identified = true; ok() }
        "authorizeUserAccessViaMyID" -> if (r["code"].isNullOrEmpty()) error(-1, "No identification code") else ok()
        "prepareRemoveUser" -> confirmation(user.phone, { state.users.remove(user); emptyMap() }, status = 0)
        "userCardList" -> ok {
            el("cardList") {
                state.cardsOf(user).filter { (r["currencyCode"] == null || it.currency == r["currencyCode"]) &&
                    (r["cardType"].isNullOrEmpty() || it.type == r["cardType"]) }.forEach { card(it) }
            }
        }
        "cardRegistration" -> {
            val number = r["cardNumber"].orEmpty().filter(Char::isDigit)
            val owner = state.cardByNumber(number)
            if (owner != null && owner.userId != user.id) error(-4, "Card not found")
            else if (number.length != 16) error(-4, "Card not found")
            else confirmation(user.phone, {
                val card = Card(state.nextId(), user.id, number, r["cardExpireDate"]?.filter(Char::isDigit)?.toLongOrNull() ?: 0,
                    r["cardName"].orEmpty(), if (number.startsWith("4")) "840" else "000", 0, cardType(number),
                    "${user.firstName} ${user.lastName}".uppercase(), backgroundId = r.long("cardBackgroundId") ?: 1)
                state.cards += card
                mapOf("cardId" to card.id, "identified" to user.identified)
            })
        }
        "cardRegistrationConfirm", "p2pConfirm", "paymentConfirm", "userDepositActionConfirm", "orderCardConfirm" -> confirmed(r)
        "cardRegistrationActivate" -> state.cardOf(user, r["cardId"])?.let { card ->
            confirmation(user.phone, { card.status = "Active"; emptyMap() }, status = 0)
        } ?: error(-4, "Card not found")
        "userCardAction" -> state.cardOf(user, r["cardId"])?.let { card ->
            when (r["action"]) {
                "Update" -> { r["cardName"]?.let { card.name = it }; r.long("backgroundId")?.let { card.backgroundId = it } }
                "Delete" -> state.cards.remove(card)
                "Block", "HardBlock" -> { card.status = "Block"; toPaymentServer("/bank/suspendCard", "cardRef" to humoPayRef(card)) }
                "UnBlock" -> { card.status = "Active"; toPaymentServer("/bank/resumeCard", "cardRef" to humoPayRef(card)) }
                "ChangeCardPhone" -> card.smsPhone = r["phone"]
                "Main" -> { state.cardsOf(user).forEach { it.main = false }; card.main = r["main"] != "false" }
            }
            ok { el("smsPhoneNumber", mask(user.phone)) }
        } ?: error(-4, "Card not found")
        "userCardAssignPin" -> state.cardOf(user, r["cardId"])?.let { card ->
            confirmation(user.phone, { card.pin = r["pin"].orEmpty(); emptyMap() })
        } ?: error(-4, "Card not found")
        "cardAccount" -> state.cardOf(user, r["cardId"])?.let { card ->
            ok { el("cardNumber", card.number); el("expireDate", card.expireDate); el("cvv", "123") }
        } ?: error(-4, "Card not found")
        "userCardLimitGet" -> state.cardOf(user, r["cardId"])?.let { card ->
            ok { el("userCardLimits") { state.limits.filter { it.cardId == card.id }.forEach { l ->
                el("cardLimit") {
                    el("limitTypeId", l.typeId); el("cardId", card.id); el("amount", l.amount); el("usedAmount", l.used)
                    el("limitTypeName") { listOf("uz", "ru", "en", "uzc").forEach { el(it, state.limitTypes[l.typeId]) } }
                }
            } } }
        } ?: error(-4, "Card not found")
        "userCardLimitSet" -> state.cardOf(user, r["cardId"])?.let { card ->
            // A new amount keeps what was spent under the type so far.
            val old = state.limits.firstOrNull { it.cardId == card.id && it.typeId == r.long("limitTypeId") }?.also { state.limits.remove(it) }
            if (r["action"] != "Delete") state.limits += AppServerState.Limit(card.id, r.long("limitTypeId") ?: 0, r.long("amount") ?: 0, old?.used ?: 0)
            ok()
        } ?: error(-4, "Card not found")
        "p2pInfo", "p2pGetCardsByPhone", "p2pReceiverCardInfo" -> {
            val sender = account(user, r["senderNumber"], r["senderNumberType"])
            val receiver = account(user, r["receiverNumber"], r["receiverNumberType"])
            if (receiver == null || (r.op != "p2pReceiverCardInfo" && sender == null)) error(-4, "Card not found")
            else ok {
                sender?.let { accountOf("sender", it) }
                when (r.op) {
                    "p2pGetCardsByPhone" -> el("customers") { el("customer") { accountOf("receiver", receiver); serviceCharge(sender!!, receiver) } }
                    "p2pReceiverCardInfo" -> el("card") { el("cardHolder", receiver.holder); el("cardType", receiver.type); el("cardNumber", receiver.masked); el("bankName", receiver.bankName) }
                    else -> { accountOf("receiver", receiver); serviceCharge(sender!!, receiver); el("currencyCode", receiver.currency) }
                }
            }
        }
        "executeP2p" -> {
            val from = state.cardOf(user, r["senderCardId"]) ?: return error(-4, "Card not found")
            val to = state.cards.firstOrNull { it.id.toString() == r["receiverCardId"] } ?: return error(-4, "Card not found")
            val amount = r["transferAmount"]?.toDoubleOrNull()?.toLong() ?: 0
            if (amount <= 0) return error(-6, "Wrong amount")
            if (from.balance < amount) return error(-6, "Insufficient funds")
            confirmation(user.phone, { mapOf("transactionId" to state.transfer(from, to, amount, r["comment"]).id) })
        }
        // A request to be paid to the user's card: a checkout link (the bank's site, whose path the app reads) numbering the requests.
        "p2pGenerate" -> state.cardOf(user, r["receiverNumber"])?.let { card ->
            val uid = (state.p2pRequests.size + 1).toString()
            state.p2pRequests[uid] = card
            ok { el("checkout", "https://www.bank.example/checkout/p2p/$uid") }
        } ?: error(-4, "Card not found")
        "p2pContacts" -> ok {
            el("p2pContacts") {
                state.cards.filter { it.userId != user.id }.forEach { c ->
                    el("p2pContact") { el("id", c.id); el("cardNumber", c.masked); el("cardHolder", c.holder); el("cardType", c.type); el("bankName", c.bankName) }
                }
            }
        }
        "executePayment" -> {
            val from = state.cardOf(user, r["cardId"]) ?: return error(-4, "Card not found")
            val merchant = state.merchants.firstOrNull { it.id.toString() == r["merchantId"] } ?: return error(-10, "Merchant not found")
            val amount = r.long("amount") ?: 0
            if (from.balance < amount) return error(-6, "Insufficient funds")
            // The transaction's id is handed out with the confirmation: the confirm screen's cheque shows it.
            val id = state.nextId()
            val c = confirmation(user.phone, { mapOf("transactionId" to state.pay(from, merchant, amount, r.maps["accounts"].orEmpty(), id).id) })
            Answer(c.status, c.message) { c.xml(this); el("transactionId", id) }
        }
        "merchantAccount" -> {
            val merchant = state.merchants.firstOrNull { it.id.toString() == r["merchantId"] } ?: return error(-10, "Merchant not found")
            val account = r.maps["accounts"]?.get(merchant.accountKey) ?: return error(-12, "Account not found")
            // The debt the account owes: what was paid to it so far is subtracted from its bill.
            ok {
                el("accounts") {
                    el("infoAccount") {
                        el("personalAccount", account); el("description", merchant.name); el("amount", state.debtOf(merchant, account))
                        el("namedParams") { el("namedParam") { el("title", merchant.accountTitle); el("key", merchant.accountKey); el("value", account) } }
                    }
                }
            }
        }
        "oneTimePayment" -> {
            val from = state.cardOf(user, r["userAccountId"]) ?: return error(-4, "Card not found")
            val amount = r.long("amount") ?: 0
            val total = amount + Math.round(amount * state.accountTransferPercent / 100)
            check(from.balance >= total) { "Insufficient funds" }
            from.balance -= total
            state.accounts.firstOrNull { it.number == r["receiverAccount"] }?.let { it.balance += amount }
            // Kept as the card's transaction: the cheque and the history show it.
            val t = AppServerState.Transaction(state.nextId(), from.id, total, false, "TRANSFER", System.currentTimeMillis(), from.currency,
                comment = r["details"], accounts = mapOf("name" to r["receiverName"].orEmpty(), "account" to r["receiverAccount"].orEmpty(), "mfo" to r["receiverMfo"].orEmpty()))
            state.transactions += t
            ok { el("transactionId", t.id) }
        }
        "conversion" -> {
            val from = state.cardOf(user, r["senderCardId"]) ?: return error(-4, "Card not found")
            val to = state.cardOf(user, r["receiverCardId"]) ?: return error(-4, "Card not found")
            // The app sends the dollar side (cents); a UZS card pays it at the sale rate, in tiyin.
            val amount = r.long("amount") ?: 0
            val t = state.transfer(from, to, if (from.currency == "840") amount else Math.round(amount * state.rates["840"]!!.second), "Conversion")
            ok { el("uzsTrx", t.id); el("transactionId", t.id) }
        }
        "moneySendExecute" -> {
            val from = state.cardOf(user, r["senderCardId"]) ?: return error(-4, "Card not found")
            val number = r["receiverCardNumber"].orEmpty()
            if (cardType(number) != "MasterCard") return error(-4, "Only Mastercard cards receive Money Send transfers")
            val amount = r.long("transferAmount") ?: 0
            val total = amount + maxOf(state.moneySendFee.second, Math.round(amount * state.moneySendFee.first / 100))
            check(from.balance >= total) { "Insufficient funds" }
            from.balance -= total
            state.cardByNumber(number)?.let { it.balance += state.convert(amount, from.currency, it.currency) }
            val t = AppServerState.Transaction(state.nextId(), from.id, total, false, "TRANSFER", System.currentTimeMillis(), from.currency,
                comment = "Money send to ${r["receiverFirstName"]} ${r["receiverLastName"]}")
            state.transactions += t
            ok { el("transactionId", t.id) }
        }
        "userTransactions" -> {
            val cardIds = r["cardId"]?.let { setOf(it) }
            // A wallet's history is its account's operations.
            val wallet = state.accounts.firstOrNull { it.id.toString() == r["walletId"] && it.userId == user.id }
            val list = (if (wallet == null) state.transactionsOf(user) else state.accountHistory.filter { it.accountId == wallet.id }
                .map { AppServerState.Transaction(it.id, it.accountId, it.amount, it.income, "TRANSFER", it.time, wallet.currency, comment = it.purpose) }
                .sortedByDescending { it.createdAt })
                .filter { cardIds == null || it.cardId.toString() in cardIds }
                .filter { t -> r.long("dateFrom")?.let { t.createdAt >= it } ?: true }
                .filter { t -> r["merchantId"].let { it == null || t.merchantId.toString() == it } }
                .filter { t -> when (r["trxOType"]) { "Income" -> t.income; "Outcome" -> !t.income; else -> true } }
            val size = r.long("pageSize")?.toInt() ?: 50
            val page = list.drop(((r.long("pageNumber")?.toInt() ?: 1) - 1).coerceAtLeast(0) * size).take(size)
            if (page.isEmpty()) error(-9, "No transactions") else ok {
                el("baseUrl", state.filesUrl); el("totalCount", list.size)
                el("userTransactionList") { page.forEach { transaction(it) } }
            }
        }
        "userWalletList", "userBankAccountList" -> ok {
            el("bankAccounts") {
                state.accounts.filter { it.userId == user.id && (r["bankAccountType"] ?: it.type) == it.type }.forEach { a ->
                    el("bankAccount") {
                        el("accountId", a.id); el("accountType", a.type); el("name", a.name); el("ownerName", "${user.firstName} ${user.lastName}")
                        el("status", "Active"); el("account", a.number); el("mfo", "00873"); el("balance", a.balance)
                        el("backgroundId", a.backgroundId); el("walletBin", a.bin); el("currencyCode", a.currency); el("hideBalance", false)
                        el("currency") { el("code", a.currency); el("symbol", "UZS") }
                    }
                }
            }
        }
        "userBankAccountSet" -> state.accounts.firstOrNull { it.id.toString() == r["accountId"] }?.let { a ->
            r.long("backgroundId")?.let { a.backgroundId = it }; ok()
        } ?: error(-4, "Account not found")
        // "Debit" is money in and "Credit" money out, as the app files them.
        "userBankAccountHistoryList" -> state.accounts.firstOrNull { it.id.toString() == r["accountId"] && it.userId == user.id }?.let { a ->
            ok { el("bankAccountHistory") {
                state.accountHistory.filter { it.accountId == a.id && it.time in (r.long("startDate") ?: 0)..(r.long("endDate") ?: Long.MAX_VALUE) }.forEach { e ->
                    el("history") {
                        el("account", a.number); el("accountType", a.type); el("accountName", a.name); el("codeFilial", "00873"); el("purpose", e.purpose)
                        el("mfo", "00873"); el("debit", if (e.income) e.amount else 0); el("credit", if (e.income) 0 else e.amount); el("trx", e.id)
                        el("date", java.text.SimpleDateFormat("dd.MM.yyyy HH:mm").format(e.time)); el("dateInLong", e.time); el("type", if (e.income) "Debit" else "Credit")
                    }
                }
            } }
        } ?: error(-4, "Account not found")
        "userDepositList" -> ok {
            el("userDepositList") {
                state.deposits.filter { it.userId == user.id }.forEach { d ->
                    el("userDeposit") {
                        el("userDepositId", d.id); el("depositName", d.name); el("account", d.account); el("mfo", "00873")
                        el("amount", d.amount); el("currencyCode", d.currency); el("partialWrite", true); el("replenishment", true)
                        el("earlyTermination", true); el("capitalization", false); el("depositAmount", d.amount)
                        el("percentAmount", Math.round(d.amount * d.percent / 100 / 12)); el("percent", d.percent); el("status", d.status)
                        el("openDate", d.openDate); el("closeDate", d.closeDate); el("bankDepositId", d.bankDepositId)
                        el("pinStatus", d.pinStatus); el("pinAttempts", 3 - d.pinAttempts)
                    }
                }
            }
        }
        "userDepositOpen", "userDepositInvestingMoney", "userDepositPartialWithdrawalMoney" -> {
            // Opening and withdrawing name the card "id" and withdrawing the deposit "userDepositId".
            val card = state.cardOf(user, r["cardAccountId"] ?: r["id"]) ?: return error(-4, "Card not found")
            val amount = r.long("amount") ?: 0
            val deposit = state.deposits.firstOrNull { it.id.toString() == (r["userDepositId"] ?: r["depositId"]) && it.userId == user.id }
            if (r.op != "userDepositOpen" && deposit == null) return error(-11, "Deposit not found")
            val product = state.depositProducts.firstOrNull { it.id.toString() == r["depositId"] }
            if (r.op == "userDepositOpen" && product == null) return error(-11, "Deposit not found")
            if (r.op != "userDepositPartialWithdrawalMoney" && card.balance < amount) return error(-6, "Insufficient funds")
            if (r.op == "userDepositPartialWithdrawalMoney" && deposit!!.amount < amount) return error(-6, "Insufficient funds")
            if (r.op == "userDepositPartialWithdrawalMoney") wrongPin(deposit!!, r["pin"])?.let { return it }
            val c = state.confirm(user.phone) {
                when (r.op) {
                    "userDepositOpen" -> {
                        card.balance -= amount
                        val days = product!!.keepingTimes.dropLast(1).toInt() * when (product.keepingTimes.last()) { 'D' -> 1; 'M' -> 30; else -> 365 }
                        val d = AppServerState.Deposit(state.nextId(), user.id, product.id, product.name, "20606000${state.nextId()}",
                            card.currency, amount, product.percent, System.currentTimeMillis(), System.currentTimeMillis() + days * AppServerState.DAY,
                            pin = r["pin"]?.takeIf { it.length == 4 })
                        d.entries += AppServerState.Entry(state.nextId(), "Credit", amount, "Deposit opened")
                        state.deposits += d
                        mapOf("userDepositId" to d.id)
                    }
                    "userDepositInvestingMoney" -> { card.balance -= amount; deposit!!.amount += amount
                        deposit.entries += AppServerState.Entry(state.nextId(), "Credit", amount, "Top-up from card ${card.masked}"); emptyMap() }
                    else -> { card.balance += amount; deposit!!.amount -= amount
                        deposit.entries += AppServerState.Entry(state.nextId(), "Debit", amount, "Withdrawal to card ${card.masked}"); emptyMap() }
                }
            }
            Answer(20, "Enter the code sent by SMS") {
                el("confirmId", c.id); el("expiresIn", AppServerState.CODE_LIFETIME); el("smsPhone", mask(user.phone)); el("phone", mask(user.phone))
            }
        }
        "userDepositEarlyClose" -> {
            val deposit = state.deposits.firstOrNull { it.id.toString() == r["depositId"] && it.userId == user.id } ?: return error(-11, "Deposit not found")
            val card = state.cardOf(user, r["cardAccountId"]) ?: return error(-4, "Card not found")
            wrongPin(deposit, r["pinCode"])?.let { return it }
            deposit.entries += AppServerState.Entry(state.nextId(), "Debit", deposit.amount, "Closed early to card ${card.masked}")
            card.balance += state.convert(deposit.amount, deposit.currency, card.currency); deposit.amount = 0; deposit.status = "Closed"
            ok()
        }
        "userDepositHistory" -> ok {
            el("userDepositHistoryList") {
                state.deposits.firstOrNull { it.userId == user.id && it.id.toString() == r["userDepositId"] }?.entries
                    ?.filter { e -> e.date >= (r.long("dateFrom") ?: 0) && e.date <= (r.long("dateTo") ?: Long.MAX_VALUE) }?.forEach { e ->
                        el("history") {
                            el("userDepositId", r["userDepositId"]); el("trx", e.trx); el("type", e.type); el("purpose", e.purpose)
                            el(if (e.type == "Debit") "debit" else "credit", e.amount); el("dateInLong", e.date)
                            el("date", java.text.SimpleDateFormat("dd.MM.yyyy HH:mm").format(e.date))
                        }
                    }
            }
        }
        // Interest is paid monthly from the opening to the closing date, on the sum the deposit holds now.
        "userDepositPaymentScheduler" -> ok {
            el("userDepositPaymentScheduleList") {
                state.deposits.firstOrNull { it.userId == user.id && it.id.toString() == r["userDepositId"] }?.let { d ->
                    val month = java.util.Calendar.getInstance().apply { timeInMillis = d.openDate }
                    while (month.apply { add(java.util.Calendar.MONTH, 1) }.timeInMillis <= d.closeDate)
                        el("schedule") { el("date", java.text.SimpleDateFormat("dd.MM.yyyy").format(month.time)); el("receiveAmount", Math.round(d.amount * d.percent / 1200)) }
                }
            }
        }
        "userCreditList" -> ok {
            el("userCreditList") {
                state.credits.filter { it.userId == user.id }.forEach { c ->
                    el("userCredit") {
                        el("userCreditId", c.id); el("loanContractId", c.id); el("creditId", 1); el("amount", c.amount); el("status", c.status)
                        val close = java.util.Calendar.getInstance().apply { timeInMillis = c.startDate; add(java.util.Calendar.MONTH, c.months) }
                        el("productName", c.name); el("startDate", day(c.startDate)); el("closeDate", day(close.timeInMillis)); el("percent", c.percent)
                        el("leftToPayOff", c.leftToPayOff); el("redeemed", c.amount - c.leftToPayOff); el("creditType", c.type); el("registeredAt", c.startDate)
                        if (c.type == "Overdraft") { el("overdraftLimit", c.amount); el("cardNumber", state.cards.firstOrNull { it.id == c.cardId }?.masked) }
                        el("currency") { el("code", "000"); el("symbol", "UZS") }
                    }
                }
            }
        }
        "userCreditHistoryList" -> ok {
            el("baseUrl", state.filesUrl)
            el("userCreditHistories") {
                state.credits.firstOrNull { it.userId == user.id && it.id.toString() == r["userCreditId"] }?.entries
                    ?.filter { e -> e.date >= (r.long("dateFrom") ?: 0) && e.date <= (r.long("dateTo") ?: Long.MAX_VALUE) }?.forEach { e ->
                        el("UserCreditHistory") {
                            el("userCreditId", r["userCreditId"]); el("trx", e.trx); el("type", e.type); el("purpose", e.purpose)
                            el(if (e.type == "Debit") "debit" else "credit", e.amount); el("dateInLong", e.date); el("date", day(e.date))
                        }
                    }
            }
        }
        // Equal principal each month from the start date, with the month's interest on the debt it starts with.
        "userCreditPaymentScheduler" -> ok {
            el("userCreditPaymentScheduleList") {
                state.credits.firstOrNull { it.id.toString() == r["userCreditId"] }?.let { c ->
                    val month = java.util.Calendar.getInstance().apply { timeInMillis = c.startDate }
                    var debt = c.amount
                    (1..c.months).forEach { n ->
                        val principal = if (n == c.months) debt else c.amount / c.months
                        val interest = Math.round(debt * c.percent / 1200)
                        debt -= principal
                        el("schedule") {
                            el("repaymentDate", java.text.SimpleDateFormat("yyyy-MM-dd").format(month.apply { add(java.util.Calendar.MONTH, 1) }.time))
                            el("amount", principal); el("interestOnTermDebt", interest); el("recommendedAmount", principal + interest); el("saldo", debt)
                        }
                    }
                }
            }
        }
        // Repaying an overdraft early takes its limit back from its card and closes it.
        "userCreditOverdraftEarlyRedemption" -> {
            val c = state.credits.firstOrNull { it.userId == user.id && it.id.toString() == r["userCreditId"] && it.type == "Overdraft" }
                ?: return error(-17, "Overdraft not found")
            val card = state.cardOf(user, c.cardId) ?: return error(-4, "Card not found")
            if (card.balance < c.amount) return error(-6, "Top up the card: the overdraft's limit is taken back from it")
            card.balance -= c.amount
            state.credits.remove(c)
            ok()
        }
        "userFavoritesGet" -> ok {
            el("baseUrl", state.filesUrl)
            el("userFavoriteList") {
                state.favorites.filter { f -> r["favoriteId"] == null || f["favoriteId"].toString() == r["favoriteId"] }.forEach { f ->
                    el("userFavorites") {
                        f.forEach { (k, v) -> if (k != "accounts" && k != "merchant") el(k, v) }
                        el("merchant") { el("id", f["merchantId"]) }
                        el("accounts") { (f["accounts"] as Map<*, *>).forEach { (k, v) -> el("account") { el("key", k); el("value", v) } } }
                    }
                }
            }
        }
        "userFavoritesSet" -> {
            when (r["action"]) {
                "Insert" -> state.favorites += mutableMapOf("favoriteId" to state.nextId(), "name" to r["name"], "userAccountId" to r["cardId"],
                    "merchantId" to r["merchantId"], "regionId" to r["regionId"], "typeId" to r["typeId"], "amount" to r["amount"],
                    "visible" to true, "autoPay" to (r["autoPay"] == "true"), "accounts" to r.maps["accounts"].orEmpty())
                "Delete" -> state.favorites.removeIf { it["favoriteId"].toString() == r["favoriteId"] }
                "Update" -> state.favorites.firstOrNull { it["favoriteId"].toString() == r["favoriteId"] }?.let { f ->
                    r["name"]?.let { f["name"] = it }; r["amount"]?.let { f["amount"] = it }
                }
            }
            ok()
        }
        "uidCreate" -> {
            val uid = state.nextId().toString()
            state.checkouts[uid] = mapOf("merchantId" to r["merchantId"], "regionId" to r["regionId"], "typeId" to r["typeId"],
                "amount" to r["amount"], "accounts" to r.maps["accounts"].orEmpty())
            ok { el("checkoutUrl", "${state.linkUrl}checkout/pay/$uid") }
        }
        "uidInfo" -> state.checkouts[r["uid"]]?.let { c ->
            ok {
                listOf("merchantId", "regionId", "typeId", "amount").forEach { el(it, c[it]) }
                el("accounts") { (c["accounts"] as Map<*, *>).forEach { (k, v) -> el("account") { el("key", k); el("value", v) } } }
            }
        } ?: error(-12, "Link not found")
        "getCashOutCode" -> ok { el("code", (100_000..999_999).random()) }
        "getAmountsForCashOut" -> ok {
            el("amounts") { listOf(100_000_00L, 200_000_00L, 500_000_00L).forEachIndexed { i, a -> el("amount") { el("id", i + 1); el("amount", a); el("percent", 1) } } }
        }
        "defaultZKCardGet" -> ok {
            val cards = state.cardsOf(user).filter { it.status == "Active" }
            cards.firstOrNull { it.id == state.zkDefaultCards[user.id] }?.let { zkCard("defaultCard", it, user) }
            el("userCards") { cards.filter { it.id != state.zkDefaultCards[user.id] }.forEach { zkCard("card", it, user) } }
        }
        "defaultZKCardSet" -> state.cardOf(user, r["cardId"])?.let { state.zkDefaultCards[user.id] = it.id; ok() } ?: error(-4, "Card not found")
        "humoPayCardInfo" -> state.cardOf(user, r["cardId"])?.takeIf { it.type == "Humo" }?.let { card ->
            // The bank lets the payment SDK's server digitize the card under its reference.
            val expiry = "%04d".format(card.expireDate)
            toPaymentServer("/bank/issueCard", "cardRef" to humoPayRef(card), "pan" to card.number, "expiry" to expiry, "holder" to card.holder)
            ok { el("cardInfo") {
                el("customerId", user.id); el("firstName", user.firstName); el("lastName", user.lastName)
                el("cardRef", humoPayRef(card)); el("cardNumber", card.number); el("expireDate", expiry)
            } }
        } ?: error(-4, "Card not found")
        "userPushTokenSet" -> ok { el("tokenId", state.nextId()) }
        // The virtual card of the type asked for, active once the SMS code sent for it comes back (confirmAddVirtualCard).
        "userVirtualCardOpen" -> {
            val type = state.virtualCardTypes.firstOrNull { it.id == r.long("orderCardTypeId") } ?: return error(-4, "No such card type")
            val card = Card(state.nextId(), user.id, (if (type.type == "MasterCard") "5425" else "8600") + (100000000000L + state.nextId()),
                3012, r["cardName"].orEmpty(), type.currency, 0, type.type, "${user.firstName} ${user.lastName}".uppercase(),
                status = "NotActivated", backgroundId = r.long("cardBackgroundId") ?: 1, virtual = true)
            state.cards += card
            state.cardConfirmations[card.id] = state.confirm(user.phone) { card.status = "Active"; emptyMap() }.id
            Answer(20, "Enter the code sent by SMS") { el("cardId", card.id) }
        }
        "userAutoP2pSet" -> autoRule(r, user, state.autoP2ps, "autoP2pId") { f ->
            state.cardOf(user, f["senderCardId"]) ?: return@autoRule "Card not found"
            state.cards.firstOrNull { it.id.toString() == f["receiverCardId"] } ?: return@autoRule "Receiver card not found"
            if ((f["transferAmount"]?.toLongOrNull() ?: 0) <= 0) "Wrong amount" else null
        }
        "userAutoP2pGet" -> ok {
            el("autoP2pList") {
                state.autoP2ps.filter { it.userId == user.id }.forEach { rule ->
                    val f = rule.fields
                    val sender = state.cardOf(user, f["senderCardId"])
                    val receiver = state.cards.firstOrNull { it.id.toString() == f["receiverCardId"] }
                    el("autoP2p") {
                        el("id", rule.id); el("name", f["name"]); el("senderAccountType", f["senderAccountType"]); el("senderAccountId", f["senderCardId"])
                        el("receiverAccountType", f["receiverAccountType"]); el("receiverAccountId", f["receiverCardId"])
                        listOf("transferAmount", "hasSms", "hasPush", "hourAlert", "period", "periodValue", "untilPay", "afterPay").forEach { el(it, f[it]) }
                        el("autoPay", true); el("visible", true)
                        receiver?.let { receiverAccount(it) }
                        sender?.let { el("currency") { el("code", it.currency); el("symbol", if (it.currency == "840") "USD" else "UZS") } }
                    }
                }
            }
        }
        "userAutoConversionSet" -> autoRule(r, user, state.autoConversions, "autoConversionId") { f ->
            val from = state.cardOf(user, f["senderAccountId"]); val to = state.cardOf(user, f["receiverAccountId"])
            when {
                from == null || to == null -> "Card not found"
                from.currency == to.currency -> "Choose cards in different currencies"
                (f["amount"]?.toLongOrNull() ?: 0) <= 0 -> "Wrong amount"
                else -> null
            }
        }
        "userAutoConversionGet" -> ok {
            el("autoConversionList") {
                state.autoConversions.filter { it.userId == user.id }.forEach { rule ->
                    val f = rule.fields
                    el("autoConversion") {
                        el("id", rule.id); el("senderCardId", f["senderAccountId"]); el("receiverCardId", f["receiverAccountId"])
                        listOf("name", "conversionType", "amount", "hasSms", "hasPush", "hourAlert", "period", "periodValue", "untilPay", "afterPay").forEach { el(it, f[it]) }
                        el("autoPay", true); el("visible", true)
                        state.cardOf(user, f["receiverAccountId"])?.let { receiverAccount(it) }
                        el("currency") { el("code", "840"); el("symbol", "USD") }
                    }
                }
            }
        }
        "cardConnectedSystemsGet" -> state.cardOf(user, r["cardId"])?.let { card ->
            ok { el("cardConnectedSystemList") { card.connected.forEach { s ->
                el("cardConnectedSystems") { el("id", s.id); el("brandName", s.brandName); el("officialName", s.officialName)
                    el("icon", "${state.filesUrl}system-${s.id}.png"); el("deletable", s.deletable) }
            } } }
        } ?: error(-4, "Card not found")
        "cardConnectedSystemsRemove" -> state.cardOf(user, r["cardId"])?.let { card ->
            val system = card.connected.firstOrNull { it.id == r["ids"] } ?: return error(-4, "The card is not linked to this service")
            if (!system.deletable) error(-7, "This link can't be removed") else { card.connected.remove(system); ok() }
        } ?: error(-4, "Card not found")
        "userMoneyTransferList" -> ok {
            el("moneyTransferAppeals") {
                state.appeals.filter { it.userId == user.id }.forEach { a ->
                    el("application") {
                        el("registeredAt", a.registeredAt); el("amount", a.amount); el("status", a.status); el("senderFirstName", a.sender[0])
                        el("senderLastName", a.sender[1]); el("senderMiddleName", a.sender[2]); el("transferAgentName", a.agent.name)
                        el("transferAgentImageUrl", "${state.filesUrl}agent-${a.agent.code}.png"); el("countryName", a.country); el("cardNumber", a.card.masked)
                    }
                }
            }
        }
        "userMoneyTransferAddOffline" -> {
            val card = state.cardOf(user, r["cardId"]) ?: return error(-4, "Card not found")
            val agent = state.agents.firstOrNull { it.code.toString() == r["transferId"] } ?: return error(-10, "Agent not found")
            val country = state.agentCountries.getOrNull((r.long("senderCountyId") ?: 0).toInt() - 1) ?: return error(-12, "Choose the sender's country")
            val mtcn = r["mtcn"].orEmpty().filter(Char::isDigit)
            if (state.appeals.any { it.agent == agent && it.mtcn == mtcn }) return error(-7, "This transfer has already been requested")
            state.appeals += AppServerState.Appeal(user.id, agent, mtcn, country.second, r.long("amount") ?: 0, card,
                listOf("senderFirstName", "senderLastName", "senderMiddleName").map { r[it].orEmpty() }, System.currentTimeMillis())
            Answer(0, "Your request is accepted: the money comes to your card once the bank checks the transfer")
        }
        "cardChecking" -> state.cardByNumber(r["cardNumber"])?.takeIf { it.userId == user.id }?.let {
            ok { el("info", "CanIdentify") }
        } ?: error(-4, "Card not found")
        else -> ok()
    }
    }

    /** The refusal of a deposit's PIN, if it is set and [pin] is not it; the third wrong try locks it. */
    private fun wrongPin(deposit: AppServerState.Deposit, pin: String?): Answer? {
        if (deposit.pin == null) return null
        if (deposit.pinAttempts < 3 && pin == deposit.pin) { deposit.pinAttempts = 0; return null }
        if (deposit.pinAttempts < 3) deposit.pinAttempts++
        return if (deposit.pinAttempts >= 3) error(-12, "The PIN was entered wrong too often") else error(-505, "Wrong deposit PIN")
    }

    /** Inserts, updates or deletes one of the user's standing orders; [invalid] names what is wrong with the fields, if anything. */
    private fun autoRule(r: Request, user: User, rules: MutableList<AppServerState.AutoRule>, idField: String,
                         invalid: (Map<String, String>) -> String?): Answer {
        val fields = r.fields.filterKeys { it !in setOf("token", "action", "lang", "apiKey", "version", idField) }
        val rule = rules.firstOrNull { it.userId == user.id && it.id.toString() == r[idField] }
        if (r["action"] != "Insert" && rule == null) return error(-13, "Not found")
        if (r["action"] == "Delete") { rules.remove(rule); return ok() }
        invalid(fields)?.let { return error(-6, it) }
        if (rule == null) rules += AppServerState.AutoRule(state.nextId(), user.id, fields.toMutableMap()) else rule.fields.putAll(fields)
        return ok()
    }

    /** The card an auto rule pays to, as its list shows it. */
    private fun Xml.receiverAccount(c: Card) = el("receiverAccount") {
        el("accountType", "Card"); el("accountId", c.id); el("fullName", c.holder); el("number", c.masked); el("cardType", c.type)
        el("bank") { el("bankId", 1); el("name", c.bankName); el("bankLogoOptions") { el("logo", "${state.filesUrl}bank-${c.type}.png") } }
    }

    private fun Xml.serviceCharge(sender: Card, receiver: Card) {
        el("serviceCharge") { el("type", "PERCENT"); el("value", if (sender.userId == receiver.userId) 0.0 else 0.5) }
        el("amount") { el("limitMin", 1_000_00); el("limitMax", 50_000_000_00); el("currency") { el("code", sender.currency) } }
        el("uzsAmount") { el("limitMin", 1_000_00); el("limitMax", 50_000_000_00); el("currency") { el("code", "000") } }
    }

    private fun Xml.transaction(t: AppServerState.Transaction) = el("userTransaction") {
        val card = state.cards.firstOrNull { it.id == t.cardId }
        el("utrx", t.id); el("trx", t.id); el("totalAmount", t.amount); el("income", t.income); el("paymentType", t.type)
        el("status", "COMPLETED"); el("visible", true); el("comment", t.comment); el("btrx", t.id.toString())
        el("currency") { el("code", t.currency); el("symbol", if (t.currency == "840") "USD" else "UZS") }
        el("trxDate") { el("createdAt", t.createdAt); el("paidAt", t.createdAt); el("updatedAt", t.createdAt) }
        card?.let { c -> el("card") { el("accountId", c.id); el("accountType", "Card"); el("cardType", c.type); el("cardNumber", c.masked); el("cardHolder", c.holder) } }
        t.counterpart?.let { c -> el("receiverCard") { el("accountId", c.id); el("cardType", c.type); el("cardNumber", c.masked); el("cardHolder", c.holder) } }
        // A transfer to an account names its owner and number as the receiver.
        if (t.counterpart == null && "account" in t.accounts) el("receiverCard") { el("cardHolder", t.accounts["name"]); el("cardNumber", t.accounts["account"]) }
        t.merchantId?.let { id -> el("merchant") { el("merchantId", id); el("merchantName") { names(state.merchants.first { it.id == id }.name) } } }
        t.shop?.let { el("merchant") { el("merchantName") { names(it) } } }
        el("mcc", t.mcc)
        if (t.accounts.isNotEmpty()) el("accounts") { t.accounts.forEach { (k, v) -> el("account") { el("key", k); el("value", v) } } }
    }

    private fun day(millis: Long) = java.text.SimpleDateFormat("dd.MM.yyyy").format(millis)

    /** The reference under which the payment SDK's server knows a card. */
    private fun humoPayRef(card: Card) = "HUMO-${card.id}"

    /** A call of the bank to the payment SDK's server (standin/PaymentServer.java), when one is set. */
    private fun toPaymentServer(method: String, vararg fields: Pair<String, String>) {
        val url = System.getProperty("server.payment.url") ?: return
        (URL(url).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true; setRequestProperty("Method", method)
            outputStream.use { it.write(JSONObject(fields.toMap()).toString().encodeToByteArray()) }
            check(responseCode == 200) { "payment server: $responseCode on $method" }
            disconnect()
        }
    }

    private fun cardType(number: String) = when {
        number.startsWith("9860") -> "Humo"
        number.startsWith("4") -> "Visa"
        number.startsWith("5") -> "MasterCard"
        else -> "Uzcard"
    }
}
