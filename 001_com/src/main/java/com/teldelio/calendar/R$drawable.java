/*
 * Holds a flat table of named int constants under drawable names. It has no logic, no mutable
 * state and no call order to respect; other code reads a field by name. Every value is a
 * compile-time constant, so javac copies it into each class that uses it. Changing a number here
 * therefore has no effect on such a class until it is recompiled. Values start at 2130837504 and
 * mostly rise down the listing, with unused values in between. Related names, such as a base name
 * and its state or theme variants, usually sit on consecutive values.
 */
package com.teldelio.calendar;

/**
 * The class has only public static final int fields, so any code can read them without an
 * instance. Because each initializer is a constant expression, a field can also serve as a case
 * label in a switch over an int.
 */
public final class R$drawable {
    /**
     * This is the lowest value in the class. Every other field equals 2130837504 plus a
     * non-negative offset. For example, ab_stacked_solid_inverse_holo at 2130837510 is offset 6.
     */
    public static final int ab_bottom_opaque_dark_holo = 2130837504;
    public static final int ab_bottom_solid_holo_light = 2130837505;
    public static final int ab_solid_custom_blue_inverse_holo = 2130837506;
    public static final int ab_solid_holo_light = 2130837507;
    public static final int ab_stacked_opaque_dark_holo = 2130837508;
    public static final int ab_stacked_solid_holo_light = 2130837509;
    public static final int ab_stacked_solid_inverse_holo = 2130837510;
    public static final int account_spinner_icon = 2130837511;
    public static final int action_bar_item_background = 2130837512;
    public static final int action_bar_item_pressed_holo_light = 2130837513;
    public static final int action_bar_tab = 2130837514;
    /**
     * The values skip 2130837515 here. Adding one to action_bar_tab therefore does not give the
     * next field. This field is action_bar_tab plus two.
     */
    public static final int agenda_item_bg_primary = 2130837516;
    public static final int agenda_item_bg_secondary = 2130837517;
    public static final int aggregation_suggestions_bg = 2130837518;
    public static final int aggregation_suggestions_bg_light_holo = 2130837519;
    public static final int appwidget_header_selector = 2130837522;
    public static final int attachment_background = 2130837523;
    public static final int attachment_bg_holo = 2130837524;
    public static final int back = 2130837525;
    public static final int background = 2130837526;
    public static final int background_dial_holo_dark = 2130837527;


    public static final int backgroundimg = 2130837528;
    public static final int backgroundx  = 2130837529;


    /**
     * The five badge_ fields take consecutive values from 2130837530 to 2130837534.
     * badge_action_call and badge_action_sms are the first two.
     */
    public static final int badge_action_call = 2130837530;
    public static final int badge_action_sms = 2130837531;
    public static final int badge_encrypted = 2130837532;
    public static final int badge_signed = 2130837533;
    public static final int badge_tampered = 2130837534;
    public static final int bg_blk_search_contact = 2130837535;



/**
 * No field holds 2130837536, 2130837537 or 2130837539, so neighbouring bg_ fields differ by more
 * than one. bg_blk_search_contact is 2130837535, this one is 2130837538 and bg_people_updates_holo
 * is 2130837540.
 */
public static final int bg_event_cal_widget_holo = 2130837538;



public static final int bg_people_updates_holo = 2130837540;
    public static final int bg_separator = 2130837541;
    public static final int bg_separator_inset = 2130837542;
    public static final int bg_status_contact_widget = 2130837543;
 
