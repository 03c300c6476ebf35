/*
 * Gathers the app's shared constants in one singleton object. It holds numeric codes and exact
 * strings that are compared with server data, the key names used for SharedPreferences entries and
 * Intent extras, and four lookup collections. Every member except providerCategoryList, CURRENCY,
 * LIST_OF_LANGUAGES and MASTERCARD_PREFIXES is a const val, which the compiler inlines at each
 * use. Those four are built once, when the object is first accessed, from read-only mapOf and
 * listOf calls. Several string values repeat under different names, so a comparison against one
 * name also matches the other.
 */
package uz.maroqand.asakamobile.data.constant

import uz.maroqand.asakamobile.R

object Constants {
    /**
     * Maps each provider category id from 0 to 25 to the drawable resource id of its icon. Map.get
     * returns null for any id outside that range, so callers need their own fallback. Several ids
     * share one icon: 0, 7, 8, 11, 23, 24 and 25 all give ic_default_black, 1 and 9 give
     * ic_mobile_black, and 4 and 19 give ic_gov_black.
     */
    val providerCategoryList = mapOf(
        0 to R.drawable.ic_default_black,
        1 to R.drawable.ic_mobile_black,
        2 to R.drawable.ic_communal_black,
        3 to R.drawable.ic_internet_black,
        4 to R.drawable.ic_gov_black,
        5 to R.drawable.ic_education_black,
        6 to R.drawable.ic_tv_black,
        7 to R.drawable.ic_default_black,
        8 to R.drawable.ic_default_black,
        9 to R.drawable.ic_mobile_black,
        10 to R.drawable.ic_eservices_black,
        11 to R.drawable.ic_default_black,
        12 to R.drawable.ic_transport_black,
        13 to R.drawable.ic_insurance_black,
        14 to R.drawable.ic_credit_black,
        15 to R.drawable.ic_eshop_black,
        16 to R.drawable.ic_park_black,
        17 to R.drawable.ic_charity_black,
        18 to R.drawable.ic_wallet_black,
        19 to R.drawable.ic_gov_black,
        20 to R.drawable.ic_game_black,
        21 to R.drawable.ic_hosting_black,
        22 to R.drawable.ic_favorite_black,
        23 to R.drawable.ic_default_black,
        24 to R.drawable.ic_default_black,
        25 to R.drawable.ic_default_black
    )

    /**
     * Refers to constants declared further down, which works because they are const val
     * compile-time constants inlined here. A plain val would only hold its value after its own
     * initializer ran. Holds Visa, UnionPay, MasterCard and Maestro; UZ_CARD and HUMO are not in
     * it.
     */
    val CURRENCY = listOf(VISA, UNION_PAY, MASTERCARD, MAESTRO)
    /**
     * Card type codes are consecutive Ints from 0 to 4, with 0 for an unknown type. CARD_UNION_PAY
     * is the Int 3, while UNION_PAY below is the String "UnionPay", so the two are not
     * interchangeable.
     */
    const val CARD_UNKNOWN = 0
    const val CARD_UZCARD = 1
    const val CARD_HUMO = 2
    const val CARD_UNION_PAY = 3
    const val CARD_MASTERCARD = 4

    /**
     * Card statuses are compared as exact, case-sensitive strings, for example "InActive" with a
     * capital A. CARD_HARD_BLOCK and CARD_BLOCK carry the same values as HARD_BLOCK and BLOCK
     * further down.
     */
    const val CARD_HARD_BLOCK = "HardBlock"
    const val CARD_ACTIVE = "Active"
    const val CARD_NOT_ACTIVE = "InActive"
    const val CARD_EXPIRED = "Expired"
    const val CARD_BLOCK = "Block"

    const val VISA = "Visa"
    const val UNION_PAY = "UnionPay"
    const val MASTERCARD = "MasterCard"
    const val MAESTRO = "Maestro"
    /**
     * "Uzcard" is not part of the CURRENCY list above.
     */
    const val UZ_CARD = "Uzcard"

    const val ALREADY_IDENTIFIED = "AlreadyIdentified"
    const val CAN_IDENTIFY = "CanIdentify"

    const val PREFIX_NO = ""
    /**
     * Four-digit card prefixes are kept as strings, so they are compared with the text of a card
     * number rather than with a numeric value.
     */
    const val PREFIX_UZCARD = "8600"
    const val PREFIX_HUMO = "9860"
    /**
     * The value is its own name, a key string rather than a digit prefix like the two above.
     */
    const val PREFIX_ACCOUNT_PREFIX = "ACCOUNT_PREFIX"

