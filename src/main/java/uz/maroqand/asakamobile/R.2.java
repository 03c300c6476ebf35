package uz.maroqand.asakamobile;

public final class R {

    public static final class drawable {

        public static final int stroke_merchant_logo_12 = 0x7f0805f7;

        public static final int stroke_merchant_logo_6 = 0x7f0805f8;

        public static final int stroke_merchant_logo_8 = 0x7f0805f9;

        public static final int stroke_rounded_pale_gray16 = 0x7f0805fa;

        public static final int webview_background = 0x7f0805fe;

        public static final int widget_asaka_logo = 0x7f0805ff;

        public static final int widget_logo_asaka = 0x7f080600;

        private drawable() {
        }
    }

    public static final class font {

        public static final int acrom_bold = 0x7f090000;

        public static final int acrom_extra_bold = 0x7f090001;

        public static final int acrom_medium = 0x7f090002;

        public static final int acrom_regular = 0x7f090003;

        public static final int credit_card = 0x7f090004;

        public static final int open_sans_regular = 0x7f090008;

        private font() {
        }
    }

    public static final class id {

        public static final int ALWAYS = 0x7f0a0001;

        public static final int All = 0x7f0a0002;

        public static final int Bottom = 0x7f0a0005;

        public static final int BottomLeft = 0x7f0a0006;

        public static final int BottomRight = 0x7f0a0007;

        public static final int Left = 0x7f0a000d;

        public static final int NEVER = 0x7f0a000f;

        public static final int OVER = 0x7f0a0011;

        public static final int Right = 0x7f0a0012;

        public static final int Top = 0x7f0a001a;

        public static final int TopLeft = 0x7f0a001b;

        public static final int TopRight = 0x7f0a001c;

        public static final int UNDER = 0x7f0a001d;

        public static final int accountInfoFragment = 0x7f0a0040;

        public static final int accountListFavoriteFragment = 0x7f0a0041;

        public static final int accountListFragment = 0x7f0a0042;

        public static final int action_AmountFragment_to_ReceiverDetailsFragment = 0x7f0a0047;

        public static final int action_accountInfoFragment_to_paymentPrefsFragment = 0x7f0a0048;

        public static final int action_accountListFavoriteFragment_to_accountInfoFragment2 = 0x7f0a0049;

        public static final int action_accountList_to_amount = 0x7f0a004a;

        public static final int action_add_car_to_payment = 0x7f0a004b;

        public static final int action_add_card_to_confirm = 0x7f0a004c;

        public static final int action_add_card_to_identification = 0x7f0a004d;

        public static final int action_add_home = 0x7f0a004e;

        public static final int action_amount_to_execution = 0x7f0a004f;

        public static final int action_appearanceFragment_to_servicesFragment = 0x7f0a0050;

        public static final int action_atmFragment_to_atmByCodeFragment = 0x7f0a0051;

        public static final int action_cardListsFragment_to_publicOfferFragment = 0x7f0a0059;

        public static final int action_category_to_service = 0x7f0a005a;

        public static final int action_choose_service_to_preparation_payment = 0x7f0a005b;

        public static final int action_confirm = 0x7f0a005c;

        public static final int action_confirmTransactionFragment_to_PendingFragment = 0x7f0a005d;

        public static final int action_confirmTransactionFragment_to_SmsFragment = 0x7f0a005e;

        public static final int action_confirm_to_set_password = 0x7f0a005f;

        public static final int action_countriesFragment_to_amountFragment = 0x7f0a0062;

        public static final int action_creditMain_to_creditAppHistory = 0x7f0a0063;

        public static final int action_creditMain_to_microloanMain = 0x7f0a0064;

        public static final int action_creditMain_to_myCreditInfo = 0x7f0a0065;

        public static final int action_creditMain_to_overdraftMainFragment = 0x7f0a0066;

        public static final int action_findMediatorFragment_to_accountInfoFragment = 0x7f0a0068;