    /**
     * No field here holds any of the 22 values from 2130837544 to 2130837565. So btn_call is 23
     * above bg_status_contact_widget, not one above it.
     */
    public static final int btn_call = 2130837566;
    public static final int btn_call_pressed = 2130837567;
    /**
     * The off and on check-box entries are adjacent. A lookup that needs the on value can add one
     * to the off value: 2130837568 + 1 = 2130837569.
     */
    public static final int btn_check_off_normal_holo_light = 2130837568;
    public static final int btn_check_on_normal_holo_light = 2130837569;
    /**
     * The base text-field entry at 2130837571 is followed by _normal, _pressed and _selected at
     * offsets 1, 2 and 3. No field holds 2130837570 just before it.
     */
    public static final int btn_dial_textfield = 2130837571;
    public static final int btn_dial_textfield_normal = 2130837572;
    public static final int btn_dial_textfield_pressed = 2130837573;
    public static final int btn_dial_textfield_selected = 2130837574;
    /**
     * btn_maybe_off and btn_no_off are adjacent, but btn_yes_off comes eight values later at
     * 2130837585. The seven star entries fall between them, so the three answer buttons do not
     * form one consecutive run.
     */
    public static final int btn_maybe_off = 2130837576;
    public static final int btn_no_off = 2130837577;
    /**
     * The seven star fields run from 2130837578 to 2130837584 without a break. Each off variant
     * sits three values below its matching on variant. For example, btn_star_off_normal_holo_dark
     * at 2130837581 pairs with btn_star_on_normal_holo_dark at 2130837584.
     */
    public static final int btn_star_holo_dark = 2130837578;
    public static final int btn_star_off_convo_holo_light = 2130837579;
    public static final int btn_star_off_normal_email_holo_light = 2130837580;
    public static final int btn_star_off_normal_holo_dark = 2130837581;
    public static final int btn_star_on_convo_holo_light = 2130837582;
    public static final int btn_star_on_normal_email_holo_light = 2130837583;
    public static final int btn_star_on_normal_holo_dark = 2130837584;
    public static final int btn_yes_off = 2130837585;
    	/**
    	 * cal_widget_bg follows btn_yes_off directly, at 2130837586. The next three cal and call
    	 * fields continue one value apart up to call_background at 2130837590.
    	 */
    	public static final int cal_widget_bg = 2130837586;
    	public static final int cal_widget_date_bg = 2130837587;
    	public static final int calendar_widget_preview = 2130837588;
    	public static final int calendars_item = 2130837589;
    	public static final int call_background = 2130837590;
    	/**
    	 * The 24 calname fields fill 2130837591 to 2130837614 as eight name stems, each with a
    	 * base, _holo_light and _pressed_holo_light entry at offsets 0, 1 and 2. For example,
    	 * calname_unselected is 2130837609, its _holo_light form is 2130837610 and its
    	 * _pressed_holo_light form is 2130837611.
    	 */
    	public static final int calname_bottom_select_underselect = 2130837591;
    	public static final int calname_bottom_select_underselect_holo_light = 2130837592;
    	public static final int calname_bottom_select_underselect_pressed_holo_light = 2130837593;
   		public static final int calname_bottom_select_underunselected = 2130837594;
   		public static final int calname_bottom_select_underunselected_holo_light = 2130837595;
   		public static final int calname_bottom_select_underunselected_pressed_holo_light = 2130837596;
    	public static final int calname_bottom_unselected = 2130837597;
    	public static final int calname_bottom_unselected_holo_light = 2130837598;
    	public static final int calname_bottom_unselected_pressed_holo_light = 2130837599;
    	public static final int calname_bottom_unselected_underselect = 2130837600;
    	public static final int calname_bottom_unselected_underselect_holo_light = 2130837601;
   		public static final int calname_bottom_unselected_underselect_pressed_holo_light = 2130837602;
   		public static final int calname_select_underselect = 2130837603;
    	public static final int calname_select_underselect_holo_light = 2130837604;
    	public static final int calname_select_underselect_pressed_holo_light = 2130837605;
    	public static final int calname_select_underunselected = 2130837606;
    	public static final int calname_select_underunselected_holo_light = 2130837607;
   		public static final int calname_select_underunselected_pressed_holo_light = 2130837608;
   		public static final int calname_unselected = 2130837609;
    	public static final int calname_unselected_holo_light = 2130837610;
    	public static final int calname_unselected_pressed_holo_light = 2130837611;
    	public static final int calname_unselected_underselect = 2130837612;
    	public static final int calname_unselected_underselect_holo_light = 2130837613;
   		public static final int calname_unselected_underselect_pressed_holo_light = 2130837614;
   		/**
   		 * The values skip 2130837615 and 2130837616 before the chip fields. The five chip_ fields
   		 * then take 2130837617 to 2130837621, with chip_background first.
   		 */
   		public static final int chip_background = 2130837617;
    	public static final int chip_background_invalid = 2130837618;
    	public static final int chip_background_selected = 2130837619;
    	public static final int chip_checkmark = 2130837620;
    	public static final int chip_delete = 2130837621;
    	public static final int contacts_widget_preview = 2130837623;
    	/**
    	 * The four conversation selectors take 2130837624 to 2130837627 in the order read, unread,
    	 * wide read, wide unread. So each wide form is two above its narrow form.
    	 */
    	public static final int conversation_read_selector = 2130837624;
    	public static final int conversation_unread_selector = 2130837625;
    	public static final int conversation_wide_read_selector = 2130837626;
    	public static final int conversation_wide_unread_selector = 2130837627;
    	public static final int dayline_minical_holo_light = 2130837628;
     	public static final int dial_background_texture = 2130837630;
    	/**
    	 * Digits 0 and 2 to 9, plus pound and star, each come as a base, _blk and _wht entry on
    	 * consecutive values. From dial_num_2 on, the base value is 2130837636 + 3 × (digit − 2);
    	 * digit 7 gives 2130837651. Counting up by three from dial_num_0 fails, because 2130837631
    	 * + 3 × 2 = 2130837637, which is dial_num_2_blk.
    	 */
    	public static final int dial_num_0 = 2130837631;
    	public static final int dial_num_0_blk = 2130837632;
    	public static final int dial_num_0_wht = 2130837633;
    	/**
    	 * dial_num_1 has only a base and a _wht entry, at 2130837634 and 2130837635. Code that
    	 * forms a name by appending _blk to dial_num_1 finds no field. This shorter group is what
    	 * shifts the later digits off the three-step pattern counted from dial_num_0.
    	 */
    	public static final int dial_num_1 = 2130837634;
    	public static final int dial_num_1_wht = 2130837635;
    	public static final int dial_num_2 = 2130837636;
    	public static final int dial_num_2_blk = 2130837637;
    	public static final int dial_num_2_wht = 2130837638;
    	public static final int dial_num_3 = 2130837639;
    	public static final int dial_num_3_blk = 2130837640;
   		public static final int dial_num_3_wht = 2130837641;
    	public static final int dial_num_4 = 2130837642;
    	public static final int dial_num_4_blk = 2130837643;
   		public static final int dial_num_4_wht = 2130837644;
    	public static final int dial_num_5 = 2130837645;
    	public static final int dial_num_5_blk = 2130837646;
    	public static final int dial_num_5_wht = 2130837647;
    	public static final int dial_num_6 = 2130837648;
    	public static final int dial_num_6_blk = 2130837649;
    	public static final int dial_num_6_wht = 2130837650;
    	public static final int dial_num_7 = 2130837651;
    	public static final int dial_num_7_blk = 2130837652;
    	public static final int dial_num_7_wht = 2130837653;
    	public static final int dial_num_8 = 2130837654;
    	public static final int dial_num_8_blk = 2130837655;
    	public static final int dial_num_8_wht = 2130837656;
    	public static final int dial_num_9 = 2130837657;
    	public static final int dial_num_9_blk = 2130837658;
    	public static final int dial_num_9_wht = 2130837659;
    	/**
    	 * Pound and star continue the three-entry stride after dial_num_9. Pound is 2130837660 and
    	 * star is 2130837663, the values the digit formula gives for 10 and 11.
    	 */
    	public static final int dial_num_pound = 2130837660;
    	public static final int dial_num_pound_blk = 2130837661;
    	public static final int dial_num_pound_wht = 2130837662; 
    	public static final int dial_num_star = 2130837663;    
    	public static final int dial_num_star_blk = 2130837664;    
    	public static final int dial_num_star_wht  = 2130837665;  

