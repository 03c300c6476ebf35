// Part of the stand-in for the app's own server (see AppServer.kt): the in-memory state of the bank it plays.
// Amounts are in minor units (tiyin, cents); currency codes are ISO numbers ("000" stands for UZS in the app).
package server

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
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

/**
 * Keeps a whole bank in memory, in thread-safe lists and maps that init seeds with one main user's
 * cards, accounts, deposit, loan, history and a first session. Every record takes its id from the
 * one shared counter (nextId, counting up from 1000), so ids stay unique across kinds. userOf maps
 * a token to its user and gives null once its session has expired. transfer and pay check a card's
 * balance (pay also its purchase limit), change the balances and append transactions, and convert
 * goes through sums. confirm logs a six-digit code and keeps the action to run once the code comes
 * back. file gives a kept upload, or else a WAV, PNG or PDF generated from the name.
 */
class AppServerState {

    class User(val id: Long, var phone: String, var password: String, var firstName: String, var lastName: String,
               var email: String = "", var birthday: String = "01.01.1990", var gender: Int = 1,
               var identified: Boolean = true, var lang: String = "ru", var tin: String = "", var passport: String = "",
               var avatar: String? = null, var myIdIdentificationActive: Boolean = true)

    class Card(val id: Long, val userId: Long, val number: String, val expireDate: Long, var name: String,
               val currency: String, var balance: Long, val type: String, val holder: String,
               val bankName: String = "Bank", var status: String = "Active", var main: Boolean = false,
               var backgroundId: Long = 1, var pin: String = "0000", var virtual: Boolean = false,
               val services: List<String> = emptyList()) {
        val masked: String get() = number.take(6) + "******" + number.takeLast(4)
        /** The payment services the card is linked to. */
        val connected = CopyOnWriteArrayList<ConnectedSystem>()
        /** The phone the card's SMS notifications go to, once changed from the owner's. */
        var smsPhone: String? = null
    }

    /** A payment service a card is linked to; the bank's own link can't be removed. */
    class ConnectedSystem(val id: String, val brandName: String, val officialName: String, val deletable: Boolean = true)

    class Account(val id: Long, val userId: Long, val type: String, val name: String, val number: String,
                  val currency: String, var balance: Long, val bin: String, var backgroundId: Long = 1)

    /** An operation on an account or wallet: money in (income) or out, with what it was for. */
    class AccountEntry(val id: Long, val accountId: Long, val amount: Long, val income: Boolean, val purpose: String, val time: Long)

    class Transaction(val id: Long, val cardId: Long, val amount: Long, val income: Boolean, val type: String,
                      val createdAt: Long, val currency: String, val merchantId: Int? = null,
                      val counterpart: Card? = null, val comment: String? = null, val accounts: Map<String, String> = emptyMap(),
                      val mcc: String? = null, val shop: String? = null)

    /** A deposit; with a PIN set, withdrawing and closing early ask for it, and three wrong tries lock it. */
    class Deposit(val id: Long, val userId: Long, val bankDepositId: Long, val name: String, val account: String,
                  val currency: String, var amount: Long, val percent: Double, val openDate: Long, val closeDate: Long,
                  var status: String = "Active", var pin: String? = null, var pinAttempts: Int = 0) {
        /** Money put in ("Credit") and taken out ("Debit"), as the deposit's history tells it. */
        val entries = CopyOnWriteArrayList<Entry>()
        val pinStatus: String get() = when {
            pin == null -> "PIN_NOT_ASSIGNED"
            pinAttempts >= 3 -> "PIN_ATTEMPTS_EXCEEDED"
            else -> "PIN_ASSIGNED"
        }
    }

    /** A movement on a deposit's or a loan's account. */
    class Entry(val trx: Long, val type: String, val amount: Long, val purpose: String, val date: Long = System.currentTimeMillis())

