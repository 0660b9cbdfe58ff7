/*
 * Stands in for a list activity and forwards lifecycle, list, view, menu and input calls to the
 * SZWrapperListActivity held in the field named activity. setParentActivity must run before any
 * forwarded method, or the call throws NullPointerException. Some calls go to the wrapper's _S
 * methods and others to its plain Activity methods.
 */
package com.teldelio.safezone.android.dexconn;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.teldelio.safeguard.android.container.SGListActivity;

public class SZBaseListActivity extends SGListActivity
{

	/**
	 * The wrapper receiving every forwarded call. It is null until setParentActivity, and this
	 * field name hides nothing from Activity, so it is the only link to the wrapper.
	 */
	public SZWrapperListActivity	activity;
	/**
	 * Empty body: the argument is not stored, so it does not set the wrapper.
	 */
	public void initialize(Activity activity){
	}
	/**
	 * Must precede every other call on this object; calling it again redirects later forwards to
	 * the new wrapper.
	 */
	public void setParentActivity(SZWrapperListActivity parentActivity){
		activity=parentActivity;
	}

	/**
	 * Resources come from the wrapper's getResources_S, not from the inherited context.
	 */
	@Override
	public Resources getResources()
	{return activity.getResources_S();
	}

	/**
	 * The adapter is handed to the wrapper's setListAdapter_S, so the wrapper's list shows the
	 * items.
	 */
	@Override
	public void setListAdapter(ListAdapter adapter){
		activity.setListAdapter_S(adapter);
	}
	/**
	 * Item clicks are forwarded with the list, view, position and row id unchanged.
	 */
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id){
		activity.onListItemClick_S(l, v, position, id);
	}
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

	/**
	 * setTitle, findViewById and getActionBar use the wrapper's plain Activity methods here, not
	 * _S versions as in SZBaseActivity. A change on one side therefore does not carry over to the
	 * other.
	 */
	@Override
	public void setTitle(int titleId){
		activity.setTitle(titleId);
	}
	@Override
	public void startActivityForResult(Intent intent,int requestCode){
		activity.startActivityForResult(intent, requestCode);
	}
	@Override
	public void sendBroadcast(Intent intent){
		activity.sendBroadcast(intent);
	}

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
	/**
	 * From here on, menu, key, touch, trackball, generic motion, search and action-mode events go
	 * to the matching _S method, and the wrapper's return value is returned as is.
	 */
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
	public boolean onTouchEvent(MotionEvent ev)
	{return activity.onTouchEvent_S(ev);
	}
	/**
	 * Public here, unlike the protected onNewIntent in the other base activities, so outside code
	 * can hand this object a new Intent directly.
	 */
	@Override
	public void onNewIntent(Intent intent)
	{activity.onNewIntent_S(intent);
	}



}
