/*
 * Holds named int constants for string entries, one field per name, with no methods and no
 * instances. Other code reads a field to get the int tied to that name. Most fields are
 * compile-time constants, but two are blank finals set once when the class initializes.
 */
package com.welriren.finderprint;

public final class R$string {

  /**
   * A field initialized with a constant expression is copied into any class that reads it when
   * that class compiles, so changing one of these values means recompiling every caller, or
   * callers keep the old number.
   */
  public final static int abc_action_bar_home_description = 2131689473;

  public static final int abc_action_bar_up_description = 2131689474;

  public static final int abc_action_menu_overflow_description = 2131689475;

  public static final int abc_action_mode_done = 2131689476;

  public static final int abc_activity_chooser_view_see_all = 2131689477;

  public static final int abc_activitychooserview_choose_application = 2131689478;

  public static final int abc_capital_off = 2131689479;

  public static final int abc_capital_on = 2131689480;

  public static final int abc_menu_alt_shortcut_label = 2131689481;

  public static final int abc_menu_ctrl_shortcut_label = 2131689482;

  public static final int abc_menu_delete_shortcut_label = 2131689483;

  public static final int abc_menu_enter_shortcut_label = 2131689484;

  public static final int abc_menu_function_shortcut_label = 2131689485;

  public static final int abc_menu_meta_shortcut_label = 2131689486;

  public static final int abc_menu_shift_shortcut_label = 2131689487;

  public static final int abc_menu_space_shortcut_label = 2131689488;

  public static final int abc_menu_sym_shortcut_label = 2131689489;

  public static final int abc_prepend_shortcut_label = 2131689490;

  public static final int abc_search_hint = 2131689491;

  public static final int abc_searchview_description_clear = 2131689492;

  public static final int abc_searchview_description_query = 2131689493;

  public static final int abc_searchview_description_search = 2131689494;

  public static final int abc_searchview_description_submit = 2131689495;

  public static final int abc_searchview_description_voice = 2131689496;

  public static final int abc_shareactionprovider_share_with = 2131689497;

  public static final int abc_shareactionprovider_share_with_application = 2131689498;

  public static final int abc_toolbar_collapse_description = 2131689499;

  public static final int app_name = 2131689567;

  public static final int cancel = 2131689627;

  /**
   * This blank final has no initializer, so the static block below must assign it exactly once.
   * Leaving out the assignment, or assigning it twice, fails compilation.
   */
  public static final int change_finger;

  public static final int confirm = 2131689713;

  public static final int kindly_reminder = 2131689966;

  public static final int press_fingerprint = 2131690274;

  /**
   * As with change_finger, reads of this field happen at run time, and it cannot be used as a
   * switch case label.
   */
  public static final int retry;

  public static final int search_menu_title = 2131690394;

  public static final int fingerprint_authenticate = 2131689794;

  public static final int status_bar_notification_info_overflow = 2131690472;

  // Assigned at class initialization, so these are not compile-time constants
  static {
    // Both assignments run once, when the class is first initialized, before code outside the
    // class can read either field.
    change_finger = 2131689634;
    retry = 2131690378;
  }

}
