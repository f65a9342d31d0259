/*
 * Holds integer view identifiers as public static final int fields, one per name; the class has no
 * methods, only a static initializer. Most fields are set inline, while 27 are declared blank and
 * assigned in the static block at the end. Across every field, the values rise strictly as the
 * names are sorted in ASCII order, and a new entry keeps that pattern only if its value fits its
 * sorted position.
 */
package unnamed;

public final class ViewIds {
  /**
   * Like every field given its value inline here, this is a compile-time constant. javac copies
   * the number into each class that reads it, so a change here reaches those classes only once
   * they are recompiled.
   */
  public static final int accessibility_action_clickable_span = 2131296279;
  public static final int accessibility_custom_action_0 = 2131296280;
  /**
   * The custom action suffixes sort as text, not as numbers: _0 is 2131296280, _1 is 2131296281,
   * _10 is 2131296282, and _2 comes only at 2131296292, after _19. Adding an index to the _0 value
   * therefore lands on the wrong field.
   */
  public static final int accessibility_custom_action_1 = 2131296281;
  public static final int accessibility_custom_action_10 = 2131296282;
  public static final int accessibility_custom_action_11 = 2131296283;
  public static final int accessibility_custom_action_12 = 2131296284;
  public static final int accessibility_custom_action_13 = 2131296285;
  public static final int accessibility_custom_action_14 = 2131296286;
  public static final int accessibility_custom_action_15 = 2131296287;
  public static final int accessibility_custom_action_16 = 2131296288;
  public static final int accessibility_custom_action_17 = 2131296289;
  public static final int accessibility_custom_action_18 = 2131296290;
  public static final int accessibility_custom_action_19 = 2131296291;
  public static final int accessibility_custom_action_2 = 2131296292;
  public static final int accessibility_custom_action_20 = 2131296293;
  public static final int accessibility_custom_action_21 = 2131296294;
  public static final int accessibility_custom_action_22 = 2131296295;
  public static final int accessibility_custom_action_23 = 2131296296;
  public static final int accessibility_custom_action_24 = 2131296297;
  public static final int accessibility_custom_action_25 = 2131296298;
  public static final int accessibility_custom_action_26 = 2131296299;
  public static final int accessibility_custom_action_27 = 2131296300;
  public static final int accessibility_custom_action_28 = 2131296301;
  public static final int accessibility_custom_action_29 = 2131296302;
  public static final int accessibility_custom_action_3 = 2131296303;
  public static final int accessibility_custom_action_30 = 2131296304;
  public static final int accessibility_custom_action_31 = 2131296305;
  public static final int accessibility_custom_action_4 = 2131296306;
  public static final int accessibility_custom_action_5 = 2131296307;
  public static final int accessibility_custom_action_6 = 2131296308;
  public static final int accessibility_custom_action_7 = 2131296309;
  public static final int accessibility_custom_action_8 = 2131296310;
  public static final int accessibility_custom_action_9 = 2131296311;
  /**
   * The sequence is not dense. No field here holds 2131296312, between
   * accessibility_custom_action_9 and action_bar, or 2131296320, between action_bar_title and
   * action_container, so the values can't serve as positions in an array.
   */
  public static final int action_bar = 2131296313;
  public static final int action_bar_activity_content = 2131296314;
  public static final int action_bar_container = 2131296315;
  public static final int action_bar_root = 2131296316;
  public static final int action_bar_spinner = 2131296317;
  public static final int action_bar_subtitle = 2131296318;
  public static final int action_bar_title = 2131296319;
  public static final int action_container = 2131296321;
  public static final int action_context_bar = 2131296322;
  public static final int action_divider = 2131296323;
  public static final int action_image = 2131296324;
  public static final int action_menu_divider = 2131296326;
  public static final int action_menu_presenter = 2131296327;
  public static final int action_mode_bar = 2131296328;
  public static final int action_mode_bar_stub = 2131296329;
  public static final int action_mode_close_button = 2131296330;
  public static final int action_text = 2131296331;
  public static final int actions = 2131296332;
  public static final int activity_chooser_view_content = 2131296333;
  /**
   * The step from activity_chooser_view_content (2131296333) to add is 14, not 1. Steps between
   * neighbours vary throughout, so no value can be computed from its neighbour's.
   */
  public static final int add = 2131296347;
  public static final int alertTitle = 2131296357;
  public static final int async = 2131296379;
  public static final int blocking = 2131296404;
  public static final int buttonPanel = 2131296500;
  public static final int checkbox = 2131296550;
  public static final int checked = 2131296551;
  public static final int chronometer = 2131296558;
  public static final int content = 2131296610;
  public static final int contentPanel = 2131296611;
  public static final int controls_shadow = 2131296613;
  /**
   * Blank final whose value comes from the static block below. With no constant expression at the
   * declaration, it is not a compile-time constant: readers load it at run time, and it cannot
   * appear as a case label in a switch.
   */
  public static final int controls_wrapper;
  public static final int custom = 2131296636;
  public static final int customPanel = 2131296637;
  public static final int decor_content_parent = 2131296652;
  public static final int default_activity_button = 2131296653;
  public static final int dialog_button = 2131296668;
  public static final int edit_query = 2131296705;
  public static final int expand_activities_button = 2131296730;
  public static final int expanded_menu = 2131296731;
  public static final int forever = 2131296780;
  public static final int ghost_view = 2131296799;
  public static final int ghost_view_holder = 2131296800;
  public static final int group_divider = 2131296817;
  public static final int home = 2131296836;
  public static final int icon = 2131296847;
  public static final int icon_group = 2131296854;
  public static final int image = 2131296859;
  /**
   * The blank finals still fit the ascending order. For example, image_view_crop is 2131296863,
   * between image at 2131296859 and info at 2131296923.
   */
  public static final int image_view_crop;
  public static final int image_view_logo;
  public static final int image_view_state_aspect_ratio;
  public static final int image_view_state_rotate;
  public static final int image_view_state_scale;
  public static final int info = 2131296923;
  public static final int italic = 2131296934;
  public static final int layout_aspect_ratio;
  public static final int layout_rotate_wheel;
  public static final int layout_scale_wheel;
  public static final int line1 = 2131296992;
  public static final int line3 = 2131296993;
  /**
   * listMode precedes list_item because uppercase M sorts before the underscore in ASCII, giving
   * 2131296995 and 2131296996.
   */
  public static final int listMode = 2131296995;
  public static final int list_item = 2131296996;
  /**
   * menu_crop and menu_loader sort after list_item, so their values, 2131297070 and 2131297071,
   * exceed list_item's 2131296996 and stay below message at 2131297072.
   */
  public static final int menu_crop;
  public static final int menu_loader;
  public static final int message = 2131297072;
  public static final int multiply = 2131297129;
  public static final int none = 2131297181;
  public static final int normal = 2131297182;
  public static final int notification_background = 2131297184;
  public static final int notification_main_column = 2131297185;
  public static final int notification_main_column_container = 2131297186;
  public static final int off = 2131297188;
  public static final int on = 2131297195;
  public static final int parentPanel = 2131297229;
  /**
   * parentPanel sorts before parent_matrix for the same uppercase-before-underscore reason.
   */
  public static final int parent_matrix = 2131297234;
  public static final int progress_circular = 2131297317;
  public static final int progress_horizontal = 2131297318;
  public static final int radio = 2131297336;
  public static final int right_icon = 2131297388;
  public static final int right_side = 2131297389;
  public static final int rotate_scroll_wheel;
  public static final int save_non_transition_alpha = 2131297425;
  public static final int save_overlay_view = 2131297426;
  public static final int scale_scroll_wheel;
  public static final int screen = 2131297432;
  public static final int scrollIndicatorDown = 2131297434;
  public static final int scrollIndicatorUp = 2131297435;
  public static final int scrollView = 2131297436;
  public static final int search_badge = 2131297442;
  public static final int search_bar = 2131297443;
  public static final int search_button = 2131297444;
  public static final int search_close_btn = 2131297445;
  public static final int search_edit_frame = 2131297447;
  public static final int search_go_btn = 2131297449;
  public static final int search_mag_icon = 2131297453;
  public static final int search_plate = 2131297454;
  public static final int search_src_text = 2131297455;
  public static final int search_voice_btn = 2131297456;
  public static final int select_dialog_listview = 2131297471;
  public static final int shortcut = 2131297491;
  public static final int spacer = 2131297538;
  public static final int split_action_bar = 2131297548;
  public static final int src_atop = 2131297555;
  public static final int src_in = 2131297556;
  public static final int src_over = 2131297557;
  /**
   * These three blank finals take 2131297566 to 2131297568, between src_over at 2131297557 and
   * submenuarrow at 2131297581.
   */
  public static final int state_aspect_ratio;
  public static final int state_rotate;
  public static final int state_scale;
  public static final int submenuarrow = 2131297581;
  public static final int submit_area = 2131297582;
  public static final int tabMode = 2131297617;
  public static final int tag_accessibility_actions = 2131297624;
  public static final int tag_accessibility_clickable_spans = 2131297625;
  public static final int tag_accessibility_heading = 2131297626;
  public static final int tag_accessibility_pane_title = 2131297627;
  public static final int tag_screen_reader_focusable = 2131297628;
  public static final int tag_transition_group = 2131297629;
  public static final int tag_unhandled_key_event_manager = 2131297630;
  public static final int tag_unhandled_key_listeners = 2131297631;
  public static final int text = 2131297637;
  public static final int text2 = 2131297638;
  /**
   * textSpacerNoButtons follows text2 because the digit 2 sorts before S. The text_view fields
   * below come after both textSpacer fields because the underscore sorts after S.
   */
  public static final int textSpacerNoButtons = 2131297641;
  public static final int textSpacerNoTitle = 2131297642;
  public static final int text_view_crop;
  public static final int text_view_rotate;
  public static final int text_view_scale;
  public static final int time = 2131297714;
  public static final int title = 2131297717;
  public static final int titleDividerNoCustom = 2131297718;
  public static final int title_template = 2131297723;
  /**
   * toolbar and toolbar_title are blank finals placed at 2131297727 and 2131297728, before
   * topPanel, since "too" sorts before "top".
   */
  public static final int toolbar;
  public static final int toolbar_title;
  public static final int topPanel = 2131297731;
  public static final int transition_current_scene = 2131297739;
  public static final int transition_layout_save = 2131297740;
  public static final int transition_position = 2131297741;
  public static final int transition_scene_layoutid_cache = 2131297742;
  public static final int transition_transform = 2131297743;
  /**
   * The three ucrop fields hold consecutive values 2131297829 to 2131297831, between
   * transition_transform and unchecked.
   */
  public static final int ucrop;
  public static final int ucrop_frame;
  public static final int ucrop_photobox;
  public static final int unchecked = 2131297832;
  public static final int uniform = 2131297833;
  public static final int up = 2131297839;
  public static final int view_overlay;
  /**
   * wrap_content sorts before wrapper_controls because the underscore precedes the letter p.
   */
  public static final int wrap_content = 2131297889;
  public static final int wrapper_controls = 2131297890;
  /**
   * These two blank finals fill 2131297891 and 2131297892, between wrapper_controls at 2131297890
   * and the inline wrapper_states at 2131297893.
   */
  public static final int wrapper_reset_rotate;
  public static final int wrapper_rotate_by_angle;
  public static final int wrapper_states = 2131297893;

