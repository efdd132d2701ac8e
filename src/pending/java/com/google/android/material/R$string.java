/*
 * Maps string resource names to the int ids that Android resource lookups take. Each field holds
 * one id. All ids share the 0x7f0f high half and rise in the same order as the names sort, with
 * gaps where ids in the range are not listed here. Most fields get their value in the declaration,
 * while the rest are blank finals that the static initializer fills once, when the class is first
 * initialized.
 */
package com.google.android.material;

/**
 * Final with only static members, so it serves purely as a holder of constants; the $ is simply
 * part of this top-level class's identifier, not a nested-class separator.
 */
public final class R$string{
    /**
     * Fields with an initializer are compile-time constants, so any class referencing them gets
     * the number copied into its own compiled code; changing a value here does not reach such
     * classes until they are recompiled.
     */
    public static final int abc_action_bar_home_description=0x7f0f0001;
    public static final int abc_action_bar_up_description=0x7f0f0002;
    public static final int abc_action_menu_overflow_description=0x7f0f0003;
    public static final int abc_action_mode_done=0x7f0f0004;
    public static final int abc_activity_chooser_view_see_all=0x7f0f0005;
    public static final int abc_activitychooserview_choose_application=0x7f0f0006;
    public static final int abc_capital_off=0x7f0f0007;
    public static final int abc_capital_on=0x7f0f0008;
    public static final int abc_menu_alt_shortcut_label=0x7f0f0009;
    public static final int abc_menu_ctrl_shortcut_label=0x7f0f000a;
    public static final int abc_menu_delete_shortcut_label=0x7f0f000b;
    public static final int abc_menu_enter_shortcut_label=0x7f0f000c;
    public static final int abc_menu_function_shortcut_label=0x7f0f000d;
    public static final int abc_menu_meta_shortcut_label=0x7f0f000e;
    public static final int abc_menu_shift_shortcut_label=0x7f0f000f;
    public static final int abc_menu_space_shortcut_label=0x7f0f0010;
    public static final int abc_menu_sym_shortcut_label=0x7f0f0011;
    public static final int abc_prepend_shortcut_label=0x7f0f0012;
    public static final int abc_search_hint=0x7f0f0013;
    public static final int abc_searchview_description_clear=0x7f0f0014;
    public static final int abc_searchview_description_query=0x7f0f0015;
    public static final int abc_searchview_description_search=0x7f0f0016;
    public static final int abc_searchview_description_submit=0x7f0f0017;
    public static final int abc_searchview_description_voice=0x7f0f0018;
    public static final int abc_shareactionprovider_share_with=0x7f0f0019;
    public static final int abc_shareactionprovider_share_with_application=0x7f0f001a;
    public static final int abc_toolbar_collapse_description=0x7f0f001b;
    /**
     * Ids jump from 0x7f0f001b to 0x7f0f0060 here; the skipped numbers are not declared in this
     * class, so the list is not a dense table and cannot be indexed by offset from the first id.
     */
    public static final int appbar_scrolling_view_behavior=0x7f0f0060;
    public static final int bottom_sheet_behavior=0x7f0f0075;
    /**
     * Blank final with no value here; the static block supplies it. Because it is not a constant
     * expression, other classes read the field at run time instead of inlining it, and it cannot
     * be used as a switch case label.
     */
    public static final int character_counter_content_description;
    public static final int character_counter_overflowed_content_description;
    public static final int character_counter_pattern;
    public static final int chip_text=0x7f0f00d9;
    public static final int clear_text_end_icon_content_description;
    public static final int error_icon_content_description;
    public static final int exposed_dropdown_menu_content_description;
    public static final int fab_transformation_scrim_behavior=0x7f0f0139;
    public static final int fab_transformation_sheet_behavior=0x7f0f013a;
    public static final int hide_bottom_view_on_scroll_behavior=0x7f0f0171;
    public static final int icon_content_description=0x7f0f0184;
    public static final int item_view_role_description;
    public static final int material_slider_range_end=0x7f0f0215;
    public static final int material_slider_range_start=0x7f0f0216;
    public static final int mtrl_badge_numberless_content_description;
    public static final int mtrl_chip_close_icon_content_description;
    public static final int mtrl_exceed_max_badge_number_content_description;
    public static final int mtrl_exceed_max_badge_number_suffix;
    /**
     * Declared and blank ids interleave by name order: this one is 0x7f0f0249, the next is 024a,
     * then mtrl_picker_announce_current_selection gets 024b in the static block and
     * mtrl_picker_cancel is 024c, so the sequence stays continuous across both kinds.
     */
    public static final int mtrl_picker_a11y_next_month=0x7f0f0249;
    public static final int mtrl_picker_a11y_prev_month=0x7f0f024a;
    public static final int mtrl_picker_announce_current_selection;
    public static final int mtrl_picker_cancel=0x7f0f024c;
    public static final int mtrl_picker_confirm=0x7f0f024d;
    public static final int mtrl_picker_date_header_selected;
    public static final int mtrl_picker_date_header_title=0x7f0f024f;
    public static final int mtrl_picker_date_header_unselected;
    public static final int mtrl_picker_day_of_week_column_header;
    public static final int mtrl_picker_invalid_format;
    public static final int mtrl_picker_invalid_format_example;
    public static final int mtrl_picker_invalid_format_use;
    public static final int mtrl_picker_invalid_range;
    public static final int mtrl_picker_navigate_to_year_description;
    public static final int mtrl_picker_out_of_range;
    public static final int mtrl_picker_range_header_only_end_selected;
    public static final int mtrl_picker_range_header_only_start_selected;
    public static final int mtrl_picker_range_header_selected;
    public static final int mtrl_picker_range_header_title=0x7f0f025b;
    public static final int mtrl_picker_range_header_unselected;
    public static final int mtrl_picker_save=0x7f0f025d;
    public static final int mtrl_picker_text_input_date_hint=0x7f0f025e;
    public static final int mtrl_picker_text_input_date_range_end_hint=0x7f0f025f;
    public static final int mtrl_picker_text_input_date_range_start_hint=0x7f0f0260;
    public static final int mtrl_picker_text_input_day_abbr;
    public static final int mtrl_picker_text_input_month_abbr;
    public static final int mtrl_picker_text_input_year_abbr;
    public static final int mtrl_picker_toggle_to_calendar_input_mode;
    public static final int mtrl_picker_toggle_to_day_selection;
    public static final int mtrl_picker_toggle_to_text_input_mode;
    public static final int mtrl_picker_toggle_to_year_selection;
    public static final int password_toggle_content_description;
    public static final int path_password_eye=0x7f0f02ad;
    public static final int path_password_eye_mask_strike_through=0x7f0f02ae;
    public static final int path_password_eye_mask_visible=0x7f0f02af;
    public static final int path_password_strike_through=0x7f0f02b0;
    public static final int search_menu_title=0x7f0f039a;
    /**
     * Last and highest id in the class; the wide gaps before it, from 0x7f0f02b0 to 0x7f0f039a to
     * 0x7f0f03e8, again show that only some entries of the range are declared.
     */
    public static final int status_bar_notification_info_overflow=0x7f0f03e8;

