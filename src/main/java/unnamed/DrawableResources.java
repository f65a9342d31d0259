/*
 * Holds 741 public int constants, one per name, and nothing else: no methods, no mutable state and
 * no required call order. The values start at 2131230728 and rise by exactly one per entry down to
 * 2131231468, so an entry's value is 2131230728 plus its zero-based position in the list. Names
 * run in ascending character order, in which digits sort before the underscore and the underscore
 * sorts before lowercase letters. Every field is a static final int with a literal initializer, so
 * each is a compile-time constant: the compiler copies the number into any code that reads it, and
 * such a read does not load or initialize this class.
 */
package unnamed;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, yet an instance holds nothing because every field is static.
 */
public final class DrawableResources {

  /**
   * This is the first and lowest value. The entry n places below it holds 2131230728 + n, so for
   * example the entry 10 places down holds 2131230738.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;

  /**
   * This is one place down, so its value is 2131230728 + 1 = 2131230729. Placing a new line above
   * this one while keeping the one-per-entry rise would raise this value and every value after it.
   */
  public static final int abc_action_bar_item_background_material = 2131230729;

  public static final int abc_btn_borderless_material = 2131230730;

  public static final int abc_btn_check_material = 2131230731;

  /**
   * This name extends the name just above it, so it sorts straight after it. Here a name always
   * follows any name that is its own prefix, and takes the next value, 2131230732.
   */
  public static final int abc_btn_check_material_anim = 2131230732;

  /**
   * The suffixes _000 and _015 differ first at the digit '0' versus '1', so _000 sorts first and
   * takes 2131230733 while _015 takes 2131230734. Both come before abc_btn_colored_material
   * because 'h' sorts before 'o'.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;

  public static final int abc_btn_colored_material = 2131230735;

  public static final int abc_btn_default_mtrl_shape = 2131230736;

  public static final int abc_btn_radio_material = 2131230737;

  public static final int abc_btn_radio_material_anim = 2131230738;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;

  /**
   * This entry sits at position 13, so its value is 2131230728 + 13 = 2131230741. Zero padding in
   * the digit suffix keeps _00001 ahead of _00012, because the names compare character by
   * character rather than by number.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;

  public static final int abc_cab_background_internal_bg = 2131230743;

  public static final int abc_cab_background_top_material = 2131230744;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230745;

  public static final int abc_control_background_material = 2131230746;

  public static final int abc_dialog_material_background = 2131230747;

  public static final int abc_edit_text_material = 2131230748;

  public static final int abc_ic_ab_back_material = 2131230749;

  /**
   * This entry sits at position 22, so its value is 2131230728 + 22 = 2131230750. The 24dp tail
   * does not affect its place, because the names above and below it already differ earlier in the
   * name.
   */
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;

  public static final int abc_ic_clear_material = 2131230751;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;

  public static final int abc_ic_go_search_api_material = 2131230753;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;

  public static final int abc_ic_menu_overflow_material = 2131230756;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;

  public static final int abc_ic_search_api_material = 2131230760;

  public static final int abc_ic_star_black_16dp = 2131230761;

  public static final int abc_ic_star_black_36dp = 2131230762;

  public static final int abc_ic_star_black_48dp = 2131230763;

  public static final int abc_ic_star_half_black_16dp = 2131230764;

  public static final int abc_ic_star_half_black_36dp = 2131230765;

  public static final int abc_ic_star_half_black_48dp = 2131230766;

  public static final int abc_ic_voice_search_api_material = 2131230767;

  public static final int abc_item_background_holo_dark = 2131230768;

  public static final int abc_item_background_holo_light = 2131230769;

  /**
   * Both divider names share abc_list_divider_m, and 'a' sorts before 't', so _material takes
   * 2131230770 and _mtrl_alpha takes 2131230771.
   */
  public static final int abc_list_divider_material = 2131230770;

  public static final int abc_list_divider_mtrl_alpha = 2131230771;

  public static final int abc_list_focused_holo = 2131230772;

  public static final int abc_list_longpressed_holo = 2131230773;

  public static final int abc_list_pressed_holo_dark = 2131230774;

  public static final int abc_list_pressed_holo_light = 2131230775;

  /**
   * The length of a name has no bearing on its value; only its position counts. This entry is at
   * position 48, so its value is 2131230728 + 48 = 2131230776.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 2131230776;

  public static final int abc_list_selector_background_transition_holo_light = 2131230777;

  public static final int abc_list_selector_disabled_holo_dark = 2131230778;

  public static final int abc_list_selector_disabled_holo_light = 2131230779;

  public static final int abc_list_selector_holo_dark = 2131230780;

  public static final int abc_list_selector_holo_light = 2131230781;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230782;

  public static final int abc_popup_background_mtrl_mult = 2131230783;

  public static final int abc_ratingbar_indicator_material = 2131230784;

  public static final int abc_ratingbar_material = 2131230785;

  public static final int abc_ratingbar_small_material = 2131230786;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230787;

  /**
   * The suffixes _000 and _005 compare at their last digit, '0' before '5'. This entry therefore
   * takes 2131230788 and its neighbour takes 2131230789.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230788;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230789;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230790;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230791;

  public static final int abc_seekbar_thumb_material = 2131230792;

  public static final int abc_seekbar_tick_mark_material = 2131230793;

  public static final int abc_seekbar_track_material = 2131230794;

  public static final int abc_spinner_mtrl_am_alpha = 2131230795;

  public static final int abc_spinner_textfield_background_material = 2131230796;

  public static final int abc_switch_thumb_material = 2131230797;

  public static final int abc_switch_track_mtrl_alpha = 2131230798;

  public static final int abc_tab_indicator_material = 2131230799;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230800;

  public static final int abc_text_cursor_material = 2131230801;

  public static final int abc_text_select_handle_left_mtrl_dark = 2131230802;

  public static final int abc_text_select_handle_left_mtrl_light = 2131230803;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230804;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131230805;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131230806;

  public static final int abc_text_select_handle_right_mtrl_light = 2131230807;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230808;

  public static final int abc_textfield_default_mtrl_alpha = 2131230809;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230810;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230811;

  public static final int abc_textfield_search_material = 2131230812;

  /**
   * This is the last of 86 consecutive names that share the abc_ prefix, which run from 2131230728
   * up to 2131230813, that is, 2131230728 + 85.
   */
  public static final int abc_vector_test = 2131230813;