    /**
     * "uzc" is distinct from UZBEK ("uz"), and LIST_OF_LANGUAGES below uses "kz", not this value.
     */
    const val UZBEK_KZ = "uzc"

    const val TRANSACTION_CONVERSION = "CONVERSION"

    /**
     * Numeric status codes 0, -522 and 20 are Ints. They are distinct from the String
     * CREDIT_STATUS_CONFIRM further down.
     */
    const val STATUS_SUCCESS = 0
    const val STATUS_NO_ACTIVE = -522
    const val STATUS_CONFIRM = 20

    /**
     * Read-only list of four language tags. ENGLISH, RUSSIAN and UZBEK match its first three
     * entries, and "kz" has no named constant here.
     */
    val LIST_OF_LANGUAGES = listOf("en", "ru", "uz", "kz")

    /**
     * Currency codes are strings so that the leading zeros of "000" survive. Parsing them to Int
     * would turn UZS into 0 and lose the three-character form.
     */
    const val UZS = "000"
    const val USD = "840"
    /**
     * Direction names for converting between the two currencies above. They are separate from
     * TRANSACTION_CONVERSION, whose value is "CONVERSION".
     */
    const val USD_TO_UZS = "Usd2Uzs"
    const val UZS_TO_USD = "Uzs2Usd"
    const val CURRENCY_CODE = "CURRENCY_CODE"

    /**
     * App mode values. The plain DEMO constant further down is "DEMO", not "APP_MODE_DEMO", so the
     * two never compare equal.
     */
    const val APP_MODE_DEMO = "APP_MODE_DEMO"
    const val APP_MODE_FULL = "APP_MODE_FULL"

    // View
    const val LIST_VIEW = 0
    /**
     * LIST_VIEW is 0 and MAP_VIEW is 1.
     */
    const val MAP_VIEW = 1