    static{
        // Each blank final above must be assigned exactly once in this block, or compilation
        // fails; all 33 fields declared without a value are set here, in the same order as their
        // declarations.
        character_counter_content_description=0x7f0f00ca;
        character_counter_overflowed_content_description=0x7f0f00cb;
        character_counter_pattern=0x7f0f00cc;
        clear_text_end_icon_content_description=0x7f0f00de;
        error_icon_content_description=0x7f0f0132;
        exposed_dropdown_menu_content_description=0x7f0f0138;
        item_view_role_description=0x7f0f01a1;
        mtrl_badge_numberless_content_description=0x7f0f0245;
        mtrl_chip_close_icon_content_description=0x7f0f0246;
        mtrl_exceed_max_badge_number_content_description=0x7f0f0247;
        mtrl_exceed_max_badge_number_suffix=0x7f0f0248;
        // Falls between mtrl_picker_a11y_prev_month at 0x7f0f024a and mtrl_picker_cancel at
        // 0x7f0f024c, matching its place in the declaration list.
        mtrl_picker_announce_current_selection=0x7f0f024b;
        mtrl_picker_date_header_selected=0x7f0f024e;
        mtrl_picker_date_header_unselected=0x7f0f0250;
        mtrl_picker_day_of_week_column_header=0x7f0f0251;
        mtrl_picker_invalid_format=0x7f0f0252;
        mtrl_picker_invalid_format_example=0x7f0f0253;
        mtrl_picker_invalid_format_use=0x7f0f0254;
        mtrl_picker_invalid_range=0x7f0f0255;
        mtrl_picker_navigate_to_year_description=0x7f0f0256;
        mtrl_picker_out_of_range=0x7f0f0257;
        mtrl_picker_range_header_only_end_selected=0x7f0f0258;
        mtrl_picker_range_header_only_start_selected=0x7f0f0259;
        mtrl_picker_range_header_selected=0x7f0f025a;
        mtrl_picker_range_header_unselected=0x7f0f025c;
        mtrl_picker_text_input_day_abbr=0x7f0f0261;
        mtrl_picker_text_input_month_abbr=0x7f0f0262;
        mtrl_picker_text_input_year_abbr=0x7f0f0263;
        mtrl_picker_toggle_to_calendar_input_mode=0x7f0f0264;
        mtrl_picker_toggle_to_day_selection=0x7f0f0265;
        mtrl_picker_toggle_to_text_input_mode=0x7f0f0266;
        mtrl_picker_toggle_to_year_selection=0x7f0f0267;
        // Last assignment; this block runs once during class initialization, and code that reads
        // these fields through a circular static initialization before it finishes would see 0.
        password_toggle_content_description=0x7f0f02ab;
    }
}