  /**
   * This is the first name after the abc_ run, because "abc" sorts before "add" ('b' before 'd').
   * It takes the next free value, 2131230814.
   */
  public static final int add_video_btn_selector = 2131230814;

  public static final int app_settings_card_bg = 2131230815;

  public static final int arrow_down = 2131230816;

  public static final int audio_off = 2131230817;

  /**
   * These two names share avd_ and differ at 'h' versus 's', so this one takes 2131230818 and the
   * next takes 2131230819.
   */
  public static final int avd_hide_password = 2131230818;

  public static final int avd_show_password = 2131230819;

  /**
   * The name below extends this one with _home, so this plain name comes first at 2131230820 and
   * the longer name follows at 2131230821.
   */
  public static final int badge = 2131230820;

  public static final int badge_home = 2131230821;

  public static final int banned_sign = 2131230822;

  public static final int bg_dialog_gender_oval = 2131230823;

  public static final int bg_dialog_gender_oval_active = 2131230824;

  public static final int bg_dialog_rd_gender = 2131230825;

  public static final int bg_shake_and_win = 2131230826;

  /**
   * The pair shares black_btn_ and splits at 'n' versus 's', so _normal takes 2131230827 ahead of
   * _selected at 2131230828. The same split orders the similar pairs further down.
   */
  public static final int black_btn_normal = 2131230827;

  public static final int black_btn_selected = 2131230828;

  public static final int black_dotted_drawable = 2131230829;

  public static final int block_icon_rc = 2131230830;

  public static final int block_svg_icon = 2131230831;

  public static final int blue_btn_normal = 2131230832;

  public static final int blue_btn_selected = 2131230833;

  public static final int boost = 2131230834;

  public static final int boost_slider_indicator = 2131230835;

  public static final int border_datum_fill_round = 2131230836;

  public static final int border_datum_square = 2131230837;

  public static final int bottom_corner_white_bg = 2131230838;

  public static final int bottom_dialog_bg = 2131230839;

  public static final int bottom_left_round_corner_bg = 2131230840;

  public static final int bottom_right_round_corner_bg = 2131230841;

  public static final int brush_icn = 2131230842;

  /**
   * This starts the 23 names with the btn_ prefix, which run from 2131230843 to 2131230865, that
   * is, positions 115 to 137.
   */
  public static final int btn_black_space = 2131230843;

  public static final int btn_checkbox_checked_mtrl = 2131230844;

  /**
   * This entry is at position 117, so its value is 2131230728 + 117 = 2131230845.
   */
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230845;

  public static final int btn_checkbox_unchecked_mtrl = 2131230846;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230847;

  public static final int btn_discounted_transparent_yellow = 2131230848;

  public static final int btn_discounted_yellow = 2131230849;

  public static final int btn_earn_coin = 2131230850;

  public static final int btn_earn_coin_disable = 2131230851;

  public static final int btn_gray_space = 2131230852;

  public static final int btn_half_oval_new_bg = 2131230853;

  public static final int btn_new_bg = 2131230854;

  public static final int btn_new_bg_for_grid = 2131230855;

  /**
   * These two names differ at "proma" versus "promo"; 'a' sorts before 'o', so this entry takes
   * 2131230856 and the next takes 2131230857.
   */
  public static final int btn_promation_buy = 2131230856;

  public static final int btn_promotion_pre = 2131230857;

  public static final int btn_radio_off_mtrl = 2131230858;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230859;

  public static final int btn_radio_on_mtrl = 2131230860;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230861;

  public static final int btn_shape_pref = 2131230862;

  public static final int btn_transparent_white = 2131230863;

  public static final int btn_transparent_white_full_radius = 2131230864;

  public static final int btn_transparent_white_half_radius = 2131230865;

  /**
   * "btn" sorts before "but" because 't' sorts before 'u', so the whole btn_ run ends before this
   * entry. It sits at position 138 with value 2131230866.
   */
  public static final int button_bg = 2131230866;

  public static final int button_invite_friends = 2131230867;

  public static final int button_native_ads = 2131230868;

  public static final int button_need_help_bg = 2131230869;

  public static final int button_promation = 2131230870;

  public static final int buy_premium_gift_icon = 2131230871;

  public static final int call_vector_icon = 2131230872;

  public static final int campaign_cross_bg = 2131230873;

  public static final int cancel_btn = 2131230874;

  public static final int cancel_normal = 2131230875;

  public static final int card_deck_item_shadow = 2131230876;

  public static final int chat_attachment_profile_default_image_frame = 2131230877;

  public static final int chat_bg_rounded = 2131230878;

  public static final int chat_empty = 2131230879;

  public static final int chat_for_profile = 2131230880;

  public static final int chat_keyboard_icon = 2131230881;

  public static final int chat_room_bg = 2131230882;

  public static final int chat_white_circle = 2131230883;

  public static final int chat_with_user_selector = 2131230884;

  /**
   * This single-word name sits at position 157, so its value is 2131230728 + 157 = 2131230885.
   */
  public static final int check = 2131230885;

  public static final int circle_pink_progress = 2131230886;

  public static final int close_popup_bg = 2131230887;

  public static final int close_popup_hearts = 2131230888;

  public static final int coin_bg = 2131230889;

  public static final int coin_button_selector = 2131230890;

  public static final int coin_button_text_selector = 2131230891;

  public static final int coin_history_empty = 2131230892;

  public static final int coin_wallet_filter_bg = 2131230893;

  /**
   * The entries named coin_ come before this one because '_' sorts before 'p', and the coins_
   * entry comes after because 'p' sorts before 's'. That places this entry at 2131230894.
   */
  public static final int coinpopup = 2131230894;

  public static final int coins_bottom_banner = 2131230895;

  /**
   * This opens 19 names that share the same prefix, from 2131230896 to 2131230914, that is,
   * positions 168 to 186.
   */
  public static final int com_facebook_auth_dialog_background = 2131230896;

  public static final int com_facebook_auth_dialog_cancel_background = 2131230897;

  public static final int com_facebook_auth_dialog_header_background = 2131230898;

  public static final int com_facebook_button_background = 2131230899;

  public static final int com_facebook_button_icon = 2131230900;

  public static final int com_facebook_button_like_background = 2131230901;

  public static final int com_facebook_button_like_icon_selected = 2131230902;

  public static final int com_facebook_close = 2131230903;

  public static final int com_facebook_favicon_blue = 2131230904;

  public static final int com_facebook_profile_picture_blank_portrait = 2131230905;

  public static final int com_facebook_profile_picture_blank_square = 2131230906;

