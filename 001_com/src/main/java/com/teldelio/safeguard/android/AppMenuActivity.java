/*
 * Shows a home-screen style grid of app buttons and launches the app the user taps. On each resume
 * a new empty SLAVE_APPS list is made, and initializeView reads the menu XML, which sets the
 * static id fields by reflection and fills the sorted PRE_EXISTING_APPS list. createTableLayout
 * then lays out the built-in items first and the slave activities after them, as an icon row, a
 * label row and a spacer row per grid row. Slave buttons get ids from addToSlave, counting up past
 * the last built-in id, and onClick maps a tapped id back to a built-in app or to the slave at the
 * same position. onCreate replays queued commands, and onResume starts provisioning or checks
 * password expiry.
 */
package com.teldelio.safeguard.android;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.teldelio.calendar.AllInOneActivity;
import com.teldelio.contacts.activities.PeopleActivity;
import com.teldelio.email.activity.Welcome;
import com.teldelio.email.activity.setup.AccountSettings;
import com.teldelio.emailcommon.provider.Account;
import com.teldelio.emailcommon.provider.EmailContent;
import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.android.command.TelravioService;
import com.teldelio.safeguard.android.command.CommandExecutorFactory;
import com.teldelio.safeguard.android.command.DummyService;
import com.teldelio.safeguard.android.container.SGActivity;
import com.teldelio.safeguard.android.utils.PolarisUtils;
import com.teldelio.safeguard.android.utils.SafeZoneUtils;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Registers itself as the click listener of every grid button and, when a marketing version is
 * set, of the version text, so one onClick handles all taps by view id.
 */
public class AppMenuActivity extends SGActivity implements View.OnClickListener {

    private final String TAG = "AppMenuActivity";
    
    /**
     * Ids given to slave buttons in the order they were laid out; reset on every resume, so an
     * id's position here is the position of its activity in the slave list at layout time.
     */
    private static ArrayList<Integer> SLAVE_APPS;
    
    /**
     * Tag and attribute names matched by initMenuItemsFromXML against the menu XML.
     */
    private static final String APPMENU_TAG = "AppMenu", APPMENUITEM_TAG = "AppMenuItem",
    		APP_INDEX_ATTR = "app_index", APP_ID_ATTR = "app_id";
    
    private static final String MARKETING_VERSION = "market_version", HIDE_VERSION_TEXT_ATTR = "hide_version_text";
    
    /**
     * An item with this attribute set to true is skipped unless the enterprise-install check
     * passes.
     */
    private static final String APP_SHOW_ONLY_IF_ENTERPRISE = "show_only_if_enterprise";        
    
    /**
     * Attributes on the root tag that style the label row; colours are read as hex ARGB.
     */
    private static final String TEXT_COLOR_ATTR = "text_color";
    private static final String TEXT_SHADOW_RADIUS_ATTR = "text_shadow_radius";
    private static final String TEXT_SHADOW_DX_ATTR = "text_shadow_dx";
    private static final String TEXT_SHADOW_DY_ATTR = "text_shadow_dy";
    private static final String TEXT_SHADOW_COLOR_ATTR = "text_shadow_color";    
    
    /**
     * Heights in dp of the spacer above the grid, the spacer after each row pair, and each label.
     */
    private static final int MARGIN_TOP = 20;
    private static final int MARGIN_BOTTOM = 28;
    private static final int TEXTVIEW_HEIGHT = 20;
    
    /**
     * Button margins in dp; BUTTON_MAXIMUM_SIZE caps the square icon side in dp.
     */
    private static final int BUTTON_MARGIN_LEFT = 14;
    private static final int BUTTON_MARGIN_TOP = 0;
    private static final int BUTTON_MARGIN_RIGHT = 14;
    private static final int BUTTON_MARGIN_BOTTOM = 0;
    private static final int BUTTON_MAXIMUM_SIZE = 62;
    
    private static final int NUM_APPS_PER_ROW_PORTRAIT = 4;
    private static final int NUM_APPS_PER_ROW_LANDSCAPE = 6;
    
    private static final int VER_TEXT_ID = R.id.versionText;
    private TextView versionTextView;
    
    // Ids of the built-in menu apps; the menu XML may reassign them by field name
    private static int CONTACTS_ID = 0;
    private static int EMAIL_ID = 1;
    private static int CALENDAR_ID = 2;
    private static int CAMERA_ID = 3;
    private static int BROWSER_ID = 4;
    private static int PHOTOS_ID = 5;