    // shared preferences
    const val PREF_APP_TIMEOUT = "PREF_APP_TIMEOUT"
    /**
     * Each string below is the name under which a value is stored in SharedPreferences. Renaming a
     * constant changes nothing stored, but changing its string leaves every value saved under the
     * old key unread, and reads then return their default.
     */
    const val PREF_USER_ID = "PREF_USER_ID"
    const val PREF_SIGN_UP_PHONE = "PREF_SIGN_UP_PHONE"
    const val PREF_USER_PHONE = "PREF_USER_PHONE"
    const val PREF_VALID_HISTORY = "PREF_VALID_HISTORY"
    const val PREF_APP_MODE = "PREF_APP_MODE"
    const val PREF_ACCESS_TOKEN = "PREF_ACCESS_TOKEN"
    /**
     * The stored key differs from the constant name: PREF_FINGERPRINT reads and writes
     * "PREF_FINGERPRINT_ACTIVE".
     */
    const val PREF_FINGERPRINT = "PREF_FINGERPRINT_ACTIVE"
    const val PREF_FINGERPRINT_AVAILABILITY = "PREF_FINGERPRINT_AVAILABILITY"
    const val PREF_NEWS_TIMESTAMP = "PREF_NEWS_TIMESTAMP"
    const val PREF_BRANCHES_TIMESTAMP = "PREF_BRANCHES_TIMESTAMP"
    const val PREF_LIMIT_TYPES_TIMESTAMP = "PREF_LIMIT_TYPES_TIMESTAMP"
    const val PREF_CARD_BACKGROUNDS_TIMESTAMP = "PREF_CARD_BACKGROUNDS_TIMESTAMP"
    const val PREF_FAQS_TIMESTAMP = "PREF_FAQS_TIMESTAMP"
    const val PREF_FAQ_CATEGORIES_TIMESTAMP = "PREF_FAQ_CATEGORIES_TIMESTAMP"
    const val PREF_USER_REVIEW_PROMPTED = "PREF_USER_REVIEW_PROMPTED"
    const val PREF_USER_CREDITS_TIMESTAMP = "PREF_USER_CREDITS_TIMESTAMP"
    const val PREF_CREDITS_TIMESTAMP = "PREF_CREDITS_TIMESTAMP"
    const val PREF_NOTIFICATIONS_TIMESTAMP = "PREF_NOTIFICATIONS_TIMESTAMP"
    const val PREF_NOTIFICATIONS_ENABLED = "PREF_NOTIFICATIONS_ENABLED"
    /**
     * The stored key is "EXTRA_NUM_ATTEMPTS", even though the constant sits among the preference
     * keys.
     */
    const val PREF_NUM_ATTEMPTS = "EXTRA_NUM_ATTEMPTS"
    /**
     * The five merchant keys from here down store strings ending in _TIMESTAMP, though their
     * constant names do not.
     */
    const val PREF_MERCHANTS = "PREF_MERCHANTS_TIMESTAMP"
    const val PREF_MERCHANT_ACCOUNT_FIELDS = "PREF_MERCHANT_ACCOUNT_FIELDS_TIMESTAMP"
    const val PREF_MERCHANT_ACCOUNT_TYPES = "PREF_MERCHANT_ACCOUNT_TYPES_TIMESTAMP"
    const val PREF_MERCHANT_CATEGORIES = "PREF_MERCHANT_CATEGORIES_TIMESTAMP"
    const val PREF_MERCHANT_REGIONS = "PREF_MERCHANT_REGIONS_TIMESTAMP"
    const val PREF_BRANCH_REGIONS_TIMESTAMP = "PREF_BRANCH_REGIONS_TIMESTAMP"
    const val PREF_USER_FAVORITES_TIMESTAMP = "PREF_USER_FAVORITES_TIMESTAMP"
    const val PREF_SUCCESSFUL_TRANSACTION_COUNTER = "PREF_SUCCESSFUL_TRANSACTION_COUNTER"
    const val PREF_DEPOSITS_TIMESTAMP = "PREF_DEPOSITS_TIMESTAMP"
    const val PREF_PROJECT_INFOS_TIMESTAMP = "PREF_PROJECT_INFOS_TIMESTAMP"
    const val PREF_USER_FAVORITES_BASE_URL = "PREF_USER_FAVORITES_BASE_URL"
    /**
     * The value matches the constant name and is only wrapped onto a second line; the same holds
     * for the next key.
     */
    const val PREF_USER_TRANSACTIONS_DATE_FROM_TIMESTAMP =
        "PREF_USER_TRANSACTIONS_DATE_FROM_TIMESTAMP"
    const val PREF_USER_TRANSACTIONS_UPDATED_AT_TIMESTAMP =
        "PREF_USER_TRANSACTIONS_UPDATED_AT_TIMESTAMP"
    const val PREF_USER_PIN_CODE = "PREF_USER_PIN_CODE"
    const val PREF_FIRST_APP_LAUNCH = "PREF_FIRST_APP_LAUNCH"
    const val PREF_MONITORING_HISTORY_BASE_URL = "PREF_MONITORING_HISTORY_BASE_URL"
    const val PREF_IS_USER_TRANSACTIONS_FETCHING = "PREF_IS_USER_TRANSACTIONS_FETCHING"
    const val PREF_OLDEST_TRANSACTION_DATE = "PREF_OLDEST_TRANSACTION_DATE"
    const val PREF_FIRST_HISTORY_LAUNCH = "PREF_FIRST_HISTORY_LAUNCH"

    /**
     * HISTORY_INCOME and HISTORY_OUTCOME are the mixed-case words "Income" and "Outcome", while
     * CATEGORY_INCOMES and CATEGORY_EXPENSES are upper-case keys. The two pairs use different text
     * for the same directions.
     */
    const val HISTORY_INCOME = "Income"
    const val HISTORY_OUTCOME = "Outcome"
    const val CATEGORY_INCOMES = "CATEGORY_INCOMES"
    const val CATEGORY_EXPENSES = "CATEGORY_EXPENSES"

    const val KEY_IS_INCOMES_HISTORY_TYPE = "KEY_IS_INCOMES_HISTORY_TYPE"
    const val ACTION_HISTORY_TOP_BAR_DATA = "ACTION_HISTORY_TOP_BAR_DATA"

    const val NONE = "NONE"
    const val CHANGE_CARD_PHONE = "ChangeCardPhone"
    const val SMS_CHANGED = "SmsInformNumberChanged"
    /**
     * "Card" and "Account" equal CARD and ACCOUNT further down. PICKER_ITEM_WALLET is "Account",
     * so a check against ACCOUNT also matches a wallet picker item.
     */
    const val PICKER_ITEM_NO_TYPE = "NO_TYPE"
    const val PICKER_ITEM_USER_CARD = "Card"
    const val PICKER_ITEM_SAVED_CARD = "SavedCard"
    const val PICKER_ITEM_WALLET = "Account"

    const val CARD_PRODUCT_ID = "CARD_PRODUCT_ID"
    const val WALLET = "Wallet"

