package com.privenex.common.define;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;

/*
 * Project별 고정된 변수
 */
public class CMModelDefine {
	
	public static final String	PACKAGE_NAME = "com.privenex.polarisviewer4";
	
	/* Scheme */
	public static final String SCHEME_RECENT = "polaris_viewer_recent://";
    public static final String SCHEME_FAVORITE = "polaris_viewer_favorite://";
    
    
	public static final int	use_function_popup				= 1;
	
	/* manager */
	public static final boolean use_select_all_item			= true;
	public static final boolean use_print					= true;
	
	
	/* [sec] etc.. */
	public static final int		samsung_version_korea			= 0;
	
	
	public static final String send_intent_find_by_pos = "0";
	public static final String recv_intent_find_by_pos = "0";
	public static final int use_two_line_edit =1;
	
	/* Popup을 single pop으로 */
	public static final int sheet_samsung_long_press = 1;
	
	public static final boolean use_mail_input_filter = true;
	
	public static final boolean use_external_display = true;
	
	// use tab list view for root, sd-card, and download directory 
	public static final int use_tab_view_list = 1;
	
	/**
	 * sheet에서 title name으로 보여줘야 하는 경우 => 1 
	 * 파일 이름으로 해야 하는 경우 => 0 (default)
	 */
	public static final int use_sheet_title_name = 0;
	
	// maximum file name length filter
	public static final int max_file_name_lenght = 60;
	
	public static final String CUSTOM_BOOKMARK_PATH = "";
	
	
	public static final String CUSTOM_TEMP_PATH = "";
	
	
	/**
	 * 저장포맷을 2007로 해야 하는 경우 => 1 (default)
	 * 저장포맷을 2007로 하지 않는 경우 => 0
	 */
	public static final int save_2007 = 1;
	
	
	/**
	 * 파일매니저 사용 유무.
	 */
	public static boolean useFileManager() {
		return false;
	}
	
	
	public static final boolean filemgr_success_result = false;
	
	public static final boolean native_mail_file_path_change = false;
			
	public static final String CUSTOM_PRINT_PATH = "/mnt/sdcard/print";		
	
	public static final int use_multi_line_view = 0;
	
	/**
	 * Returns -1 on every model except SHW-M110S, not nDefault, so callers must treat -1 as no
	 * limit. On that model the value is capped at 9000: 12000 gives 9000, and 500 stays 500.
	 */
	public static int getMaxSpanSize(int nDefault) {
		int nResult = -1;
		
		if (Build.MODEL.equals("SHW-M110S")) {
			return (nDefault > 9000)?9000:nDefault;
		}
		
		return nResult;
	}
	
	public static boolean isSupportDocument(String ext) {
		// Only these template and slideshow extensions are listed, so any other extension returns
		// false.
		final String[] supportDocs = {"dot", "dotx", "xlt", "xltx", "pot", "potx", "pps", "ppsx"};

		boolean bRet = false;
		for(int i=0; i<supportDocs.length; i++) {
			// Matching ignores case but expects the extension without a leading dot, so "DOTX"
			// matches and ".dotx" does not. A null ext throws NullPointerException.
			if(ext.equalsIgnoreCase(supportDocs[i])) {
				bRet = true;
				break;
			}
		}
		return bRet;
	}
	
	public static boolean isEditor() {
		return false;
	}
	
	/**
	 * Document Reader에서 기본값으로 적용 시키는
	 * 문자열을 변경 시킬때 사용한다..^^
	 * @return null은 적용안함.
	 */
	public static String getDefaultCharset() {
		return null;
	}
	
	public static boolean useDefaultFormat() {
		return false;
	}
	
	public static boolean useWebLoad() {
		return true;
	}
	
	public static boolean useOnlineUpdate() {
		return true;
	}
	
	/**
	 * Back Key 사용시 바로 종료해야 하는 기능이 필요할 경우
	 */
	public static boolean isFinishByBackKey() {
		return true;
	}
	
	public static boolean isAudioOneshotPlay() {
		return true;
	}
	
	public static boolean isShowLandscapeIndicator() {
		return false;
	}
	
	public static Uri getDocumentURI() {
		return null;
	}
	
	public static boolean isDocumentsFile(String path) {
		return false;
	}
	


	public static class SelvasSync {
		/**
		 * Selvas sync is always enabled, while its settings entry is always hidden.
		 */
		public static boolean useSelvasSync(){
			return true;
		}

		public static boolean useSelvasSyncSetting(){
			return false;
		}

		/**
		 * 외부 저장소 아래 group에 해당하는 sync path
		 * @param strGroup group명
		 * @return sync 경로
		 */	
		public static  String getSelvasSyncPath(String strGroup) {
			// The group is appended directly to the external storage root path. A null group
			// becomes the text "null" in the path.
			String strSelvasSyncPath = Environment.getExternalStorageDirectory().toString()+ "/Selvas Mobile_" + strGroup;
			return strSelvasSyncPath;	
		}
		
	}
	

}
