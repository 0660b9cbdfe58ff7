/*
 * Re-exports the library's string resource ids from R.string as int constants named after their
 * resources. Code such as AppManagementService$2 can then pass StringIds.device_wipe wherever a
 * resource id is accepted. The values are ids, not text: getting the text takes Context.getString
 * or an API that resolves ids itself. Each field name must match its resource exactly as spelled,
 * so adding, renaming or removing a string means changing both the XML resource and the field
 * here.
 */
package com.teldelio.safeguard.resources;

public final class StringIds 
{
    /**
     * Title and text ids for the about_to_expire prompt. The timebomb and remote_lock prompt ids
     * further down use the same title and text split.
     */
    public static final int about_to_expire_prompt_text = com.teldelio.safeguard.R.string.about_to_expire_prompt_text;
    public static final int about_to_expire_prompt_title = com.teldelio.safeguard.R.string.about_to_expire_prompt_title;

    /**
     * Ids of the app_menu_* strings. app_menu_close_seconds and app_menu_close_delay are separate
     * resources, so each can be reworded on its own.
     */
    public static final int app_menu_title = com.teldelio.safeguard.R.string.app_menu_title;
    public static final int app_menu_notepad = com.teldelio.safeguard.R.string.app_menu_notepad;
    public static final int app_menu_email = com.teldelio.safeguard.R.string.app_menu_email;
    public static final int app_menu_dictionary = com.teldelio.safeguard.R.string.app_menu_dictionary;
    public static final int app_menu_close_seconds = com.teldelio.safeguard.R.string.app_menu_close_seconds;
    public static final int app_menu_close_delay = com.teldelio.safeguard.R.string.app_menu_close_delay;
	public static final int cac_ready_button = com.teldelio.safeguard.R.string.cac_ready_button;
	/**
	 * The confirm_pass_code and enter_pass_code ids are distinct resources, even where the two
	 * texts may match.
	 */
	public static final int confirm_pass_code = com.teldelio.safeguard.R.string.confirm_pass_code;
	public static final int enter_pass_code = com.teldelio.safeguard.R.string.enter_pass_code;
	public static final int disabled_for_domino_server = com.teldelio.safeguard.R.string.disabled_for_domino_server;
	public static final int fastcac_not_available = com.teldelio.safeguard.R.string.fastcac_not_available;
	public static final int new_password_screen_title = com.teldelio.safeguard.R.string.new_password_screen_title;
	public static final int hello = com.teldelio.safeguard.R.string.hello;
    public static final int new_password_button = com.teldelio.safeguard.R.string.new_password_button;

    public static final int set_pass_code_button = com.teldelio.safeguard.R.string.set_pass_code_button;
	public static final int sz_event_name = com.teldelio.safeguard.R.string.sz_event_name;
	public static final int unlock_token_caption = com.teldelio.safeguard.R.string.unlock_token_caption;
	public static final int unlock_token_hint = com.teldelio.safeguard.R.string.unlock_token_hint;
	public static final int wrong_passcode_lock= com.teldelio.safeguard.R.string.wrong_passcode_lock;

    public static final int wrong_passcode_wipe= com.teldelio.safeguard.R.string.wrong_passcode_wipe;
    /**
     * wrong_passcode_wipe and wrong_passcode_wipe_5_0 are separate resources, so editing one
     * leaves the other as it was.
     */
    public static final int wrong_passcode_wipe_5_0= com.teldelio.safeguard.R.string.wrong_passcode_wipe_5_0;

    public static final int unlock_first_attempt = com.teldelio.safeguard.R.string.unlock_first_attempt;
    
    /**
     * Ids of the strings whose names contain telravio. Each is its own resource.
     */
    public static final int not_authenticated_telravio = com.teldelio.safeguard.R.string.not_authenticated_telravio;
    public static final int cannot_authenticate_telravio = com.teldelio.safeguard.R.string.cannot_authenticate_telravio;
    public static final int telravio_not_found = com.teldelio.safeguard.R.string.telravio_not_found;
    public static final int telravio_removed = com.teldelio.safeguard.R.string.telravio_removed;
    