    /**
     * DELETE and CARD_LIMIT_DELETE are both "Delete". BLOCK and HARD_BLOCK equal the card statuses
     * CARD_BLOCK and CARD_HARD_BLOCK, so an action and a status with the same text cannot be told
     * apart by value alone.
     */
    const val DELETE = "Delete"
    const val BLOCK = "Block"
    const val UN_BLOCK = "UnBlock"
    const val HARD_BLOCK = "HardBlock"
    const val UPDATE = "Update"
    const val CREDIT_TYPE_OVERDRAFT = "Overdraft"
    const val CREDIT_TYPE_MICROLOAN = "Microloan"
    /**
     * Numeric ids 1 and 2 pair with the names "Overdraft" and "Microloan" just above.
     */
    const val CREDIT_TYPE_OVERDRAFT_ID = 1
    const val CREDIT_TYPE_MICROLOAN_ID = 2
    const val HUMO = "Humo"
    const val MASTERCARD_HUMO_COLBEYJ = "MasterCardHumoColbeyj"
    const val MICROLOAN_OFFER_WITH_INSURANCE = "MicroloanOfferWithInsurance"
    const val OVERDRAFT_OFFER = "OverdraftOffer"
    const val CARD_LIMIT_INSERT = "Insert"
    const val CARD_LIMIT_DELETE = "Delete"
    const val CARD_LIMIT_MONTH = "Month"
    const val CARD_NOT_CONFIRM = "NotConfirm"
    const val CARD_NOT_ACTIVATED = "NotActivated"
    const val ENGLISH = "en"
    const val RUSSIAN = "ru"
    const val UZBEK = "uz"

    /**
     * Credit application statuses are compared as exact strings. CREDIT_STATUS_ERROR is "Error",
     * the same value as MONEY_TRANSFER_ERROR.
     */
    const val CREDIT_STATUS_START = "Start"
    const val CREDIT_STATUS_WAITING = "Waiting"
    const val CREDIT_STATUS_ACCEPTED = "Accepted"
    const val CREDIT_STATUS_REJECTED = "Rejected"
    const val CREDIT_STATUS_IN_MODERATOR = "InModerator"
    const val CREDIT_STATUS_IN_PROCESS = "InProcess"
    const val CREDIT_STATUS_ALTERNATIVE = "Alternative"
    const val CREDIT_STATUS_CONFIRM = "Confirm"
    const val CREDIT_STATUS_COMPLETED = "Completed"
    const val CREDIT_STATUS_CLOSED = "Closed"
    const val CREDIT_STATUS_ERROR = "Error"


    /**
     * Lower-case "payment", unlike the upper-case PAYMENT_ kinds further down.
     */
    const val PAYMENT = "payment"

    // CHEQUE
    const val CARD_NUMBER = "CARD_NUMBER"
    const val HISTORY_FROM_MERCHANT = "HISTORY_FROM_MERCHANT"
    const val HISTORY_FROM_USER_CARD = "HISTORY_FROM_USER_CARD"
    const val HISTORY_FROM_WALLET = "HISTORY_FROM_WALLET"

    // LINK_PREFIX
    const val LINK_PREFIX_MICROLOAN = "checkout/microloan"
    /**
     * Path fragments with no leading slash. Four of the six, including LINK_PREFIX_MICROLOAN
     * above, begin with "checkout/", and none is a prefix of another, so a prefix match selects at
     * most one of them.
     */
    const val LINK_PREFIX_P2P = "checkout/p2p"
    const val LINK_PREFIX_DEPOSIT = "deposit"
    const val LINK_PREFIX_CARD_ORDER = "order-card"
    const val LINK_PREFIX_PAY = "checkout/pay"
    const val LINK_PREFIX_MYID = "checkout/myid"

    const val CHECKOUT_UID = "CHECKOUT_UID"

    const val MIR = "MIR"

    const val TRANSACTION_ID = "TRANSACTION_ID"
    const val TRANSACTION_QRCODE_URL = "TRANSACTION_QRCODE_URL"
    const val TRANSACTION_NUMBER = "TRANSACTION_NUMBER"
    /**
     * Transaction states are upper-case strings, unlike the mixed-case card and credit statuses
     * above.
     */
    const val TRANSACTION_COMPLETED = "COMPLETED"
    const val TRANSACTION_CANCELED = "CANCELED"
    const val TRANSACTION_FAILED = "FAILED"
    const val TRANSACTION_PENDING = "PENDING"
    /**
     * Transaction kinds in the same upper-case style; TRANSACTION_CONVERSION near the top of the
     * object uses that style too.
     */
    const val TRANSACTION_POS = "POS"
    const val TRANSACTION_ONLINE = "ONLINE"
    const val TRANSACTION_TRANSFER = "TRANSFER"
    const val TRANSACTION_DEPOSIT = "DEPOSIT"
    const val TRANSACTION_CREDIT = "CREDIT"
    const val TRANSACTION_ORDER_CARD = "ORDER_CARD"