        public static final int action_find_mediator_to_account_list_favorite = 0x7f0a0069;

        public static final int action_find_to_accountList = 0x7f0a006a;

        public static final int action_find_to_amount = 0x7f0a006b;

        public static final int action_historyFragment_to_refundFragment = 0x7f0a006c;

        public static final int action_home_edit = 0x7f0a006d;

        public static final int action_home_info = 0x7f0a006e;

        public static final int action_identification_info = 0x7f0a006f;

        public static final int action_identification_to_add_card = 0x7f0a0070;

        public static final int action_insuranceOsagoPreparationFragment_to_insuranceOsagoPreparationIndividualFragment = 0x7f0a0072;

        public static final int action_insuranceOsagoPreparationFragment_to_uzAgroInsuranceHistoryFragment = 0x7f0a0073;

        public static final int action_insuranceOsagoPreparationFragment_to_uzAgroInsurancePaymentFragment = 0x7f0a0074;

        public static final int action_insuranceOsagoPreparationIndividualFragment_to_uzAgroInsuranceHistoryFragment = 0x7f0a0075;

        public static final int action_insuranceOsagoPreparationIndividualFragment_to_uzAgroInsurancePaymentFragment = 0x7f0a0076;

        public static final int action_introFragment_to_cardFragment = 0x7f0a0077;

        public static final int action_introFragment_to_confirmTransaction = 0x7f0a0078;

        public static final int action_introFragment_to_countriesFragment = 0x7f0a0079;

        public static final int action_introFragment_to_historyFragment = 0x7f0a007a;

        public static final int action_language_to_login = 0x7f0a007b;

        public static final int action_login_to_confirmation = 0x7f0a007c;

        public static final int action_login_to_demo = 0x7f0a007d;

        public static final int action_login_to_sign_up = 0x7f0a007e;

        public static final int action_microloanMain_to_microloanCardSelection = 0x7f0a0081;

        public static final int action_microloanMain_to_microloanPublicOffer = 0x7f0a0082;

        public static final int action_microloanMain_to_microloanRepaymentSchedule = 0x7f0a0083;

        public static final int action_myCreditInfo_to_creditHistory = 0x7f0a0087;

        public static final int action_myCreditInfo_to_myCreditOfferFragment = 0x7f0a0088;

        public static final int action_myCreditInfo_to_myCreditScheduler = 0x7f0a0089;

        public static final int action_my_cars_to_add_car = 0x7f0a008a;

        public static final int action_my_cars_to_car_details = 0x7f0a008b;

        public static final int action_my_cars_to_resume_subscription = 0x7f0a008c;

        public static final int action_navAllMyDeposits_to_navMyDeposits = 0x7f0a008d;

        public static final int action_navDepositInfo_to_navDepositCalculator = 0x7f0a008e;

        public static final int action_navDepositInfo_to_navDepositPublicOffer = 0x7f0a008f;

        public static final int action_navDepositList_to_navAllMyDeposits = 0x7f0a0090;

        public static final int action_navDepositList_to_navDepositInfo = 0x7f0a0091;

        public static final int action_navDepositList_to_navMyDeposits = 0x7f0a0092;

        public static final int action_navDepositPublicOffer_to_navOpenDeposit = 0x7f0a0093;

        public static final int action_navEarlyClose_to_confirmDepositActionFragment = 0x7f0a0094;

        public static final int action_navHistoryFilter_to_navCalendar = 0x7f0a0095;

        public static final int action_navHistoryFilter_to_navFilteredHistory = 0x7f0a0096;

        public static final int action_navHistoryFilter_to_navFilteredMccGraph = 0x7f0a0097;

        public static final int action_navHistory_to_navCalendar = 0x7f0a0098;

        public static final int action_navHistory_to_navFilteredHistory = 0x7f0a0099;

        public static final int action_navHistory_to_navHistoryFilter = 0x7f0a009a;