    	public static final int dialpad_background = 2130837666;
    	public static final int divider_horizontal_holo_light = 2130837667;
    	public static final int divider_vertical_dark = 2130837668;
    	public static final int email_widget_preview = 2130837669;
  
    	/**
    	 * exit sits between email_widget_preview and expander_close_holo_light on consecutive
    	 * values. So values here follow the listing order, not a grouping by purpose.
    	 */
    	public static final int exit = 2130837670;
   
    	public static final int expander_close_holo_light = 2130837671;
   
  		public static final int expander_open_holo_light = 2130837672;

  		/**
  		 * Most launcher icons in this group come as a base, a _normal and a _pressed entry.
  		 * teldelio_icon_secure_camera has only the base entry, so code that appends _normal or
  		 * _pressed to it finds no field.
  		 */
  		public static final int teldelio_icon_browser = 2130837674;
  		public static final int teldelio_icon_browser_normal = 2130837675;
  		public static final int teldelio_icon_browser_pressed = 2130837676;
  		public static final int teldelio_icon_calendar = 2130837677;
  		public static final int teldelio_icon_calendar_normal = 2130837678;
  		public static final int teldelio_icon_calendar_pressed = 2130837679;
  		public static final int teldelio_icon_camera = 2130837680;
  		public static final int teldelio_icon_camera_normal = 2130837681;
  		public static final int teldelio_icon_camera_pressed = 2130837682;
  		public static final int teldelio_icon_contacts = 2130837683;
  		public static final int teldelio_icon_contacts_normal = 2130837684;
  		public static final int teldelio_icon_contacts_pressed = 2130837685;
  		public static final int teldelio_icon_email = 2130837686;
  		public static final int teldelio_icon_email_normal = 2130837687;
  		public static final int teldelio_icon_email_pressed = 2130837688;
  		public static final int teldelio_icon_office = 2130837689;
  		public static final int teldelio_icon_office_normal = 2130837690;
  		public static final int teldelio_icon_office_pressed = 2130837691;
  		public static final int teldelio_icon_photoviewer = 2130837692;
  		public static final int teldelio_icon_photoviewer_normal = 2130837693;
  		public static final int teldelio_icon_photoviewer_pressed = 2130837694;
  		/**
  		 * The index skips 2130837695 just before this entry, so this value is not
  		 * teldelio_icon_photoviewer_pressed plus one.
  		 */
  		public static final int teldelio_icon_secure_camera = 2130837696;
  		/**
  		 * The settings triple resumes the base, _normal, _pressed pattern right after
  		 * secure_camera. It is consecutive again: 2130837697, 2130837698 and 2130837699.
  		 */
  		public static final int teldelio_icon_settings = 2130837697;
  		public static final int teldelio_icon_settings_normal = 2130837698;
  		public static final int teldelio_icon_settings_pressed = 2130837699;
  		public static final int teldelio_icon_shareplace = 2130837700;
  		public static final int teldelio_icon_shareplace_normal = 2130837701;
  		public static final int teldelio_icon_shareplace_pressed = 2130837702;
  		public static final int teldelio_icon_webapps = 2130837703;
  		public static final int teldelio_icon_webapps_normal = 2130837704;		
  		public static final int teldelio_icon_webapps_pressed = 2130837705;
  	    /**
  	     * This field is teldelio_icon_webapps_pressed plus one. The whole teldelio_icon block
  	     * therefore fills the values between expander_open_holo_light and this field. Values
  	     * follow the order of this listing rather than alphabetical order of the names.
  	     */
  	    public static final int forgot_pass_button_text_color = 2130837706;
  	    public static final int frame_event_color_cal_widget_holo = 2130837707;		
  	    public static final int frame_thumbnail_contact_widget_holo = 2130837708;		
  	    /**
  	     * No field holds 2130837709 or 2130837710. gradient_bg_email_widget_holo is therefore
  	     * three above frame_thumbnail_contact_widget_holo, not one.
  	     */
  	    public static final int gradient_bg_email_widget_holo = 2130837711;		
  	    public static final int gray_action_bar_background = 2130837712;		
  	    public static final int group_list_item_background = 2130837713;		
  	    public static final int header_bg_cal_widget_holo = 2130837714;		
  	    public static final int header_bg_email_widget_holo = 2130837715;		
  	    public static final int header_convo_view_sender_bg_holo = 2130837716;		
  	    public static final int header_row_focused_cal_widget_holo = 2130837717;		
  	    public static final int header_row_press_cal_widget_holo = 2130837718;		
    	public static final int home = 2130837719;
    	public static final int ic_ab_dialer_holo_dark = 2130837720;
    	public static final int ic_ab_favourites_holo_dark = 2130837721;
    	public static final int ic_ab_history_holo_dark = 2130837722;
    	public static final int ic_ab_search_holo_dark = 2130837723;
    	/**
    	 * The add-contact and add-group icons each have a dark and a light form on adjacent
    	 * values, dark first. For example, ic_add_group_holo_dark is 2130837729 and
    	 * ic_add_group_holo_light is 2130837730.
    	 */
    	public static final int ic_add_contact_holo_dark = 2130837727;
    	public static final int ic_add_contact_holo_light = 2130837728;
    	public static final int ic_add_group_holo_dark = 2130837729;
 