    const val DEMO = "DEMO"

    // RequestCodes
    const val REQUEST_STORAGE_PERMISSION = 1004
    /**
     * The two request codes are distinct, 1004 and 1007, so a result callback can tell the storage
     * request from the location request.
     */
    const val REQUEST_CODE_LOCATION = 1007

    // MY HOME
    const val MY_HOME_ADD_SERVICE = "MY_HOME_ADD_SERVICE"
    const val MY_HOME_EDIT_SERVICE = "MY_HOME_EDIT_SERVICE"
    /**
     * Branch kinds run from 1 to 4, and ALL_BRANCHES is 0, outside that range, so it never equals
     * a real kind.
     */
    const val BRANCH = 1
    const val MINIBANK = 2
    const val TERMINAL = 3
    const val INFOKIOSK = 4
    const val ALL_BRANCHES = 0

    const val MONEY_TRANSFER_NEW = "New"
    const val MONEY_TRANSFER_ERROR = "Error"

    //SERVICE CHARGE TYPE
    const val SERVICE_CHARGE_FIXED = "FIXED"
    const val SERVICE_CHARGE_PERCENT = "PERCENT"

    //DEPOSIT ACTIONS
    const val DEPOSIT_ACTION_OPEN = "OpenDeposit"
    const val DEPOSIT_ACTION_EARLY_CLOSE = "EarlyClose"
    const val DEPOSIT_ACTION_INVEST = "InvestingMoney"
    const val DEPOSIT_ACTION_WITHDRAW = "PartialWithdrawalMoney"
    /**
     * DEPOSIT_INCOME is "Credit" and DEPOSIT_OUTCOME is "Debit", while ACCOUNT_INCOME and
     * ACCOUNT_OUTCOME below are the reverse, so the pairs are not interchangeable.
     */
    const val DEPOSIT_INCOME = "Credit"
    const val DEPOSIT_OUTCOME = "Debit"

    // payment user account

    const val PAYMENT_TYPE_ANNUITY = 0
    /**
     * Payment schedule types are Ints: PAYMENT_TYPE_ANNUITY is 0 and PAYMENT_TYPE_DIFFERENT is 1.
     */
    const val PAYMENT_TYPE_DIFFERENT = 1

    // PIN
    const val PIN_LOGIN = "PIN_LOGIN"
    const val PIN_HUMO_PAY = "PIN_HUMO_PAY"
    const val PIN_AUTO_LOCK = "PIN_AUTO_LOCK"
    const val PIN_CODE_NOT_ASSIGNED = "PinCodeNotAssigned"

    // Files
    const val PDF_FILE_FORMAT_SUFFIX = ".pdf"
    /**
     * Suffixes include the leading dot, so a file name is plain concatenation, for example
     * IMAGE_FILE_PREFIX + id + IMAGE_FILE_FORMAT_SUFFIX.
     */
    const val IMAGE_FILE_FORMAT_SUFFIX = ".png"

    const val IMAGE_FILE_PREFIX = "asaka_cheque_"

    //BANK PRODUCT
    const val BANK_PRODUCT_CREDIT = "Credit"
    /**
     * BANK_PRODUCT_CREDIT is "Credit", the same value as DEPOSIT_INCOME.
     */
    const val BANK_PRODUCT_DEPOSIT = "Deposit"

    //TERMS
    const val TERM_DAY = "DAY"
    /**
     * Term units; TERM_UNLIMITED comes with no length.
     */
    const val TERM_MONTH = "MONTH"
    const val TERM_UNLIMITED = "UNLIMITED"

    const val WALLET_BIN = "WALLET_BIN"

    //AutoPay
    const val AUTOPAY_PERIOD_MONTH = "Month"