  public static final int com_facebook_tooltip_black_background = 2131230907;

  public static final int com_facebook_tooltip_black_bottomnub = 2131230908;

  public static final int com_facebook_tooltip_black_topnub = 2131230909;

  public static final int com_facebook_tooltip_black_xout = 2131230910;

  public static final int com_facebook_tooltip_blue_background = 2131230911;

  public static final int com_facebook_tooltip_blue_bottomnub = 2131230912;

  public static final int com_facebook_tooltip_blue_topnub = 2131230913;

  public static final int com_facebook_tooltip_blue_xout = 2131230914;

  /**
   * "com_" sorts before "comm" because '_' sorts before 'm', so this name comes after the whole
   * prefixed run above, at 2131230915.
   */
  public static final int comment_popup_bg = 2131230915;

  /**
   * "comme" sorts before "commo" because 'e' sorts before 'o', so the entry above precedes this
   * one and this one takes 2131230916.
   */
  public static final int common_full_open_on_phone = 2131230916;

  /**
   * This opens 18 names that share a common prefix, from 2131230917 to 2131230934, that is,
   * positions 189 to 206.
   */
  public static final int common_google_signin_btn_icon_dark = 2131230917;

  public static final int common_google_signin_btn_icon_dark_focused = 2131230918;

  public static final int common_google_signin_btn_icon_dark_normal = 2131230919;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131230920;

  public static final int common_google_signin_btn_icon_disabled = 2131230921;

  public static final int common_google_signin_btn_icon_light = 2131230922;

  public static final int common_google_signin_btn_icon_light_focused = 2131230923;

  public static final int common_google_signin_btn_icon_light_normal = 2131230924;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131230925;

  public static final int common_google_signin_btn_text_dark = 2131230926;

  public static final int common_google_signin_btn_text_dark_focused = 2131230927;

  public static final int common_google_signin_btn_text_dark_normal = 2131230928;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131230929;

  public static final int common_google_signin_btn_text_disabled = 2131230930;

  public static final int common_google_signin_btn_text_light = 2131230931;

  public static final int common_google_signin_btn_text_light_focused = 2131230932;

  public static final int common_google_signin_btn_text_light_normal = 2131230933;

  /**
   * This is the last name in that shared-prefix run: 2131230728 + 206 = 2131230934.
   */
  public static final int common_google_signin_btn_text_light_normal_background = 2131230934;

  public static final int connection_failed_svg_icon = 2131230935;

  public static final int contact_off = 2131230936;

  public static final int continue_btn_selector = 2131230937;

  public static final int control_your_profile = 2131230938;

  public static final int create_accont_button_bg = 2131230939;

  public static final int crop_image_menu_crop = 2131230940;

  public static final int crop_image_menu_crop_stub = 2131230941;

  public static final int crop_image_menu_flip = 2131230942;

  public static final int crop_image_menu_rotate_left = 2131230943;

  public static final int crop_image_menu_rotate_right = 2131230944;

  /**
   * "crop_" sorts before "cros" because 'p' sorts before 's', so this entry takes 2131230945 and
   * the next takes 2131230946.
   */
  public static final int crop_rotate = 2131230945;

  public static final int cross_drop = 2131230946;

  public static final int custom_checkbox_selector = 2131230947;

  /**
   * This entry sits at position 220, so its value is 2131230728 + 220 = 2131230948.
   */
  public static final int datum_chat_textbox = 2131230948;

  public static final int datum_date_info_bg = 2131230949;

  public static final int default_icon = 2131230950;

  public static final int default_profile_picture = 2131230951;

  public static final int default_slide_indicator = 2131230952;

  public static final int delete_black = 2131230953;

  /**
   * This entry sits at position 226, so its value is 2131230728 + 226 = 2131230954. "del" sorts
   * before "des", which is why the entry above comes first.
   */
  public static final int design_bottom_navigation_item_background = 2131230954;

  public static final int design_fab_background = 2131230955;

  public static final int design_ic_visibility = 2131230956;

  public static final int design_ic_visibility_off = 2131230957;

  public static final int design_password_eye = 2131230958;

  public static final int design_snackbar_background = 2131230959;

  public static final int dialog_bottom_top_side_for_ranks = 2131230960;

  public static final int dialog_radius_rd = 2131230961;

  public static final int discount_treasure = 2131230962;

  public static final int dislike = 2131230963;

  public static final int dislike_for_profile = 2131230964;

  public static final int document_circle = 2131230965;

  /**
   * Four names differ only in a trailing digit 1 to 4 and take 2131230966 to 2131230969 in digit
   * order.
   */
  public static final int doodle_colourselector1 = 2131230966;

  public static final int doodle_colourselector2 = 2131230967;

  public static final int doodle_colourselector3 = 2131230968;

  public static final int doodle_colourselector4 = 2131230969;

  public static final int dotted_drawable = 2131230970;

  public static final int download_background = 2131230971;

  public static final int drop_down = 2131230972;

  public static final int edit_profile_save_btn_selector = 2131230973;

  public static final int eight_clover_buy_coins = 2131230974;

  public static final int empty_tall_divider = 2131230975;

  public static final int end_of_live_broadcast = 2131230976;

  public static final int eye = 2131230977;

  public static final int facebook_login_bg = 2131230978;

  public static final int first_badge = 2131230979;

  /**
   * This opens the 17 names with the flag_ prefix, which run from 2131230980 to 2131230996, that
   * is, positions 252 to 268.
   */
  public static final int flag_ac = 2131230980;

  public static final int flag_ae_1 = 2131230981;

  public static final int flag_balance = 2131230982;

  public static final int flag_br_1 = 2131230983;

  public static final int flag_ca_1 = 2131230984;

  public static final int flag_de_1 = 2131230985;

  public static final int flag_es_1 = 2131230986;

  public static final int flag_fr1 = 2131230987;

  public static final int flag_gb_1 = 2131230988;

  /**
   * This name is a prefix of the next one, so it comes first at 2131230989, and the _1 variant
   * follows at 2131230990.
   */
  public static final int flag_in = 2131230989;

  public static final int flag_in_1 = 2131230990;

  public static final int flag_it_1 = 2131230991;

  public static final int flag_pt_1 = 2131230992;

  public static final int flag_ru_1 = 2131230993;

  public static final int flag_svg = 2131230994;

  public static final int flag_tr_1 = 2131230995;

  public static final int flag_us_1 = 2131230996;

  public static final int four_clover_buy_coins = 2131230997;