    	public static final int ic_add_group_holo_light = 2130837730;
   
    	/**
    	 * The alarm icon comes as a dark and a white form on adjacent values. ic_repeat_dark and
    	 * ic_repeat_white further down follow the same dark-then-white order, at 2130837919 and
    	 * 2130837920.
    	 */
    	public static final int ic_alarm_dark = 2130837732;
    	public static final int ic_alarm_white = 2130837733;
    	public static final int ic_attachment_holo_light = 2130837734;
    	
    	public static final int ic_badge_attachment = 2130837741;
  		public static final int ic_badge_forward_holo_light = 2130837742;
  		public static final int ic_badge_invite_holo_light = 2130837743;
  		public static final int ic_badge_reply_forward_holo_light = 2130837744;
  		public static final int ic_badge_reply_holo_light = 2130837745;
  		
  		/**
  		 * The four call-history icons run from incoming at 2130837758 through missed and outgoing
  		 * to voicemail at 2130837761. All four are holo_dark forms.
  		 */
  		public static final int ic_call_incoming_holo_dark = 2130837758;
  		public static final int ic_call_missed_holo_dark = 2130837759;
  		public static final int ic_call_outgoing_holo_dark = 2130837760;
  		public static final int ic_call_voicemail_holo_dark = 2130837761;
  		public static final int ic_cancel_holo_light = 2130837762;
  		/**
  		 * The collapse trio at 2130837765 to 2130837767 and the expand trio at 2130837790 to
  		 * 2130837792 keep the same base, large, small order. Each expand entry is its collapse
  		 * counterpart plus 25.
  		 */
  		public static final int ic_collapse_holo_light = 2130837765;
  		public static final int ic_collapse_large_holo_light = 2130837766;
  		public static final int ic_collapse_small_holo_light = 2130837767;
  		public static final int ic_contact_picture = 2130837768;
  		public static final int ic_contact_picture_180_holo_dark = 2130837769;
  		public static final int ic_contact_picture_180_holo_light = 2130837770;
  		public static final int ic_contact_picture_holo_dark = 2130837771;
  		public static final int ic_contact_picture_holo_light = 2130837772;
  		public static final int ic_contacts_holo_dark = 2130837773;
  		/**
  		 * The four dial action fields run from 2130837774 to 2130837777. The two search variants
  		 * are adjacent, with the light form one above the plain one.
  		 */
  		public static final int ic_dial_action_call = 2130837774;
  		public static final int ic_dial_action_delete = 2130837775;
  		public static final int ic_dial_action_search = 2130837776;
  		public static final int ic_dial_action_search_light = 2130837777;
  		public static final int ic_dialer_fork_add_call = 2130837778;
  		public static final int ic_dialer_fork_current_call = 2130837779;
  		public static final int ic_dialer_fork_tt_keypad = 2130837780;
  		public static final int ic_divider_dashed_holo_dark = 2130837786;
  		public static final int ic_exchange_minitab_selected = 2130837787;
  		public static final int ic_exchange_selected = 2130837788;
  		public static final int ic_exchange_selected_custom = 2130837789;
  		public static final int ic_expand_holo_light = 2130837790;
  		public static final int ic_expand_large_holo_light = 2130837791;
  		public static final int ic_expand_small_holo_light = 2130837792;
  		public static final int ic_folder_drafts_holo_light = 2130837793;
   
   
  		public static final int ic_folder_inbox_holo_light = 2130837796;
  		public static final int ic_folder_outbox_holo_light = 2130837797;
  		public static final int ic_folder_sent_holo_light = 2130837798;
 
