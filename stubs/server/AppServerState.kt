// Part of the stand-in for the app's own server (see AppServer.kt): the in-memory state of the bank it plays.
// Amounts are in minor units (tiyin, cents); currency codes are ISO numbers ("000" stands for UZS in the app).
package server

import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import javax.imageio.ImageIO
import kotlin.random.Random

class AppServerState {

    class User(val id: Long, var phone: String, var password: String, var firstName: String, var lastName: String,
               var email: String = "", var birthday: String = "1990-01-01", var gender: Int = 1,
               var identified: Boolean = true, var lang: String = "ru", var tin: String = "", var passport: String = "",
               var avatar: String? = null)

    class Card(val id: Long, val userId: Long, val number: String, val expireDate: Long, var name: String,
               val currency: String, var balance: Long, val type: String, val holder: String,
               val bankName: String = "Bank", var status: String = "Active", var main: Boolean = false,
               var backgroundId: Long = 1, var pin: String = "0000") {
        val masked: String get() = number.take(6) + "******" + number.takeLast(4)
        /** The phone the card's SMS notifications go to, once changed from the owner's. */
        var smsPhone: String? = null
    }

    class Account(val id: Long, val userId: Long, val type: String, val name: String, val number: String,
                  val currency: String, var balance: Long, val bin: String, var backgroundId: Long = 1)

    class Transaction(val id: Long, val cardId: Long, val amount: Long, val income: Boolean, val type: String,
                      val createdAt: Long, val currency: String, val merchantId: Int? = null,
                      val counterpart: Card? = null, val comment: String? = null, val accounts: Map<String, String> = emptyMap())

    class Deposit(val id: Long, val userId: Long, val bankDepositId: Long, val name: String, val account: String,
                  val currency: String, var amount: Long, val percent: Double, val openDate: Long, val closeDate: Long,
                  var status: String = "Active")

    /** An issued loan's status is "Completed" (its application's last step), as the app reads it. */
    class Credit(val id: Long, val userId: Long, val name: String, val amount: Long, var leftToPayOff: Long,
                 val percent: Double, val startDate: String, val closeDate: String, val type: String, val status: String = "Completed")

    /** A card's spending limit of one type, and how much of it has been spent. */
    class Limit(val cardId: Long, val typeId: Long, var amount: Long, var used: Long = 0)

    /** A deposit the bank offers: its term is keepingTimes as the app reads it (number, then D, M or Y). */
    class DepositProduct(val id: Long, val groupId: Int, val name: String, val currency: String, val minSum: Long,
                         val maxSum: Long, val keepingTimes: String, val percent: Double, val partialWrite: Boolean = false)

    /** A group of the catalogue's deposits or loans; a loan group's type names the screen that offers it. */
    class ProductGroup(val id: Int, val name: String, val description: String, val type: String = "")

    /** A loan the bank offers; an overdraft is tied to a card type. Terms are in months. */
    class CreditProduct(val id: Int, val groupId: Int, val name: String, val currency: String, val minSum: Long, val maxSum: Long,
                        val minMonths: Int, val maxMonths: Int, val percentMin: Double, val percentMax: Double, val cardType: String? = null)

    class Merchant(val id: Int, val categoryId: Int, val name: String, val accountKey: String, val accountTitle: String)

    class Session(val id: Long, val token: String, val userId: Long, var expiresAt: Long, val device: String)

    /** A pending action that runs once the SMS code sent for it comes back. */
    class Confirmation(val id: Long, val phone: String, val code: String, val expiresAt: Long, val action: () -> Map<String, Any?>)

    private val ids = AtomicLong(1000)
    fun nextId(): Long = ids.incrementAndGet()