    public static final int telravio_error_target_app_not_found = com.teldelio.safeguard.R.string.telravio_error_target_app_not_found;
    public static final int telravio_file_not_found = com.teldelio.safeguard.R.string.telravio_file_not_found;
    public static final int telravio_network_not_found = com.teldelio.safeguard.R.string.telravio_network_not_found;
    public static final int telravio_policy_sync_not_complete = com.teldelio.safeguard.R.string.telravio_policy_sync_not_complete;
    public static final int telravio_server_error = com.teldelio.safeguard.R.string.telravio_server_error;
    public static final int telravio_unrecoverable_error = com.teldelio.safeguard.R.string.telravio_unrecoverable_error;
    
    /**
     * These two are string resources, not the action constants AppManagementService uses. That
     * service builds its unlock broadcast from a literal action string, so editing this resource
     * text does not change that broadcast.
     */
    public static final int ACTION_PING_SERVER = com.teldelio.safeguard.R.string.ACTION_PING_SERVER;
    public static final int ACTION_UNLOCK_NOTIFY = com.teldelio.safeguard.R.string.ACTION_UNLOCK_NOTIFY;
    
    public static final int app_name_safeguardsecuritylib = com.teldelio.safeguard.R.string.app_name_safeguardsecuritylib;
    public static final int password_cannot_be_blank = com.teldelio.safeguard.R.string.password_cannot_be_blank;

    /**
     * Passed to Toast.makeText by AppManagementService$2 when a wipe runs. Toast resolves the id
     * to text with the context it is given.
     */
    public static final int device_wipe= com.teldelio.safeguard.R.string.device_wipe;

    /**
     * Ids of the title_activity_* strings. Each must exist as a resource for this class to
     * compile.
     */
    public static final int title_activity_smart_office = com.teldelio.safeguard.R.string.title_activity_smart_office;
    public static final int title_activity_picsel_viewer = com.teldelio.safeguard.R.string.title_activity_picsel_viewer;
    public static final int title_activity_UE2FilePicker = com.teldelio.safeguard.R.string.title_activity_UE2FilePicker;
    public static final int title_activity_secure_camera = com.teldelio.safeguard.R.string.title_activity_secure_camera;
    public static final int title_activity_secure_viewer = com.teldelio.safeguard.R.string.title_activity_secure_viewer;

    public static final int main_settings_summary = com.teldelio.safeguard.R.string.main_settings_summary;

    public static final int change_pass_button = com.teldelio.safeguard.R.string.change_pass_button;
    public static final int title_activity_token_screen = com.teldelio.safeguard.R.string.title_activity_token_screen;
    public static final int otp_button = com.teldelio.safeguard.R.string.otp_button;
    public static final int otp_caption = com.teldelio.safeguard.R.string.otp_caption;
    public static final int otpneeded = com.teldelio.safeguard.R.string.otpneeded;
    public static final int title_activity_change_password = com.teldelio.safeguard.R.string.title_activity_change_password;

    /**
     * Ids of the init_pass_*, pass_* and new_password_* strings. Titles and messages are separate
     * resources, so a message can change without touching its title.
     */
    public static final int init_pass_not_meet_policy_msg = com.teldelio.safeguard.R.string.init_pass_not_meet_policy_msg;
    public static final int init_pass_not_meet_policy_title = com.teldelio.safeguard.R.string.init_pass_not_meet_policy_title;

    public static final int pass_expired_msg = com.teldelio.safeguard.R.string.pass_expired_msg;
    public static final int gen_pass_change_error = com.teldelio.safeguard.R.string.gen_pass_change_error;