  public static final int gallery_album_overlay = 2131230998;

  /**
   * This is the last value below 2131231000; the next entry takes exactly 2131231000. Every value
   * keeps ten digits, so digit count plays no part in the ordering.
   */
  public static final int gif_circle = 2131230999;

  /**
   * This entry is at position 272, and 2131230728 + 272 = 2131231000.
   */
  public static final int gif_search_background = 2131231000;

  /**
   * This opens the 36 names with the gifts_ prefix, which run from 2131231001 to 2131231036, that
   * is, positions 273 to 308.
   */
  public static final int gifts_bears = 2131231001;

  public static final int gifts_car = 2131231002;

  public static final int gifts_cat = 2131231003;

  public static final int gifts_confetti = 2131231004;

  public static final int gifts_donut_with_heart = 2131231005;

  public static final int gifts_drink = 2131231006;

  public static final int gifts_fire = 2131231007;

  public static final int gifts_frog = 2131231008;

  public static final int gifts_hamburger = 2131231009;

  public static final int gifts_hands = 2131231010;

  public static final int gifts_ice_cream = 2131231011;

  public static final int gifts_kiss = 2131231012;

  public static final int gifts_letter_with_heart = 2131231013;

  /**
   * This opens an inner run of 18 names with the gifts_pre_ prefix, which run from 2131231014 to
   * 2131231031. It sits between gifts_letter_ and gifts_rose because 'l' < 'p' < 'r'.
   */
  public static final int gifts_pre_at_beach = 2131231014;

  public static final int gifts_pre_blue_chars = 2131231015;

  public static final int gifts_pre_camera = 2131231016;

  public static final int gifts_pre_cat_kiss = 2131231017;

  public static final int gifts_pre_diamond = 2131231018;

  public static final int gifts_pre_dog = 2131231019;

  public static final int gifts_pre_donuts = 2131231020;

  /**
   * Here the longer name follows the shorter one it extends, so this entry takes 2131231021, one
   * above its neighbour at 2131231020.
   */
  public static final int gifts_pre_donuts_with_ice_cream = 2131231021;

  public static final int gifts_pre_duck = 2131231022;

  public static final int gifts_pre_frog_love = 2131231023;

  public static final int gifts_pre_ghost = 2131231024;

  public static final int gifts_pre_heart_bear = 2131231025;

  public static final int gifts_pre_mouse = 2131231026;

  public static final int gifts_pre_pink_bear = 2131231027;

  public static final int gifts_pre_rocket = 2131231028;

  public static final int gifts_pre_shot = 2131231029;

  public static final int gifts_pre_squirrel = 2131231030;

  public static final int gifts_pre_unicorn = 2131231031;

  public static final int gifts_rose = 2131231032;

  public static final int gifts_sushi = 2131231033;

  public static final int gifts_tea = 2131231034;

  public static final int gifts_witch_soup = 2131231035;

  public static final int gifts_yatch = 2131231036;

  /**
   * "gift" sorts before "giph" because 'f' sorts before 'p', so this entry comes after the whole
   * gifts_ run, at 2131231037.
   */
  public static final int giphy_circle = 2131231037;

  public static final int gnt_button_shape = 2131231038;

  public static final int gnt_rounded_corners_shape = 2131231039;

  public static final int golden_rounded_square = 2131231040;

  /**
   * "gol" sorts before "goo" because 'l' sorts before 'o', so the entry above comes first and this
   * one takes 2131231041.
   */
  public static final int googleg_disabled_color_18 = 2131231041;

  public static final int googleg_standard_color_18 = 2131231042;

  /**
   * "gred", "gree" and "grid" order by their fourth or third letter, so these three entries take
   * 2131231043, 2131231044 and 2131231046, with one more entry in between.
   */
  public static final int gredient_header_preview_screen = 2131231043;

  public static final int green_btn_normal = 2131231044;

  public static final int green_btn_selected = 2131231045;

  public static final int grident_circle_bg = 2131231046;

  public static final int group_chat_room_bg = 2131231047;

  public static final int hd_clover_icon = 2131231048;

  /**
   * These five entries are ordered by the letters of their suffixes, not by the numbers those
   * words spell: four, loader, one, three, two. They take 2131231049 to 2131231053.
   */
  public static final int heart_four = 2131231049;

  public static final int heart_loader = 2131231050;

  public static final int heart_one = 2131231051;

  public static final int heart_three = 2131231052;

  public static final int heart_two = 2131231053;

  /**
   * "hom_" sorts before "home" because '_' sorts before 'e', so this entry takes 2131231054 ahead
   * of its neighbour at 2131231055.
   */
  public static final int hom_tab_img_one_selector = 2131231054;

  public static final int home_grid_view_image_icon = 2131231055;

  public static final int home_tab_img_two_selector = 2131231056;

  public static final int home_tab_one_selector = 2131231057;

  /**
   * This opens the 177 names with the ic_ prefix, which run from 2131231058 to 2131231234, that
   * is, positions 330 to 506. It is the longest run here.
   */
  public static final int ic_about_the_end = 2131231058;

  public static final int ic_age = 2131231059;

  public static final int ic_alert = 2131231060;

  public static final int ic_anonym_disabled_boy = 2131231061;

  public static final int ic_anonym_enabled_boy = 2131231062;

  public static final int ic_arrow_back_black_24dp = 2131231063;

  public static final int ic_arrow_back_new = 2131231064;

  public static final int ic_arrow_bottom = 2131231065;

  public static final int ic_arrow_drop_down_black_24dp = 2131231066;

  public static final int ic_arrow_forward_black_24dp = 2131231067;

  public static final int ic_arrow_point_to_right = 2131231068;

  public static final int ic_arrow_right_ellips = 2131231069;

  public static final int ic_arrow_top = 2131231070;

  public static final int ic_attach_1 = 2131231071;

  public static final int ic_back_elips = 2131231072;

  public static final int ic_back_svg_icon = 2131231073;

  public static final int ic_best_seller = 2131231074;

  /**
   * Digits sort before letters, so _0 and _1 come before _new. These three entries take
   * 2131231075, 2131231076 and 2131231077.
   */
  public static final int ic_boost_0 = 2131231075;

  public static final int ic_boost_1 = 2131231076;

  public static final int ic_boost_new = 2131231077;

  public static final int ic_both = 2131231078;

  /**
   * "calenda" sorts before "calende" because 'a' sorts before 'e'. This entry therefore takes
   * 2131231079 and the next takes 2131231080.
   */
  public static final int ic_calendar = 2131231079;