    private static int SETTINGS_ID = 6;
    private static int FILEMANAGER_ID = 7;
    private static int WEBAPPS_ID = 8;
    
    /**
     * Ids of the built-in items shown; a button's grid position indexes into this list, so its
     * order is the order on screen.
     */
    private static ArrayList<Integer> PRE_EXISTING_APPS = new ArrayList<Integer>();

    private boolean hideVersionText = false;
    private String marketingVersion = null;
    private String appVer;
    
    /**
     * Opaque black by default.
     */
    private int textColor = 0xFF000000;
    /**
     * -1 marks a shadow value as unset. shadowColor's default 0xFFFFFFFF is -1 as an int, so
     * addAppName adds a shadow only when the XML sets radius, dx, dy and a colour other than
     * opaque white.
     */
    private float shadowRadius = -1.0f;
    private float shadowDx = -1.0f;
    private float shadowDy = -1.0f;
    private int shadowColor = 0xFFFFFFFF;    	
    
    /**
     * Walks the menu XML with a pull parser. Root attributes set version and text styling; each
     * item tag names a static id field by app_id and gives its app_index, which is written into
     * that field and added to PRE_EXISTING_APPS. Parse and number-format exceptions propagate to
     * initializeView, which then uses a default list.
     */
    private void initMenuItemsFromXML() throws IOException, XmlPullParserException {
    	XmlResourceParser parser = getResources().getXml(R.xml.appmenu);
    	
    	int eventType = parser.getEventType();
    	
    	// Checked once before the loop and reused for every item.
    	boolean polarisExists = PolarisUtils.isPolarisEnterpriseInstalled(this);
    	
    	// Cleared first because the list is static and this runs on every resume; without it items
    	// would pile up.
    	PRE_EXISTING_APPS.clear();
    	
    	while (eventType != XmlPullParser.END_DOCUMENT) {
    		
    		if (eventType == XmlPullParser.START_TAG) {
    			if (parser.getName().equals(APPMENU_TAG)) {    				
    				for (int attrIndex = 0; attrIndex < parser.getAttributeCount(); attrIndex++) {
        				if (parser.getAttributeName(attrIndex).equals(MARKETING_VERSION)) {    					
        					marketingVersion = parser.getAttributeValue(attrIndex);
        				}
        				if (parser.getAttributeName(attrIndex).equals(HIDE_VERSION_TEXT_ATTR)) {    					
	    					hideVersionText = Boolean.parseBoolean(parser.getAttributeValue(attrIndex));	    					
	    				}
        				if (parser.getAttributeName(attrIndex).equals(TEXT_COLOR_ATTR)) {        					
	    					// Parsed as a long and narrowed so an eight-digit ARGB value fits:
	    					// FF336699 is 4281558681 as a long, beyond int range, and the cast
	    					// keeps the same 32 bits as a negative int colour.
	    					textColor = (int) Long.parseLong(parser.getAttributeValue(attrIndex), 16);	    					
	    				}
        				if (parser.getAttributeName(attrIndex).equals(TEXT_SHADOW_RADIUS_ATTR)) {        					
	    					shadowRadius = Float.parseFloat(parser.getAttributeValue(attrIndex));	    					
	    				}
        				if (parser.getAttributeName(attrIndex).equals(TEXT_SHADOW_DX_ATTR)) {        					
	    					shadowDx = Float.parseFloat(parser.getAttributeValue(attrIndex));	    					
	    				}
        				if (parser.getAttributeName(attrIndex).equals(TEXT_SHADOW_DY_ATTR)) {        					
	    					shadowDy = Float.parseFloat(parser.getAttributeValue(attrIndex));	    					
	    				}
        				if (parser.getAttributeName(attrIndex).equals(TEXT_SHADOW_COLOR_ATTR)) {        					
	    					shadowColor = (int) Long.parseLong(parser.getAttributeValue(attrIndex), 16);	    					
	    				}
    				}
    			}
    			    
    			if (parser.getName().equals(APPMENUITEM_TAG)) {
    				// Empty id and index -1 stand for a missing attribute.
    				String appid = "";
    				int appindex = -1;
    				boolean showOnlyIfEnterprise = false;
    				for (int attrIndex = 0; attrIndex < parser.getAttributeCount(); attrIndex++) {
    					if (parser.getAttributeName(attrIndex).equals(APP_ID_ATTR)) {
    						appid = parser.getAttributeValue(attrIndex);
    					}
    					if (parser.getAttributeName(attrIndex).equals(APP_INDEX_ATTR)) {
    						appindex = Integer.parseInt(parser.getAttributeValue(attrIndex));
    					}
    					if (parser.getAttributeName(attrIndex).equals(APP_SHOW_ONLY_IF_ENTERPRISE)) {
    						showOnlyIfEnterprise = Boolean.parseBoolean(parser.getAttributeValue(attrIndex));
    					}
    				}
    				// Skips items missing an id or index, and enterprise-only items without the
    				// enterprise install. The parser is advanced here because continue bypasses
    				// the advance at the bottom of the loop.
    				if (appid.equals("") || appindex == -1 || !polarisExists && showOnlyIfEnterprise) {
    					eventType = parser.next();
    					continue;
    				}
    				
    				try {
    					// app_id must be the exact name of one of the id fields, such as
    					// CAMERA_ID; otherwise NoSuchFieldException is logged and the item
    					// dropped. The fields are static, so the new value holds for the whole
    					// process and decides which id each built-in app carries.
    					getClass().getDeclaredField(appid).setInt(this, appindex);
    					PRE_EXISTING_APPS.add(appindex);
    					Log.d(TAG, "adding menu item " + appid + "; index : " + appindex);
    				} 
    				catch (NoSuchFieldException e) {
    					Log.e(TAG, "Invalid AppID " + appid);
    				} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} 
    				catch (IllegalAccessException e) {
						e.printStackTrace();
					}
    				
    			}
    		}
    		
    		eventType = parser.next();
    		
    	} 
    	