        public static final int action_navHistory_to_navMccGraph = 0x7f0a009b;

        public static final int action_navMccGraph_to_navHistoryFilter = 0x7f0a009c;

        public static final int action_navMyDeposits_to_navEarlyClose = 0x7f0a009d;

        public static final int action_navMyDeposits_to_navHistory = 0x7f0a009e;

        public static final int action_navMyDeposits_to_navMyDepositGraphFragment = 0x7f0a009f;

        public static final int action_navMyDeposits_to_navRefillDeposit = 0x7f0a00a0;

        public static final int action_navMyDeposits_to_navRequisites = 0x7f0a00a1;

        public static final int action_navMyDeposits_to_navWithdrawDeposit = 0x7f0a00a2;

        public static final int action_navOpenDepositPinCode_to_confirmDepositActionFragment = 0x7f0a00a3;

        public static final int action_navOpenDeposit_to_navDepositCalculator = 0x7f0a00a4;

        public static final int action_navRefillDeposit_to_confirmDepositActionFragment = 0x7f0a00a5;

        public static final int action_navWithdrawDeposit_to_confirmDepositActionFragment = 0x7f0a00a6;

        public static final int action_newExchangeMoneyFragment_to_autoConversionListFragment = 0x7f0a00a7;

        public static final int action_notificationsFragment_to_notificationSoundsFragment = 0x7f0a00a8;

        public static final int action_overdraftMainFragment_to_microloanPublicOffer = 0x7f0a00a9;

        public static final int action_overdraftMainFragment_to_microloanRepaymentSchedule = 0x7f0a00aa;

        public static final int action_pay_service = 0x7f0a00ab;

        public static final int action_payment_prefs_to_autopay = 0x7f0a00ac;

        public static final int action_phone_to_confirm = 0x7f0a00ad;

        public static final int action_preparationPaymentFragment_to_paymentPrefsFragment = 0x7f0a00ae;

        public static final int action_preparation_payment_to_find_mediator = 0x7f0a00af;

        public static final int action_preparation_to_execution = 0x7f0a00b0;

        public static final int action_preparation_to_find = 0x7f0a00b1;

        public static final int action_publicOfferFragment_to_addCardFragment = 0x7f0a00b2;

        public static final int action_queueBranchesFragment_to_queueHistoryFragment = 0x7f0a00b3;

        public static final int action_queueBranchesFragment_to_queueServicesFragment = 0x7f0a00b4;

        public static final int action_queueFragment_to_queueHistoryFragment = 0x7f0a00b5;

        public static final int action_queueHistoryFragment_to_queueFragment = 0x7f0a00b6;

        public static final int action_queueServicesFragment_to_queueFragment = 0x7f0a00b7;

        public static final int action_queueServicesFragment_to_queueHistoryFragment = 0x7f0a00b8;

        public static final int action_receiverDetailsFragment_to_confirmTransactionFragment = 0x7f0a00b9;

        public static final int action_refundFragment_to_smsFragment = 0x7f0a00ba;

        public static final int action_request_money = 0x7f0a00bb;

        public static final int action_securityFragment_to_autoLockFragment = 0x7f0a00bc;

        public static final int action_securityFragment_to_changePasswordFragment = 0x7f0a00bd;

        public static final int action_securityFragment_to_changePhoneNumberAccountFragment = 0x7f0a00be;

        public static final int action_securityFragment_to_deleteAccountFragment = 0x7f0a00bf;

        public static final int action_securityFragment_to_sessionFragment = 0x7f0a00c0;

        public static final int action_select_card = 0x7f0a00c1;

        public static final int action_settingsHomeFragment_to_appInfoFragment = 0x7f0a00c2;

        public static final int action_splash_to_language = 0x7f0a00c3;

        public static final int action_splash_to_login = 0x7f0a00c4;

        public static final int action_splash_to_pin = 0x7f0a00c5;

        public static final int action_tech_inspection = 0x7f0a00c6;