  public static final int ic_calender_svg = 2131231080;

  public static final int ic_call_1 = 2131231081;

  public static final int ic_camera = 2131231082;

  public static final int ic_cancel_icon = 2131231083;

  public static final int ic_cancel_n = 2131231084;

  public static final int ic_chat_send = 2131231085;

  public static final int ic_chat_send_active = 2131231086;

  /**
   * "check_" sorts before "checke" because '_' sorts before 'e', so this entry takes 2131231087
   * and the next takes 2131231088.
   */
  public static final int ic_check_circle = 2131231087;

  public static final int ic_checked = 2131231088;

  public static final int ic_clock_black_24dp = 2131231089;

  public static final int ic_close = 2131231090;

  public static final int ic_clover_3_piece = 2131231091;

  public static final int ic_clover_4_piece = 2131231092;

  public static final int ic_clover_multiple_golds = 2131231093;

  public static final int ic_clover_multiple_piece = 2131231094;

  public static final int ic_cross_svg = 2131231095;

  public static final int ic_crown_nv = 2131231096;

  public static final int ic_current_location = 2131231097;

  /**
   * This is the middle entry: position 370 of 0 to 740, with 370 entries on each side. Its value
   * is 2131230728 + 370 = 2131231098.
   */
  public static final int ic_delete_cross = 2131231098;

  public static final int ic_delete_photo = 2131231099;

  public static final int ic_dislike_ehsan = 2131231100;

  public static final int ic_done_all_black_24px = 2131231101;

  public static final int ic_double_tick = 2131231102;

  public static final int ic_earn_coin = 2131231103;

  public static final int ic_edit_profile_new = 2131231104;

  public static final int ic_email = 2131231105;

  public static final int ic_email_new = 2131231106;

  public static final int ic_empty_oval_with_shadows = 2131231107;

  public static final int ic_error = 2131231108;

  public static final int ic_excel = 2131231109;

  public static final int ic_exit = 2131231110;

  public static final int ic_eye_in_lock = 2131231111;

  public static final int ic_fb = 2131231112;

  public static final int ic_file = 2131231113;

  public static final int ic_file_download_white_48px = 2131231114;

  public static final int ic_gallery = 2131231115;

  public static final int ic_gender = 2131231116;

  public static final int ic_gender_female = 2131231117;

  public static final int ic_gender_male = 2131231118;

  public static final int ic_gift_card = 2131231119;

  public static final int ic_gift_for_waiting = 2131231120;

  public static final int ic_grid_selected_svg_icon = 2131231121;

  public static final int ic_grid_unselected_svg_icon = 2131231122;

  public static final int ic_heart_0 = 2131231123;

  public static final int ic_help = 2131231124;

  public static final int ic_hidden_profile = 2131231125;

  public static final int ic_icon_checked = 2131231126;

  public static final int ic_info = 2131231127;

  public static final int ic_info_1 = 2131231128;

  public static final int ic_insert_drive_file_white_24px = 2131231129;

  public static final int ic_keyboard_black_24dp = 2131231130;

  public static final int ic_launcher_background = 2131231131;

  public static final int ic_left_arrow_elips = 2131231132;

  public static final int ic_like_ehsan = 2131231133;

  public static final int ic_like_plus_one = 2131231134;

  public static final int ic_list_selected_svg_icon = 2131231135;

  public static final int ic_list_unselected_svg_icon = 2131231136;

  public static final int ic_live_camera = 2131231137;

  public static final int ic_location_on_gray_24dp = 2131231138;

  public static final int ic_location_svg_icon = 2131231139;

  public static final int ic_login_bg_shape = 2131231140;

  public static final int ic_main_logo = 2131231141;

  public static final int ic_male = 2131231142;

  public static final int ic_man_user = 2131231143;

  public static final int ic_map_pin_selected = 2131231144;

  public static final int ic_map_pin_unselected = 2131231145;

  public static final int ic_match_bg = 2131231146;

  public static final int ic_match_bg_hearth = 2131231147;

  public static final int ic_message_ehsan = 2131231148;

  public static final int ic_message_nv = 2131231149;

  public static final int ic_mic_black_24px = 2131231150;

  public static final int ic_mic_none_white_24px = 2131231151;

  public static final int ic_mtrl_checked_circle = 2131231152;

  public static final int ic_mtrl_chip_checked_black = 2131231153;

  public static final int ic_mtrl_chip_checked_circle = 2131231154;

  public static final int ic_mtrl_chip_close_circle = 2131231155;

  public static final int ic_near_me = 2131231156;

  public static final int ic_new_pass_ic = 2131231157;

  public static final int ic_non_premium_user = 2131231158;

  public static final int ic_okay_n = 2131231159;

  /**
   * "one" sorts before "onl" because 'e' sorts before 'l', and "onl" sorts before "ope" because
   * 'n' sorts before 'p'. These three entries therefore take 2131231160, 2131231161 and
   * 2131231162.
   */
  public static final int ic_one_boost = 2131231160;

  public static final int ic_online_dot_elips = 2131231161;

  public static final int ic_open_0 = 2131231162;

  public static final int ic_pdf = 2131231163;

  public static final int ic_phone_new = 2131231164;

  public static final int ic_photo_camera_white_24px = 2131231165;

  public static final int ic_pin_ehsan = 2131231166;

  public static final int ic_play_arrow_white_24dp = 2131231167;

  public static final int ic_play_circle_outline_white_48px = 2131231168;

  public static final int ic_play_icon = 2131231169;

  public static final int ic_ppt = 2131231170;

  public static final int ic_preference_new = 2131231171;

  public static final int ic_premium_quality = 2131231172;

  public static final int ic_premium_view = 2131231173;

  public static final int ic_profile_coin = 2131231174;

  public static final int ic_profile_liked_by = 2131231175;

  public static final int ic_profile_photo_add_elipps = 2131231176;

  public static final int ic_profile_superlike = 2131231177;

  public static final int ic_profile_visitor = 2131231178;

  public static final int ic_promotion_clock = 2131231179;

  public static final int ic_random_match_empty = 2131231180;

  public static final int ic_random_match_empty_hold = 2131231181;

  public static final int ic_random_match_icon = 2131231182;

  public static final int ic_random_match_new = 2131231183;

  public static final int ic_rd_man = 2131231184;

  public static final int ic_rd_woman = 2131231185;

  public static final int ic_red_shadow_oval_coins = 2131231186;