    /** An issued loan's status is "Completed" (its application's last step), as the app reads it; an application waits
     *  "InModerator". An overdraft's amount is its limit, added to its card's balance. */
    class Credit(val id: Long, val userId: Long, val name: String, val amount: Long, var leftToPayOff: Long,
                 val percent: Double, val startDate: Long, val months: Int, val type: String, val status: String = "Completed",
                 val cardId: Long? = null) {
        /** The loan's movements: "Debit" the money issued, "Credit" the repayments. */
        val entries = CopyOnWriteArrayList<Entry>()
    }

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

    /** A car's compulsory insurance (OSAGO) asked for, paid once its premium is taken from a card. */
    class Insurance(val id: Long, val userId: Long, val govNumber: String, val techPassport: String, val startDate: Long,
                    val premium: Long, val phone: String, var paidAt: Long? = null)

    class Merchant(val id: Int, val categoryId: Int, val name: String, val accountKey: String, val accountTitle: String,
                   val paymentType: String = "SIMPLE")

    /** A standing order (an auto-transfer or an auto-conversion): its fields as the app set them. */
    class AutoRule(val id: Long, val userId: Long, val fields: MutableMap<String, String>)

    class Session(val id: Long, val token: String, val userId: Long, var expiresAt: Long, val device: String)

    /** A money transfer agent: its code picks the app's screen (18 ZK, 19 RIA), its type the others. */
    data class Agent(val code: Int, val name: String, val type: String)

    /** A request to pay a transfer of an agent (Western Union) out to a card, which the bank handles offline. */
    class Appeal(val userId: Long, val agent: Agent, val mtcn: String, val country: String, val amount: Long, val card: Card,
                 val sender: List<String>, val registeredAt: Long, var status: String = "New")

    /** A city that Korona transfers go to, with the currencies paid out there. */
    class ZkCity(val id: Long, val countryCode: String, val name: String, val currencies: List<String>)

    /** A Korona transfer abroad: its final data makes it WAITING, its SMS code sends it (PAID) or the user cancels it.
     *  amount is what the receiver gets (in currency), sent the dollars sent, commission and debit are in the card's currency. */
    class ZkTransfer(val id: Long, val userId: Long, val card: Card, val country: String, val city: String, val currency: String,
                     val amount: Long, val sent: Long, val commission: Long, val debit: Long, val receiver: List<String>,
                     val phone: String, val registeredAt: Long, var status: String = "WAITING", var number: String? = null)

    /** A RIA transfer sent to this bank's customers: found by its secret number, paid out to one card once. */
    class RiaTransfer(val id: Long, val pin: String, val sender: String, val country: String, val amount: Long,
                      var card: Card? = null, var paidAmount: Long = 0, var paidTime: Long = 0, var transactionId: Long = 0)

    /** A car whose traffic fines the user follows; its subscription is paid until paidUntil. */
    class Car(val id: Long, val userId: Long, var name: String, val plate: String, val passportSeries: String,
              val passportNumber: String, val phone: String, var active: Boolean = true, var paidUntil: Long = 0)

    /** A traffic violation the police recorded for a plate; it is paid by a payment to its merchant with its serial as invoice. */
    class Fine(val id: Long, val plate: String, val serial: String, val title: String, val place: String, val date: Long,
               val amount: Long, val administrative: Boolean = false)

    /** A branch of the bank with its electronic queue: the services it serves and the tickets taken so far. */
    class Branch(val id: Long, val name: String, val address: String, val open: Boolean, val services: Map<Long, String>)

    class Ticket(val id: Long, val userId: Long, val branch: Branch, val serviceId: Long, val number: String, val createdAt: Long)

    /** A pending action that runs once the SMS code sent for it comes back. */
    class Confirmation(val id: Long, val phone: String, val code: String, val expiresAt: Long, val action: () -> Map<String, Any?>)

    /** A notification sent to a user (by push too); updatedAt moves when it is read, so a sync hands it out again. */
    class Notification(val uuid: String, val userId: Long, val title: String, val sentAt: Long, var read: Boolean = false,
                       var updatedAt: Long = sentAt)