    // EXTRAS
    const val EXTRA_FIRST_NAME = "EXTRA_FIRST_NAME"
    const val EXTRA_LAST_NAME = "EXTRA_LAsT_NAME"
    const val EXTRA_LOGIN = "EXTRA_LOGIN"
    const val EXTRA_PASSWORD = "EXTRA_PASSWORD"
    const val EXTRA_PHONE_NUMBER = "EXTRA_PHONE_NUMBER"
    const val EXTRA_PHONE_NUMBER_FOR_RESENT = "EXTRA_PHONE_NUMBER_FOR_RESENT"
    const val EXTRA_EXPIRATION_TIME = "EXTRA_EXPIRATION_TIME"
    const val EXTRA_ZK_PHONE = "EXTRA_ZK_PHONE"
    const val EXTRA_ZK_CRYPTOPACKAGE = "EXTRA_ZK_CRYPTOPACKAGE"
    const val EXTRA_ZK_FIRSTNAME = "EXTRA_ZK_FIRSTNAME"
    const val EXTRA_ZK_LASTNAME = "EXTRA_ZK_LASTNAME"
    const val EXTRA_ZK_MIDDLENAME = "EXTRA_ZK_MIDDLENAME"
    const val EXTRA_FAVORITE_ID = "EXTRA_FAVORITE_ID"
    const val EXTRA_NOTIFICATION_ID = "EXTRA_NOTIFICATION_ID"
    const val EXTRA_NOTIFICATION_UUID = "EXTRA_NOTIFICATION_UUID"
    const val EXTRA_UID = "EXTRA_UID"

    const val EXTRA_CHEQUE_AUTOP2P_ACTION = "EXTRA_CHEQUE_AUTOP2P_ACTION"

    const val EXTRA_CHEQUE_BTN_ACTION = "EXTRA_CHEQUE_BTN_ACTION"
    const val EXTRA_PAYMENT = "EXTRA_PAYMENT"
    const val EXTRA_SERVER_TIME = "EXTRA_SERVER_TIME"
    const val EXTRA_MONTH = "EXTRA_MONTH"
    const val EXTRA_ACTION_TYPE = "EXTRA_ACTION_TYPE"
    const val EXTRA_ACTIVITY_TYPE = "EXTRA_ACTIVITY_TYPE"
    const val EXTRA_TRANSACTION_ID = "EXTRA_TRANSACTION_ID"
    const val EXTRA_TRANSACTION_TYPE = "EXTRA_TRANSACTION_TYPE"
    const val EXTRA_CARD_CURRENCY = "EXTRA_CARD_CURRENCY"
    const val EXTRA_P2P = "EXTRA_P2P"
    const val EXTRA_P2P_UID = "EXTRA_P2P_UID"
    const val EXTRA_P2P_PHONE = "EXTRA_P2P_PHONE"
    const val EXTRA_P2P_CARD_NUMBER = "EXTRA_P2P_CARD_NUMBER"

    const val EXTRA_P2P_TYPE = "EXTRA_P2P_TYPE"
    const val EXTRA_P2P_SENDER_CARD_ID = "EXTRA_P2P_SENDER_CARD_ID"
    const val EXTRA_AUTO_CONVERSION = "EXTRA_AUTO_CONVERSION"
    const val EXTRA_CONVERSION_TYPE = "EXTRA_CONVERSION_TYPE"
    const val EXTRA_CONVERSION_AMOUNT = "EXTRA_CONVERSION_AMOUNT"
    const val EXTRA_AMOUNT_LIMIT_MIN = "EXTRA_AMOUNT_LIMIT_MIN"
    const val EXTRA_AMOUNT_LIMIT_MAX = "EXTRA_AMOUNT_LIMIT_MAX"

    const val EXTRA_CONFIRM_TYPE = "EXTRA_CONFIRM_TYPE"

    const val EXTRA_CARD_ID = "EXTRA_CARD_ID"
    const val EXTRA_CARD_TYPE = "EXTRA_CARD_TYPE"
    const val EXTRA_CARD_ITEM = "EXTRA_CARD_ITEM"
    const val EXTRA_CARD_ITEM_POSITION = "EXTRA_CARD_ITEM_POSITION"

    const val EXTRA_WALLET_ID = "EXTRA_WALLET_ID"
    const val EXTRA_WALLET_ITEM = "EXTRA_WALLET_ITEM"
    const val EXTRA_WALLET_ITEM_POSITION = "EXTRA_WALLET_ITEM_POSITION"

    const val EXTRA_CONFIRM_ID = "EXTRA_CONFIRM_ID"

    const val EXTRA_SENDER_CARD = "EXTRA_SENDER_CARD"

    const val EXTRA_RECEIVER_CARD = "EXTRA_RECEIVER_CARD"