  public static final int ic_refresh_black_24px = 2131231187;

  public static final int ic_reviewer_0 = 2131231188;

  public static final int ic_sale_0 = 2131231189;

  public static final int ic_search_black_24dp = 2131231190;

  public static final int ic_search_nv = 2131231191;

  public static final int ic_select_photo = 2131231192;

  public static final int ic_select_photo_border = 2131231193;

  public static final int ic_select_photo_eliips = 2131231194;

  public static final int ic_send_button = 2131231195;

  public static final int ic_send_message = 2131231196;

  public static final int ic_setting_new = 2131231197;

  /**
   * Seven names differ only in a trailing digit 1 to 7 and take 2131231198 to 2131231204, one per
   * digit.
   */
  public static final int ic_shake_img_1 = 2131231198;

  public static final int ic_shake_img_2 = 2131231199;

  public static final int ic_shake_img_3 = 2131231200;

  public static final int ic_shake_img_4 = 2131231201;

  public static final int ic_shake_img_5 = 2131231202;

  public static final int ic_shake_img_6 = 2131231203;

  public static final int ic_shake_img_7 = 2131231204;

  public static final int ic_shape_one = 2131231205;

  public static final int ic_shape_two = 2131231206;

  public static final int ic_shop_card_bg = 2131231207;

  public static final int ic_single_tick = 2131231208;

  public static final int ic_spend_coin = 2131231209;

  public static final int ic_spend_coin_main = 2131231210;

  public static final int ic_splash = 2131231211;

  public static final int ic_star_0 = 2131231212;

  public static final int ic_star_new = 2131231213;

  public static final int ic_success = 2131231214;

  public static final int ic_superlike_ehsan = 2131231215;

  /**
   * "tick_0" sorts before "tick_s" because '0' sorts before 's', and "tick_" sorts before "ticke"
   * because '_' sorts before 'e'. These three entries therefore take 2131231216, 2131231217 and
   * 2131231218.
   */
  public static final int ic_tick_0 = 2131231216;

  public static final int ic_tick_svg = 2131231217;

  public static final int ic_tickets = 2131231218;

  public static final int ic_tickets_in_lock = 2131231219;

  public static final int ic_toolbar_menu = 2131231220;

  public static final int ic_toptick_svg_icon = 2131231221;

  public static final int ic_txt = 2131231222;

  /**
   * "un_" sorts before "unc" because '_' sorts before 'c', so this entry takes 2131231223 ahead of
   * the next at 2131231224.
   */
  public static final int ic_un_select_photo_eliips = 2131231223;

  public static final int ic_unchecked_circle_datum = 2131231224;

  public static final int ic_unmatch = 2131231225;

  public static final int ic_user = 2131231226;

  public static final int ic_user_nv = 2131231227;

  public static final int ic_vibration_base_bg = 2131231228;

  public static final int ic_video_camera = 2131231229;

  public static final int ic_visible_0 = 2131231230;

  public static final int ic_woman_user = 2131231231;

  public static final int ic_word = 2131231232;

  public static final int ic_worldwide_0 = 2131231233;

  /**
   * This is the last ic_ entry, at position 506 with value 2131231234.
   */
  public static final int ic_wrong = 2131231234;

  /**
   * "ic_" sorts before "ico" because '_' sorts before 'o', so this entry follows the whole ic_
   * run, at 2131231235.
   */
  public static final int icon1 = 2131231235;

  public static final int icon2 = 2131231236;

  /**
   * "icon2" sorts before "icon_" because '2' sorts before '_', so this entry comes third of the
   * three, at 2131231237.
   */
  public static final int icon_warning = 2131231237;

  public static final int image_off = 2131231238;

  public static final int image_placeholder = 2131231239;

  public static final int img_women_and_car = 2131231240;

  public static final int keep_swiping_bg_selector = 2131231241;

  public static final int like_button_selector = 2131231242;

  public static final int like_for_profile = 2131231243;

  public static final int like_icon_rc = 2131231244;

  public static final int like_indicator = 2131231245;

  public static final int likes_me_empty = 2131231246;

  /**
   * This opens the 20 names with the live_ prefix, which run from 2131231247 to 2131231266, that
   * is, positions 519 to 538.
   */
  public static final int live_about_the_end_bg = 2131231247;

  public static final int live_border_red = 2131231248;

  public static final int live_border_white = 2131231249;

  public static final int live_broadcast_report_bg = 2131231250;

  public static final int live_chat = 2131231251;

  public static final int live_eye = 2131231252;

  public static final int live_gift = 2131231253;

  public static final int live_heart = 2131231254;

  public static final int live_is_end_coffee = 2131231255;

  public static final int live_like = 2131231256;

  /**
   * "orag" sorts before "oran" because 'g' sorts before 'n', so this entry takes 2131231257 and
   * the next takes 2131231258.
   */
  public static final int live_orageish_bg = 2131231257;

  public static final int live_orange_btn = 2131231258;

  public static final int live_pinkish_btn = 2131231259;

  public static final int live_purple_btn = 2131231260;

  public static final int live_red_btn = 2131231261;

  public static final int live_report_bg_gradient = 2131231262;

  public static final int live_right_radius_msg_view = 2131231263;

  public static final int live_screen_coin_error = 2131231264;

  public static final int live_top_radius_edittext_view = 2131231265;

  public static final int live_white_btn = 2131231266;

  /**
   * "live_" sorts before "lives" because '_' sorts before 's', so this entry comes after the whole
   * live_ run, at 2131231267.
   */
  public static final int livestory_play_icon = 2131231267;

  public static final int lock = 2131231268;

  public static final int locked_bagde_gifts = 2131231269;

  public static final int login_textview_bg = 2131231270;

  public static final int match_oval_bg = 2131231271;

  /**
   * This opens 10 names with the material_ prefix, which run from 2131231272 to 2131231281, that
   * is, positions 544 to 553.
   */
  public static final int material_cursor_drawable = 2131231272;

  public static final int material_ic_calendar_black_24dp = 2131231273;

  public static final int material_ic_clear_black_24dp = 2131231274;

  public static final int material_ic_edit_black_24dp = 2131231275;

  /**
   * The four arrow names order as left, next, previous, right, by first letter. They take
   * 2131231276 to 2131231279.
   */
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231276;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231277;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231278;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231279;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231280;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231281;

  public static final int message_vector_icon = 2131231282;

  public static final int mobile_login_button_bg = 2131231283;

  public static final int mobile_vector_icon = 2131231284;