  		public static final int ic_forward_holo_dark = 2130837801;
  
    	public static final int ic_groups_holo_dark = 2130837807;
    	public static final int ic_groups_holo_light = 2130837808;
 
    	/**
    	 * The hold-pause group lists base, disabled and holo_dark forms on three consecutive
    	 * values. ic_minus at 2130837894 follows the same layout.
    	 */
    	public static final int ic_hold_pause = 2130837811;
    	public static final int ic_hold_pause_disabled_holo_dark = 2130837812;
    	public static final int ic_hold_pause_holo_dark = 2130837813;
   
    	/**
    	 * The three ic_launcher fields are not adjacent. ic_launcher_contacts is 4 above
    	 * ic_launcher, and ic_launcher_phone is 8 above ic_launcher_contacts.
    	 */
    	public static final int ic_launcher = 2130837818;
    	

   
    	public static final int ic_launcher_contacts = 2130837822;
 
  	
    	public static final int ic_launcher_phone = 2130837830;
 
    	/**
    	 * The three launcher shortcut fields are consecutive, from contact at 2130837835 to
    	 * directmessage at 2130837837.
    	 */
    	public static final int ic_launcher_shortcut_contact = 2130837835;
    	public static final int ic_launcher_shortcut_directdial = 2130837836;
    	public static final int ic_launcher_shortcut_directmessage = 2130837837;
    	public static final int ic_list_combined_inbox = 2130837842;
    	public static final int ic_list_default_mime_holo_dark = 2130837846;
    	public static final int ic_mailbox_collapsed_holo_light = 2130837847;
    	public static final int ic_menu_2sec_pause = 2130837848;
    	public static final int ic_menu_accounts_holo_light = 2130837849;
    	public static final int ic_menu_add_contact_holo_light = 2130837850;
   		public static final int ic_menu_add_event_holo_light = 2130837851;
   		public static final int ic_menu_add_field_holo_light = 2130837852;
   		public static final int ic_menu_cancel_holo_light = 2130837854;
   		public static final int ic_menu_compose_holo_dark = 2130837855;
   		public static final int ic_menu_compose_holo_light = 2130837856;
    	
