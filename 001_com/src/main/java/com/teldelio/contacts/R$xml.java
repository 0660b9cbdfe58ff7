/*
 * Names 21 XML entries as int constants, distinct and ascending in declaration order, from
 * 2131099650 to 2131099690 with gaps.
 */
package com.teldelio.contacts;

public final class R$xml
{
  public static final int account_preferences = 2131099650;
  public static final int account_settings_preferences = 2131099651;
  public static final int authenticator_alternate = 2131099655;
  public static final int device_admin = 2131099664;
  public static final int eas_authenticator = 2131099665;
  public static final int eastest_authenticator = 2131099666;
  public static final int email_preferences = 2131099667;
  public static final int mailbox_preferences = 2131099669;
  public static final int ms_version_control = 2131099671;
  public static final int pop_imap_authenticator = 2131099673;
  /**
   * This field is assigned in the static block, not here, so unlike its neighbours it is not a
   * compile-time constant. Readers load it at run time, which initializes this class, and it
   * cannot be a switch case label. Its value, 2131099674, keeps the ascending order.
   */
  public static final int preference_display_options;
  public static final int preference_headers = 2131099675;
  public static final int providers = 2131099678;
  public static final int providers_product = 2131099679;
  public static final int searchable = 2131099680;
  public static final int senders = 2131099681;
  public static final int senders_product = 2131099682;
  public static final int social_widget_info = 2131099683;
  public static final int subapplication = 2131099684;
  public static final int syncadapter_pop_imap = 2131099689;
  public static final int widget_info = 2131099690;

  static
  {
    preference_display_options = 2131099674;
  }
}
