/*
 * Integer resource ids for compat button and notification dimensions. The values are plain fixed
 * numbers and only mean something if they match the ids in the resources packaged with the app.
 */
package unnamed;

public final class DimenIds {
    public static final int compat_button_inset_horizontal_material = 2131165288;
    public static final int compat_button_inset_vertical_material = 2131165289;
    public static final int compat_button_padding_horizontal_material = 2131165290;
    public static final int compat_button_padding_vertical_material = 2131165291;
    public static final int compat_control_corner_material = 2131165292;
    /**
     * These two are blank finals assigned in the static block, so unlike the others they are not
     * compile-time constants: they are read at run time rather than inlined, and cannot serve as
     * switch case labels.
     */
    public static final int compat_notification_large_icon_max_height;
    public static final int compat_notification_large_icon_max_width;
    public static final int notification_action_icon_size = 2131165615;
    public static final int notification_action_text_size = 2131165616;
    public static final int notification_big_circle_margin = 2131165617;
    public static final int notification_content_margin_start = 2131165618;
    public static final int notification_large_icon_height = 2131165619;
    public static final int notification_large_icon_width = 2131165620;
    public static final int notification_main_column_padding_top = 2131165621;
    public static final int notification_media_narrow_margin = 2131165622;
    public static final int notification_right_icon_size = 2131165623;
    public static final int notification_right_side_padding_top = 2131165624;
    public static final int notification_small_icon_background_padding = 2131165625;
    public static final int notification_small_icon_size_as_large = 2131165626;
    public static final int notification_subtext_size = 2131165627;
    public static final int notification_top_pad = 2131165628;
    public static final int notification_top_pad_large_text = 2131165629;

    static {
        compat_notification_large_icon_max_height = 2131165293;
        compat_notification_large_icon_max_width = 2131165294;
    }
}