   		/**
   		 * The compose icons come in dark, light and normal light forms on 2130837855 to
   		 * 2130837857. So the normal light form is one above the plain light form.
   		 */
   		public static final int ic_menu_compose_normal_holo_light = 2130837857;
    	public static final int ic_menu_contacts_holo_light = 2130837858;
    	public static final int ic_menu_display_all_holo_light = 2130837859;
    	public static final int ic_menu_done_holo_dark = 2130837860;
    	public static final int ic_menu_done_holo_light = 2130837861;
    	public static final int ic_menu_expander_maximized_holo_light = 2130837862;
    	public static final int ic_menu_expander_minimized_holo_light = 2130837863;
  
    	public static final int ic_menu_import_export_holo_light = 2130837865;
  		public static final int ic_menu_mark = 2130837866;
  		public static final int ic_menu_mark_read_holo_light = 2130837867;
  		public static final int ic_menu_mark_unread_holo_light = 2130837868;
  		public static final int ic_menu_merge_holo_light = 2130837869;
 
  		public static final int ic_menu_move_to_holo_light = 2130837872;
 
  	

  		public static final int ic_menu_overflow = 2130837875;
  
  		public static final int ic_menu_refresh_holo_light = 2130837877;
  		public static final int ic_menu_remove_field_holo_light = 2130837878;
  		public static final int ic_menu_search_holo_light = 2130837879;
  	
  		public static final int ic_menu_select_visible_calendars_holo_light = 2130837880;
  		/**
  		 * The send icon has disabled, base and normal forms on consecutive values, disabled first.
  		 * For example, ic_menu_send_disabled_holo_light is 2130837881 and
  		 * ic_menu_send_normal_holo_light is 2130837883.
  		 */
  		public static final int ic_menu_send_disabled_holo_light = 2130837881;
  		public static final int ic_menu_send_holo_light = 2130837882;
  		public static final int ic_menu_send_normal_holo_light = 2130837883;
  		public static final int ic_menu_settings_holo_light = 2130837884;
  		public static final int ic_menu_share_holo_light = 2130837885;
  		public static final int ic_menu_split_holo_light = 2130837886;
  
  	 
  		public static final int ic_menu_star_holo_light = 2130837888;
  		public static final int ic_menu_star_off_holo_light = 2130837889;
  		public static final int ic_menu_today_holo_light = 2130837890;
  		public static final int ic_menu_trash_holo_dark = 2130837891;
  		public static final int ic_menu_trash_holo_light = 2130837892;
  	

  		public static final int ic_menu_wait = 2130837893;
    	public static final int ic_minus = 2130837894;
    	public static final int ic_minus_disabled_holo_dark = 2130837895;
    	public static final int ic_minus_holo_dark = 2130837896;
 
   
   
  
  

   
   
  
    	/**
    	 * Each arrow direction lists its disabled form one value below its enabled form. So
    	 * ic_newer_arrow_holo_light is 2130837901 and ic_older_arrow_holo_light is 2130837904.
    	 */
    	public static final int ic_newer_arrow_disabled_holo_light = 2130837900;
    	public static final int ic_newer_arrow_holo_light = 2130837901;
  		public static final int ic_notification_multiple_mail_holo_dark = 2130837902;
  		public static final int ic_older_arrow_disabled_holo_light = 2130837903;
  		public static final int ic_older_arrow_holo_light = 2130837904;
  		/**
  		 * The play group has four entries instead of the three used by minus and plus: a base plus
  		 * active, disabled and holo_dark forms. ic_plus starts right after it, at 2130837909.
  		 */
  		public static final int ic_play = 2130837905;
  		public static final int ic_play_active_holo_dark = 2130837906;
  		public static final int ic_play_disabled_holo_dark = 2130837907;
  		public static final int ic_play_holo_dark = 2130837908;
  		public static final int ic_plus = 2130837909;
  		public static final int ic_plus_disabled_holo_dark = 2130837910;
  		public static final int ic_plus_holo_dark = 2130837911;
 
 
  

  		public static final int ic_remove_attachment_holo_light = 2130837918;
  	
  		public static final int ic_repeat_dark = 2130837919;
  		public static final int ic_repeat_white = 2130837920;
  		public static final int ic_reply = 2130837921;
  		public static final int ic_reply_all = 2130837922;
  		public static final int ic_reply_all_holo_dark = 2130837923;
  		public static final int ic_reply_holo_dark = 2130837924;
   
 
 
 
 
 
  
  		public static final int ic_show_images_holo_light = 2130837941;
  
