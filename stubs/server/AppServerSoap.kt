// Part of the stand-in for the app's own server (see AppServer.kt): the SOAP operations of CoreXmlApi. A request
// is a soapenv:Envelope whose Body holds soap:<operation> with one <operation>Request block; the reply is an
// S:Envelope with <operation>Response/return holding result {status, message, serverTime} and the operation's
// fields. Status 0 is success, 20 "confirm with the SMS code", -14 an unknown or expired access token.
package server

import javax.xml.parsers.DocumentBuilderFactory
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
            val phone = r["phoneNumber"].orEmpty().filter(Char::isDigit)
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
            val user = state.userByPhone(r["phoneNumber"]) ?: return error(-1, "User is not registered")
            confirmation(user.phone, {
                val c = state.confirm(user.phone) { mapOf("token" to state.newSession(user)) }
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
                        el("paymentType", "SIMPLE"); el("active", true); el("visible", true); el("position", m.id)
                        el("name") { names(m.name) }
                        el("amount") { el("availableDecimal", false); el("defaultValue", 0); el("limitMin", 1_000_00); el("editable", true); el("limitMax", 5_000_000_00) }
                    }
                }
            }
        }
        "merchantRegions" -> ok { el("regionTitles") {}; el("regions") {} }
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
        el("hideBalance", false); el("own", true); el("identified", true); el("isAsakaBank", true); el("canIdentify", true)
        el("virtual", false); el("currency") { el("code", card.currency); el("symbol", if (card.currency == "840") "USD" else "UZS") }
        el("bankLogoOptions") { el("logo", "${state.filesUrl}bank-${card.type}.png"); el("light", "${state.filesUrl}bank-${card.type}-light.png") }
    }

    /** A card or account the number of an operation names: the user's own or a top receiver's by id, or any card by its number. */
    private fun account(user: User, number: String?, type: String?): Card? = when (type) {
        "USER_CARD_ID", "Card", "USER_ACCOUNT_ID", "Account", "P2P_CONTACT_ID" -> state.cardOf(user, number) ?: state.cards.firstOrNull { it.id.toString() == number }
        "PHONE_NUMBER" -> state.userByPhone(number)?.let { state.cardsOf(it).firstOrNull() }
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
            el("isCanRecoverByMyID", false); el("isMyIdIdentificationActive", false); el("isDocExpired", false)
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
        "prepareRemoveUser" -> confirmation(user.phone, { state.users.remove(user); emptyMap() }, status = 0)
        "userCardList" -> ok {
            el("cardList") {
                state.cardsOf(user).filter { (r["currencyCode"] == null || it.currency == r["currencyCode"]) &&
                    (r["cardType"] == null || it.type == r["cardType"]) }.forEach { card(it) }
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
            confirmation(user.phone, { card.status = "Active"; emptyMap() })
        } ?: error(-4, "Card not found")
        "userCardAction" -> state.cardOf(user, r["cardId"])?.let { card ->
            when (r["action"]) {
                "Update" -> { r["cardName"]?.let { card.name = it }; r.long("backgroundId")?.let { card.backgroundId = it } }
                "Delete" -> state.cards.remove(card)
                "Block", "HardBlock" -> card.status = "Block"
                "UnBlock" -> card.status = "Active"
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
            state.limits.removeIf { it.cardId == card.id && it.typeId == r.long("limitTypeId") }
            if (r["action"] != "Delete") state.limits += AppServerState.Limit(card.id, r.long("limitTypeId") ?: 0, r.long("amount") ?: 0)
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
        "p2pGenerate" -> ok { el("checkout", "${state.filesUrl}p2p-${state.nextId()}?amount=${r["transferAmount"]}") }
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
            // The debt the account owes: what was paid to it so far is subtracted from a fixed bill.
            val paid = state.transactions.filter { it.merchantId == merchant.id && it.accounts[merchant.accountKey] == account }.sumOf { it.amount }
            ok {
                el("accounts") {
                    el("infoAccount") {
                        el("personalAccount", account); el("description", merchant.name); el("amount", maxOf(0, 120_000_00L - paid))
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
            ok { el("transactionId", state.nextId()) }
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
            val amount = r.long("transferAmount") ?: 0
            check(from.balance >= amount) { "Insufficient funds" }
            from.balance -= amount
            ok { el("transactionId", state.nextId()) }
        }
        "userTransactions" -> {
            val cardIds = r["cardId"]?.let { setOf(it) }
            val list = state.transactionsOf(user).filter { cardIds == null || it.cardId.toString() in cardIds }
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
                state.accounts.filter { it.userId == user.id }.forEach { a ->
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
        "userBankAccountHistoryList" -> ok { el("bankAccountHistory") {} }
        "userDepositList" -> ok {
            el("userDepositList") {
                state.deposits.filter { it.userId == user.id }.forEach { d ->
                    el("userDeposit") {
                        el("userDepositId", d.id); el("depositName", d.name); el("account", d.account); el("mfo", "00873")
                        el("amount", d.amount); el("currencyCode", d.currency); el("partialWrite", true); el("replenishment", true)
                        el("earlyTermination", true); el("capitalization", false); el("depositAmount", d.amount)
                        el("percentAmount", Math.round(d.amount * d.percent / 100 / 12)); el("percent", d.percent); el("status", d.status)
                        el("openDate", d.openDate); el("closeDate", d.closeDate); el("bankDepositId", d.bankDepositId)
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
            val c = state.confirm(user.phone) {
                when (r.op) {
                    "userDepositOpen" -> {
                        card.balance -= amount
                        val days = product!!.keepingTimes.dropLast(1).toInt() * when (product.keepingTimes.last()) { 'D' -> 1; 'M' -> 30; else -> 365 }
                        val d = AppServerState.Deposit(state.nextId(), user.id, product.id, product.name, "20606000${state.nextId()}",
                            card.currency, amount, product.percent, System.currentTimeMillis(), System.currentTimeMillis() + days * AppServerState.DAY)
                        state.deposits += d
                        mapOf("userDepositId" to d.id)
                    }
                    "userDepositInvestingMoney" -> { card.balance -= amount; deposit!!.amount += amount; emptyMap() }
                    else -> { card.balance += amount; deposit!!.amount -= amount; emptyMap() }
                }
            }
            Answer(20, "Enter the code sent by SMS") {
                el("confirmId", c.id); el("expiresIn", AppServerState.CODE_LIFETIME); el("smsPhone", mask(user.phone)); el("phone", mask(user.phone))
            }
        }
        "userDepositEarlyClose" -> {
            val deposit = state.deposits.firstOrNull { it.id.toString() == r["depositId"] && it.userId == user.id } ?: return error(-11, "Deposit not found")
            val card = state.cardOf(user, r["cardAccountId"]) ?: return error(-4, "Card not found")
            card.balance += deposit.amount; deposit.amount = 0; deposit.status = "Closed"
            ok()
        }
        "userDepositHistory", "userDepositPaymentScheduler" -> ok { el("userDepositHistoryList") {}; el("userDepositPaymentScheduleList") {} }
        "userCreditList" -> ok {
            el("userCreditList") {
                state.credits.filter { it.userId == user.id }.forEach { c ->
                    el("userCredit") {
                        el("userCreditId", c.id); el("loanContractId", c.id); el("creditId", 1); el("amount", c.amount); el("status", c.status)
                        el("productName", c.name); el("startDate", c.startDate); el("closeDate", c.closeDate); el("percent", c.percent)
                        el("leftToPayOff", c.leftToPayOff); el("redeemed", c.amount - c.leftToPayOff); el("creditType", c.type); el("registeredAt", System.currentTimeMillis())
                        el("currency") { el("code", "000"); el("symbol", "UZS") }
                    }
                }
            }
        }
        "userCreditHistoryList" -> ok { el("baseUrl", state.filesUrl); el("userCreditHistories") {} }
        "userCreditPaymentScheduler" -> ok {
            el("userCreditPaymentScheduleList") {
                state.credits.firstOrNull { it.id.toString() == r["userCreditId"] }?.let { c ->
                    (1..3).forEach { month ->
                        el("schedule") { el("repaymentDate", "2026-0$month-10"); el("amount", c.amount / 24); el("saldo", c.leftToPayOff - month * c.amount / 24) }
                    }
                }
            }
        }
        "userCreditOverdraftEarlyRedemption" -> ok()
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
        "uidCreate" -> ok { el("checkoutUrl", "${state.filesUrl}checkout-${state.nextId()}") }
        "uidInfo" -> ok { el("merchantId", state.merchants.first().id); el("amount", 0); el("accounts") {} }
        "getCashOutCode" -> ok { el("code", (100_000..999_999).random()) }
        "getAmountsForCashOut" -> ok {
            el("amounts") { listOf(100_000_00L, 200_000_00L, 500_000_00L).forEach { a -> el("amount") { el("amount", a); el("percent", 1) } } }
        }
        "defaultZKCardGet" -> ok { el("userCards") {} }
        "humoPayCardInfo" -> ok { el("cardInfo") { el("customerId", user.id); el("firstName", user.firstName); el("lastName", user.lastName) } }
        "userPushTokenSet" -> ok { el("tokenId", state.nextId()) }
        "userVirtualCardOpen" -> {
            val card = Card(state.nextId(), user.id, "8600" + (100000000000L + state.nextId()), 3012, r["cardName"].orEmpty(), "000", 0,
                "Uzcard", "${user.firstName} ${user.lastName}".uppercase())
            state.cards += card
            ok { el("cardId", card.id) }
        }
        "userAutoP2pGet" -> ok { el("autoP2pList") {} }
        "userAutoConversionGet" -> ok { el("autoConversionList") {} }
        "userMoneyTransferList" -> ok { el("moneyTransferAppeals") {} }
        "cardConnectedSystemsGet" -> ok { el("cardConnectedSystemList") {} }
        "cardChecking" -> state.cardByNumber(r["cardNumber"])?.takeIf { it.userId == user.id }?.let {
            ok { el("info", "CanIdentify") }
        } ?: error(-4, "Card not found")
        else -> ok()
    }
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
        t.merchantId?.let { id -> el("merchant") { el("merchantId", id); el("merchantName") { names(state.merchants.first { it.id == id }.name) } } }
        if (t.accounts.isNotEmpty()) el("accounts") { t.accounts.forEach { (k, v) -> el("account") { el("key", k); el("value", v) } } }
    }

    private fun cardType(number: String) = when {
        number.startsWith("9860") -> "Humo"
        number.startsWith("4") -> "Visa"
        number.startsWith("5") -> "MasterCard"
        else -> "Uzcard"
    }
}
