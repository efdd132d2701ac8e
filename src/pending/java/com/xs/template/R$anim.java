/*
 * Holds int constants that name animation resources, one per field, for passing to Android calls
 * that take an animation resource ID. Fields are in alphabetical order, and their values rise in
 * that same order but not always by one, so no ID can be worked out from another by arithmetic.
 * Each field is a static final int set from a literal, so Java inlines its value into any class
 * that reads it. A changed value here does not reach those callers until they are recompiled.
 */
package com.xs.template;

public final class R$anim {
    /**
     * This is the lowest value in the class. abc_fade_out follows at 2130771969, one higher, and
     * the run keeps stepping by one up to abc_tooltip_exit at 2130771979.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int anim_loading_dialog = 2130771980;
    /**
     * The btn_checkbox and btn_radio entries use twelve consecutive values, 2130771981 through
     * 2130771992, one for each of their twelve fields.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771981;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771982;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771983;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771984;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771985;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771986;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771987;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771988;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771989;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771990;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771991;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771992;
    public static final int cmbkb_push_bottom_in = 2130771993;
    public static final int cmbkb_push_bottom_out = 2130771994;
    public static final int design_bottom_sheet_slide_in = 2130771995;
    public static final int design_bottom_sheet_slide_out = 2130771996;
    public static final int design_snackbar_in = 2130771997;
    public static final int design_snackbar_out = 2130771998;
    public static final int dialog_dismiss = 2130771999;
    public static final int dialog_enter = 2130772000;
    public static final int dialog_out = 2130772001;
    public static final int dialog_show = 2130772002;
    /**
     * The sequence jumps here from dialog_show at 2130772002 to 2130772005, skipping two values,
     * so a field's value cannot be assumed to be one more than the field above it.
     */
    public static final int fragment_fast_out_extra_slow_in = 2130772005;
    public static final int idcard_cn_mg_slide_in_left = 2130772006;
    public static final int idcard_cn_mg_slide_in_right = 2130772007;
    public static final int idcard_cn_mg_slide_out_left = 2130772008;
    public static final int idcard_cn_mg_slide_out_right = 2130772009;
    public static final int idcard_cn_push_bottom_in = 2130772010;
    public static final int idcard_cn_push_bottom_out = 2130772011;
    public static final int in_from_left = 2130772012;
    public static final int in_from_right = 2130772013;
    public static final int log_back_anim = 2130772014;
    public static final int main_pup_start = 2130772015;
    public static final int menu_bottombar_in = 2130772016;
    public static final int menu_bottombar_out = 2130772017;
    /**
     * Another jump: menu_bottombar_out is 2130772017 and this field is 2130772025, a step of
     * eight.
     */
    public static final int mtrl_bottom_sheet_slide_in = 2130772025;
    public static final int mtrl_bottom_sheet_slide_out = 2130772026;
    public static final int mtrl_card_lowers_interpolator = 2130772027;
    public static final int out_to_left = 2130772028;
    public static final int out_to_right = 2130772029;
    /**
     * This value is five above out_to_right at 2130772029. Every value in the class is still
     * distinct, because they only increase.
     */
    public static final int pop_enter_anim = 2130772034;
    public static final int pop_exit_anim = 2130772035;
    public static final int popup_in = 2130772036;
    public static final int popup_out = 2130772037;
    public static final int pup_age_in = 2130772039;
    public static final int pup_age_out = 2130772040;
    public static final int puphiden_anim = 2130772041;
    public static final int pupshow_anim = 2130772042;
    public static final int rotate_loading = 2130772043;
    /**
     * slide_in_bottom at 2130772045 follows rotate_loading at 2130772043. The class ends at
     * slide_out_to_right with 2130772050, its highest value.
     */
    public static final int slide_in_bottom = 2130772045;
    public static final int slide_in_from_left = 2130772046;
    public static final int slide_in_from_right = 2130772047;
    public static final int slide_out_bottom = 2130772048;
    public static final int slide_out_to_left = 2130772049;
    public static final int slide_out_to_right = 2130772050;
}