  		/**
  		 * The four speakerphone sound icons pair a disabled form with each enabled form.
  		 * off-disabled, off, on-disabled and on take 2130837942 to 2130837945 in that order.
  		 */
  		public static final int ic_sound_off_speakerphone_disabled_holo_dark = 2130837942;
  		public static final int ic_sound_off_speakerphone_holo_dark = 2130837943;
  		public static final int ic_sound_speakerphone_disabled_holo_dark = 2130837944;
  		public static final int ic_sound_speakerphone_holo_dark = 2130837945;
  		public static final int ic_spam_normal_holo_light = 2130837946;
  		/**
  		 * The two speakerphone toggles are adjacent. On is off plus one: 2130837947 + 1 =
  		 * 2130837948.
  		 */
  		public static final int ic_speakerphone_off = 2130837947;
   		public static final int ic_speakerphone_on = 2130837948;


   
   
   
  		public static final int ic_tab_all = 2130837951;
    
  		public static final int ic_tab_contacts = 2130837953;
  		public static final int ic_tab_dialer = 2130837954;
  		public static final int ic_tab_groups = 2130837955;
   		public static final int ic_tab_recent = 2130837956;
   		/**
   		 * The selected and unselected contacts tab icons are not adjacent. ic_tab_starred at
   		 * 2130837958 sits between them, so unselected is selected plus two.
   		 */
   		public static final int ic_tab_selected_contacts = 2130837957;
  		public static final int ic_tab_starred = 2130837958;
    	public static final int ic_tab_unselected_contacts = 2130837959;
    	public static final int ic_text_holo_dark = 2130837960;
    	public static final int ic_text_holo_light = 2130837961;
 
 
  		public static final int ic_trash_holo_dark = 2130837962;
  	
  	 
  	 
  	 
  		 
  		/**
  		 * After list_activated_holo, the four list_arrow state fields run from activated at
  		 * 2130837969 through focused and pressed to selected at 2130837972.
  		 */
  		public static final int list_activated_holo = 2130837968;
  		public static final int list_arrow_activated_holo = 2130837969;
  		public static final int list_arrow_focused_holo = 2130837970;
  		public static final int list_arrow_pressed_holo = 2130837971;
  		public static final int list_arrow_selected_holo = 2130837972;
  		public static final int list_background_holo = 2130837973;
  	
  	 
  		/**
  		 * The wide conversation list fields take 2130837974 to 2130837981. The four read states
  		 * come first and the four unread states follow in the same focused, normal, pressed,
  		 * selected order. Each unread value is its read counterpart plus four, for example focused
  		 * 2130837974 and 2130837978.
  		 */
  		public static final int list_conversation_wide_read_focused_holo = 2130837974;
   	
   		public static final int list_conversation_wide_read_normal_holo = 2130837975;
  		public static final int list_conversation_wide_read_pressed_holo = 2130837976;
  		public static final int list_conversation_wide_read_selected_holo = 2130837977;
  	
  		public static final int list_conversation_wide_unread_focused_holo = 2130837978;
  	  
  		public static final int list_conversation_wide_unread_normal_holo = 2130837979;
  		public static final int list_conversation_wide_unread_pressed_holo = 2130837980;
  		public static final int list_conversation_wide_unread_selected_holo = 2130837981;
  		public static final int list_div_top_btm_email_widget_holo = 2130837982;
  		
  		public static final int list_divider = 2130837983;
  
  		public static final int list_focused_holo = 2130837985;
   		public static final int list_item_activated_background = 2130837986;
  		public static final int list_item_divider = 2130837987;
  		public static final int list_item_font_primary = 2130837988;
  		public static final int list_item_font_secondary = 2130837989;
  	  
  		/**
  		 * The five list_multi_left fields are consecutive. They hold activated, focused and
  		 * pressed states, then primary and secondary, from 2130837990 to 2130837994.
  		 */
  		public static final int list_multi_left_activated_holo = 2130837990;
  		public static final int list_multi_left_focused_holo = 2130837991;
  		public static final int list_multi_left_pressed_holo = 2130837992;
   		public static final int list_multi_left_primary_holo = 2130837993;
  		public static final int list_multi_left_secondary_holo = 2130837994;
 
  		public static final int list_pressed_holo = 2130837995;
  		public static final int list_pressed_holo_light = 2130837996;
  		public static final int list_primary_holo = 2130837997;
 
  		public static final int list_read_holo = 2130837998;
  	 
   
  		public static final int list_secondary_holo = 2130837999;
  		
  	  
  		public static final int list_section_divider_holo_custom = 2130838000;
  	
  		public static final int list_selected_holo = 2130838001;
   
  		public static final int list_selector_disabled_holo_dark = 2130838002;
  	  
  		public static final int list_title_holo = 2130838003;
  		public static final int list_unread_holo = 2130838004;
   
   
  		public static final int magnifying_glass = 2130838005;
   
  
  		public static final int menu_item_newer = 2130838008;
  		public static final int menu_item_older = 2130838009;
  
