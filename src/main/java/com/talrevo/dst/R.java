package com.talrevo.dst;

public final class R {

    public static final class anim {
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
        public static final int anythink_reward_activity_close = 2130771980;
        public static final int anythink_reward_activity_open = 2130771981;
        public static final int anythink_reward_activity_stay = 2130771982;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771985;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771986;
        public static final int btn_checkbox_to_checked_icon_null_animation = 2130771987;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771988;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771989;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771990;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771991;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771992;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771993;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771994;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771995;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771996;
        public static final int bullet_bottom_dialog_enter = 2130771997;
        public static final int bullet_bottom_dialog_exit = 2130771998;
        public static final int cj_pay_activity_add_in_animation = 2130771999;
        public static final int cj_pay_activity_fade_in_animation = 2130772000;
        public static final int cj_pay_activity_fade_out_animation = 2130772001;
        public static final int cj_pay_activity_remove_out_animation = 2130772002;
        public static final int cj_pay_expo_easeout_interpolator = 2130772003;
        public static final int cj_pay_fragment_down_out_animation = 2130772004;
        public static final int cj_pay_fragment_up_in_animation = 2130772005;
        public static final int cj_pay_quadratic_easein_interpolator = 2130772006;
        public static final int cj_pay_slide_in_from_bottom_with_bezier = 2130772007;
        public static final int cj_pay_slide_out_to_bottom_with_bezier = 2130772008;
        public static final int cj_pay_slide_right_in = 2130772009;
        public static final int design_bottom_sheet_slide_in = 2130772010;
        public static final int design_bottom_sheet_slide_out = 2130772011;
        public static final int design_snackbar_in = 2130772012;
        public static final int design_snackbar_out = 2130772013;
        public static final int ec_alpha_in = 2130772014;
        public static final int ec_alpha_out = 2130772015;
        public static final int ec_base_enter = 2130772016;
        public static final int ec_base_exit = 2130772017;
        public static final int ec_bottom_in = 2130772018;
        public static final int ec_bottom_out = 2130772019;
        public static final int ec_commerce_activity_in = 2130772020;
        public static final int ec_commerce_activity_out = 2130772021;
        public static final int ec_commerce_pre_out = 2130772022;
        public static final int ec_pop_bottom_in = 2130772023;
        public static final int ec_pop_bottom_out = 2130772024;
        public static final int ec_pop_slide_in = 2130772025;
        public static final int ec_pop_slide_out = 2130772026;
        public static final int ec_slide_in = 2130772027;
        public static final int ec_slide_out = 2130772028;
        public static final int ec_zoom_in = 2130772029;
        public static final int ec_zoom_out = 2130772030;
        public static final int ecommerce_activity_in = 2130772031;
        public static final int ecommerce_activity_out = 2130772032;
        public static final int ecommerce_pre_out = 2130772033;
        public static final int fragment_fast_out_extra_slow_in = 2130772038;
        public static final int haid_masking_arc_zoom_in = 2130772041;
        public static final int haid_masking_fade_out = 2130772042;
        public static final int hiad_close = 2130772045;
        public static final int hiad_masking_hand_zoom_in = 2130772046;
        public static final int hiad_masking_hand_zoom_out = 2130772047;
        public static final int hiad_open = 2130772048;
        public static final int mimo_anim_in = 2130772049;
        public static final int mimo_anim_out = 2130772050;
        public static final int mimo_scale = 2130772052;
        public static final int mtrl_bottom_sheet_slide_in = 2130772053;
        public static final int mtrl_bottom_sheet_slide_out = 2130772054;
        public static final int mtrl_card_lowers_interpolator = 2130772055;
        public static final int shopping_popup_fade_in = 2130772056;
        public static final int shopping_popup_fade_out = 2130772057;
        public static final int slide_right_in = 2130772058;
        public static final int slide_up = 2130772059;
        public static final int ttlive_alpha_in = 2130772060;
        public static final int ttlive_alpha_out = 2130772061;
        public static final int ttlive_dialog_popup_enter = 2130772062;
        public static final int ttlive_dialog_popup_exit = 2130772063;
        public static final int ttlive_popup_enter = 2130772064;
        public static final int ttlive_popup_exit = 2130772065;
        public static final int ttlive_slide_in_bottom = 2130772066;
        public static final int ttlive_slide_in_bottom_fast = 2130772067;
        public static final int ttlive_slide_in_bottom_normal = 2130772068;
        public static final int ttlive_slide_in_left = 2130772069;
        public static final int ttlive_slide_in_right = 2130772070;
        public static final int ttlive_slide_in_top = 2130772071;
        public static final int ttlive_slide_out_bottom = 2130772072;
        public static final int ttlive_slide_out_bottom_fast = 2130772073;
        public static final int ttlive_slide_out_bottom_normal = 2130772074;
        public static final int ttlive_slide_out_left = 2130772075;
        public static final int ttlive_slide_out_right = 2130772076;
        public static final int ttlive_slide_out_top = 2130772077;
    }

