/*
 * Maps drawable names to integer identifiers, one static final int field per name, so other code
 * can refer to each drawable by a symbolic field instead of a raw number. The class has no methods
 * and cannot be instantiated; callers only read its fields. Most fields have constant initializers
 * and are therefore compile-time constants, while eleven are blank finals set in the static
 * initializer, so their values are read from this class at run time and the first such read runs
 * that initializer. Every value shares the high half 0x7f07, and the values rise strictly in
 * declaration order with no duplicates.
 */
package com.ralsatia.library_base;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated and serves purely as a holder of static fields.
 */
public final class R$drawable {
  /**
   * A constant initializer makes this a compile-time constant, so code that reads it gets
   * 0x7f070037 copied in at compile time; changing the value here reaches such callers only after
   * they are recompiled.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070037;
  
  /**
   * The abc_ fields run without gaps: 79 fields from 0x7f070037 here at the start up to
   * 0x7f070085, each one above the previous (0x7f070085 - 0x7f070037 = 0x4e = 78 steps).
   */
  public static final int abc_action_bar_item_background_material = 0x7f070038;
  
  public static final int abc_btn_borderless_material = 0x7f070039;
  
  public static final int abc_btn_check_material = 0x7f07003a;
  
  public static final int abc_btn_check_material_anim = 0x7f07003b;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07003c;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07003d;
  
  public static final int abc_btn_colored_material = 0x7f07003e;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f07003f;
  
  public static final int abc_btn_radio_material = 0x7f070040;
  
  public static final int abc_btn_radio_material_anim = 0x7f070041;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070042;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070043;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070044;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070045;
  
  public static final int abc_cab_background_internal_bg = 0x7f070046;
  
  public static final int abc_cab_background_top_material = 0x7f070047;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070048;
  
  public static final int abc_control_background_material = 0x7f070049;
  
  public static final int abc_dialog_material_background = 0x7f07004a;
  
  public static final int abc_edit_text_material = 0x7f07004b;
  
  public static final int abc_ic_ab_back_material = 0x7f07004c;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07004d;
  
  public static final int abc_ic_clear_material = 0x7f07004e;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07004f;
  
  public static final int abc_ic_go_search_api_material = 0x7f070050;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070051;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070052;
  
  public static final int abc_ic_menu_overflow_material = 0x7f070053;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070054;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070055;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070056;
  
  public static final int abc_ic_search_api_material = 0x7f070057;
  
  public static final int abc_ic_voice_search_api_material = 0x7f070058;
  
  public static final int abc_item_background_holo_dark = 0x7f070059;
  
  public static final int abc_item_background_holo_light = 0x7f07005a;
  
  public static final int abc_list_divider_material = 0x7f07005b;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f07005c;
  
  public static final int abc_list_focused_holo = 0x7f07005d;
  
  public static final int abc_list_longpressed_holo = 0x7f07005e;
  
  public static final int abc_list_pressed_holo_dark = 0x7f07005f;
  
  public static final int abc_list_pressed_holo_light = 0x7f070060;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070061;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f070062;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070063;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f070064;
  
  public static final int abc_list_selector_holo_dark = 0x7f070065;
  
  public static final int abc_list_selector_holo_light = 0x7f070066;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070067;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f070068;
  
  public static final int abc_ratingbar_indicator_material = 0x7f070069;
  
  public static final int abc_ratingbar_material = 0x7f07006a;
  
  public static final int abc_ratingbar_small_material = 0x7f07006b;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07006c;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07006d;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07006e;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07006f;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070070;
  
  public static final int abc_seekbar_thumb_material = 0x7f070071;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f070072;
  
  public static final int abc_seekbar_track_material = 0x7f070073;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070074;
  
  public static final int abc_spinner_textfield_background_material = 0x7f070075;
  
  public static final int abc_star_black_48dp = 0x7f070076;
  
  public static final int abc_star_half_black_48dp = 0x7f070077;
  
  public static final int abc_switch_thumb_material = 0x7f070078;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f070079;
  
  public static final int abc_tab_indicator_material = 0x7f07007a;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07007b;
  
  public static final int abc_text_cursor_material = 0x7f07007c;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f07007d;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f07007e;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f07007f;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070080;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f070081;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070082;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070083;
  
  public static final int abc_textfield_search_material = 0x7f070084;
  
  public static final int abc_vector_test = 0x7f070085;
  
  /**
   * After abc_vector_test at 0x7f070085 the next value is 0x7f070089, so the sequence skips values
   * and no field's identifier can be computed by adding an offset to another's.
   */
  public static final int avd_hide_password = 0x7f070089;
  
  public static final int avd_show_password = 0x7f07008a;
  
  /**
   * Blank final with no initializer; its value 0x7f07008c comes from the static block, which keeps
   * the ascending order between 0x7f07008a above and 0x7f070099 below. Because it is not a
   * constant variable, it cannot be used as a switch case label or an annotation element value.
   */
  public static final int bar_arrows_left_black;
  
  public static final int bar_arrows_left_white;
  