    val users = CopyOnWriteArrayList<User>()
    val cards = CopyOnWriteArrayList<Card>()
    val accounts = CopyOnWriteArrayList<Account>()
    val transactions = CopyOnWriteArrayList<Transaction>()
    val deposits = CopyOnWriteArrayList<Deposit>()
    val credits = CopyOnWriteArrayList<Credit>()
    val merchants = CopyOnWriteArrayList<Merchant>()
    val limits = CopyOnWriteArrayList<Limit>()
    /** The limit types: id to name. */
    val limitTypes = linkedMapOf(1L to "Purchases", 2L to "Cash withdrawal", 3L to "Transfers")
    val categories = linkedMapOf(1 to "Mobile operators", 2 to "Internet", 3 to "Utilities")
    /** The categories asked for by type (the E-gov screen asks for EGOV); the payment categories have none. */
    val typedCategories = mapOf("EGOV" to linkedMapOf(4 to "Government services"))
    val depositGroups = listOf(ProductGroup(1, "Savings", "Sums with monthly interest"),
        ProductGroup(2, "Currency", "Savings in US dollars"))
    val depositProducts = listOf(
        DepositProduct(1, 1, "Savings 20%", "000", 1_000_000_00, 1_000_000_000_00, "12M", 20.0),
        DepositProduct(2, 1, "Savings 20%", "000", 1_000_000_00, 1_000_000_000_00, "24M", 21.0),
        DepositProduct(3, 2, "Currency 5%", "840", 100_00, 100_000_00, "12M", 5.0, partialWrite = true))
    /** The app opens the overdraft screen for loan group 1 and the microloan screen for group 2. */
    /** A loan's insurance is its amount times its months over this (1% a year). */
    val insuranceCoefficient = 1200

    val creditGroups = listOf(ProductGroup(1, "Overdraft", "A credit line on your card", "Overdraft"),
        ProductGroup(2, "Microloan", "Money to your card in minutes", "Microloan"))
    val creditProducts = listOf(
        CreditProduct(1, 1, "Overdraft", "000", 1_000_000_00, 10_000_000_00, 1, 12, 28.0, 28.0, cardType = "Uzcard"),
        CreditProduct(2, 2, "Microloan", "000", 1_000_000_00, 20_000_000_00, 6, 12, 24.0, 24.0),
        CreditProduct(3, 2, "Microloan", "000", 1_000_000_00, 30_000_000_00, 13, 36, 26.0, 26.0))
    /** The answers the deposit form asks for (where the money comes from). */
    val depositQuestionnaire = linkedMapOf(1 to "Salary", 2 to "Savings", 3 to "Business income")
    val sessions = ConcurrentHashMap<String, Session>()
    val confirmations = ConcurrentHashMap<Long, Confirmation>()
    val favorites = CopyOnWriteArrayList<MutableMap<String, Any?>>()
    val files = ConcurrentHashMap<String, ByteArray>()
    val smsLog = CopyOnWriteArrayList<String>()
    var filesUrl = ""

    /** Access tokens live this long (ms). */
    var sessionLifetime = 30 * 60 * 1000L

    /** The commission (percent) of a transfer to an account. */
    val accountTransferPercent = 1.0

    /** Rates in UZS for one unit: currency code to (purchase, sale). */
    val rates = linkedMapOf("840" to (12_550.0 to 12_650.0), "978" to (13_600.0 to 13_800.0), "643" to (135.0 to 142.0))

    /** The app's releases the settings list: version to what it brought. */
    val appVersions = linkedMapOf("2.4.0" to "Deposits and loans", "2.4.1" to "Active sessions in security settings")

    val user = User(1001, "998901234567", "Password1", "Aziz", "Karimov", "aziz@example.com", "1990-05-17",
        tin = "123456789", passport = "AA1234567")