    private val ids = AtomicLong(1000)
    fun nextId(): Long = ids.incrementAndGet()

    val users = CopyOnWriteArrayList<User>()
    val cards = CopyOnWriteArrayList<Card>()
    val accounts = CopyOnWriteArrayList<Account>()
    val accountHistory = CopyOnWriteArrayList<AccountEntry>()
    val transactions = CopyOnWriteArrayList<Transaction>()
    val deposits = CopyOnWriteArrayList<Deposit>()
    val credits = CopyOnWriteArrayList<Credit>()
    val merchants = CopyOnWriteArrayList<Merchant>()
    val limits = CopyOnWriteArrayList<Limit>()
    /** The limit types: id to name. */
    val limitTypes = linkedMapOf(1L to "Purchases", 2L to "Cash withdrawal", 3L to "Transfers")
    val categories = linkedMapOf(1 to "Mobile operators", 2 to "Internet", 3 to "Utilities", 5 to "Insurance")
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
    /** A card type the bank opens as a virtual card (free of charge). */
    class VirtualCardType(val id: Long, val name: String, val type: String, val currency: String)

    val virtualCardTypes = listOf(VirtualCardType(1, "Virtual Uzcard", "Uzcard", "000"),
        VirtualCardType(2, "Virtual MasterCard", "MasterCard", "840"))
    /** The SMS confirmation pending for a card (a virtual card opened or activated): card id to confirmation id. */
    val cardConfirmations = ConcurrentHashMap<Long, Long>()
    /** What replacing a virtual card with a plastic one costs, in the paying card's cents. */
    val replacePrice = 100_00L
    /** The user's cards the bank holds that aren't in the app yet (the card recovery offers them). */
    val otherCards = CopyOnWriteArrayList<Card>()
    /** The regions the bank serves (card transfers and deliveries): id to name; each has two cities and a branch. */
    val regions = linkedMapOf(14L to "Tashkent", 18L to "Samarkand", 6L to "Bukhara")
    /** A card the bank makes to order, and its price in tiyin; an individual one carries the user's own design. */
    class OrderCardType(val id: Long, val name: String, val type: String, val price: Long, val individual: Boolean = false)