  static {
    // Runs once, when the class is initialised. Java requires each blank final above to be
    // assigned exactly once here, so dropping or repeating an assignment fails to compile. The
    // block refers to no other class, and any reader triggers it before reading a field, so no
    // reader sees the default 0.
    controls_wrapper = 2131296614;
    image_view_crop = 2131296863;
    image_view_logo = 2131296864;
    image_view_state_aspect_ratio = 2131296865;
    image_view_state_rotate = 2131296866;
    image_view_state_scale = 2131296867;
    layout_aspect_ratio = 2131296970;
    layout_rotate_wheel = 2131296971;
    layout_scale_wheel = 2131296972;
    menu_crop = 2131297070;
    menu_loader = 2131297071;
    rotate_scroll_wheel = 2131297409;
    scale_scroll_wheel = 2131297430;
    state_aspect_ratio = 2131297566;
    state_rotate = 2131297567;
    state_scale = 2131297568;
    text_view_crop = 2131297689;
    text_view_rotate = 2131297690;
    text_view_scale = 2131297691;
    toolbar = 2131297727;
    toolbar_title = 2131297728;
    ucrop = 2131297829;
    ucrop_frame = 2131297830;
    ucrop_photobox = 2131297831;
    view_overlay = 2131297875;
    wrapper_reset_rotate = 2131297891;
    wrapper_rotate_by_angle = 2131297892;
  }
}