    	// Sorted so the grid shows items by ascending index and the last element is the largest
    	// id, which addToSlave counts up from.
    	Collections.sort(PRE_EXISTING_APPS);
    	
    }
    
    
    /**
     * @return  welcome intent
     */
    private Intent getWelcomeIntent()
    {
        Intent intent = new Intent(this, Welcome.class);
        intent.setAction("com.teldelio.email.Welcome");
        return intent;
    }

    @Override
    public void onClick(View v) {
    	// The view id is either an app id set in addAppIcon or the version text id.
    	int appID = v.getId();
		// Counted on every tap; gates calendar, contacts and settings.
		int emailAccountCount = EmailContent.count(this.getApplicationContext(), Account.CONTENT_URI);
    	
		// Fetched again here, so slave lookups use the list as it is at tap time.
		List<ActivityInfo> slaves = SafeZoneUtils.getSlaveActivities(this);

    	int total = PRE_EXISTING_APPS.size() + slaves.size();
    	
		Intent intent;
		
        // Each tap swaps between the marketing version and the package version.
        if (appID == VER_TEXT_ID) {
        	if (versionTextView.getText().equals(getString(R.string.version_label) + " " + marketingVersion)) {
        		versionTextView.setText(getString(R.string.version_label) + " " + appVer);
        	}
        	else {
        		versionTextView.setText(getString(R.string.version_label) + " " + marketingVersion);
        	}        	
        }
        
        // Built-in ids are checked first; a slave id is only tried when no built-in id matches.
        if ( PRE_EXISTING_APPS.contains(appID) ){
    		if ( appID == CALENDAR_ID )	{
            	// emailAccountCount holds the number of email accounts. With none, the user is sent
            	// to the welcome screen instead.
            	if ( emailAccountCount == 0 ) {
                	startActivity( getWelcomeIntent() );
            	} 
            	else {
                    intent = new Intent(this, AllInOneActivity.class);
                    startActivity(intent);
            	}
    		} else if ( appID == CONTACTS_ID )	{
            	if ( emailAccountCount == 0 ) {
                	startActivity( getWelcomeIntent() );
            	} else {
                	intent = new Intent(
                			this,
                			PeopleActivity.class
                			).setAction("com.teldelio.contacts.PeopleActivity");
                	
                	startActivity(intent);
            	}
    		} else if ( appID == EMAIL_ID ) {

            	 startActivity( getWelcomeIntent() );

            } else if (appID == BROWSER_ID ) {
                // startActivityIfFound checks that the class resolves before starting, so a
                // missing app shows a toast instead of throwing.
                startActivityIfFound(new Intent()
                        .setClassName(this, "com.teldelio.browser.BrowserActivity")
                );
            } else if (appID == CAMERA_ID ) {
                startActivityIfFound(new Intent()
                        .setClassName(this, "com.teldelio.safeguard.securecamera.SecureCameraActivity")
                        .setAction("securecam.DELIGHT")
                );
            } else if (appID == SETTINGS_ID ) {
                // Settings also opens without any account when the app is signed with the debug
                // key.
                if ( emailAccountCount == 0 && !SafeZoneUtils.isSignedWithDebugKey(this)) {
                    startActivity(getWelcomeIntent());
                } else {
                    Intent i = new Intent(this, AccountSettings.class);
                    i.setAction("ACTION_ACCOUNT_MANAGER_ENTRY");
                    startActivity(i);
                }
            } else if ( appID == FILEMANAGER_ID ) {
                startActivityIfFound(new Intent()
                	.setClassName(this, "com.teldelio.filemanager.FileManagerActivity"));
            } else if ( appID == PHOTOS_ID ) {
                // Photos reuse the file manager activity, switched by the gallery_mode extra.
                startActivityIfFound(new Intent()
                	.setClassName(this, "com.teldelio.filemanager.FileManagerActivity")
                	.putExtra("gallery_mode", true));
            } else if (appID == WEBAPPS_ID) {
                startActivityIfFound(new Intent()
                	.setClassName(this, "com.telravio.sso.myapps.ui.MainActivity"));
			}
    	
        }
        else if (SLAVE_APPS.contains(appID)) { 
        	
        	// The id's position in SLAVE_APPS indexes the slave list; e.g. with SLAVE_APPS [9,
        	// 10], id 9 gives index 0, the first slave.
        	ActivityInfo activity = slaves.get(getSlaveIndex(appID));
        	
        	intent = new Intent();
        	// Explicit component built from the slave's package and class name.
        	intent.setComponent(new ComponentName(activity.packageName, activity.name));
        	intent.setAction("not ACTION_VIEW");
            startActivity(intent);
        }

    }
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		AppPreferences prefs = SZAndroidClientFactory.getAppPreferences();
		// Queued commands are replayed only with a real Telravio executor. The queue is cleared
		// only after every command has run, so an exception leaves it intact.
		if(CommandExecutorFactory.isUsingTelravio() && !(CommandExecutorFactory.getCommandExecutor() instanceof DummyService)) {
			// Each queued string is passed in order to executeCommand with this activity as
			// context.
			String[] queuedCommands = prefs.getCommandsFromQueue();
			if(queuedCommands.length != 0) {
				for(int i = 0; i < queuedCommands.length; i++) {
					((TelravioService)CommandExecutorFactory.getCommandExecutor()).executeCommand(queuedCommands[i], this);
				}
				prefs.clearCommandQueue();
			}
		}
	}
	
	/**
	 * Rebuilds the whole screen: a fresh content view drops the rows from the previous resume,
	 * then it shows the disabled notice, reads the version, loads menu items, picks the column
	 * count by orientation and sets the version label.
	 */
	private void initializeView() {
		
		setContentView(R.layout.app_menu_activity);
		
		displayAppDisabledMsg();
		
		versionTextView = (TextView) findViewById(VER_TEXT_ID);				
		
		try {
			// Package versionName; an empty string if the package info is not found.
			appVer = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(TAG, "no version name found in manifast", e);
			appVer = "";
		}
		
		try {
			initMenuItemsFromXML();
		} catch (Exception e) {
			// The fallback lists take the current id field values, which XML items read before the
			// failure may already have changed. These lists are not sorted, so grid order follows
			// the order written here.
			Log.e(TAG, "Can't load menu items from xml, using some defaults", e);
			
			if ( PolarisUtils.isPolarisEnterpriseInstalled(this) )
			{
				PRE_EXISTING_APPS = new ArrayList<Integer>(
						Arrays.asList(
								CONTACTS_ID, EMAIL_ID, CALENDAR_ID, BROWSER_ID, SETTINGS_ID, 
								CAMERA_ID, FILEMANAGER_ID, PHOTOS_ID));
			}
			else
			{
				PRE_EXISTING_APPS = new ArrayList<Integer>(
						Arrays.asList(
								CONTACTS_ID, EMAIL_ID, CALENDAR_ID, BROWSER_ID, SETTINGS_ID));				
			}
		}
		
		Point outSize = new Point();
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		
		display.getSize(outSize);
		
		// Width at least as large as height counts as landscape, so a square display gets six
		// columns.
		if (outSize.x >= outSize.y) {
			// landscape
			createTableLayout(NUM_APPS_PER_ROW_LANDSCAPE);
		}
		else {
			// portrait
			createTableLayout(NUM_APPS_PER_ROW_PORTRAIT);
		}
		
		// Only made clickable when a marketing version exists, since the toggle needs both
		// strings.
		if (marketingVersion != null) {
			versionTextView.setText(getString(R.string.version_label) + " " + marketingVersion);
			versionTextView.setOnClickListener(this);
		}
		else {
			versionTextView.setText(getString(R.string.version_label) + " " + appVer);	
		}		
		
		// INVISIBLE keeps the label's space in the layout, unlike GONE.
		versionTextView.setVisibility( (hideVersionText ? View.INVISIBLE : View.VISIBLE) );
		
	}
	
    /**
     * Multiplies by display density and truncates; e.g. 62 dp at density 1.5 gives 93 px, and at
     * 2.75 gives 170 (170.5 truncated).
     */
    private int dpsToPixels(int dps) {
        return (int)(dps * getApplicationContext().getResources().getDisplayMetrics().density);
    }

    /**
     * Returns the shorter side of the full display in pixels, whatever the current orientation. On
     * API 17 and up it calls getRealMetrics by reflection, below that getRawWidth and
     * getRawHeight. Any reflection failure zeroes the height, and a zero width or height falls
     * back to getMetrics, which may leave out system decor.
     */
    private int getRealScreenWidthPortrait()
    {
		Display display = getWindowManager().getDefaultDisplay();  
		int realWidth = 0, realHeight = 0;  
		Method mGetRawH = null, mGetRawW = null;  
		DisplayMetrics mMetrics = new DisplayMetrics(); 
		try {  
		  if (Build.VERSION.SDK_INT >= 17) {  
		      Display.class.getMethod("getRealMetrics", new Class[]{DisplayMetrics.class})  
		        .invoke(display, mMetrics);  
		      realWidth = mMetrics.widthPixels;  
		      realHeight = mMetrics.heightPixels;  
		  } else {  
		    mGetRawH = Display.class.getMethod("getRawHeight");  
		    mGetRawW = Display.class.getMethod("getRawWidth");  
		    Integer mWidthInt = (Integer) mGetRawW.invoke(display);  
		    realWidth = mWidthInt.intValue();  
		    Integer mHeightInt = (Integer) mGetRawH.invoke(display);  
		    realHeight = mHeightInt.intValue();  
		  }
		}  
		catch (NoSuchMethodException e)  
		{  
		    // A zero height forces the getMetrics fallback below.
		    realHeight = 0;  
		}  
		catch (NullPointerException e)  
		{  
		    realHeight = 0;  
		}  
		catch (IllegalAccessException e)  
		{  
		    realHeight = 0;  
		}  
		catch (IllegalArgumentException e)  
		{  
		    realHeight = 0;  
		}  
		catch (InvocationTargetException e)  
		{  
		    realHeight = 0;  
		}
		
		if (realWidth == 0 || realHeight == 0) {  
	    	Log.w(TAG, "Could not get real screen size. Falling back to 'adjusted' size of Display.getMetrics(DisplayMetrics). The returned size may be adjusted to exclude certain system decor elements that are always visible. It may also be scaled to provide compatibility with older applications that were originally designed for smaller displays.For small displays (<=4 inch), the icons may not fit well.");
	    	
		  display.getMetrics(mMetrics);  
		  realWidth = mMetrics.widthPixels;  
		  realHeight = mMetrics.heightPixels;  
		}
		
		// Taking the shorter side makes icon width the same in both orientations.
		return min(realWidth,realHeight);
    }
    
    /**
     * Adds one top spacer, then for each grid row an icon row, a label row and a bottom spacer.
     * Position index is row * appsPerRow + col: positions below premade are built-ins, then
     * slaves, and the remaining cells get invisible placeholders so columns stay aligned. E.g. 5
     * built-ins, 2 slaves, 4 per row: total 7, 2 rows, positions 5-6 are slaves and 7 a
     * placeholder.
     */
    private void createTableLayout(int appsPerRow) {

        TableLayout tl = (TableLayout) findViewById(R.id.app_menu_table);
        
    	TableRow currRow, appNameRow;
    	
        List<ActivityInfo> slaves = SafeZoneUtils.getSlaveActivities(this);
    	
    	int premade = PRE_EXISTING_APPS.size();
    	int total = premade + slaves.size();
    	
    	int numRows = getNumRows(total, appsPerRow);

        // Computed once from portrait measures and reused in landscape, so six icons share the
        // size of four.
        int appButtonWidth = getIconWidth();
    	
    	AddDummyRow(appsPerRow, MARGIN_TOP);
    	
    	for (int row = 0; row < numRows; row++) {
    		
    		currRow = new TableRow(this);
    		currRow.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    		currRow.setGravity(Gravity.CENTER);
    		
	    	for (int col = 0; col < appsPerRow; col++) {
	    		
	    		ImageButton buffer;
	    		
	    		int index = (row * appsPerRow) + col;
	    		
	    		if (index < premade) {
	    			buffer = addAppIcon(index, false, null, appButtonWidth);
	    		}
	    		else if (index < total) {
	    			
					ActivityInfo slave = slaves.get(index - premade);
					
					try {
						Resources res = getPackageManager().getResourcesForApplication(slave.packageName);

		    			// addAppIcon also allocates the slave id, so the icon loop sets the order
		    			// of SLAVE_APPS.
		    			buffer = addAppIcon(
	    					index, 
							true, 
							slave.loadIcon(getPackageManager()),
		    				appButtonWidth
	    				);
					
		    		} catch (PackageManager.NameNotFoundException e) {
						e.printStackTrace();
						buffer = null;
					}
	    			
	    		}
	    		else {
	    			buffer = addAppIcon(index, false, null, appButtonWidth);
	    		}
	    		currRow.addView(buffer);
	    	}
	    	
	    	tl.addView(currRow);
	    	
	    	appNameRow = new TableRow(this);
	    	
	    	TableLayout.LayoutParams tableRowParams =
	    			  new TableLayout.LayoutParams
	    			  (ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);		

	    	tableRowParams.gravity = Gravity.CENTER;

	    	appNameRow.setLayoutParams(tableRowParams);
	    	appNameRow.setGravity(Gravity.CENTER);
	    	
	    	// Same index formula as the icon row, so each label sits under its icon.
	    	for (int col = 0; col < appsPerRow; col++) {
	    		
	    		TextView buffer;
	    		
	    		int index = (row * appsPerRow) + col;
	    		
	    		if (index < premade) {
	    			buffer = addAppName(index, false, "");
	    		}
	    		else if (index < total) {
	    			
					ActivityInfo slave = slaves.get(index - premade);
					
					try {
						Resources res = getPackageManager().getResourcesForApplication(slave.packageName);

						buffer = addAppName(index, true, slave.loadLabel(getPackageManager()).toString());
					
		    		} catch (PackageManager.NameNotFoundException e) {
						e.printStackTrace();
						buffer = null;
					}
	    			
	    		}
	    		else {
	    			buffer = addAppName(index, false, "");
	    		}
	    		appNameRow.addView(buffer);
	    	}
	    	
	    	tl.addView(appNameRow);
	    	
	    	AddDummyRow(appsPerRow, MARGIN_BOTTOM);
    	}
    }
    
    /**
     * Adds a row of appsPerRow invisible TextViews of the given dp height; being INVISIBLE they
     * still take space, so the row spaces the grid vertically with the same column count.
     */
    private void AddDummyRow(int appsPerRow, int height)
    {
        TableLayout tl = (TableLayout) findViewById(R.id.app_menu_table);
        
    	TableRow currRow = new TableRow(this);
    	
    	TableLayout.LayoutParams tableRowParams =
    			  new TableLayout.LayoutParams
    			  (ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);		

    	tableRowParams.gravity = Gravity.CENTER;

    	currRow.setLayoutParams(tableRowParams);
    	currRow.setGravity(Gravity.CENTER);
    	
    	for (int col = 0; col < appsPerRow; col++) {
    		
    		TextView buffer;    		

    		buffer = new TextView(this);
    		buffer.setHeight(dpsToPixels(height));
    		buffer.setVisibility(View.INVISIBLE);
    		currRow.addView(buffer);
    	}
    	
    	tl.addView(currRow);
    }
    
    /**
     * Splits the portrait short side among four icons after their margins, capped at 62 dp. E.g.
     * 1080 px at density 3: margins (42 + 42) * 4 = 336, (1080 - 336) / 4 = 186, equal to the 186
     * px cap, so 186. At 480 px and density 1.5: (480 - 168) / 4 = 78, under the 93 px cap.
     */
    private int getIconWidth() {
    	
        int screenShortSide = 0;
        int minAppWidth = dpsToPixels(BUTTON_MAXIMUM_SIZE);
        int appButtonWidth = 0;

        screenShortSide = getRealScreenWidthPortrait();
        
        // Screen width left after the margins of all icons in a portrait row
        int divider = 
        		screenShortSide - 
        			(dpsToPixels(BUTTON_MARGIN_LEFT) + 
        			dpsToPixels(BUTTON_MARGIN_RIGHT)) * NUM_APPS_PER_ROW_PORTRAIT;
        
    	appButtonWidth = divider / NUM_APPS_PER_ROW_PORTRAIT;

    	// Despite its name, minAppWidth is used as the upper bound here.
    	if (appButtonWidth >= minAppWidth) {
    		appButtonWidth = minAppWidth;
    	}
    	
    	return appButtonWidth;
    }
    
    /**
     * Builds a square button with fixed margins. Built-in positions take their id from
     * PRE_EXISTING_APPS and a drawable chosen by that id; custom cells take a new slave id and the
     * given icon; other cells become invisible placeholders. If two id fields share a value, the
     * first matching branch wins.
     */
    private ImageButton addAppIcon(int gridIndex, boolean custom, Drawable icon, int appButtonWidth) {
    	
    	int premade = PRE_EXISTING_APPS.size();

		ImageButton appIcon = new ImageButton(this);

		TableRow.LayoutParams params = new TableRow.LayoutParams();

		params.setMargins(
			dpsToPixels(BUTTON_MARGIN_LEFT), 
			dpsToPixels(BUTTON_MARGIN_TOP),
			dpsToPixels(BUTTON_MARGIN_RIGHT), 
			dpsToPixels(BUTTON_MARGIN_BOTTOM)
		);

		// Height equals width, so every button is square.
		params.height = appButtonWidth;
		params.width = appButtonWidth;
		appIcon.setLayoutParams(params);

		if ( gridIndex < premade ){
			
			int appID = PRE_EXISTING_APPS.get(gridIndex);
			
			appIcon.setId( appID );
			
			if ( appID == EMAIL_ID ) {
				appIcon.setBackgroundResource(R.drawable.teldelio_icon_email );

			} 
			else if ( appID == CONTACTS_ID ) {
				appIcon.setBackgroundResource(R.drawable.teldelio_icon_contacts );
			} 
			else if ( appID == CALENDAR_ID ) {
				appIcon.setBackgroundResource(R.drawable.teldelio_icon_calendar );
			} 
			else if ( appID == BROWSER_ID ) {
				appIcon.setBackgroundResource(R.drawable.teldelio_icon_browser );
			} 
			else if ( appID == CAMERA_ID ) {
				appIcon.setBackgroundResource(R.drawable.teldelio_icon_camera);
			} 
			else if ( appID == SETTINGS_ID ) {
				appIcon.setBackgroundResource(R.drawable.teldelio_icon_settings);
			} 
			else if ( appID == FILEMANAGER_ID ) {
				appIcon.setBackgroundResource(R.drawable.filemanager_icon);
			} 
			else if ( appID == PHOTOS_ID ) {
				appIcon.setBackgroundResource(R.drawable.teldelio_icon_photoviewer);
			} 
			else if (appID == WEBAPPS_ID) {
				appIcon.setBackgroundResource(R.drawable.teldelio_icon_webapps);
			} 
		}
		else if ( custom ) {
			
			// Called exactly once per slave icon; labels do not allocate ids, so ids stay in step
			// with slave positions.
			appIcon.setId(addToSlave());
			appIcon.setBackgroundDrawable(icon);
		}
		else {
			appIcon.setVisibility(View.INVISIBLE);
		}
		
		appIcon.setOnClickListener(this);
		
		return appIcon;

    }
    
    /**
     * Builds a label cell styled from the XML values at 14 sp, using the same position rules as
     * addAppIcon; custom cells show the given name and others are invisible placeholders.
     */
    private TextView addAppName(int gridIndex, boolean custom, String name) {
    	
    	int premade = PRE_EXISTING_APPS.size();
    	 
		TextView appName = new TextView(this);	
		appName.setHeight(dpsToPixels(TEXTVIEW_HEIGHT));
		appName.setTextColor(textColor);
		if (shadowRadius != -1.0f && shadowDx != -1.0f && shadowDy != -1.0f && shadowColor != -1) {				
			appName.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
		}
		appName.setTextSize(14);
    	appName.setGravity(Gravity.CENTER);
    	
    	if ( gridIndex < premade ){
			
			int appID = PRE_EXISTING_APPS.get(gridIndex);
			 
			if ( appID == EMAIL_ID ) {
	    		appName.setText(R.string.menu_email);
			} 
			else if ( appID == CONTACTS_ID ) {
				appName.setText(R.string.menu_contacts);
			} 
			else if ( appID == CALENDAR_ID ) {
				appName.setText(R.string.menu_calendar);
			} 
			else if ( appID == BROWSER_ID ) {
				appName.setText(R.string.menu_browser);
			} 
			else if ( appID == CAMERA_ID ) {
	    		appName.setText(R.string.menu_camera);
			} 
			else if ( appID == SETTINGS_ID ) {
	    		appName.setText(R.string.menu_settings);
			}
			else if ( appID == FILEMANAGER_ID ) {
	    		appName.setText(R.string.menu_filemanager);
			}
			else if ( appID == PHOTOS_ID ) {
	    		appName.setText(R.string.menu_photoviewer);
			}
			else if (appID == WEBAPPS_ID) {
				appName.setText(R.string.menu_webapps);
			}
		}
		else if ( custom ) {
			appName.setText(name);
		}
		else {
			appName.setVisibility(View.INVISIBLE);
		} 
	    	
		return appName;
    }
    
    /**
     * Ceiling division of apps by columns; e.g. 7 apps at 4 per row is 1 full row plus a remainder
     * of 3, so 2 rows. Zero apps at 4 or 6 per row still gives one row of placeholders.
     */
    private static int getNumRows(int appCount, int appsPerRow) {
    
    	if ((appCount == 0 && appsPerRow == NUM_APPS_PER_ROW_LANDSCAPE)
    			|| (appCount == 0 && appsPerRow == NUM_APPS_PER_ROW_PORTRAIT)) {
    		return 1;
    	}
    	
    	int remainder = appCount % appsPerRow;
    	
    	int numRows = appCount / appsPerRow;
    	
    	if (remainder > 0) {
    		numRows++;
    	}
    	
    	return numRows;
    }
    
    /**
     * Next slave id is one past the last slave id, or for the first slave one past the last
     * built-in id; e.g. built-ins [0..6] give slaves 7, 8 and so on.
     */
    private static int addToSlave() {
    	int id = SLAVE_APPS.isEmpty() ? PRE_EXISTING_APPS.get(PRE_EXISTING_APPS.size() - 1) + 1 :
    			SLAVE_APPS.get(SLAVE_APPS.size() - 1) + 1;
    	
    	SLAVE_APPS.add(id);
    	
    	return id;
    }
    
    /**
     * Returns -1 when the id is not a slave id.
     */
    private static int getSlaveIndex(int appID) {
    	return SLAVE_APPS.indexOf(appID);
    }
    
    private static int min(int a, int b) {
    	return (a <= b) ? a : b;
    }
    
    /**
     * Resolves with MATCH_DEFAULT_ONLY and starts the intent only when some activity matches;
     * otherwise shows a short toast.
     */
    private void startActivityIfFound(Intent i) {
        PackageManager packageManager = getPackageManager();
        ResolveInfo activity = packageManager.resolveActivity(i, PackageManager.MATCH_DEFAULT_ONLY);
        if (activity != null) {
            startActivity(i);
        } else {
            Toast.makeText(this, "Cound not find activity ", Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * GONE hides the notice and frees its space when slaves are enabled.
     */
    private void displayAppDisabledMsg()
    {
		// Find the app disable notification TextView and show it if app is disabled
        TextView disabledNotification = (TextView) findViewById(R.id.appDisabledText);
		if(SafeZoneUtils.isSlaveDisabled(this))
		{
			disabledNotification.setVisibility(View.VISIBLE);
		}
		else
			disabledNotification.setVisibility(View.GONE);
    }

    /**
     * SLAVE_APPS is reset before initializeView because addToSlave appends to it during layout;
     * the view is rebuilt before the provisioning and policy checks.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SLAVE_APPS = new ArrayList<Integer>();
        
        initializeView();
        
        // Start the provisioning if we haven't yet
        boolean provisioned = SZSecurityLibFactory.getSqlCipherManager().isProvisioned(this);
        
        if(!provisioned){
        	
        	// SINGLE_TOP reuses a provisioning screen already on top instead of stacking another.
        	Intent i = new Intent(this, ProvisionActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);        	
        	startActivity(i);
        }
        else{
        	// We're provisioned, so we can check for a password expiry.
        	PreferenceStore mgr = SZAndroidClientFactory.getPolicyMgr();
        	mgr.checkForPasswordExpiry(this);
        	
	        AppPreferences prefs = SZAndroidClientFactory.getAppPreferences();
	        // Copies the policy's maximum failed passcode attempts into the app preferences on
	        // each resume.
	        prefs.setKeyTriesBeforeLock(mgr.getPasswordPolicy().getMaximumFailedPasscodeAttempts());
        }
    }

	/**
	 * Back sends the user to the home screen instead of finishing, so this activity stays in its
	 * task.
	 */
	@Override
	public void onBackPressed() {
		Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);       
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
	}

}