        public static final int action_to_add_auto_conversion = 0x7f0a00c8;

        public static final int action_to_auto_create = 0x7f0a00c9;

        public static final int action_to_auto_p2p = 0x7f0a00ca;

        public static final int action_to_auto_p2p_detail = 0x7f0a00cb;

        public static final int action_to_calendarFragment = 0x7f0a00cc;

        public static final int action_to_changeImage = 0x7f0a00cd;

        public static final int action_to_changePeriod = 0x7f0a00ce;

        public static final int action_to_datePicker = 0x7f0a00cf;

        public static final int action_to_delivery_address = 0x7f0a00d0;

        public static final int action_to_delivery_type = 0x7f0a00d1;

        public static final int action_to_edit_auto_conversion = 0x7f0a00d2;

        public static final int action_to_fine_details = 0x7f0a00d3;

        public static final int action_to_gbo = 0x7f0a00d4;

        public static final int action_to_get_money = 0x7f0a00d5;

        public static final int action_to_history = 0x7f0a00d6;

        public static final int action_to_image = 0x7f0a00d7;

        public static final int action_to_imageRules = 0x7f0a00d8;

        public static final int action_to_insurance = 0x7f0a00d9;

        public static final int action_to_insuranceView = 0x7f0a00da;

        public static final int action_to_offerFragment = 0x7f0a00db;

        public static final int action_to_oil = 0x7f0a00dc;

        public static final int action_to_oneIDAuth = 0x7f0a00dd;

        public static final int action_to_p2p_confirm = 0x7f0a00de;

        public static final int action_to_payment = 0x7f0a00df;

        public static final int action_to_pinCode = 0x7f0a00e0;

        public static final int action_to_pin_code = 0x7f0a00e1;

        public static final int action_to_proxy = 0x7f0a00e2;

        public static final int action_to_publicOfferFragment = 0x7f0a00e3;

        public static final int action_to_receiver_selection = 0x7f0a00e4;

        public static final int action_to_ria_transfer_info = 0x7f0a00e5;

        public static final int action_to_serviceHistoryFragment = 0x7f0a00e6;

        public static final int action_to_serviceInfoFragment = 0x7f0a00e7;

        public static final int action_to_serviceInputFragment = 0x7f0a00e8;

        public static final int action_to_serviceResultFragment = 0x7f0a00e9;

        public static final int action_to_sms_code = 0x7f0a00ea;

        public static final int action_to_toning = 0x7f0a00eb;

        public static final int action_to_transferAddress = 0x7f0a00ec;

        public static final int action_to_transferDateTime = 0x7f0a00ed;

        public static final int action_to_transferInfo = 0x7f0a00ee;

        public static final int action_uzAgroInsuranceCategoryFragment_to_insuranceOsagoPreparationFragment = 0x7f0a00ef;

        public static final int action_uzAgroInsuranceCategoryFragment_to_uzAgroInsuranceHistoryFragment = 0x7f0a00f0;

        public static final int action_uzAgroInsuranceHistoryFragment_to_uzAgroInsurancePdfHistoryFragment = 0x7f0a00f1;

        public static final int action_uzAgroInsurancePaymentFragment_to_insuranceOsagoConfirmFragment = 0x7f0a00f2;

        public static final int action_uzAgroInsurancePaymentFragment_to_uzAgroInsuranceHistoryFragment = 0x7f0a00f3;

        public static final int action_view = 0x7f0a00f4;

        public static final int addAutoConversionFragment = 0x7f0a00f8;

        public static final int addVirtualCardFragment = 0x7f0a00f9;

        public static final int add_card = 0x7f0a00fa;

        public static final int add_card_confirm = 0x7f0a00fb;

        public static final int add_card_layout = 0x7f0a00fc;

        public static final int amountFragment = 0x7f0a0105;

        public static final int amount_fragment = 0x7f0a0106;

        public static final int amount_insurance = 0x7f0a0107;

        public static final int animation_view = 0x7f0a010c;

