/*
 * Maps string resource names to their integer ids as public static final int fields, with no
 * methods. The names cover app-compat action bar, menu shortcut and search view labels, a search
 * menu title, a notification overflow label and the crop screen labels. Each value only works as a
 * resource id and must match the id the packaged resources use.
 */
package unnamed;

public final class StringResourceIds {
  public static final int abc_action_bar_home_description = 2131820595;

  public static final int abc_action_bar_up_description = 2131820596;

  public static final int abc_action_menu_overflow_description = 2131820597;

  public static final int abc_action_mode_done = 2131820598;

  public static final int abc_activity_chooser_view_see_all = 2131820599;

  public static final int abc_activitychooserview_choose_application = 2131820600;

  public static final int abc_capital_off = 2131820601;

  public static final int abc_capital_on = 2131820602;

  public static final int abc_menu_alt_shortcut_label = 2131820603;

  public static final int abc_menu_ctrl_shortcut_label = 2131820604;

  public static final int abc_menu_delete_shortcut_label = 2131820605;

  public static final int abc_menu_enter_shortcut_label = 2131820606;

  public static final int abc_menu_function_shortcut_label = 2131820607;

  public static final int abc_menu_meta_shortcut_label = 2131820608;

  public static final int abc_menu_shift_shortcut_label = 2131820609;

  public static final int abc_menu_space_shortcut_label = 2131820610;

  public static final int abc_menu_sym_shortcut_label = 2131820611;

  public static final int abc_prepend_shortcut_label = 2131820612;

  public static final int abc_search_hint = 2131820613;

  public static final int abc_searchview_description_clear = 2131820614;

  public static final int abc_searchview_description_query = 2131820615;

  public static final int abc_searchview_description_search = 2131820616;

  public static final int abc_searchview_description_submit = 2131820617;

  public static final int abc_searchview_description_voice = 2131820618;

  public static final int abc_shareactionprovider_share_with = 2131820619;

  public static final int abc_shareactionprovider_share_with_application = 2131820620;

  public static final int abc_toolbar_collapse_description = 2131820621;

  public static final int search_menu_title = 2131821187;

  public static final int status_bar_notification_info_overflow = 2131821221;

  public static final int ucrop_crop = 2131821289;

  /**
   * Blank final; its value comes from the static block below.
   */
  public static final int ucrop_error_input_data_is_absent;

  public static final int ucrop_label_edit_photo;

  public static final int ucrop_label_original;

  public static final int ucrop_menu_crop = 2131821293;

  public static final int ucrop_mutate_exception_hint;

  public static final int ucrop_rotate = 2131821295;

  public static final int ucrop_scale = 2131821296;

  static {
    // These four ucrop ids are assigned here rather than at declaration, so they are not constant
    // expressions: other classes read them when this class initializes instead of inlining the
    // numbers, and they cannot be used as switch case labels.
    ucrop_error_input_data_is_absent = 2131821290;
    ucrop_label_edit_photo = 2131821291;
    ucrop_label_original = 2131821292;
    ucrop_mutate_exception_hint = 2131821294;
  }
}