    const val EXTRA_USER_BANK_PRODUCT = "EXTRA_USER_BANK_PRODUCT"

    const val EXTRA_BANK_PRODUCT_TYPE = "EXTRA_BANK_PRODUCT_TYPE"
    /**
     * Unlike their neighbours, these three keys have no EXTRA_ prefix, though their values still
     * equal their names.
     */
    const val USER_ACCOUNT_ID = "USER_ACCOUNT_ID"
    const val USER_CARD_ID = "USER_CARD_ID"
    const val PHONE_NUMBER = "PHONE_NUMBER"

    const val EXTRA_MONEY_TRANSFER_AGENT = "EXTRA_MONEY_TRANSFER_AGENT"
    const val EXTRA_PIN_TYPE = "EXTRA_PIN_TYPE"
    const val EXTRA_ACCOUNT = "EXTRA_ACCOUNT"
    const val EXTRA_HISTORY_MONTH_START_DATE = "EXTRA_HISTORY_MONTH_START_DATE"
    const val EXTRA_HISTORY_MONTH_END_DATE = "EXTRA_HISTORY_MONTH_END_DATE"
    const val EXTRA_HISTORY_MONTH_YEAR_STRING = "EXTRA_HISTORY_MONTH_YEAR_STRING"
    const val EXTRA_HISTORY_TOTAL_AMOUNT_USD = "EXTRA_HISTORY_TOTAL_AMOUNT_USD"
    const val EXTRA_HISTORY_BAR_GRAPH_DATA = "EXTRA_HISTORY_BAR_GRAPH_DATA"
    const val EXTRA_HISTORY_TOTAL_AMOUNT_UZS = "EXTRA_HISTORY_TOTAL_AMOUNT_UZS"
    /**
     * EXTRA_HISTORY_VIEWPAGER_POS and EXTRA_HISTORY_VIEWPAGER_POSITION are different keys: a value
     * put under one is not found under the other.
     */
    const val EXTRA_HISTORY_VIEWPAGER_POS = "EXTRA_HISTORY_VIEWPAGER_POS"
    const val EXTRA_HISTORY_VIEWPAGER_POSITION = "EXTRA_HISTORY_VIEWPAGER_POSITION"
    const val EXTRA_SHOW_NEWS_FIRST = "EXTRA_SHOW_NEWS_FIRST"
    const val EXTRA_FAVORITE_PAYMENT_RESULT = "EXTRA_FAVORITE_PAYMENT_RESULT"

    const val PAYMENT_SIMPLE = "SIMPLE"
    const val PAYMENT_ACCOUNT_LIST = "ACCOUNT_LIST"
    const val PAYMENT_NOMINAL_CARD = "NOMINAL_CARD"


    //KEY
    const val KEY_EDIT_CONVERSION = "KEY_EDIT_CONVERSION"
    const val KEY_ADD_AUTO_P2P = "KEY_ADD_AUTO_P2P"
    const val KEY_TRANSFORM_OPTIONS = "KEY_TRANSFORM_OPTIONS"
    const val KEY_TRANSFORM_APPEALS = "KEY_TRANSFORM_APPEALS"
    const val KEY_MONEY_TRANSFER = "KEY_MONEY_TRANSFER"
    const val KEY_P2P_REQUEST_TO_CARD = "KEY_P2P_REQUEST_TO_CARD"
    const val KEY_P2P_BY_CARD = "KEY_P2P_BY_CARD"
    const val KEY_P2P_BY_CONTACT = "KEY_P2P_BY_CONTACT"
    const val KEY_P2P_BY_QR = "KEY_P2P_BY_QR"
    const val KEY_P2P_BY_WALLET = "KEY_P2P_BY_WALLET"

    const val KEY_TRX = "KEY_TRX"
    const val KEY_TEXT_ABOUT_INFO = "KEY_TEXT_ABOUT_INFO"
    /**
     * ADD_MULTI_ACCOUNT is mixed case, unlike the KEY_ constants above it.
     */
    const val ADD_MULTI_ACCOUNT = "AddMultiAccount"

    // Account field input types
    const val ACCOUNT_CAP_CHARACTERS = "CAP_CHARACTERS"
    /**
     * Upper-case names of input kinds for account fields, compared as exact strings.
     */
    const val ACCOUNT_CAP_SENTENCES = "CAP_SENTENCES"
    const val ACCOUNT_CAP_WORDS = "CAP_WORDS"
    const val ACCOUNT_DATE = "DATE"
    const val ACCOUNT_EMAIL = "EMAIL"
    const val ACCOUNT_NUMBER = "NUMBER"
    const val ACCOUNT_PHONE = "PHONE"
    const val ACCOUNT_TEXT = "TEXT"