    public static final int pass_change_mismatch = com.teldelio.safeguard.R.string.pass_change_mismatch;
    public static final int pass_change_old_pass= com.teldelio.safeguard.R.string.pass_change_old_pass;
    public static final int pass_change_not_meet_policy_title = com.teldelio.safeguard.R.string.pass_change_not_meet_policy_title;
    public static final int pass_expired_title = com.teldelio.safeguard.R.string.pass_expired_title;
    public static final int pass_change_success = com.teldelio.safeguard.R.string.pass_change_success;
    public static final int pass_change_fail = com.teldelio.safeguard.R.string.pass_change_fail;
    public static final int pass_expired_error = com.teldelio.safeguard.R.string.pass_expired_error;
    public static final int pass_policy_fail = com.teldelio.safeguard.R.string.pass_policy_fail;

    public static final int new_password_title = com.teldelio.safeguard.R.string.new_password_title;
    public static final int new_password_success = com.teldelio.safeguard.R.string.new_password_success;

    public static final int otp_contact_admin = com.teldelio.safeguard.R.string.otp_contact_admin;
    public static final int otp_locked_text = com.teldelio.safeguard.R.string.otp_locked_text;
    public static final int otp_wrong_passcode = com.teldelio.safeguard.R.string.otp_wrong_passcode;
    public static final int policy_changed_title = com.teldelio.safeguard.R.string.policy_changed_title;
    /**
     * The field keeps the resource's spelling; correcting only one of the two names stops the
     * build.
     */
    public static final int policy_chanegd_text = com.teldelio.safeguard.R.string.policy_chanegd_text;
    public static final int otp_reason_timebomb = com.teldelio.safeguard.R.string.otp_reason_timebomb;
    public static final int otp_reason_too_many_attempts = com.teldelio.safeguard.R.string.otp_reason_too_many_attempts;
    public static final int otp_reason_remote_lock = com.teldelio.safeguard.R.string.otp_reason_remote_lock;

    /**
     * server_url and the service_* ids name string resources. Reading them yields whatever text
     * the XML holds, and this class only carries the ids.
     */
    public static final int server_url	=com.teldelio.safeguard.R.string.server_url;
    public static final int service_command	=com.teldelio.safeguard.R.string.service_command;
    public static final int service_ack_unlock	=com.teldelio.safeguard.R.string.service_ack_unlock;
    public static final int service_client_initiated_lock	=com.teldelio.safeguard.R.string.service_client_initiated_lock;
    public static final int service_set_unlock_token	=com.teldelio.safeguard.R.string.service_set_unlock_token;

    /**
     * Ids of the token and passcode error strings. wrong_passcode is a resource separate from the
     * wrong_passcode_* ids above.
     */
    public static final int token_cannot_be_blank	=com.teldelio.safeguard.R.string.token_cannot_be_blank;
    public static final int wrong_unlock_token	=com.teldelio.safeguard.R.string.wrong_unlock_token;
    public static final int wrong_token_wipe	=com.teldelio.safeguard.R.string.wrong_token_wipe;
    public static final int wrong_passcode	=com.teldelio.safeguard.R.string.wrong_passcode;

    public static final int timebomb_prompt_title	=com.teldelio.safeguard.R.string.timebomb_prompt_title;
    public static final int timebomb_prompt_text	=com.teldelio.safeguard.R.string.timebomb_prompt_text;
    public static final int remote_lock_prompt_title	=com.teldelio.safeguard.R.string.remote_lock_prompt_title;
    public static final int remote_lock_prompt_text	=com.teldelio.safeguard.R.string.remote_lock_prompt_text;
    public static final int default_remote_lock_text	=com.teldelio.safeguard.R.string.default_remote_lock_text;

    public static final int forget_password_button	=com.teldelio.safeguard.R.string.forget_password_button;
    public static final int no_sdcard_detected	=com.teldelio.safeguard.R.string.no_sdcard_detected;
    public static final int sdcard_shared	=com.teldelio.safeguard.R.string.sdcard_shared;

    public static final int app_label		 = com.teldelio.safeguard.R.string.app_label;