        public static final int appInfoFragment = 0x7f0a010f;

        public static final int appearanceFragment = 0x7f0a0110;

        public static final int applicant_phone = 0x7f0a0111;

        public static final int atmByCodeFragment = 0x7f0a0115;

        public static final int atmFragment = 0x7f0a0116;

        public static final int atm_container = 0x7f0a0117;

        public static final int autoConversionListFragment = 0x7f0a011c;

        public static final int autoLockFragment = 0x7f0a011d;

        public static final int auto_p2p = 0x7f0a011e;

        public static final int auto_p2p_create = 0x7f0a011f;

        public static final int auto_p2p_detail = 0x7f0a0120;

        public static final int autopayFragment = 0x7f0a0122;

        public static final int background_view = 0x7f0a0123;

        public static final int balance_layout = 0x7f0a0124;

        public static final int balance_loader = 0x7f0a0125;

        public static final int bank_info_view = 0x7f0a0126;

        public static final int barrier2 = 0x7f0a0128;

        public static final int begin_date = 0x7f0a012b;

        public static final int bg_payment_details = 0x7f0a012e;

        public static final int bottom_app_bar = 0x7f0a0131;

        public static final int bottom_navigation_view = 0x7f0a0132;

        public static final int branch_is_open = 0x7f0a0138;

        public static final int branch_name = 0x7f0a0139;

        public static final int btn_action = 0x7f0a013f;

        public static final int btn_actions = 0x7f0a0140;

        public static final int btn_add = 0x7f0a0141;

        public static final int btn_add_auto_p2p = 0x7f0a0142;

        public static final int btn_add_car = 0x7f0a0143;

        public static final int btn_add_card = 0x7f0a0144;

        public static final int btn_add_home = 0x7f0a0145;

        public static final int btn_add_service = 0x7f0a0146;

        public static final int btn_agree = 0x7f0a0147;

        public static final int btn_all = 0x7f0a0148;

        public static final int btn_arrow_right = 0x7f0a0149;

        public static final int btn_auto_conversion = 0x7f0a014a;

        public static final int btn_auto_transfer = 0x7f0a014b;

        public static final int btn_back = 0x7f0a014c;

        public static final int btn_backspace = 0x7f0a014d;

        public static final int btn_branches = 0x7f0a014e;

        public static final int btn_calculate = 0x7f0a014f;

        public static final int btn_calculator = 0x7f0a0150;

        public static final int btn_cancel = 0x7f0a0151;

        public static final int btn_card = 0x7f0a0152;

        public static final int btn_card_recovery = 0x7f0a0153;

        public static final int btn_change = 0x7f0a0154;

        public static final int btn_chevron = 0x7f0a0155;

        public static final int btn_chevron_right = 0x7f0a0156;

        public static final int btn_clear = 0x7f0a0157;

        public static final int btn_clear_number = 0x7f0a0158;

        public static final int btn_close = 0x7f0a0159;

        public static final int btn_close_card = 0x7f0a015a;

        public static final int btn_close_deposit = 0x7f0a015b;

        public static final int btn_contacts = 0x7f0a015c;

        public static final int btn_continue = 0x7f0a015d;

        public static final int btn_copy = 0x7f0a015e;

        public static final int btn_country = 0x7f0a015f;

        public static final int btn_delete = 0x7f0a0160;

        public static final int btn_delete_all = 0x7f0a0161;

        public static final int btn_delivery = 0x7f0a0162;

        public static final int btn_demo = 0x7f0a0163;

        public static final int btn_deposit_calculator = 0x7f0a0164;

        public static final int btn_details = 0x7f0a0165;

        public static final int btn_done = 0x7f0a0166;

        public static final int btn_download = 0x7f0a0167;

        public static final int btn_empty_card = 0x7f0a0168;

        public static final int btn_en = 0x7f0a0169;

        public static final int btn_english = 0x7f0a016a;

