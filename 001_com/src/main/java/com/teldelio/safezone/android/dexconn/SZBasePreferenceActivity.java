/*
 * Stands in for a preference screen and forwards lifecycle, view, menu and input calls to the
 * SZWrapperPreferenceActivity held in the field named activity. It extends SGActivity, not
 * PreferenceActivity, so the header and fragment-intent methods at the end are its own public
 * methods, not overrides. Each of them passes its arguments to the wrapper's _S counterpart.
 * setParentActivity must run before any other call, because every method dereferences the wrapper.
 */
package com.teldelio.safezone.android.dexconn;

import android.app.ActionBar;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.teldelio.safeguard.android.container.SGActivity;

import java.util.List;

public class SZBasePreferenceActivity extends SGActivity
{

	/**
	 * Null until setParentActivity; any forward made earlier throws NullPointerException.
	 */
	public SZWrapperPreferenceActivity	activity;

	/**
	 * Unlike the other base activities, this class has no initialize(Activity); this setter alone
	 * links it to the wrapper.
	 */
	public void setParentActivity(SZWrapperPreferenceActivity parentActivity){
		activity=parentActivity;
	}

	/**
	 * Only onCreate of the lifecycle steps is forwarded here, so onResume, onPause and onDestroy
	 * run the inherited behaviour.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState){
		activity.onCreate_S(savedInstanceState);
	}
	@Override
	public void setVisible(boolean visible){
		activity.setVisible(visible);
	}
	@Override
	public void finish(){
		activity.finish();
	}

	@Override
	public void setTitle(int titleId){
		activity.setTitle(titleId);
	}
	@Override
	public void sendBroadcast(Intent intent){
		activity.sendBroadcast(intent);
	}

	/**
	 * findViewById and getActionBar use the wrapper's plain Activity methods, so view lookups
	 * search the wrapper's own window.
	 */
	@Override
	public View findViewById(int id){
		return activity.findViewById(id);
	}

	@Override
	public ActionBar getActionBar(){
		return activity.getActionBar();
	}

	@Override
	public Intent getIntent()
	{return activity.getIntent();
	}


	@Override
	public LayoutInflater getLayoutInflater()
	{return activity.getLayoutInflater();
	}

	@Override
	public MenuInflater getMenuInflater()
	{return activity.getMenuInflater();
	}
	@Override
	public Object getSystemService(String name)
	{return activity.getSystemService(name);
	}
	@Override
	public ContentResolver getContentResolver()
	{return activity.getContentResolver();
	}
	@Override
	public Context getApplicationContext()
	{return activity.getApplicationContext();
	}
	@Override
	public Window getWindow()
	{return activity.getWindow();
	}
	@Override
	public void onContextMenuClosed(Menu menu)
	{activity.onContextMenuClosed_S(menu);
	}
	@Override
	public boolean onMenuOpened(int featureId,Menu menu)
	{return activity.onMenuOpened_S(featureId,menu);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{return activity.dispatchKeyEvent_S(event);
	}
	@Override
	public boolean dispatchKeyShortcutEvent(KeyEvent event)
	{return activity.dispatchKeyShortcutEvent_S(event);
	}
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev)
	{return activity.dispatchTouchEvent_S(ev);
	}
	/**
	 * onTouchEvent reaches the wrapper's onTouchEvent_S, and the wrapper's answer decides whether
	 * the touch counts as handled.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{return activity.onTouchEvent_S(ev);
	}

    @Override
	public boolean dispatchTrackballEvent(MotionEvent ev)
	{return activity.dispatchTrackballEvent_S(ev);
	}
	@Override
	public boolean dispatchGenericMotionEvent(MotionEvent ev)
	{return activity.dispatchGenericMotionEvent_S(ev);
	}
	@Override
	public boolean onSearchRequested()
	{return activity.onSearchRequested_S();
	}
	@Override
	public void onActionModeFinished(ActionMode mode)
	{activity.onActionModeFinished_S(mode);
	}
	@Override
	public void onActionModeStarted(ActionMode mode)
	{activity.onActionModeStarted_S(mode);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{return activity.onKeyUp_S(keyCode, event);
	}
	@Override
	public boolean onKeyLongPress(int keyCode, KeyEvent event)
	{return activity.onKeyLongPress_S(keyCode,event);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{return activity.onKeyDown_S(keyCode,event);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{return activity.onCreateOptionsMenu_S(menu);
	}

	@Override
	protected void onNewIntent(Intent intent)
	{activity.onNewIntent_S(intent);
	}


	/**
	 * Methods specific to preferences
	 */

	public Intent onBuildStartFragmentIntent(String fragmentName, Bundle args, int titleRes, int shortTitleRes){
		// Returns whatever Intent the wrapper builds for the fragment name, arguments and title
		// resource ids; nothing is added or checked here.
		return activity.onBuildStartFragmentIntent_S(fragmentName, args, titleRes, shortTitleRes);
	}

	/**
	 * The caller's list object is passed to the wrapper as is, so any headers the wrapper adds
	 * appear in that same list.
	 */
	public void onBuildHeaders(List<PreferenceActivity.Header> target){
		activity.onBuildHeaders_S(target);
	}

	/**
	 * Returns the wrapper's choice of initial header, which may be null if the wrapper returns
	 * null.
	 */
	public PreferenceActivity.Header onGetInitialHeader(){
		return activity.onGetInitialHeader_S();
	}


	/**
	 * Passes the resource id and the caller's target list to the wrapper, so headers loaded there
	 * land in that same list.
	 */
	public void loadHeadersFromResource(int resid, List<PreferenceActivity.Header> target){
		activity.loadHeadersFromResource_S(resid,target);
	}


}