    val orderCardTypes = listOf(OrderCardType(1, "Uzcard Classic", "Uzcard", 30_000_00), OrderCardType(2, "Humo Classic", "Humo", 25_000_00),
        OrderCardType(3, "Uzcard with your design", "Uzcard", 60_000_00, individual = true))
    /** Delivery of an order in Tashkent (region 14, as the app reads it) and to the other regions. */
    val deliveryPrice = 20_000_00L
    val deliveryToRegionsPrice = 40_000_00L
    val agents = listOf(Agent(18, "Zolotaya Korona", "IN_APP"), Agent(19, "RIA", "IN_APP"), Agent(20, "Money send", "MONEY_SEND"),
        Agent(21, "Western Union", "IN_APP"), Agent(22, "Online transfer", "ONLINE"))
    /** The countries agents' transfers come from (id is its position from 1). */
    val agentCountries = listOf("RU" to "Russia", "KZ" to "Kazakhstan", "TR" to "Turkey", "US" to "United States")
    val appeals = CopyOnWriteArrayList<Appeal>()
    val zkCountries = linkedMapOf("RU" to "Russia", "TR" to "Turkey", "KZ" to "Kazakhstan")
    val zkCities = listOf(ZkCity(1, "RU", "Moscow", listOf("840", "643")), ZkCity(2, "RU", "Kazan", listOf("840", "643")),
        ZkCity(3, "TR", "Istanbul", listOf("840", "978")), ZkCity(4, "KZ", "Almaty", listOf("840")))
    /** Korona's limits in US cents: one transfer's least and most, and a month's total; its fee is 1% of the dollars sent, at least one. */
    val zkLimits = Triple(1_00L, 5_000_00L, 10_000_00L)
    val zkTransfers = CopyOnWriteArrayList<ZkTransfer>()
    /** Users' chosen cards to receive Korona transfers on. */
    val zkDefaultCards = ConcurrentHashMap<Long, Long>()
    /** Money send's fee for a transfer to a foreign Mastercard: a percent of the amount, at least the minimum (cents). */
    val moneySendFee = 1.5 to 1_00L
    val riaTransfers = CopyOnWriteArrayList(listOf(RiaTransfer(nextId(), "12345678", "JOHN SMITH", "United States", 200_00),
        RiaTransfer(nextId(), "87654321", "ANNA PETROVA", "Russia", 150_00)))
    val cars = CopyOnWriteArrayList<Car>()
    /** A car's subscription costs this much a month (tiyin). */
    val carFee = 5_000_00L
    val fines = listOf(Fine(1, "01A777AA", "RR1234567", "Speeding over 20 km/h", "Tashkent, Amir Temur street", System.currentTimeMillis() - 20 * DAY, 330_000_00),
        Fine(2, "01A777AA", "RR7654321", "Parking in a wrong place", "Tashkent, Navoi street", System.currentTimeMillis() - 3 * DAY, 165_000_00, administrative = true))
    val branches = listOf(Branch(1, "Head office", "Tashkent, Nukus street 67", true, mapOf(1L to "Cards", 2L to "Deposits", 3L to "Loans")),
        Branch(2, "Chilonzor branch", "Tashkent, Bunyodkor avenue 12", true, mapOf(1L to "Cards", 4L to "Money transfers")))
    val tickets = CopyOnWriteArrayList<Ticket>()
    val sessions = ConcurrentHashMap<String, Session>()
    val confirmations = ConcurrentHashMap<Long, Confirmation>()
    val favorites = CopyOnWriteArrayList<MutableMap<String, Any?>>()
    val notifications = CopyOnWriteArrayList<Notification>()
    /** Home's stories: groups (id to name) of short videos (id, group, name), and the videos each user watched to the end. */
    val storyGroups = linkedMapOf(1L to "Paying by QR code", 2L to "Cashback")
    val storyVideos = listOf(Triple(11L, 1L, "Scan the code"), Triple(12L, 1L, "Confirm the payment"), Triple(21L, 2L, "Cashback on cards"))
    val watchedVideos = ConcurrentHashMap.newKeySet<Pair<Long, Long>>()
    /** The checkout links handed out (uidCreate) by uid: what each pays (merchant, region, type, accounts, amount). */
    val checkouts = ConcurrentHashMap<String, Map<String, Any?>>()
    /** Where the bank's links point (checkout links, opened by the app from a browser or a QR code). */
    val linkUrl = "https://bank.example/"
    /** Transfer requests by the uid of their checkout link: the card to be paid. */
    val p2pRequests = ConcurrentHashMap<String, Card>()
    val insurances = CopyOnWriteArrayList<Insurance>()
    /** A year's OSAGO premium (tiyin): a private car's, and a company's (whose number's third sign is a digit). */
    val osagoPremiums = 168_000_00L to 224_000_00L
    val autoP2ps = CopyOnWriteArrayList<AutoRule>()
    val autoConversions = CopyOnWriteArrayList<AutoRule>()
    val files = ConcurrentHashMap<String, ByteArray>()
    val smsLog = CopyOnWriteArrayList<String>()
    var filesUrl = ""

    /** Access tokens live this long (ms). */
    var sessionLifetime = 30 * 60 * 1000L

    /** The commission (percent) of a transfer to an account. */
    val accountTransferPercent = 1.0

    /** Rates in UZS for one unit: currency code to (purchase, sale). */
    val rates = linkedMapOf("840" to (12_550.0 to 12_650.0), "978" to (13_600.0 to 13_800.0), "643" to (135.0 to 142.0))