  /**
   * This opens 9 names with the mtrl_ prefix, which run from 2131231285 to 2131231293.
   */
  public static final int mtrl_dialog_background = 2131231285;

  public static final int mtrl_dropdown_arrow = 2131231286;

  public static final int mtrl_ic_arrow_drop_down = 2131231287;

  public static final int mtrl_ic_arrow_drop_up = 2131231288;

  public static final int mtrl_ic_cancel = 2131231289;

  public static final int mtrl_ic_error = 2131231290;

  public static final int mtrl_popupmenu_background = 2131231291;

  public static final int mtrl_popupmenu_background_dark = 2131231292;

  public static final int mtrl_tabs_default_indicator = 2131231293;

  public static final int my_message = 2131231294;

  public static final int navigation_empty_icon = 2131231295;

  public static final int new_not_pre_btn = 2131231296;

  public static final int new_pre_btn = 2131231297;

  public static final int next_button_selector = 2131231298;

  public static final int nope_indicator = 2131231299;

  /**
   * This opens 12 names with the notification_ prefix, which run from 2131231300 to 2131231311,
   * that is, positions 572 to 583. The single notify_ entry follows them because "notifi" sorts
   * before "notify".
   */
  public static final int notification_action_background = 2131231300;

  public static final int notification_bg = 2131231301;

  /**
   * The shorter _bg_low comes first, then its _normal and _pressed extensions. These three entries
   * take 2131231302, 2131231303 and 2131231304.
   */
  public static final int notification_bg_low = 2131231302;

  public static final int notification_bg_low_normal = 2131231303;

  public static final int notification_bg_low_pressed = 2131231304;

  public static final int notification_bg_normal = 2131231305;

  public static final int notification_bg_normal_pressed = 2131231306;

  public static final int notification_icon = 2131231307;

  public static final int notification_icon_background = 2131231308;

  public static final int notification_template_icon_bg = 2131231309;

  public static final int notification_template_icon_low_bg = 2131231310;

  public static final int notification_tile_bg = 2131231311;

  public static final int notify_panel_notification_icon_bg = 2131231312;

  public static final int offer_popup_bg = 2131231313;

  public static final int online_dot = 2131231314;

  public static final int permission_aleret_bg = 2131231315;

  public static final int permission_aleret_button_bg = 2131231316;

  public static final int pink_coursour_drawable = 2131231317;

  public static final int pink_progress_drawable = 2131231318;

  public static final int pink_round_progress = 2131231319;

  public static final int places_autocomplete_toolbar_shadow = 2131231320;

  public static final int places_powered_by_google_dark = 2131231321;

  public static final int places_powered_by_google_light = 2131231322;

  public static final int play = 2131231323;

  public static final int play_overlay = 2131231324;

  public static final int plus_icon_rc = 2131231325;

  public static final int popular_stars = 2131231326;

  public static final int poweredby_giphy = 2131231327;

  /**
   * "pre_" sorts before "prem" because '_' sorts before 'm', so this entry takes 2131231328 ahead
   * of every premium_ entry.
   */
  public static final int pre_crown = 2131231328;

  /**
   * Six entries pair the digits 1 to 3 with selected and unselected and take 2131231329 to
   * 2131231334. The digit decides the order first, then 's' sorts before 'u'.
   */
  public static final int premium_1_bg_selected = 2131231329;

  public static final int premium_1_bg_unselected = 2131231330;

  public static final int premium_2_bg_selected = 2131231331;

  public static final int premium_2_bg_unselected = 2131231332;

  public static final int premium_3_bg_selected = 2131231333;

  public static final int premium_3_bg_unselected = 2131231334;

  public static final int premium_btn_bg = 2131231335;

  public static final int premium_header_bg = 2131231336;

  public static final int premium_ic_live_broadcast = 2131231337;

  public static final int premium_item_oval_bg = 2131231338;

  public static final int premium_stars_bg = 2131231339;

  public static final int profile_pic_shadow = 2131231340;

  public static final int purchase_succeed_back = 2131231341;

  public static final int purchase_succeed_bg = 2131231342;

  /**
   * This entry is at position 615, so its value is 2131230728 + 615 = 2131231343.
   */
  public static final int quantum_ic_arrow_back_grey600_24 = 2131231343;

  public static final int quantum_ic_clear_grey600_24 = 2131231344;

  public static final int quantum_ic_cloud_off_vd_theme_24 = 2131231345;

  public static final int quantum_ic_search_grey600_24 = 2131231346;

  public static final int random_chat_bg = 2131231347;

  public static final int random_chat_send_chat_side = 2131231348;

  public static final int random_match_bg = 2131231349;

  public static final int random_match_icon = 2131231350;

  public static final int random_match_info = 2131231351;

  public static final int random_match_radar = 2131231352;

  public static final int random_match_radar_bullet = 2131231353;

  /**
   * "random_" sorts before "randomc" because '_' sorts before 'c', so this entry follows every
   * random_ entry, at 2131231354.
   */
  public static final int randomchatget_match_btn_selector = 2131231354;

  public static final int rate_filled_star = 2131231355;

  public static final int rate_us_bg_shema = 2131231356;

  public static final int rate_us_bg_stars = 2131231357;

  public static final int rate_us_camera = 2131231358;

  public static final int rd_filter_select_bg = 2131231359;

  public static final int recent_visitors_empty = 2131231360;

  public static final int record_audio_background = 2131231361;

  public static final int record_audio_selector = 2131231362;

  public static final int rect_white_color_with_solid_shape = 2131231363;

  public static final int red_btn_normal = 2131231364;

  public static final int red_btn_selected = 2131231365;

  public static final int red_cross_ic = 2131231366;

  public static final int report_icon_rc = 2131231367;

  public static final int ret_svg_selector = 2131231368;

  public static final int ret_try_svg_icon = 2131231369;

  public static final int ripple_circle = 2131231370;

  public static final int ripple_selector = 2131231371;

  public static final int rotate_90 = 2131231372;

  public static final int round_boost_dialog_bg = 2131231373;

  public static final int round_corner_with_gradientbg = 2131231374;

  public static final int round_corner_with_whitebg = 2131231375;

  public static final int round_full_round_bg = 2131231376;

  public static final int round_top_bg = 2131231377;

  /**
   * "round_" sorts before "rounde", and "rounde" sorts before "roung", so these entries end with
   * 2131231378 and 2131231379.
   */
  public static final int rounded_bottoms = 2131231378;

