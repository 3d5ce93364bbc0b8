package com.landario.hejing.transport;

/**
 * Each field is a compile-time constant, so Java copies its value into every class that uses it
 * rather than reading it here at run time. If a value here changes, any class compiled against the
 * old value keeps the old number until it is recompiled too. The same holds for renaming or
 * removing a name: sources that use it stop compiling, but binaries built earlier keep working
 * with the stale number.
 */
public final class R$id
{
  /**
   * Fields are sorted by name in case-sensitive character order, not by value. That is why the
   * capitalised Take_order_tablayout and Take_order_viewpager come before accordion. Position says
   * nothing about value: Take_order_tablayout is 2131624380 while the next field, accordion, is
   * 2131623979.
   */
  public static final int Take_order_tablayout = 2131624380;
  /**
   * Take_order_viewpager is exactly one above Take_order_tablayout (2131624380 + 1 = 2131624381).
   * Even so, code should name the constant it needs rather than derive one from the other.
   */
  public static final int Take_order_viewpager = 2131624381;
  public static final int accordion = 2131623979;
  public static final int action0 = 2131624470;
  public static final int action_bar = 2131624061;
  /**
   * This is the smallest value in the class, 2131623936. Every value is positive and non-zero, so
   * none can equal 0 or -1 when those are used as "no id".
   */
  public static final int action_bar_activity_content = 2131623936;
  public static final int action_bar_container = 2131624060;
  public static final int action_bar_root = 2131624056;
  public static final int action_bar_spinner = 2131623937;
  public static final int action_bar_subtitle = 2131624030;
  public static final int action_bar_title = 2131624029;
  public static final int action_context_bar = 2131624062;
  public static final int action_divider = 2131624474;
  public static final int action_menu_divider = 2131623938;
  public static final int action_menu_presenter = 2131623939;
  public static final int action_mode_bar = 2131624058;
  public static final int action_mode_bar_stub = 2131624057;
  public static final int action_mode_close_button = 2131624031;
  /**
   * This is the largest value in the class, 2131624528. The span from 2131623936 to 2131624528 has
   * 593 slots, the same as the number of names here. Any value added must stay unique, because a
   * switch over these constants cannot hold two case labels with the same value.
   */
  public static final int action_settings = 2131624528;
  public static final int actionbarLayout = 2131624497;
  public static final int activity_chooser_view_content = 2131624032;
  public static final int add_card_btn = 2131624085;
  public static final int add_card_layout = 2131624287;
  public static final int address_layout = 2131624407;
  public static final int adv_circle_progress = 2131624314;
  public static final int adv_fl_empty = 2131624315;
  public static final int adv_fl_error = 2131624316;
  public static final int adv_footview = 2131624313;
  public static final int adv_recyclerview = 2131624312;
  public static final int adv_swiperefresh = 2131624311;
  public static final int agree_image = 2131624084;
  public static final int agree_layout = 2131624083;
  public static final int alertTitle = 2131624044;
  public static final int alipayButton = 2131624465;
  public static final int alpha = 2131623980;
  public static final int always = 2131624015;
  public static final int amountEditText = 2131624464;
  public static final int arriveTime = 2131624244;
  public static final int atDescTextView = 2131624509;
  public static final int atLayout = 2131624504;
  public static final int atTextView = 2131624508;
  public static final int authorize_return = 2131624202;
  public static final int backImageView = 2131624511;
  public static final int bangding_btn = 2131624150;
  public static final int bank_recycle = 2131624335;
  public static final int banner = 2131624400;
  public static final int banner_pointContainerId = 2131623940;
  public static final int beforePayFee = 2131624237;
  public static final int beginning = 2131624013;
  public static final int bfbButton = 2131624468;
  public static final int bottom = 2131623974;
  public static final int bottom_mask = 2131624205;
  public static final int bottom_tab_bar = 2131624167;
  public static final int bt_cancel = 2131624367;
  public static final int bt_ok = 2131624368;
  public static final int btn_add = 2131624294;
  public static final int btn_back = 2131624310;
  public static final int btn_cancel = 2131624365;
  public static final int btn_create_code = 2131624117;
  public static final int btn_create_code_and_img = 2131624118;
  public static final int btn_ok = 2131624366;
  public static final int btn_order = 2131624256;
  public static final int btn_order_status = 2131624453;
  public static final int btn_preview = 2131624169;
  public static final int btn_step = 2131624293;
  public static final int btn_submit = 2131624099;
  public static final int buttonPanel = 2131624039;
  public static final int cancel_action = 2131624471;
  public static final int cancel_button = 2131624333;
  public static final int capture_container = 2131624199;
  public static final int capture_crop_view = 2131624213;
  public static final int capture_preview = 2131624200;
  public static final int capture_scan_line = 2131624214;
  public static final int carInformation = 2131624235;
  public static final int carInformation_send = 2131624450;
  public static final int carType_refer = 2131624440;
  public static final int car_name_item = 2131624289;
  public static final int car_name_send = 2131624448;
  public static final int car_num_item = 2131624290;
  public static final int car_time = 2131624413;
  public static final int car_type = 2131624410;
  public static final int car_type_confirm = 2131624364;
  public static final int card_name = 2131624079;
  public static final int card_number = 2131624080;
  public static final int card_phone = 2131624082;
  public static final int card_type_text = 2131624081;
  public static final int carer_name = 2131624415;
  public static final int carer_phone = 2131624417;
  public static final int cbLoopViewPager = 2131624398;
  public static final int cb_accept_service = 2131624397;
  public static final int cb_agree = 2131624180;
  public static final int cb_card_pay = 2131624275;
  public static final int cb_goods_pay = 2131624274;
  public static final int cb_huidan_pay = 2131624276;
  public static final int cb_item_tag = 2131623941;
  public static final int cb_prepare_pay = 2131624273;
  public static final int center = 2131623998;
  public static final int center_horizontal = 2131623975;
  public static final int center_vertical = 2131623999;
  public static final int chat_photo_viewpager_iv = 2131624341;
  public static final int checkbox = 2131624053;
  /**
   * checkbox_pay1 to checkbox_pay3 are consecutive (2131624156, 2131624157, 2131624158).
   * checkbox_pay4 is 2131624160, because ll_xianxia_pay takes 2131624159. Code that reaches the
   * fourth box by adding an index to checkbox_pay1 would get ll_xianxia_pay instead, so each
   * constant must be named directly.
   */
  public static final int checkbox_pay1 = 2131624156;
  public static final int checkbox_pay2 = 2131624157;
  public static final int checkbox_pay3 = 2131624158;
  public static final int checkbox_pay4 = 2131624160;
  public static final int checkedImageView = 2131624516;
  public static final int checkmark = 2131624435;
  public static final int chronometer = 2131624477;
  public static final int clamp = 2131624023;
  public static final int clip_horizontal = 2131624008;
  public static final int clip_vertical = 2131624009;
  public static final int closeImageView = 2131624501;
  public static final int collapseActionView = 2131624016;
  public static final int comment_btn = 2131624114;
  public static final int comment_text = 2131624255;
  public static final int commit = 2131624518;
  public static final int common_title_TV_center = 2131624203;
  public static final int confirm_button = 2131624334;
  public static final int contacts_layout = 2131624414;
  public static final int contacts_phone_layout = 2131624416;
  public static final int contentPanel = 2131624045;
  public static final int content_text = 2131624332;
  public static final int convenientBanner = 2131624371;
  public static final int create_code = 2131624145;
  public static final int cube = 2131623981;
  public static final int current_address = 2131624419;
  public static final int current_address_layout = 2131624418;
  public static final int custom = 2131624051;
  public static final int customPanel = 2131624050;
  public static final int custom_image = 2131624321;
  public static final int custom_phone = 2131624142;
  public static final int custom_phone_tv = 2131624127;
  public static final int day_wheel = 2131624494;
  public static final int decode = 2131623942;
  public static final int decode_error = 2131623943;
  public static final int decode_failed = 2131623944;
  public static final int decode_succeeded = 2131623945;
  public static final int decor_content_parent = 2131624059;
  public static final int defaultEffect = 2131623982;
  public static final int default_activity_button = 2131624035;
  public static final int delete_card = 2131624420;
  public static final int depth = 2131623983;
  public static final int design_menu_item_action_area = 2131624361;
  public static final int design_menu_item_action_area_stub = 2131624360;
  public static final int design_menu_item_text = 2131624359;
  public static final int design_navigation_view = 2131624358;
  public static final int detail_btn_back = 2131624226;
  public static final int dim_layout = 2131624369;
  public static final int disableHome = 2131623962;
  public static final int divider = 2131624502;
  public static final int driverName = 2131624246;
  public static final int driverPhone = 2131624247;
  public static final int edit_query = 2131624063;
  public static final int end = 2131624000;
  public static final int end_address_car = 2131624409;
  public static final int end_address_detail = 2131624229;
  public static final int end_address_refer = 2131624439;
  public static final int end_address_send = 2131624446;
  public static final int end_padder = 2131624482;
  public static final int enterAlways = 2131623969;
  public static final int enterAlwaysCollapsed = 2131623970;
  public static final int error_frame = 2131624322;
  public static final int error_x = 2131624323;
  public static final int et_accept_goods_name = 2131624392;
  public static final int et_accept_goods_phone = 2131624393;
  public static final int et_amount = 2131624291;
  public static final int et_car_length = 2131624270;
  public static final int et_car_type = 2131624269;
  public static final int et_cardid = 2131624089;
  public static final int et_carid = 2131624092;
  public static final int et_check_state = 2131624091;
  public static final int et_chonzhi_money = 2131624128;
  public static final int et_code_key = 2131624116;
  public static final int et_confirm_pwd = 2131624259;
  public static final int et_desc = 2131624395;
  public static final int et_detail = 2131624225;
  public static final int et_goods_name = 2131624266;
  public static final int et_goods_price = 2131624271;
  public static final int et_goods_volume = 2131624268;
  public static final int et_goods_weight = 2131624267;
  public static final int et_insurance_id = 2131624093;
  public static final int et_moneyPwd = 2131624292;
  public static final int et_name = 2131624088;
  public static final int et_new_pwd = 2131624258;
  public static final int et_old_pwd = 2131624257;
  public static final int et_pathway = 2131624179;
  public static final int et_post_goods_name = 2131624389;
  public static final int et_post_goods_phone = 2131624390;
  public static final int et_real_name = 2131624154;
  public static final int exitUntilCollapsed = 2131623971;
  public static final int expand_activities_button = 2131624033;
  public static final int expanded_menu = 2131624052;
  public static final int fade = 2131623984;
  public static final int fee_detail = 2131624236;
  public static final int fee_refer = 2131624443;
  public static final int fee_send = 2131624451;
  public static final int fill = 2131624010;
  public static final int fill_horizontal = 2131624011;
  public static final int fill_vertical = 2131624001;
  public static final int find_pass_btn = 2131624126;
  public static final int finish_btn = 2131624198;
  public static final int fixed = 2131624026;
  public static final int flip = 2131623985;
  /**
   * The spelling "floder" is part of the name, and every reference must use it exactly. The same
   * spelling recurs in floder_stub, listview_floder, textview_floder_name, imageview_floder_img
   * and imageview_floder_select. Renaming any of them means changing every place that uses it.
   */
  public static final int floder_name = 2131624168;
  public static final int floder_stub = 2131624170;
  public static final int forget_btn = 2131624139;
  public static final int free_text = 2131624343;
  public static final int full_btn = 2131624151;
  public static final int good_name_send = 2131624447;
  public static final int goodsBulk = 2131624234;
  public static final int goodsName = 2131624232;
  public static final int goodsWeight = 2131624233;
  public static final int goods_weight_send = 2131624449;
  public static final int goto_pay = 2131624489;
  public static final int gridView = 2131624513;
  public static final int hScrollView = 2131624506;
  public static final int home = 2131623946;
  public static final int homeAsUp = 2131623963;
  public static final int hour_wheel = 2131624495;
  public static final int icon = 2131624037;
  /**
   * id_province, id_city, id_district and id_wheelView run 2131624485 to 2131624488, in that
   * order. The order holds only for the values shown, so callers should not assume it.
   */
  public static final int id_city = 2131624486;
  public static final int id_district = 2131624487;
  public static final int id_province = 2131624485;
  public static final int id_wheelView = 2131624488;
  public static final int ifRoom = 2131624017;
  public static final int image = 2131624034;
  public static final int imageRemoveBtn = 2131624510;
  public static final int imageView = 2131624463;
  public static final int image_orderdetail = 2131624426;
  public static final int image_return = 2131624278;
  public static final int imagelayout = 2131624144;
  public static final int imagesLinearLayout = 2131624507;
  public static final int imageview_floder_img = 2131624422;
  public static final int imageview_floder_select = 2131624425;
  public static final int imageview_photo = 2131624433;
  public static final int indentNo = 2131624230;
  public static final int indentTime = 2131624231;
  public static final int info = 2131624481;
  public static final int integral_title_bar = 2131624132;
  public static final int invisible = 2131623994;
  public static final int item_list_iv_pic = 2131624428;
  public static final int item_list_iv_right_arrow = 2131624430;
  public static final int item_list_tv_content = 2131624429;
  public static final int item_list_tv_line = 2131624431;
  public static final int item_list_tv_split_type = 2131624427;
  public static final int item_msg_ll = 2131624302;
  public static final int item_touch_helper_previous_elevation = 2131623947;
  public static final int iv_2_code = 2131624119;
  public static final int iv_bar_code = 2131624120;
  public static final int iv_call_phone = 2131624307;
  public static final int iv_delete = 2131624306;
  public static final int iv_driverIco = 2131624094;
  public static final int iv_head_image = 2131624086;
  public static final int iv_image = 2131624182;
  public static final int iv_image_view = 2131624338;
  public static final int iv_light = 2131624207;
  public static final int iv_normal_refresh_footer_chrysanthemum = 2131624521;
  public static final int iv_normal_refresh_header_arrow = 2131624524;
  public static final int iv_normal_refresh_header_chrysanthemum = 2131624525;
  public static final int iv_operateIco = 2131624096;
  public static final int iv_runIco = 2131624095;
  public static final int iv_select = 2131624178;
  public static final int iv_showpicture = 2131624304;
  public static final int iv_upload_img = 2131624305;
  public static final int jdpayButton = 2131624469;
  public static final int layDown = 2131623992;
  public static final int layout = 2131624135;
  public static final int layout_bank = 2131624288;
  public static final int layout_cardlist = 2131624421;
  public static final int layout_comment = 2131624254;
  /**
   * layout_paytype1 to layout_paytype3 alternate with paytype1 to paytype3: 2131624344,
   * 2131624345, 2131624346 and so on up to 2131624349. Each layout value is one below its paytype
   * partner, but stepping by one from layout_paytype1 lands on paytype1, not on layout_paytype2.
   */
  public static final int layout_paytype1 = 2131624344;
  public static final int layout_paytype2 = 2131624346;
  public static final int layout_paytype3 = 2131624348;
  public static final int left = 2131623976;
  public static final int left_mask = 2131624211;
  public static final int length_car = 2131624411;
  public static final int length_refer = 2131624442;
  public static final int line1 = 2131624475;
  public static final int line3 = 2131624479;
  public static final int listMode = 2131623959;
  public static final int list_item = 2131624036;
  public static final int listview_floder = 2131624370;
  public static final int ll_detail = 2131624224;
  public static final int ll_driver_info = 2131624245;
  public static final int ll_recive_phone = 2131624283;
  public static final int ll_send_baoxiang = 2131624387;
  public static final int ll_send_phone = 2131624282;
  public static final int ll_userinfo = 2131624378;
  public static final int ll_xianxia_pay = 2131624159;
  public static final int loPageTurningPoint = 2131624399;
  public static final int loading = 2131624320;
  public static final int loading_img = 2131624318;
  public static final int loading_text = 2131624319;
  public static final int login_btn = 2131624140;
  public static final int logoImageView = 2131624514;
  public static final int logout_btn = 2131624265;
  public static final int mainRelLayout = 2131624498;
  public static final int main_test_qqlogin = 2131624385;
  public static final int main_test_scancode = 2131624386;
  public static final int main_test_share = 2131624384;
  public static final int mask = 2131624434;
  public static final int mask_left = 2131624326;
  public static final int mask_right = 2131624325;
  public static final int media_actions = 2131624473;
  public static final int middle = 2131624014;
  public static final int mine_lv_option = 2131624379;
  public static final int mini = 2131624012;
  public static final int minute_wheel = 2131624496;
  public static final int mirror = 2131624024;
  public static final int month_wheel = 2131624493;
  public static final int moocView = 2131624523;
  public static final int multiply = 2131624003;
  public static final int nameTextView = 2131624515;
  public static final int navigation_header_container = 2131624357;
  public static final int never = 2131624018;
  public static final int nextstep_reg_btn = 2131624195;
  public static final int none = 2131623964;
  public static final int normal = 2131623960;
  public static final int note = 2131624248;
  public static final int okImageView = 2131624512;
  public static final int order_cancel = 2131624339;
  public static final int order_confirm = 2131624340;
  public static final int order_confirm2 = 2131624342;
  public static final int order_time = 2131624444;
  public static final int parallax = 2131623996;
  public static final int parentPanel = 2131624041;
  public static final int pay_btn = 2131624161;
  public static final int pay_btn_cancel = 2131624336;
  public static final int pay_btn_confirm = 2131624337;
  public static final int pay_btn_success = 2131624165;
  public static final int pay_free = 2131624437;
  public static final int pay_text = 2131624163;
  public static final int pay_text2 = 2131624164;
  public static final int pay_time = 2131624436;
  public static final int pay_type = 2131624249;
  public static final int pay_type_tv = 2131624250;
  public static final int paytype1 = 2131624345;
  public static final int paytype2 = 2131624347;
  public static final int paytype3 = 2131624349;
  public static final int photo_recyclerview = 2131624166;
  public static final int pin = 2131623997;
  public static final int plugin_main_tabmain_indicator_img = 2131624405;
  public static final int plugin_main_tabmain_indicator_tv = 2131624406;
  public static final int pro = 2131624459;
  public static final int progressBar = 2131624078;
  public static final int progressWheel = 2131624330;
  public static final int progress_circular = 2131623948;
  public static final int progress_dialog = 2131624329;
  public static final int progress_horizontal = 2131623949;
  public static final int ptr_classic_header_rotate_view = 2131624353;
  public static final int ptr_classic_header_rotate_view_header_last_update = 2131624352;
  public static final int ptr_classic_header_rotate_view_header_text = 2131624350;
  public static final int ptr_classic_header_rotate_view_header_title = 2131624351;
  public static final int ptr_classic_header_rotate_view_progressbar = 2131624354;
  public static final int pullOut = 2131623993;
  /**
   * pull_pay1, pull_pay2 and pull_pay_btn are 2131624129, 2131624130 and 2131624131. The button
   * follows the two pay entries directly.
   */
  public static final int pull_pay1 = 2131624129;
  public static final int pull_pay2 = 2131624130;
  public static final int pull_pay_btn = 2131624131;
  public static final int qrcode_g_gallery = 2131624209;
  public static final int qrcode_ic_back = 2131624208;
  public static final int quit = 2131623950;
  public static final int radio = 2131624055;
  public static final int rb_image = 2131624174;
  public static final int rcy_area = 2131624218;
  public static final int rcy_city = 2131624217;
  public static final int rcy_pop_list = 2131624483;
  public static final int rcy_province = 2131624216;
  public static final int rcy_upload = 2131624396;
  public static final int reciveName = 2131624242;
  public static final int recivePhone = 2131624243;
  public static final int record_swiperefresh = 2131624162;
  public static final int recycle_upload = 2131624519;
  public static final int recycleviewImage = 2131624253;
  public static final int recycleview_send = 2131624251;
  public static final int recyclerview_card = 2131624108;
  public static final int regist_btn = 2131624141;
  public static final int repeat = 2131624025;
  public static final int restart_preview = 2131623951;
  public static final int return_scan_result = 2131623952;
  public static final int return_text = 2131624252;
  public static final int right = 2131623977;
  public static final int right_mask = 2131624212;
  public static final int rl_below = 2131624173;
  public static final int rl_car_msg = 2131624377;
  public static final int rl_freight = 2131624374;
  public static final int rl_option = 2131624362;
  public static final int rl_post_car_msg = 2131624373;
  public static final int rl_root_splash = 2131624143;
  public static final int rl_shipments = 2131624372;
  public static final int rl_show_select = 2131624176;
  public static final int rl_transport_store = 2131624375;
  public static final int rl_zero_line = 2131624376;
  public static final int rotate = 2131623986;
  public static final int sb_insure = 2131624388;
  public static final int scan_2code = 2131624146;
  public static final int scan_bar_code = 2131624147;
  public static final int scan_code = 2131624148;
  public static final int scan_hint = 2131624206;
  public static final int scan_image = 2131624215;
  public static final int screen = 2131624004;
  public static final int scroll = 2131623972;
  public static final int scrollIndicatorDown = 2131624049;
  public static final int scrollIndicatorUp = 2131624046;
  public static final int scrollView = 2131624047;
  public static final int scrollView1 = 2131624462;
  public static final int scroll_top = 2131624133;
  public static final int scrollable = 2131624027;
  public static final int search_badge = 2131624065;
  public static final int search_bar = 2131624064;
  public static final int search_button = 2131624066;
  public static final int search_close_btn = 2131624071;
  public static final int search_edit_frame = 2131624067;
  public static final int search_go_btn = 2131624073;
  public static final int search_mag_icon = 2131624068;
  public static final int search_plate = 2131624069;
  public static final int search_src_text = 2131624070;
  public static final int search_voice_btn = 2131624074;
  public static final int seek_btn = 2131624152;
  /**
   * selectModeRcy1 to selectModeRcy3 are consecutive (2131624221 to 2131624223). As with the other
   * numbered groups, each should be named directly rather than computed from the first.
   */
  public static final int selectModeRcy1 = 2131624221;
  public static final int selectModeRcy2 = 2131624222;
  public static final int selectModeRcy3 = 2131624223;
  public static final int select_dialog_listview = 2131624075;
  public static final int selected_cancel = 2131624363;
  public static final int selected_confirm = 2131624484;
  public static final int selected_time_cancel = 2131624490;
  public static final int selected_time_confirm = 2131624491;
  public static final int sendName = 2131624239;
  public static final int sendPhone = 2131624240;
  public static final int service_register_rescan = 2131624210;
  public static final int setting_pwd = 2131624196;
  public static final int setting_pwd_enter = 2131624197;
  public static final int share_llBody = 2131623953;
  public static final int share_rlThumb = 2131623954;
  public static final int share_title_id = 2131623955;
  public static final int shortcut = 2131624054;
  public static final int showCustom = 2131623965;
  public static final int showHome = 2131623966;
  public static final int showTitle = 2131623967;
  public static final int sil_item_bgaswipe_root = 2131624301;
  public static final int snackbar_action = 2131624356;
  public static final int snackbar_text = 2131624355;
  public static final int snap = 2131623973;
  public static final int spacer = 2131624040;
  public static final int split_action_bar = 2131623956;
  public static final int src_atop = 2131624005;
  public static final int src_in = 2131624006;
  public static final int src_over = 2131624007;
  public static final int stack = 2131623987;
  /**
   * star_image1 to star_image5 are the one numbered group here with no gap: 2131624109 to
   * 2131624113. Indexing from star_image1 gives the right five values today, but only while
   * nothing is placed between them.
   */
  public static final int star_image1 = 2131624109;
  public static final int star_image2 = 2131624110;
  public static final int star_image3 = 2131624111;
  public static final int star_image4 = 2131624112;
  public static final int star_image5 = 2131624113;
  public static final int start = 2131624002;
  public static final int start_address_car = 2131624408;
  public static final int start_address_detail = 2131624228;
  public static final int start_address_refer = 2131624438;
  public static final int start_address_send = 2131624445;
  public static final int state_image = 2131624454;
  public static final int state_layout = 2131624317;
  public static final int status_bar_latest_event_content = 2131624472;
  public static final int stickinessRefreshView = 2131624527;
  public static final int submit = 2131624115;
  public static final int submit_area = 2131624072;
  public static final int success_frame = 2131624324;
  public static final int success_tick = 2131624327;
  public static final int swipe_transtatus = 2131624284;
  public static final int swiperefresh = 2131624100;
  public static final int swiperefresh_refer = 2131624191;
  public static final int tabMode = 2131623961;
  public static final int tablayout = 2131624382;
  /**
   * table_01 to table_04 step by two (2131624183, 2131624185, 2131624187, 2131624189). That is
   * because each tv_tableNN sits just after its table_NN: tv_table01 is 2131624184. Adding the
   * index to table_01 would return tv_table01 for the second entry.
   */
  public static final int table_01 = 2131624183;
  public static final int table_02 = 2131624185;
  public static final int table_03 = 2131624187;
  public static final int table_04 = 2131624189;
  public static final int tabmain_indicator = 2131624280;
  public static final int tabmain_viewPager = 2131624279;
  public static final int takeTime = 2131624241;
  public static final int take_swiperefresh = 2131624281;
  public static final int taker_layout = 2131624238;
  public static final int test_title = 2131624383;
  public static final int text = 2131624480;
  public static final int text2 = 2131624478;
  public static final int textCounterTextView = 2131624505;
  public static final int textEditText = 2131624503;
  public static final int textSpacerNoButtons = 2131624048;
  public static final int textview_floder_name = 2131624423;
  public static final int textview_photo_num = 2131624424;
  public static final int time = 2131624476;
  public static final int title = 2131624038;
  public static final int titleEditText = 2131624500;
  public static final int titleLayout = 2131624499;
  public static final int title_bar = 2131624172;
  public static final int title_bar_left = 2131624402;
  public static final int title_bar_right = 2131624404;
  public static final int title_incl = 2131624076;
  public static final int title_template = 2131624043;
  public static final int title_text = 2131624331;
  public static final int title_tv = 2131624403;
  public static final int toolbar = 2131624401;
  public static final int top = 2131623978;
  public static final int topPanel = 2131624042;
  public static final int top_mask = 2131624201;
  public static final int trans_address = 2131624455;
  public static final int trans_address_detail = 2131624458;
  public static final int trans_time = 2131624457;
  public static final int trans_tv = 2131624456;
  public static final int tv = 2131624460;
  public static final int tv_about = 2131624260;
  public static final int tv_accept_goods_time = 2131624391;
  public static final int tv_address = 2131624309;
  public static final int tv_arrival_goods_time = 2131624394;
  public static final int tv_call_phone = 2131624098;
  public static final int tv_car_length = 2131624105;
  public static final int tv_car_type = 2131624104;
  public static final int tv_city = 2131624296;
  public static final int tv_contact_customer = 2131624262;
  public static final int tv_content = 2131624300;
  public static final int tv_create_time = 2131624303;
  public static final int tv_delete = 2131624297;
  public static final int tv_detail_address = 2131624219;
  public static final int tv_end_address = 2131624299;
  public static final int tv_end_position = 2131624102;
  public static final int tv_hint_msg = 2131624097;
  public static final int tv_integral_count = 2131624134;
  public static final int tv_logistics_name = 2131624308;
  public static final int tv_money_count = 2131624149;
  public static final int tv_name = 2131624153;
  public static final int tv_normal_refresh_footer_status = 2131624522;
  public static final int tv_normal_refresh_header_status = 2131624526;
  public static final int tv_num = 2131624517;
  public static final int tv_pathway = 2131624107;
  public static final int tv_pay_result = 2131624452;
  public static final int tv_paytype_hint = 2131624272;
  public static final int tv_phone = 2131624087;
  public static final int tv_photo_count = 2131624277;
  public static final int tv_point = 2131624461;
  public static final int tv_price = 2131624155;
  public static final int tv_province = 2131624295;
  public static final int tv_range = 2131624106;
  public static final int tv_rawimage = 2131624175;
  public static final int tv_scan_result = 2131624204;
  public static final int tv_selected = 2131624177;
  public static final int tv_server = 2131624181;
  public static final int tv_share = 2131624261;
  public static final int tv_start_address = 2131624298;
  public static final int tv_start_position = 2131624101;
  public static final int tv_start_time = 2131624103;
  public static final int tv_table01 = 2131624184;
  public static final int tv_table02 = 2131624186;
  public static final int tv_table03 = 2131624188;
  public static final int tv_table04 = 2131624190;
  public static final int tv_transparent = 2131624220;
  public static final int tv_transparent2 = 2131624227;
  public static final int tv_update_pwd = 2131624090;
  public static final int tv_version = 2131624264;
  public static final int tv_version_update = 2131624263;
  public static final int up = 2131623957;
  public static final int update_login_pwd = 2131624285;
  public static final int update_pay_pwd = 2131624286;
  public static final int upload_btn = 2131624520;
  public static final int upmpButton = 2131624467;
  public static final int useLogo = 2131623968;
  public static final int user_icon = 2131624136;
  public static final int user_name = 2131624137;
  public static final int user_name_ed = 2131624121;
  public static final int user_name_reg = 2131624192;
  public static final int user_pwd = 2131624138;
  public static final int user_pwd_ed = 2131624124;
  public static final int user_pwd_ed_two = 2131624125;
  public static final int verifycode = 2131624122;
  public static final int verifycode_btn = 2131624123;
  public static final int verifycode_btn_reg = 2131624194;
  public static final int verifycode_reg = 2131624193;
  public static final int view_offset_helper = 2131623958;
  public static final int viewpager = 2131624171;
  public static final int visible = 2131623995;
  public static final int warning_frame = 2131624328;
  public static final int webView = 2131624077;
  public static final int wechatButton = 2131624466;
  public static final int weight_car = 2131624412;
  public static final int weight_refer = 2131624441;
  public static final int withText = 2131624019;
  public static final int wrap_content = 2131624028;
  public static final int wrap_layout = 2131624432;
  public static final int x = 2131624020;
  public static final int y = 2131624021;
  /**
   * year_wheel, month_wheel, day_wheel, hour_wheel and minute_wheel run 2131624492 to 2131624496,
   * in calendar order. Sorting by name scatters them through the class, so their values are the
   * only place this sequence shows.
   */
  public static final int year_wheel = 2131624492;
  public static final int z = 2131624022;
  public static final int zoom = 2131623988;
  public static final int zoomCenter = 2131623989;
  public static final int zoomFade = 2131623990;
  public static final int zoomStack = 2131623991;
}