        public static final int btn_expenses = 0x7f0a016b;

        public static final int btn_facebook = 0x7f0a016c;

        public static final int btn_fingerprint = 0x7f0a016d;

        public static final int btn_fiskal = 0x7f0a016e;

        public static final int btn_forgot_password = 0x7f0a016f;

        public static final int btn_forgot_pin = 0x7f0a0170;

        public static final int btn_friend_pay = 0x7f0a0171;

        public static final int btn_from = 0x7f0a0172;

        public static final int btn_get_code = 0x7f0a0173;

        public static final int btn_get_contact = 0x7f0a0174;

        public static final int btn_get_credit = 0x7f0a0175;

        public static final int btn_go_to_main = 0x7f0a0176;

        public static final int btn_graph = 0x7f0a0177;

        public static final int btn_graph_next_month = 0x7f0a0178;

        public static final int btn_graph_prev_month = 0x7f0a0179;

        public static final int btn_history = 0x7f0a017a;

        public static final int btn_identification_info = 0x7f0a017b;

        public static final int btn_identify = 0x7f0a017c;

        public static final int btn_incomes = 0x7f0a017d;

        public static final int btn_info_kiosk = 0x7f0a017e;

        public static final int btn_instagram = 0x7f0a017f;

        public static final int btn_invalidate = 0x7f0a0180;

        public static final int btn_limits = 0x7f0a0181;

        public static final int btn_mini_bank = 0x7f0a0182;

        public static final int btn_monitoring = 0x7f0a0183;

        public static final int btn_more = 0x7f0a0184;

        public static final int btn_negative = 0x7f0a0185;

        public static final int btn_neutral = 0x7f0a0186;

        public static final int btn_next = 0x7f0a0187;

        public static final int btn_notification = 0x7f0a0188;

        public static final int btn_offer_link = 0x7f0a0189;

        public static final int btn_ok = 0x7f0a018a;

        public static final int btn_open_deposit = 0x7f0a018b;

        public static final int btn_operations = 0x7f0a018c;

        public static final int btn_pay = 0x7f0a018d;

        public static final int btn_pay_service = 0x7f0a018e;

        public static final int btn_payment_method = 0x7f0a018f;

        public static final int btn_pdf = 0x7f0a0190;

        public static final int btn_pickup = 0x7f0a0191;

        public static final int btn_play = 0x7f0a0192;

        public static final int btn_positive = 0x7f0a0193;

        public static final int btn_qr_scanner = 0x7f0a0194;

        public static final int btn_receiver_card_clear = 0x7f0a0195;

        public static final int btn_receiver_card_scan = 0x7f0a0196;

        public static final int btn_refill = 0x7f0a0197;

        public static final int btn_refresh = 0x7f0a0198;

        public static final int btn_refresh_balance = 0x7f0a0199;

        public static final int btn_request = 0x7f0a019a;

        public static final int btn_request_transfer = 0x7f0a019b;

        public static final int btn_resend = 0x7f0a019c;

        public static final int btn_retry = 0x7f0a019d;

        public static final int btn_right = 0x7f0a019e;

        public static final int btn_rotate = 0x7f0a019f;

        public static final int btn_ru = 0x7f0a01a0;

        public static final int btn_russian = 0x7f0a01a1;

        public static final int btn_save = 0x7f0a01a2;

        public static final int btn_scan_card = 0x7f0a01a3;

        public static final int btn_search = 0x7f0a01a4;

        public static final int btn_send = 0x7f0a01a5;

        public static final int btn_sender_card_selection = 0x7f0a01a6;

        public static final int btn_set_limit = 0x7f0a01a7;

        public static final int btn_settings = 0x7f0a01a8;

        public static final int btn_shake_phone = 0x7f0a01a9;

        public static final int btn_share = 0x7f0a01aa;

        public static final int btn_submit = 0x7f0a01ab;

        public static final int btn_support = 0x7f0a01ac;

