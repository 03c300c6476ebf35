package uz.maroqand.asakamobile;

public final class R {

  public static final class string {
    public static final int accept_renew_card = 2132017179;
    public static final int action_actions = 2132017180;
    public static final int action_activate = 2132017181;
    public static final int action_add = 2132017182;
    public static final int action_add_auto_conversion = 2132017183;
    public static final int action_add_auto_transfer = 2132017184;
    public static final int action_add_card_anyway = 2132017185;
    public static final int action_add_multi_account = 2132017186;
    public static final int action_auth = 2132017187;
    public static final int action_auto_payment = 2132017188;
    public static final int action_back = 2132017189;
    public static final int action_back_to_login = 2132017190;
    public static final int action_back_to_main = 2132017191;
    public static final int action_back_to_my_cars = 2132017192;
    public static final int action_back_to_my_service = 2132017193;
    public static final int action_calculate = 2132017194;
    public static final int action_call = 2132017195;
    public static final int action_call_to_support = 2132017196;
    public static final int action_cancel = 2132017197;
    public static final int action_cancelling = 2132017198;
    public static final int action_car_changed_successfully = 2132017199;
    public static final int action_change = 2132017200;
    public static final int action_change_car_data = 2132017201;
    public static final int action_change_car_photo = 2132017202;
    public static final int action_chat_to_support = 2132017203;
    public static final int action_cheque = 2132017204;
    public static final int action_choose_card_or_wallet_for_fill = 2132017205;
    public static final int action_close = 2132017206;
    public static final int action_close_deposit = 2132017207;
    public static final int action_confirm = 2132017208;
    public static final int action_continue = 2132017209;
    public static final int action_copy = 2132017210;
    public static final int action_copy_link = 2132017211;
    public static final int action_create_account = 2132017212;
    public static final int action_delete = 2132017213;
    public static final int action_delete_car = 2132017214;
    public static final int action_delete_card = 2132017215;
    public static final int action_demo = 2132017216;
    public static final int action_directions = 2132017217;
    public static final int action_download_cheque = 2132017218;
    public static final int action_early_close = 2132017219;
    public static final int action_edit = 2132017220;
    public static final int action_edit_card = 2132017221;
    public static final int action_edit_wallet = 2132017222;
    public static final int action_enter_pin_code = 2132017223;
    public static final int action_forgot_password = 2132017224;
    public static final int action_forgot_pin = 2132017225;
    public static final int action_friend_pays = 2132017226;
    public static final int action_get_credit = 2132017227;
    public static final int action_go = 2132017228;
    public static final int action_go_back = 2132017229;
    public static final int action_graph = 2132017230;
    public static final int action_history = 2132017231;
    public static final int action_invalidate = 2132017232;
    public static final int action_invest_money = 2132017233;
    public static final int action_limits = 2132017234;
    public static final int action_lock = 2132017235;
    public static final int action_lock_card = 2132017236;
    public static final int action_log_out = 2132017237;
    public static final int action_login = 2132017238;
    public static final int action_money_transfer_request = 2132017239;
    public static final int action_monitoring = 2132017240;
    public static final int action_more = 2132017241;
    public static final int action_next = 2132017242;
    public static final int action_no = 2132017243;
    public static final int action_open_main = 2132017244;
    public static final int action_operations = 2132017245;
    public static final int action_pass_identification = 2132017246;
    public static final int action_pay = 2132017247;
    public static final int action_payoff = 2132017248;
    public static final int action_play_game = 2132017249;
    public static final int action_play_market = 2132017250;
    public static final int action_refill = 2132017251;
    public static final int action_refresh_car_notification = 2132017252;
    public static final int action_replenish = 2132017253;
    public static final int action_request_money = 2132017254;
    public static final int action_requisites = 2132017255;
    public static final int action_retry = 2132017256;
    public static final int action_return_to_cards_list = 2132017257;
    public static final int action_return_to_credits_list = 2132017258;
    public static final int action_return_to_deposits_list = 2132017259;
    public static final int action_save = 2132017260;
    public static final int action_save_payment = 2132017261;
    public static final int action_saved_payment = 2132017262;
    public static final int action_security = 2132017263;
    public static final int action_security_mode = 2132017264;
    public static final int action_see_card_number = 2132017265;
    public static final int action_send = 2132017266;
    public static final int action_send_again = 2132017267;
    public static final int action_send_order = 2132017268;
    public static final int action_set_main = 2132017269;
    public static final int action_set_order = 2132017270;
    public static final int action_share = 2132017271;
    public static final int action_share_cheque = 2132017272;
    public static final int action_show_cheque = 2132017273;
    public static final int action_show_receipt = 2132017274;
    public static final int action_stay_client = 2132017275;
    public static final int action_stop_car_notification = 2132017276;
    public static final int action_stop_car_notification_ = 2132017277;
    public static final int action_to_transfer = 2132017278;
    public static final int action_transfer = 2132017279;
    public static final int action_transfer_from_card = 2132017280;
    public static final int action_transfer_from_wallet = 2132017281;
    public static final int action_transfer_to_card = 2132017282;
    public static final int action_transfer_to_wallet = 2132017283;
    public static final int action_unlock = 2132017284;
    public static final int action_unlock_card = 2132017285;
    public static final int action_upgrade = 2132017286;
    public static final int action_withdraw_money = 2132017287;
    public static final int action_yes = 2132017288;
    public static final int add_card = 2132017289;
    public static final int add_home = 2132017290;
    public static final int add_service = 2132017291;
    // Hash-named entries are looked up by name at runtime and must keep these names.
    public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2132017292;
    public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2132017293;
    public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2132017294;
    public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2132017295;
    public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2132017296;
    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2132017297;
    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2132017298;
    public static final int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2132017299;
    public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2132017300;
    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2132017301;
    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2132017302;
    public static final int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2132017303;
    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2132017304;
    public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2132017305;
    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2132017306;
    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2132017307;
    public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2132017308;
    public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2132017309;
    public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2132017310;
    public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2132017311;
    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2132017312;
    public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2132017313;
    public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2132017314;
    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2132017315;
    public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2132017316;
    public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2132017317;
    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2132017318;
    public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2132017319;
    public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2132017320;
    public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2132017321;
    public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2132017322;
    public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2132017323;
    public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2132017324;
    public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2132017325;
    public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2132017326;
    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2132017327;
    public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2132017328;
    public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2132017329;
    public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2132017330;
    public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2132017331;
    public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2132017332;
    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2132017333;
    public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2132017334;
    public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2132017335;
    public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2132017336;
    public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2132017337;
    public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2132017338;
    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2132017339;
    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2132017340;
    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2132017341;
    public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2132017342;
    public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2132017343;
    public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2132017344;
    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2132017345;
    public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2132017346;
    public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2132017347;
    public static final int agree_whit_insurance = 2132017348;
    public static final int agree_with_microloan_offer = 2132017349;
    public static final int agree_with_overdraft_offer = 2132017350;
    public static final int aid_description = 2132017351;
    public static final int all_acilities = 2132017352;
    public static final int amount_to_receive = 2132017353;
    public static final int apdu_service_description = 2132017355;
    public static final int app_name = 2132017356;
    public static final int asterisk = 2132017359;
    public static final int auto_conversion_success_edited = 2132017360;
    public static final int auto_conversion_success_saved = 2132017361;
    public static final int autopay_amount = 2132017362;
    public static final int available_amount = 2132017363;
    public static final int available_trips = 2132017364;
    public static final int average_monthly_po = 2132017365;
    public static final int bank_name = 2132017366;
    public static final int beneficiary_amount = 2132017367;
    public static final int block_for_while = 2132017368;
    public static final int block_forever = 2132017369;
    public static final int btn_humopay_add_card = 2132017376;
    public static final int cancel_card_order = 2132017384;
    public static final int car = 2132017385;
    public static final int card_atm_uzcard_info = 2132017386;
    public static final int card_block_text_1 = 2132017387;
    public static final int card_block_text_2 = 2132017388;
    public static final int card_block_text_3 = 2132017389;
    public static final int card_block_text_4 = 2132017390;
    public static final int card_gonna_be_blocked_forever = 2132017391;
    public static final int card_insurance_apply = 2132017392;
    public static final int card_insurance_change_question = 2132017393;
    public static final int card_insurance_change_text = 2132017394;
    public static final int card_insurance_day_count = 2132017395;
    public static final int card_insurance_days_count = 2132017396;
    public static final int card_insurance_end_question = 2132017397;
    public static final int card_insurance_end_text = 2132017398;
    public static final int card_insurance_from = 2132017399;
    public static final int card_insurance_left_days = 2132017400;
    public static final int card_insurance_period = 2132017401;
    public static final int card_insurance_period_ = 2132017402;
    public static final int card_insurance_period_rules = 2132017403;
    public static final int card_insurance_period_text = 2132017404;
    public static final int card_insurance_status_canceled = 2132017405;
    public static final int card_insurance_status_ended = 2132017406;
    public static final int card_insurance_status_success = 2132017407;
    public static final int card_insurance_to = 2132017408;
    public static final int card_order_amount = 2132017409;
    public static final int card_order_back_side = 2132017410;
    public static final int card_order_back_to_orders = 2132017411;
    public static final int card_order_black_desc = 2132017412;
    public static final int card_order_cancel = 2132017413;
    public static final int card_order_cancel_desc = 2132017414;
    public static final int card_order_cancel_question = 2132017415;
    public static final int card_order_cards = 2132017416;
    public static final int card_order_city = 2132017417;
    public static final int card_order_color_black = 2132017418;
    public static final int card_order_color_white = 2132017419;
    public static final int card_order_confirm_payment = 2132017420;
    public static final int card_order_create_pin = 2132017421;
    public static final int card_order_currency = 2132017422;
    public static final int card_order_delivery = 2132017423;
    public static final int card_order_delivery_address = 2132017424;
    public static final int card_order_delivery_status_canceled = 2132017425;
    public static final int card_order_delivery_status_complete = 2132017426;
    public static final int card_order_delivery_status_courier_canceled = 2132017427;
    public static final int card_order_delivery_status_delivery = 2132017428;
    public static final int card_order_delivery_status_in_process = 2132017429;
    public static final int card_order_delivery_status_new = 2132017430;
    public static final int card_order_delivery_status_nondelivery = 2132017431;
    public static final int card_order_delivery_status_pickup = 2132017432;
    public static final int card_order_delivery_type = 2132017433;
    public static final int card_order_filial = 2132017434;
    public static final int card_order_front_side = 2132017435;
    public static final int card_order_image_rules = 2132017436;
    public static final int card_order_image_sended_to_review = 2132017437;
    public static final int card_order_images = 2132017438;
    public static final int card_order_input_pin = 2132017439;
    public static final int card_order_logo_color = 2132017440;
    public static final int card_order_logo_position = 2132017441;
    public static final int card_order_logo_position_bottom = 2132017442;
    public static final int card_order_logo_position_left = 2132017443;
    public static final int card_order_logo_position_right = 2132017444;
    public static final int card_order_logo_position_top = 2132017445;
    public static final int card_order_notify_when_ready = 2132017446;
    public static final int card_order_pickup = 2132017447;
    public static final int card_order_pin_code_info = 2132017448;
    public static final int card_order_pin_entered = 2132017449;
    public static final int card_order_pin_entered_correctly = 2132017450;
    public static final int card_order_pin_entered_incorrectly = 2132017451;
    public static final int card_order_pin_info = 2132017452;
    public static final int card_order_public_offer_1 = 2132017453;
    public static final int card_order_public_offer_2 = 2132017454;
    public static final int card_order_region = 2132017455;
    public static final int card_order_repeat_pin = 2132017456;
    public static final int card_order_rules = 2132017457;
    public static final int card_order_rules_1 = 2132017458;
    public static final int card_order_rules_2 = 2132017459;
    public static final int card_order_rules_3 = 2132017460;
    public static final int card_order_rules_4 = 2132017461;
    public static final int card_order_rules_5 = 2132017462;
    public static final int card_order_rules_6 = 2132017463;
    public static final int card_order_rules_7 = 2132017464;
    public static final int card_order_status_accepted = 2132017465;
    public static final int card_order_status_back_design_rejected = 2132017466;
    public static final int card_order_status_both_design_rejected = 2132017467;
    public static final int card_order_status_cancelled_by_client = 2132017468;
    public static final int card_order_status_error = 2132017469;
    public static final int card_order_status_front_design_rejected = 2132017470;
    public static final int card_order_status_in_process = 2132017471;
    public static final int card_order_status_in_validation = 2132017472;
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131755008;