    init {
        users += user
        val other = User(1002, "998907654321", "Password2", "Dilnoza", "Rahimova")
        users += other
        cards += Card(nextId(), user.id, "8600123412341234", 2812, "Salary", "000", 1_500_000_00, "Uzcard", "AZIZ KARIMOV", main = true)
        cards += Card(nextId(), user.id, "9860123412345678", 2706, "Everyday", "000", 250_000_00, "Humo", "AZIZ KARIMOV", backgroundId = 2)
        cards += Card(nextId(), user.id, "4278123412341234", 2903, "Travel", "840", 500_00, "Visa", "AZIZ KARIMOV", backgroundId = 3)
        cards += Card(nextId(), other.id, "8600999988887777", 2711, "Main", "000", 80_000_00, "Uzcard", "DILNOZA RAHIMOVA")
        accounts += Account(nextId(), user.id, "Wallet", "Wallet", "20216000123456789001", "000", 30_000_00, "860043")
        deposits += Deposit(nextId(), user.id, 1, "Savings 20%", "20606000123456789002", "000", 10_000_000_00, 20.0,
            System.currentTimeMillis() - 90 * DAY, System.currentTimeMillis() + 275 * DAY)
        credits += Credit(nextId(), user.id, "Microloan", 20_000_000_00, 12_500_000_00, 24.0, "2025-01-10", "2027-01-10", "MICROLOAN")
        limits += Limit(cards[0].id, 1, 5_000_000_00, used = 50_000_00)
        merchants += Merchant(101, 1, "Mobile operator A", "phone", "Phone number")
        merchants += Merchant(102, 1, "Mobile operator B", "phone", "Phone number")
        merchants += Merchant(201, 2, "Home internet", "login", "Login")
        merchants += Merchant(301, 3, "Electricity", "account", "Personal account")
        merchants += Merchant(401, 4, "State duty", "account", "Personal account")
        val now = System.currentTimeMillis()
        transactions += Transaction(nextId(), cards[0].id, 2_500_000_00, true, "TRANSFER", now - 5 * DAY, "000", comment = "Salary")
        transactions += Transaction(nextId(), cards[0].id, 50_000_00, false, "PAYMENT", now - 2 * DAY, "000", merchantId = 101,
            accounts = mapOf("phone" to "998901234567"))
        newSession(user, "Web browser")
    }

    fun log(message: String) = println("[app-server] $message")

    /** The screens send the nine-digit national number, other calls the full one: both find the user. */
    fun userByPhone(phone: String?): User? {
        val digits = phone?.filter(Char::isDigit) ?: return null
        return users.firstOrNull { it.phone == digits || (digits.length == 9 && it.phone == "998$digits") }
    }

    fun userOf(token: String?): User? {
        val session = sessions[token ?: return null] ?: return null
        if (session.expiresAt < System.currentTimeMillis()) return null
        return users.firstOrNull { it.id == session.userId }
    }

    fun newSession(user: User, device: String = "Android"): String {
        val token = java.util.UUID.randomUUID().toString()
        sessions[token] = Session(nextId(), token, user.id, System.currentTimeMillis() + sessionLifetime, device)
        return token
    }

    /** Makes every access token handed out so far expired. */
    fun expireSessions() = sessions.values.forEach { it.expiresAt = 0 }

    /** Sends a fresh code by "SMS" (the log) and keeps what to do once it comes back. */
    fun confirm(phone: String, action: () -> Map<String, Any?>): Confirmation {
        val code = Random.nextInt(100_000, 1_000_000).toString()
        val confirmation = Confirmation(nextId(), phone, code, System.currentTimeMillis() + CODE_LIFETIME * 1000, action)
        confirmations[confirmation.id] = confirmation
        smsLog += "$phone $code"
        log("SMS to +$phone: code $code")
        return confirmation
    }

    fun cardsOf(user: User): List<Card> = cards.filter { it.userId == user.id }

    fun cardOf(user: User, id: Any?): Card? = cardsOf(user).firstOrNull { it.id.toString() == id?.toString() }

    fun cardByNumber(number: String?): Card? = cards.firstOrNull { it.number == number?.filter(Char::isDigit) }