        public static final int btn_telegram = 0x7f0a01ad;

        public static final int btn_terminal = 0x7f0a01ae;

        public static final int btn_terms = 0x7f0a01af;

        public static final int btn_to = 0x7f0a01b0;

        public static final int btn_toolbar_back = 0x7f0a01b1;

        public static final int btn_toolbar_close = 0x7f0a01b2;

        public static final int btn_toolbar_history = 0x7f0a01b3;

        public static final int btn_toolbar_info = 0x7f0a01b4;

        public static final int btn_transfer = 0x7f0a01b5;

        public static final int btn_uz_cyrillic = 0x7f0a01b6;

        public static final int btn_uz_latin = 0x7f0a01b7;

        public static final int btn_uzbek = 0x7f0a01b8;

        public static final int btn_uzbek_cyrillic = 0x7f0a01b9;

        public static final int btn_via_myid = 0x7f0a01ba;

        public static final int btn_view_list = 0x7f0a01bb;

        public static final int btn_view_map = 0x7f0a01bc;

        public static final int btn_withdraw = 0x7f0a01bd;

        public static final int btn_youtube = 0x7f0a01be;

        public static final int calendar_view = 0x7f0a01c2;

        public static final int card = 0x7f0a01c6;

        public static final int cardOrderDeliveryAddressFragment = 0x7f0a01c7;

        public static final int cardOrderDeliveryTypeFragment = 0x7f0a01c8;

        public static final int cardOrderPaymentFragment = 0x7f0a01c9;

        public static final int cardOrderPinCodeFragment = 0x7f0a01ca;

        public static final int cardOrderViewPagerFragment = 0x7f0a01cb;

        public static final int card_background = 0x7f0a01cc;

        public static final int card_fragment = 0x7f0a01cd;

        public static final int card_img = 0x7f0a01ce;

        public static final int card_insurance_fragment_container = 0x7f0a01cf;

        public static final int card_number = 0x7f0a01d0;

        public static final int card_transfer_fragment_container = 0x7f0a01d1;

        public static final int card_view = 0x7f0a01d2;

        public static final int card_view_pager = 0x7f0a01d3;

        public static final int changePasswordFragment = 0x7f0a01dd;

        public static final int changePhoneNumberAccountFragment = 0x7f0a01de;

        public static final int check_box = 0x7f0a01df;

        public static final int check_box_1 = 0x7f0a01e0;

        public static final int check_box_2 = 0x7f0a01e1;

        public static final int check_box_country = 0x7f0a01e2;

        public static final int cheque_layout = 0x7f0a01e5;

        public static final int chooseCategoryFragment = 0x7f0a01e6;

        public static final int chooseServiceFragment = 0x7f0a01e7;

        public static final int clear_gov_number = 0x7f0a01ea;

        public static final int clear_regis_number = 0x7f0a01eb;

        public static final int code1 = 0x7f0a01f1;

        public static final int code2 = 0x7f0a01f2;

        public static final int code3 = 0x7f0a01f3;

        public static final int code4 = 0x7f0a01f4;

        public static final int code5 = 0x7f0a01f5;

        public static final int code6 = 0x7f0a01f6;

        public static final int code7 = 0x7f0a01f7;

        public static final int code8 = 0x7f0a01f8;

        public static final int confirmDepositActionFragment = 0x7f0a0206;

        public static final int confirmFragment = 0x7f0a0207;

        public static final int confirm_transaction_fragment = 0x7f0a0209;

        public static final int container = 0x7f0a020c;

        public static final int container1 = 0x7f0a020d;

        public static final int containerPdf = 0x7f0a020e;

        public static final int container_balance_widget = 0x7f0a020f;

        public static final int container_code = 0x7f0a0210;

        public static final int container_to_insets = 0x7f0a0211;

        public static final int container_usd = 0x7f0a0212;

        public static final int container_uzs = 0x7f0a0213;

        public static final int content_layout = 0x7f0a0216;
    }
}