    public static final int launcher_name    = com.teldelio.safeguard.R.string.launcher_name;
	public static final int version_label	 = com.teldelio.safeguard.R.string.version_label;
	public static final int unlock_caption	 = com.teldelio.safeguard.R.string.unlock_caption;
    public static final int unlock_hint		 = com.teldelio.safeguard.R.string.unlock_hint;
    public static final int unlock_button		 = com.teldelio.safeguard.R.string.unlock_button;
    public static final int main_label		 = com.teldelio.safeguard.R.string.main_label;
    public static final int clear		 = com.teldelio.safeguard.R.string.clear;

    public static final int back	=com.teldelio.safeguard.R.string.back;

    /**
     * The field keeps the resource's spelling exactly, as every field here must.
     */
    public static final int encrpypted_db_name	=com.teldelio.safeguard.R.string.encrpypted_db_name;

    public static final int unlock_with_cac_button		 = com.teldelio.safeguard.R.string.unlock_with_cac_button;
    
    /**
     * Ids of the provision_* strings, including the provision_status_* ids below. Each status has
     * its own resource.
     */
    public static final int provision_description		 = com.teldelio.safeguard.R.string.provision_description;
    public static final int provision_telravio		 = com.teldelio.safeguard.R.string.provision_telravio;
    public static final int provision_telravio_nodata		 = com.teldelio.safeguard.R.string.provision_telravio_nodata;
    public static final int provision_host		 = com.teldelio.safeguard.R.string.provision_host;
    public static final int provision_port		 = com.teldelio.safeguard.R.string.provision_port;
    public static final int provision_token		 = com.teldelio.safeguard.R.string.provision_token;
    public static final int provision_button		 = com.teldelio.safeguard.R.string.provision_button;
    public static final int provision_status_provisioning		 = com.teldelio.safeguard.R.string.provision_status_provisioning;
    
    public static final int provision_status_failed_host = com.teldelio.safeguard.R.string.provision_status_failed_host;
    public static final int provision_status_failed_token       = com.teldelio.safeguard.R.string.provision_status_failed_token;
    public static final int provision_status_failed_server_error        = com.teldelio.safeguard.R.string.provision_status_failed_server_error;
    public static final int provision_status_failed_client_error       = com.teldelio.safeguard.R.string.provision_status_failed_client_error;
    public static final int provision_status_failed_cac       = com.teldelio.safeguard.R.string.provision_status_failed_cac;
    public static final int provision_status_success       = com.teldelio.safeguard.R.string.provision_status_success;

    public static final int hello_world	=com.teldelio.safeguard.R.string.hello_world;

    /**
     * Ids of the szcamera_* and btn_* strings. The field names keep the resources' mixed case
     * exactly.
     */
    public static final int szcamera_image_quality_str		 = com.teldelio.safeguard.R.string.szcamera_image_quality_str;
    public static final int szcamera_shutter_sound_str	 = com.teldelio.safeguard.R.string.szcamera_shutter_sound_str;
    public static final int szcamera_flash_options_str	 = com.teldelio.safeguard.R.string.szcamera_flash_options_str;
    public static final int szcamera_flash_auto_str	 = com.teldelio.safeguard.R.string.szcamera_flash_auto_str;
    public static final int szcamera_flash_on_str	 = com.teldelio.safeguard.R.string.szcamera_flash_on_str;
    public static final int szcamera_flash_off_str	 = com.teldelio.safeguard.R.string.szcamera_flash_off_str;
    public static final int btn_clickPhoto	= com.teldelio.safeguard.R.string.btn_clickPhoto;
    public static final int btn_focusPlus	= com.teldelio.safeguard.R.string.btn_focusPlus;
    public static final int btn_focusMinus	= com.teldelio.safeguard.R.string.btn_focusMinus;
    public static final int app_name_safeguardandroidutils	= com.teldelio.safeguard.R.string.app_name_safeguardandroidutils;
}