    /** The bank's contacts and settings the app reads by id (support reads 56 to 61 and 71, about the app 62): id to (key, value). */
    val projectInfos = linkedMapOf(1L to ("myIdClientId" to "stand-in-client"), 56L to ("supportPhone" to "+998 71 200 00 00"),
        57L to ("facebook" to "https://facebook.com/bank"), 58L to ("instagram" to "https://instagram.com/bank"),
        59L to ("supportChat" to "https://t.me/bank_support"), 60L to ("telegram" to "https://t.me/bank"),
        61L to ("supportEmail" to "support@bank.uz"), 62L to ("developerCompany" to "Bank IT"),
        71L to ("youtube" to "https://youtube.com/bank"))

    /** Spending categories: id to (name, colour, the MCC codes they hold). */
    val mccCategories = linkedMapOf(1 to Triple("Groceries", "#4CAF50", "5411,5499"), 2 to Triple("Cafes and restaurants", "#FF9800", "5812,5814"),
        3 to Triple("Transport", "#2196F3", "4111,4121"))

    /** The offices and ATMs map's regions (id to name, latitude, longitude) and offices, by type: 1 branch, 2 mini bank, 3 ATM, 4 info kiosk. */
    class Office(val id: Int, val regionId: Int, val typeId: Int, val name: String, val address: String, val latitude: Double,
                 val longitude: Double, val workingHours: String, val phone: String = "+998 71 200 00 00")
    // The screen's first entry, all regions, asks for region 14 at Tashkent's centre: Tashkent is 14.
    val branchRegions = linkedMapOf(14 to Triple("Tashkent", 41.311, 69.279), 8 to Triple("Samarkand", 39.654, 66.975))
    val branchTypes = mapOf(1 to "Branch", 2 to "Mini bank", 3 to "ATM", 4 to "Info kiosk")
    val offices = listOf(Office(1, 14, 1, "Head office", "Tashkent, Amir Temur street 1", 41.3111, 69.2797, "Mon-Fri 9:00-18:00"),
        Office(2, 14, 2, "Yunusabad mini bank", "Tashkent, Yunusabad 4", 41.3640, 69.2870, "Mon-Sat 9:00-17:00"),
        Office(3, 14, 3, "ATM Chorsu", "Tashkent, Chorsu bazaar", 41.3262, 69.2360, "24/7"),
        Office(4, 8, 1, "Samarkand branch", "Samarkand, Registan street 5", 39.6548, 66.9757, "Mon-Fri 9:00-18:00"),
        Office(5, 8, 3, "ATM Registan", "Samarkand, Registan square", 39.6547, 66.9750, "24/7"))
    val officesUpdatedAt = System.currentTimeMillis()

    /** The FAQ: categories (id to name), questions (category, question, answer), and when they last changed. */
    val faqCategories = linkedMapOf(1 to "Cards", 2 to "Transfers")
    val faqs = listOf(Triple(1, "How do I block a card?", "Open the card and choose Block."),
        Triple(1, "How do I add a card?", "Tap Add card on home and enter its number."),
        Triple(2, "What does a transfer cost?", "Transfers between your own cards are free, to others 0.5%."))
    val faqsUpdatedAt = System.currentTimeMillis()

    /** The app's releases the settings list: version to what it brought. */
    val appVersions = linkedMapOf("2.4.0" to "Deposits and loans", "2.4.1" to "Active sessions in security settings")

    val user = User(1001, "998901234567", "Password1", "Aziz", "Karimov", "aziz@example.com", "17.05.1990",
        tin = "123456789", passport = "AA1234567")