    /**
     * ACCOUNT_INCOME is "Debit" and ACCOUNT_OUTCOME is "Credit", the reverse of DEPOSIT_INCOME and
     * DEPOSIT_OUTCOME.
     */
    const val ACCOUNT_INCOME = "Debit"
    const val ACCOUNT_OUTCOME = "Credit"

    //Payment preferences
    const val PAYMENT_PREFS_ADD = "PAYMENT_PREFS_ADD"
    const val PAYMENT_PREFS_AUTOPAY = "PAYMENT_PREFS_AUTOPAY"
    const val PAYMENT_PREFS_EDIT = "PAYMENT_PREFS_EDIT"
    const val PAYMENT_PREFS_SAVE = "PAYMENT_PREFS_SAVE"
    const val MAIN = "MAIN"
    /**
     * MAIN ("MAIN") and IS_MAIN ("IsMain") differ in value. CARD and ACCOUNT equal the picker item
     * values PICKER_ITEM_USER_CARD and PICKER_ITEM_WALLET.
     */
    const val IS_MAIN = "IsMain"
    const val CARD = "Card"
    const val ACCOUNT = "Account"
    const val PIN_AUTO_LOCK_FROM_SIGN_UP = "PIN_AUTO_LOCK_FROM_SIGN_UP"

    // Comparison between Mastercard prefixes
    const val MASTERCARD_UZCARD_COLBEYJ = "MasterCardColbeyj"
    /**
     * These prefixes are private, so outside code reaches them only through MASTERCARD_PREFIXES
     * below.
     */
    private const val PREFIX_MASTERCARD_WORLD = "5189695645"
    private const val PREFIX_MASTERCARD_GOLD = "5189695645"
    private const val PREFIX_MASTERCARD_WORLD_ELITE = "5189695645"
    private const val PREFIX_MASTERCARD_WORLD_BLACK = "5189695645"
    private const val PREFIX_MASTERCARD_PLATINUM = "5189695645"
    private const val PREFIX_MASTERCARD_BUSINESS = "5189695645"
    private const val PREFIX_MASTERCARD_STANDARD = "5189695645"
    private const val PREFIX_MASTERCARD_STANDARD_OLD = "5189695645"
    private const val PREFIX_MASTERCARD_BUSINESS_OLD = "5189695645"

    /**
     * A read-only list built once on first access. A new prefix constant has no effect outside
     * this object until it is added here too.
     */
    val MASTERCARD_PREFIXES = listOf<String>(
        PREFIX_MASTERCARD_WORLD,
        PREFIX_MASTERCARD_GOLD,
        PREFIX_MASTERCARD_WORLD_ELITE,
        PREFIX_MASTERCARD_WORLD_BLACK,
        PREFIX_MASTERCARD_PLATINUM,
        PREFIX_MASTERCARD_BUSINESS,
        PREFIX_MASTERCARD_STANDARD,
        PREFIX_MASTERCARD_STANDARD_OLD,
        PREFIX_MASTERCARD_BUSINESS_OLD
    )

    const val REQUEST_TYPE_FOR_RESULT_KEY = "REQUEST_TYPE_FOR_RESULT_KEY"
    const val REQUEST_TYPE_P2P_REQUEST_CARD_ID = "REQUEST_TYPE_P2P_REQUEST_CARD_ID"
    const val REQUEST_TYPE_FAVORITE_PAYMENT = "REQUEST_TYPE_FAVORITE_PAYMENT"
    const val P2P_CONTACT_ID = "P2P_CONTACT_ID"


    /**
     * The limit is the Int 3.
     */
    const val MAX_SUCCESSFUL_TRANSACTIONS_BEFORE_APP_REVIEW = 3

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000. It is an Int, well below
     * Int.MAX_VALUE, but multiplying it by 25 or more as an Int overflows, so convert it to Long
     * before scaling.
     */
    const val CREDIT_APPLICATIONS_HIDE_MILLIS_TIME = 86400000

    /**
     * Declared Long, so it compares with Long ids without conversion.
     */
    const val ASAKA_BANK_ID: Long = 4

    /**
     * A Long zero, so it can be used wherever a Long timestamp is expected without conversion.
     */
    const val PREF_PRE_POPULATED_TIMESTAMP = 0L

}