    fun transactionsOf(user: User): List<Transaction> {
        val ids = cardsOf(user).map { it.id }.toSet()
        return transactions.filter { it.cardId in ids }.sortedByDescending { it.createdAt }
    }

    /** The amount in the receiver's currency, through the sum (UZS) rates. */
    fun convert(amount: Long, from: String, to: String): Long {
        if (from == to) return amount
        val sums = if (from == "000") amount.toDouble() else amount * (rates[from]?.first ?: 1.0)
        return if (to == "000") Math.round(sums) else Math.round(sums / (rates[to]?.second ?: 1.0))
    }

    /** Moves money between two cards; the commission (0.5% between different owners) is taken from the sender. */
    fun transfer(from: Card, to: Card, amount: Long, comment: String?): Transaction {
        val commission = if (from.userId == to.userId) 0 else amount / 200
        check(from.balance >= amount + commission) { "insufficient funds" }
        from.balance -= amount + commission
        to.balance += convert(amount, from.currency, to.currency)
        val now = System.currentTimeMillis()
        val out = Transaction(nextId(), from.id, amount + commission, false, "P2P", now, from.currency, counterpart = to, comment = comment)
        transactions += out
        transactions += Transaction(nextId(), to.id, convert(amount, from.currency, to.currency), true, "P2P", now, to.currency,
            counterpart = from, comment = comment)
        return out
    }

    fun pay(from: Card, merchant: Merchant, amount: Long, accounts: Map<String, String>, id: Long = nextId()): Transaction {
        check(from.balance >= amount) { "insufficient funds" }
        from.balance -= amount
        return Transaction(id, from.id, amount, false, "PAYMENT", System.currentTimeMillis(), from.currency,
            merchantId = merchant.id, accounts = accounts).also { transactions += it }
    }

    /** A kept upload, or a generated file for any other name (a cheque or a document the server "renders"). */
    fun file(name: String): ByteArray? = files[name]
        ?: if (name.isNotEmpty()) pdfOf(listOf("Document $name")) else null

    /** What the cheque or receipt of a transaction tells, line by line; null for a transaction it doesn't hold. */
    fun chequeLines(id: Long): List<String>? {
        val t = transactions.firstOrNull { it.id == id } ?: return null
        return listOfNotNull("Cheque No ${t.id}", SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ROOT).format(Date(t.createdAt)),
            "Card: ${cards.first { it.id == t.cardId }.masked}",
            t.merchantId?.let { m -> "Service: ${merchants.first { it.id == m }.name}" },
            t.counterpart?.let { "To card: ${it.masked}" },
            t.accounts.entries.joinToString { "${it.key}: ${it.value}" }.ifEmpty { null },
            "Amount: %.2f %s".format(Locale.ROOT, t.amount / 100.0, if (t.currency == "000") "UZS" else t.currency), t.comment)
    }

    /** Lines as a PNG image (a cheque): drawn in black on white. */
    fun pngOf(lines: List<String>): ByteArray {
        val image = BufferedImage(600, 40 + 40 * lines.size, BufferedImage.TYPE_INT_RGB)
        with(image.createGraphics()) {
            color = Color.WHITE
            fillRect(0, 0, image.width, image.height)
            color = Color.BLACK
            font = Font(Font.SANS_SERIF, Font.PLAIN, 24)
            lines.forEachIndexed { i, line -> drawString(line, 30, 50 + 40 * i) }
            dispose()
        }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** Lines as a one-page PDF (a receipt, a document) in Helvetica, its cross-reference table counted out. */
    fun pdfOf(lines: List<String>): ByteArray {
        val text = lines.mapIndexed { i, line ->
            "BT /F1 14 Tf 50 ${780 - 24 * i} Td (${line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj ET"
        }.joinToString("\n")
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length ${text.length} >>\nstream\n$text\nendstream")
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    companion object {
        const val DAY = 24 * 60 * 60 * 1000L
        const val CODE_LIFETIME = 120L
    }
}