    init {
        users += user
        val other = User(1002, "998907654321", "Password2", "Dilnoza", "Rahimova")
        users += other
        cards += Card(nextId(), user.id, "8600123412341234", 2812, "Salary", "000", 1_500_000_00, "Uzcard", "AZIZ KARIMOV", main = true)
        cards += Card(nextId(), user.id, "9860123412345678", 2706, "Everyday", "000", 250_000_00, "Humo", "AZIZ KARIMOV", backgroundId = 2)
        cards += Card(nextId(), user.id, "4278123412341234", 2903, "Travel", "840", 500_00, "Visa", "AZIZ KARIMOV", backgroundId = 3)
        cards += Card(nextId(), other.id, "8600999988887777", 2711, "Main", "000", 80_000_00, "Uzcard", "DILNOZA RAHIMOVA")
        // A MasterCard with card delivery and insurance, a virtual one, and a card to activate.
        cards += Card(nextId(), user.id, "5425123412345555", 2909, "Priority", "840", 1_200_00, "MasterCard", "AZIZ KARIMOV",
            services = listOf("Transfer", "Insurance"))
        cards += Card(nextId(), user.id, "5425999912346666", 2712, "Online", "840", 50_00, "MasterCard", "AZIZ KARIMOV", virtual = true)
        cards += Card(nextId(), user.id, "8600123412347777", 3006, "New card", "000", 0, "Uzcard", "AZIZ KARIMOV", status = "NotConfirm")
        otherCards += Card(nextId(), user.id, "9860123412349999", 2804, "Humo", "000", 75_000_00, "Humo", "AZIZ KARIMOV")
        otherCards += Card(nextId(), user.id, "8600123412348888", 2805, "Uzcard", "000", 12_000_00, "Uzcard", "AZIZ KARIMOV")
        cards[0].connected += listOf(ConnectedSystem("bank", "Mobile bank", "The bank's own app", deletable = false),
            ConnectedSystem("click", "Click", "Click payment service"), ConnectedSystem("payme", "Payme", "Payme payment service"))
        accounts += Account(nextId(), user.id, "Wallet", "Wallet", "20216000123456789001", "000", 30_000_00, "860043")
        accounts += Account(nextId(), user.id, "Account", "Current account", "20208000123456789003", "000", 5_000_000_00, "")
        // Operations of the last hours, so the history's current month shows them.
        val day = System.currentTimeMillis()
        accountHistory += AccountEntry(nextId(), accounts[0].id, 50_000_00, true, "Top-up from card 8600 **** 1234", day - 3 * HOUR)
        accountHistory += AccountEntry(nextId(), accounts[0].id, 20_000_00, false, "Payment: Mobile operator A", day - 2 * HOUR)
        accountHistory += AccountEntry(nextId(), accounts[1].id, 5_000_000_00, true, "Salary for the month", day - HOUR)
        deposits += Deposit(nextId(), user.id, 1, "Savings 20%", "20606000123456789002", "000", 10_000_000_00, 20.0,
            System.currentTimeMillis() - 90 * DAY, System.currentTimeMillis() + 275 * DAY, pin = "1234").apply {
            entries += Entry(nextId(), "Credit", amount, "Deposit opened", openDate)
        }
        credits += Credit(nextId(), user.id, "Microloan", 20_000_000_00, 12_500_000_00, 24.0, System.currentTimeMillis() - 330 * DAY, 24,
            "Microloan", cardId = cards[0].id).apply {
            entries += Entry(nextId(), "Debit", amount, "Loan issued to card ${cards[0].masked}", startDate)
            (1..10).forEach { entries += Entry(nextId(), "Credit", (amount - leftToPayOff) / 10, "Monthly repayment", startDate + it * 30 * DAY) }
        }
        limits += Limit(cards[0].id, 1, 5_000_000_00, used = 50_000_00)
        merchants += Merchant(101, 1, "Mobile operator A", "phone", "Phone number")
        merchants += Merchant(102, 1, "Mobile operator B", "phone", "Phone number")
        merchants += Merchant(201, 2, "Home internet", "login", "Login")
        merchants += Merchant(301, 3, "Electricity", "account", "Personal account", "BALANCE")
        merchants += Merchant(401, 4, "State duty", "account", "Personal account")
        merchants += Merchant(455, 5, "Agricultural insurance", "account", "Policy")
        merchants += Merchant(113, 4, "Traffic fines", "invoice", "Invoice number")
        merchants += Merchant(135, 4, "Administrative fines", "invoice", "Invoice number")
        val now = System.currentTimeMillis()
        transactions += Transaction(nextId(), cards[0].id, 2_500_000_00, true, "TRANSFER", now - 5 * DAY, "000", comment = "Salary")
        transactions += Transaction(nextId(), cards[0].id, 50_000_00, false, "PAYMENT", now - 2 * DAY, "000", merchantId = 101,
            accounts = mapOf("phone" to "998901234567"))
        notifications += Notification("n-1", user.id, "Salary 2 500 000 UZS arrived on your card", now - 5 * DAY, read = true)
        notifications += Notification("n-2", user.id, "Cashback of 5% on card payments this month", now - DAY)
        // Card purchases in shops (POS), with the MCC code the history graph sorts them by.
        transactions += Transaction(nextId(), cards[0].id, 120_000_00, false, "POS", now - 60_000, "000", mcc = "5411", shop = "Supermarket")
        transactions += Transaction(nextId(), cards[1].id, 85_000_00, false, "POS", now - 120_000, "000", mcc = "5812", shop = "Cafe")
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

    /** What an account of a merchant still owes: its bill (a fine's amount, else a fixed one) less what was paid to it. */
    fun debtOf(merchant: Merchant, account: String?): Long = maxOf(0, (fines.firstOrNull { it.serial == account }?.amount ?: 120_000_00L) -
        transactions.filter { it.merchantId == merchant.id && it.accounts[merchant.accountKey] == account }.sumOf { it.amount })

    fun pay(from: Card, merchant: Merchant, amount: Long, accounts: Map<String, String>, id: Long = nextId()): Transaction {
        check(from.balance >= amount) { "insufficient funds" }
        check(limits.none { it.cardId == from.id && it.typeId == 1L && it.used + amount > it.amount }) { "The card's purchase limit is reached" }
        from.balance -= amount
        limits.filter { it.cardId == from.id && it.typeId == 1L }.forEach { it.used += amount }
        return Transaction(id, from.id, amount, false, "PAYMENT", System.currentTimeMillis(), from.currency,
            merchantId = merchant.id, accounts = accounts).also { transactions += it }
    }

    /** A kept upload, or a generated file for any other name (a story's clip or picture, a document the server "renders"). */
    fun file(name: String): ByteArray? = files[name] ?: when {
        name.startsWith("story-") && name.endsWith(".wav") -> storyOf(name)
        name.startsWith("story-") && name.endsWith(".png") -> pngOf(listOf(name.substringBeforeLast('.')))
        name.isNotEmpty() -> pdfOf(listOf("Document $name"))
        else -> null
    }

    /** A story's clip: two seconds of a tone as 8 kHz 16-bit mono PCM in a WAV file (the player here plays sound, not pictures). */
    fun storyOf(name: String): ByteArray {
        val samples = 16_000
        val out = java.nio.ByteBuffer.allocate(44 + 2 * samples).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        out.put("RIFF".toByteArray()).putInt(36 + 2 * samples).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(8_000).putInt(16_000).putShort(2).putShort(16).put("data".toByteArray()).putInt(2 * samples)
        val pitch = 220.0 + 20 * name.length
        repeat(samples) { out.putShort((3000 * Math.sin(2 * Math.PI * pitch * it / 8_000)).toInt().toShort()) }
        return out.array()
    }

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

    /** A link as a PNG QR code (ZXing): black modules on white. */
    fun qrOf(link: String): ByteArray {
        val matrix = QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 400, 400)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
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
        const val HOUR = 60 * 60 * 1000L
        const val DAY = 24 * HOUR
        const val CODE_LIFETIME = 120L
    }
}