  		public static final int minical_bg_shadow_holo_light = 2130838010;
    
 
  		/**
  		 * The inactive notification icon is the active one plus one. No field holds 2130838011 to
  		 * 2130838013 before them or 2130838016 after them.
  		 */
  		public static final int notification_icon = 2130838014;
   		public static final int notification_icon_inactive = 2130838015;
   
   
   

   
   
  		public static final int panel_content = 2130838017;
  
  		public static final int panel_favorites_holo_light = 2130838018;
   
  		public static final int panel_message = 2130838019;
  		public static final int panel_month_event_holo_light = 2130838020;
  
  	  
  		public static final int quickcon_background_texture = 2130838026;
  		public static final int quickcontact_list_item_divider = 2130838027;
  
  		public static final int quickcontact_track_background = 2130838028;
  		
	  	  
  		public static final int safeguardicon = 2130838029;
    
  		public static final int seek_bar_thumb = 2130838031;
   		public static final int seekbar_drawable = 2130838032;
   
  
  		/**
  		 * At 2130838078 this is the highest value in the class, above widget_show. It sits among
  		 * fields near 2130838030, so numeric order does not match listing order here. Any logic
  		 * that expects values to rise down the listing breaks at this field.
  		 */
  		public static final int semi_black = 2130838078;
		

  			/**
  			 * The run continues from seekbar_drawable at 2130838032 to this field at 2130838033,
  			 * as if semi_black were not between them.
  			 */
  			public static final int stat_notify_calendar = 2130838033;

		

   
  		public static final int stat_notify_email_generic = 2130838034;
    	public static final int sym_action_audiochat_holo_light = 2130838035;
  		public static final int sym_action_videochat_holo_light = 2130838036;
   		/**
   		 * The tab focus and press pairs each list a plain and a _bottom form on adjacent values.
   		 * tab_left_arrow at 2130838041 and tab_right_arrow at 2130838045 sit in between.
   		 */
   		public static final int tab_bottom = 2130838037;
   		public static final int tab_focused = 2130838038;
 		public static final int tab_focused_bottom = 2130838039;
  
  		public static final int tab_indicator_bg = 2130838040;
  		
  		public static final int tab_left_arrow = 2130838041;
 	 
  
  		public static final int tab_pressed = 2130838043;
  		public static final int tab_pressed_bottom = 2130838044;
 
  
   
  
  		public static final int tab_right_arrow = 2130838045;
   
  		public static final int tab_selected = 2130838046;
   
  		public static final int tab_selected_bottom = 2130838047;
  
  		/**
  		 * The six selected holo fields from 2130838048 to 2130838053 pair a dark and a light form
  		 * for focused, plain and pressed. The unselected holo fields below repeat that order seven
  		 * values higher. So tab_selected_holo at 2130838050 matches tab_unselected_holo at
  		 * 2130838057.
  		 */
  		public static final int tab_selected_focused_holo = 2130838048;
  		public static final int tab_selected_focused_holo_light = 2130838049;
   		public static final int tab_selected_holo = 2130838050;
  		public static final int tab_selected_holo_light = 2130838051;
  		public static final int tab_selected_pressed_holo = 2130838052;
  		public static final int tab_selected_pressed_holo_light = 2130838053;
  
    
   
   
   
   
    
  		public static final int tab_unselected = 2130838054;
  
   
  		public static final int tab_unselected_focused_holo = 2130838055;
   		public static final int tab_unselected_focused_holo_light = 2130838056;
   		public static final int tab_unselected_holo = 2130838057;
  		public static final int tab_unselected_holo_light = 2130838058;
   		public static final int tab_unselected_pressed_holo = 2130838059;
   		public static final int tab_unselected_pressed_holo_light = 2130838060;
  		/**
  		 * The activated timeline indicator is 2130838067 and the plain one is 2130838068. No field
  		 * holds any value from 2130838061 to 2130838066 before them.
  		 */
  		public static final int timeline_indicator_activated_holo_light = 2130838067;
   	
  		public static final int timeline_indicator_holo_light = 2130838068;
  		
  		public static final int title = 2130838069;
  		public static final int today_blue_week_holo_light = 2130838070;
   	 
  		public static final int unknown_source = 2130838073;
    	
    	
    	
    	
    	
   		/**
   		 * The two widget chip backgrounds are adjacent, with not_responded one below responded.
   		 */
   		public static final int widget_chip_not_responded_bg = 2130838075;
    	public static final int widget_chip_responded_bg = 2130838076;
   		/**
   		 * This is the last field listed but not the largest value. semi_black, placed earlier, is
   		 * one higher at 2130838078.
   		 */
   		public static final int widget_show = 2130838077;
   
}