  /**
   * The btn_ fields are not contiguous either: 0x7f07009c is followed by 0x7f07009f, so other
   * identifiers lie between the checkbox and radio groups.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f070099;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07009a;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f07009b;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07009c;
  
  public static final int btn_radio_off_mtrl = 0x7f07009f;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700a0;
  
  public static final int btn_radio_on_mtrl = 0x7f0700a1;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700a2;
  
  /**
   * In the button_dialogx group each light field is followed at the next value by its night
   * counterpart, for example 0x7f0700a9 and 0x7f0700aa here, through to the material pair
   * 0x7f0700b5 and 0x7f0700b6.
   */
  public static final int button_dialogx_ios_bottom_light = 0x7f0700a9;
  
  public static final int button_dialogx_ios_bottom_night = 0x7f0700aa;
  
  public static final int button_dialogx_ios_center_light = 0x7f0700ab;
  
  public static final int button_dialogx_ios_center_night = 0x7f0700ac;
  
  public static final int button_dialogx_ios_left_light = 0x7f0700ad;
  
  public static final int button_dialogx_ios_left_night = 0x7f0700ae;
  
  public static final int button_dialogx_ios_light = 0x7f0700af;
  
  public static final int button_dialogx_ios_night = 0x7f0700b0;
  
  public static final int button_dialogx_ios_right_light = 0x7f0700b1;
  
  public static final int button_dialogx_ios_right_night = 0x7f0700b2;
  
  public static final int button_dialogx_ios_top_light = 0x7f0700b3;
  
  public static final int button_dialogx_ios_top_night = 0x7f0700b4;
  
  public static final int button_dialogx_material_light = 0x7f0700b5;
  
  public static final int button_dialogx_material_night = 0x7f0700b6;
  
  public static final int design_bottom_navigation_item_background = 0x7f0700c5;
  
  public static final int design_fab_background = 0x7f0700c6;
  
  public static final int design_ic_visibility = 0x7f0700c7;
  
  public static final int design_ic_visibility_off = 0x7f0700c8;
  
  public static final int design_password_eye = 0x7f0700c9;
  
  public static final int design_snackbar_background = 0x7f0700ca;
  
  /**
   * Here the dark variant comes first at 0x7f0700cd and the light one follows at 0x7f0700ce, since
   * declaration order follows the names rather than a light-then-night rule.
   */
  public static final int editbox_dialogx_ios_dark = 0x7f0700cd;
  
  public static final int editbox_dialogx_ios_light = 0x7f0700ce;
  
  public static final int ic_clock_black_24dp = 0x7f070120;
  
  public static final int ic_del = 0x7f070126;
  
  public static final int ic_keyboard_black_24dp = 0x7f070148;
  
  public static final int ic_mtrl_checked_circle = 0x7f070150;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f070151;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f070152;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f070153;
  
  /**
   * Blank final assigned 0x7f07016e in the static block, which keeps it between
   * ic_mtrl_chip_close_circle at 0x7f070153 and ic_portrait_default at 0x7f070173.
   */
  public static final int ic_place_holder;
  
  public static final int ic_portrait_default = 0x7f070173;
  
  public static final int ic_search = 0x7f070180;
  
  /**
   * The three star fields are blank finals assigned the consecutive values 0x7f070188, 0x7f070189
   * and 0x7f07018a in the static block.
   */
  public static final int ic_star_half;
  
  public static final int ic_star_off;
  
  public static final int ic_star_on;
  
  /**
   * Blank final assigned 0x7f0701cf in the static block, above ic_star_on at 0x7f07018a and below
   * material_cursor_drawable at 0x7f0701dc.
   */
  public static final int input_delete_ic;
  
  public static final int material_cursor_drawable = 0x7f0701dc;
  
  public static final int material_ic_calendar_black_24dp = 0x7f0701dd;
  
  public static final int material_ic_clear_black_24dp = 0x7f0701de;
  
  public static final int material_ic_edit_black_24dp = 0x7f0701df;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0701e0;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0701e1;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0701e2;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0701e3;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0701e4;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0701e5;
  
  public static final int mtrl_dialog_background = 0x7f0701ee;
  
  public static final int mtrl_dropdown_arrow = 0x7f0701ef;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f0701f0;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f0701f1;
  
  public static final int mtrl_ic_cancel = 0x7f0701f2;
  
  public static final int mtrl_ic_error = 0x7f0701f3;
  
  public static final int mtrl_popupmenu_background = 0x7f0701f4;
  
  public static final int mtrl_popupmenu_background_dark = 0x7f0701f5;
  
  public static final int mtrl_tabs_default_indicator = 0x7f0701f6;
  
  public static final int navigation_empty_icon = 0x7f0701fc;
  
  public static final int notification_action_background = 0x7f0701fe;
  
  public static final int notification_bg = 0x7f0701ff;
  
  public static final int notification_bg_low = 0x7f070200;
  
  public static final int notification_bg_low_normal = 0x7f070201;
  
  public static final int notification_bg_low_pressed = 0x7f070202;
  
  public static final int notification_bg_normal = 0x7f070203;
  