  public static final int roung_corner_white_square = 2131231379;

  public static final int rsb_default_thumb = 2131231380;

  public static final int second_badge = 2131231381;

  /**
   * This opens six names with the sel_btn prefix, from 2131231382 to 2131231387. The bare name
   * comes first because it is a prefix of the others.
   */
  public static final int sel_btn = 2131231382;

  public static final int sel_btn_help = 2131231383;

  public static final int sel_btn_info = 2131231384;

  public static final int sel_btn_success = 2131231385;

  public static final int sel_btn_warning = 2131231386;

  public static final int sel_btn_wrong = 2131231387;

  public static final int selected_indicator = 2131231388;

  public static final int selected_thumbnail_border = 2131231389;

  public static final int selected_untick_circle = 2131231390;

  public static final int send_btn = 2131231391;

  public static final int sent_check = 2131231392;

  public static final int server_message_background = 2131231393;

  public static final int seven_clover_buy_coins = 2131231394;

  public static final int shadow_bg = 2131231395;

  public static final int shadow_bg_bottom = 2131231396;

  public static final int shadow_bg_drawable = 2131231397;

  public static final int shake_bg = 2131231398;

  public static final int shake_btn = 2131231399;

  /**
   * "shake_" sorts before "shakea" because '_' sorts before 'a', so this entry follows both shake_
   * names, at 2131231400.
   */
  public static final int shakeandwin_btn_selector = 2131231400;

  public static final int shape_card_bg = 2131231401;

  /**
   * "card_" sorts before "cardv" because '_' sorts before 'v', so this entry takes 2131231402,
   * after its neighbour at 2131231401.
   */
  public static final int shape_cardview_background = 2131231402;

  public static final int shape_coin_border = 2131231403;

  public static final int shape_pref = 2131231404;

  public static final int shape_pref_two = 2131231405;

  public static final int shape_promotion_boost_bg = 2131231406;

  public static final int shape_pull = 2131231407;

  public static final int splash_img = 2131231408;

  public static final int splash_img_no_text = 2131231409;

  public static final int splash_white_bg = 2131231410;

  public static final int start_broadcast_btn_img = 2131231411;

  public static final int start_broadcast_left_ic = 2131231412;

  public static final int sticker_circle = 2131231413;

  public static final int sticker_icon = 2131231414;

  public static final int success_rate_bg = 2131231415;

  public static final int super_like_empty = 2131231416;

  public static final int super_like_icon = 2131231417;

  public static final int super_likes = 2131231418;

  public static final int super_likes_chat = 2131231419;

  /**
   * "super_" sorts before "superl" because '_' sorts before 'l', so every super_ entry comes first
   * and this one takes 2131231420.
   */
  public static final int superlike_for_profile = 2131231420;

  public static final int superlike_icon_rc = 2131231421;

  public static final int swipe_around_the_world = 2131231422;

  public static final int tab_selcted_bg = 2131231423;

  public static final int tag_bottm_gray_bg = 2131231424;

  public static final int test_custom_background = 2131231425;

  /**
   * "the", "thi" and "thr" order by their third letter, so these three entries take 2131231426,
   * 2131231427 and 2131231428.
   */
  public static final int their_message = 2131231426;

  public static final int thirt_badge = 2131231427;

  public static final int three_clover_buy_coins = 2131231428;

  public static final int tick_mark_bg = 2131231429;

  public static final int ticket_show_bg = 2131231430;

  public static final int ticket_show_clock_ic = 2131231431;

  public static final int ticket_show_people_ic = 2131231432;

  public static final int tooltip_frame_dark = 2131231433;

  public static final int tooltip_frame_light = 2131231434;

  public static final int top_corner_gray_bg = 2131231435;

  public static final int top_corner_white_bg = 2131231436;

  public static final int trans_circle_shape = 2131231437;

  /**
   * "trans_" sorts before "transp" because '_' sorts before 'p', so this entry takes 2131231438
   * after its neighbour at 2131231437.
   */
  public static final int transparent_square = 2131231438;

  public static final int turn_off_adverts = 2131231439;

  public static final int two_clover_buy_coins = 2131231440;

  /**
   * This opens the 19 names with the ucrop_ prefix, which run from 2131231441 to 2131231459, that
   * is, positions 713 to 731.
   */
  public static final int ucrop_crop = 2131231441;

  public static final int ucrop_ic_angle = 2131231442;

  public static final int ucrop_ic_crop = 2131231443;

  public static final int ucrop_ic_crop_unselected = 2131231444;

  public static final int ucrop_ic_cross = 2131231445;

  public static final int ucrop_ic_done = 2131231446;

  public static final int ucrop_ic_next = 2131231447;

  public static final int ucrop_ic_reset = 2131231448;

  public static final int ucrop_ic_rotate = 2131231449;

  public static final int ucrop_ic_rotate_unselected = 2131231450;

  public static final int ucrop_ic_scale = 2131231451;

  public static final int ucrop_ic_scale_unselected = 2131231452;

  /**
   * "ucrop_i" sorts before "ucrop_r" because 'i' sorts before 'r', so all the ucrop_ic_ names come
   * first and this entry takes 2131231453.
   */
  public static final int ucrop_rotate = 2131231453;

  public static final int ucrop_scale = 2131231454;

  public static final int ucrop_shadow_upside = 2131231455;

  public static final int ucrop_vector_ic_crop = 2131231456;

  public static final int ucrop_vector_loader = 2131231457;

  public static final int ucrop_vector_loader_animated = 2131231458;

  public static final int ucrop_wrapper_controls_shape = 2131231459;

  public static final int unlimited_likes = 2131231460;

  public static final int unlimited_rewinds = 2131231461;

  public static final int unlock = 2131231462;

  public static final int user_connected = 2131231463;

  public static final int user_location_rectangle = 2131231464;

  /**
   * This bare name is a prefix of the next one, so it takes 2131231465 and the _off variant takes
   * 2131231466.
   */
  public static final int video = 2131231465;

  public static final int video_off = 2131231466;

  public static final int water_drop = 2131231467;

  /**
   * This is the last and highest value, 2131230728 + 740 = 2131231468, which closes 741 entries.
   * It sits 16252179 below the int maximum of 2147483647, so no value here comes near overflow.
   * Because every value differs from every other, any of these names can appear together as case
   * labels in one switch. Code that reads these constants stores the literal numbers, so a changed
   * value reaches that code only after it is recompiled.
   */
  public static final int who_sees_you = 2131231468;
}