    private mipmap() {}
  }

  public static final class menu {
    public static final int bottom_nav_menu = 2131689472;

    private menu() {}
  }

  public static final class navigation {
    public static final int graph_add_card = 2131820544;

    public static final int graph_add_virtual_card = 2131820545;

    public static final int graph_agro_insurance = 2131820546;

    public static final int graph_appearance = 2131820547;

    public static final int graph_atm = 2131820548;

    public static final int graph_card_insurance = 2131820549;

    public static final int graph_card_order = 2131820550;

    public static final int graph_card_transfer = 2131820551;

    public static final int graph_conversion = 2131820552;

    public static final int graph_credit = 2131820553;

    public static final int graph_deposit = 2131820554;

    public static final int graph_egov = 2131820555;

    public static final int graph_favorite_payment = 2131820556;

    public static final int graph_forgot = 2131820557;

    public static final int graph_gubdd = 2131820558;

    public static final int graph_history = 2131820559;

    public static final int graph_identification = 2131820560;

    public static final int graph_language_setting = 2131820561;

    public static final int graph_launcher = 2131820562;

    public static final int graph_login = 2131820563;

    public static final int graph_my_home = 2131820564;

    public static final int graph_notification_setting = 2131820565;

    public static final int graph_p2p_redesign = 2131820566;