  public static final int notification_bg_normal_pressed = 0x7f070204;
  
  public static final int notification_icon_background = 0x7f070205;
  
  public static final int notification_template_icon_bg = 0x7f070206;
  
  public static final int notification_template_icon_low_bg = 0x7f070207;
  
  public static final int notification_tile_bg = 0x7f070208;
  
  public static final int notify_panel_notification_icon_bg = 0x7f070209;
  
  /**
   * Both password fields are blank finals; their static-block values 0x7f07020a and 0x7f07020b
   * follow directly after notify_panel_notification_icon_bg at 0x7f070209.
   */
  public static final int password_off_ic;
  
  public static final int password_on_ic;
  
  public static final int preview_place_holder = 0x7f07025d;
  
  public static final int rect_dialogx_ios_bottom_light = 0x7f070272;
  
  public static final int rect_dialogx_ios_bottom_night = 0x7f070273;
  
  public static final int rect_dialogx_ios_left_light = 0x7f070274;
  
  public static final int rect_dialogx_ios_left_night = 0x7f070275;
  
  /**
   * In the rect_dialogx_ios group light and night are not always adjacent: this field is
   * 0x7f070276, while rect_dialogx_ios_night is 0x7f070279 with the two menu_split_divider fields
   * in between, so a night identifier cannot be derived as light plus one.
   */
  public static final int rect_dialogx_ios_light = 0x7f070276;
  
  public static final int rect_dialogx_ios_menu_split_divider = 0x7f070277;
  
  public static final int rect_dialogx_ios_menu_split_divider_night = 0x7f070278;
  
  public static final int rect_dialogx_ios_night = 0x7f070279;
  
  public static final int rect_dialogx_ios_poptip_bkg = 0x7f07027a;
  
  public static final int rect_dialogx_ios_poptip_bkg_night = 0x7f07027b;
  
  public static final int rect_dialogx_ios_right_light = 0x7f07027c;
  
  public static final int rect_dialogx_ios_right_night = 0x7f07027d;
  
  public static final int rect_dialogx_ios_top_light = 0x7f07027e;
  
  public static final int rect_dialogx_ios_top_night = 0x7f07027f;
  
  public static final int rect_dialogx_material_bkg_light = 0x7f070280;
  
  public static final int rect_dialogx_material_bkg_night = 0x7f070281;
  
  public static final int rect_dialogx_material_bottom_bkg_light = 0x7f070282;
  
  public static final int rect_dialogx_material_bottom_bkg_night = 0x7f070283;
  
  public static final int rect_dialogx_material_button_light_forword = 0x7f070284;
  
  public static final int rect_dialogx_material_button_night_forword = 0x7f070285;
  
  public static final int rect_dialogx_material_dialogtap = 0x7f070286;
  
  public static final int rect_dialogx_material_dialogtap_night = 0x7f070287;
  
  public static final int rect_dialogx_material_menu_split_divider = 0x7f070288;
  
  public static final int rect_dialogx_material_menu_split_divider_night = 0x7f070289;
  
  public static final int rect_dialogx_material_poptip_bkg = 0x7f07028a;
  
  public static final int rect_dialogx_material_poptip_bkg_night = 0x7f07028b;
  
  public static final int scrollbar_dialogx_vertical = 0x7f070299;
  
  public static final int scrollbar_dialogx_vertical_dark = 0x7f07029a;
  
  public static final int status_empty_ic = 0x7f0702b3;
  
  /**
   * Together with status_nerwork_ic below, assigned 0x7f0702b4 and 0x7f0702b5 in the static block,
   * so the four status_ fields hold the consecutive values 0x7f0702b3 through 0x7f0702b6.
   */
  public static final int status_error_ic;
  
  public static final int status_nerwork_ic;
  
  public static final int status_order_ic = 0x7f0702b6;
  
  public static final int test_custom_background = 0x7f0702bb;
  
  public static final int tooltip_frame_dark = 0x7f0702bf;
  
  public static final int tooltip_frame_light = 0x7f0702c0;
  
  // Assigned at class initialization so the values are not inlined as compile-time constants
  static {
    // Runs once, when the class is first initialized; reading a constant field does not trigger
    // it, but reading any of the eleven blank finals does. Each blank final must be assigned
    // exactly once here, since a missing or second assignment fails to compile. The order of these
    // lines does not matter, because no assignment reads another field.
    bar_arrows_left_black = 0x7f07008c;
    bar_arrows_left_white = 0x7f07008d;
    ic_place_holder = 0x7f07016e;
    ic_star_half = 0x7f070188;
    ic_star_off = 0x7f070189;
    ic_star_on = 0x7f07018a;
    input_delete_ic = 0x7f0701cf;
    password_off_ic = 0x7f07020a;
    password_on_ic = 0x7f07020b;
    status_error_ic = 0x7f0702b4;
    status_nerwork_ic = 0x7f0702b5;
  }
  
  /**
   * Private and empty, so no instance can be created from outside the class; fields are reached
   * through the class name only.
   */
  private R$drawable() {}
}