    public static final class id {
        public static final int home_reson_fy_content = 2131364610;
        public static final int iv_close = 2131364611;
        public static final int tv_end = 2131364609;
        public static final int tv_midd = 2131364608;
    }

    public static final class layout {
        public static final int xo_out_activity_home_reson = 2131558912;
    }

    public static final class mipmap {
        public static final int device_safe = 2131689489;
        public static final int icon_logo = 2131689558;
        public static final int xo_out_home_gif_clean_success_ic = 2131689678;
        public static final int xo_out_home_icon_clean_fan_bg = 2131689679;
        public static final int xo_out_home_icon_clean_ing_fan = 2131689680;
        public static final int xo_out_home_icon_clean_trash_can = 2131689681;
        public static final int xo_out_home_icon_rocket_airflow = 2131689682;
        public static final int xo_out_ic_battery_not_ok = 2131689683;
        public static final int xo_out_ic_battery_ok = 2131689684;
        public static final int xo_out_ic_close2 = 2131689685;
        public static final int xo_out_ic_close_black = 2131689686;
        public static final int xo_out_ic_close_white = 2131689687;
        public static final int xo_out_ic_power_battery = 2131689688;
        public static final int xo_out_ic_power_bg = 2131689689;
        public static final int xo_out_ic_power_item_level = 2131689690;
        public static final int xo_out_ic_power_item_speed = 2131689691;
        public static final int xo_out_ic_power_item_state = 2131689692;
        public static final int xo_out_ic_power_item_temp = 2131689693;
        public static final int xo_out_ic_power_item_time = 2131689694;
        public static final int xo_out_ic_wf_success = 2131689695;
        public static final int xo_out_icon_radar = 2131689696;
        public static final int xo_out_icon_uninstall_garbage_ic = 2131689697;
        public static final int xo_out_icon_vitro_clean_success = 2131689698;
        public static final int xo_out_img_hk1 = 2131689699;
        public static final int xo_out_img_hk2 = 2131689700;
        public static final int xo_out_monitor_icon_dialog_center_point_blue = 2131689701;
        public static final int xo_out_monitor_icon_dialog_center_point_white = 2131689702;
        public static final int xo_out_monitor_icon_dialog_scale_blue = 2131689703;
        public static final int xo_out_monitor_icon_dialog_scale_white = 2131689704;
        public static final int xo_out_monitor_icon_dialog_wf_bg_blue = 2131689705;
        public static final int xo_out_monitor_icon_dialog_wf_bg_white = 2131689706;
        public static final int xo_out_monitor_icon_wf_disconnect_radar = 2131689707;
        public static final int xy_out_ic_wp_defa = 2131689708;
        public static final int xy_out_ic_wp_tp = 2131689709;
        public static final int xy_out_record_close = 2131689710;
        public static final int y_close = 2131689711;
        public static final int yb_out_ic_wp_wg = 2131689712;
        public static final int yb_out_trans_logo = 2131689713;
    }

    public static final class raw {
        public static final int keep = 2131820544;
        public static final int zeus_keep_res_live = 2131820546;
    }
}