    public static final int graph_payment = 2131820567;

    public static final int graph_payment_new = 2131820568;

    public static final int graph_profile = 2131820569;

    public static final int graph_queue = 2131820570;

    public static final int graph_ria = 2131820571;

    public static final int graph_safety_card = 2131820572;

    public static final int graph_security = 2131820573;

    public static final int graph_zk = 2131820574;

    public static final int main_dashboard = 2131820575;

    public static final int main_payment = 2131820576;

    public static final int main_settings = 2131820577;

    private navigation() {}
  }

  public static final class raw {
    public static final int alarm_tone = 2131951616;

    public static final int contactless_payment = 2131951617;

    public static final int freshness = 2131951619;

    public static final int handbell = 2131951620;

    public static final int happy_bells = 2131951621;

    public static final int high_tech = 2131951622;

    public static final int icq = 2131951623;

    public static final int interface_back = 2131951624;

    public static final int interface_remove = 2131951625;

    public static final int intro = 2131951626;

    public static final int jingle = 2131951627;

    public static final int little_bird = 2131951628;

    public static final int magic = 2131951629;

    public static final int new_year = 2131951630;

    public static final int p2p_shake_off = 2131951631;

    public static final int p2p_shake_on = 2131951632;

    public static final int piano = 2131951633;

    public static final int retro = 2131951634;

    public static final int school_bell = 2131951635;

    public static final int submarine = 2131951636;

    public static final int tinkler = 2131951637;

    public static final int waves = 2131951638;

    public static final int wrong_answer = 2131951639;

    private raw() {}
  }
}
