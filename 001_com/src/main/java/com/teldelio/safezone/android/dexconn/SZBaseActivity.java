/*
 * Stands in for a real activity and hands nearly every Activity callback, getter and action to the
 * SZWrapperActivity stored in wrapperActivity, mostly to that wrapper's same-named methods ending
 * in _S and sometimes to its plain Activity methods. The wrapper link is made only by
 * setParentActivity, and every forwarding method dereferences it, so that call must come before
 * the framework or any caller reaches lifecycle, input, menu or view methods here. Methods that
 * Activity or Context declare final are reached through separately named _SF methods instead.
 * Options-item, context-item and context-menu creation are answered locally with false or nothing
 * rather than forwarded.
 */
package com.teldelio.safezone.android.dexconn;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.LoaderManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.teldelio.safeguard.android.container.SGActivity;

public class SZBaseActivity extends SGActivity
{

	/**
	 * The wrapper that receives every forwarded call; it stays null until setParentActivity runs,
	 * and any forward before then throws NullPointerException.
	 */
	public SZWrapperActivity	wrapperActivity;

	/**
	 * Empty body: the activity passed here is not stored, so it does not connect this object to a
	 * wrapper; only setParentActivity does.
	 */
	public void initialize(Activity activity){
	}
	/**
	 * Must run before any other method on this class. A later call replaces the wrapper, so
	 * forwards made after it go to the new object.
	 */
	public void setParentActivity(SZWrapperActivity myActivity){
		wrapperActivity=myActivity;
	}

	/**
	 * Resource lookups made through this activity resolve through the wrapper's getResources_S,
	 * not through the context this class inherits.
	 */
	@Override
	public Resources getResources()
	{return wrapperActivity.getResources_S();
	}

	/**
	 * onCreate, onResume and onPause pass the lifecycle step straight to the wrapper's _S
	 * counterpart and do nothing else here.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{wrapperActivity.onCreate_S(savedInstanceState);
	}
	@Override
	protected void onResume()
	{wrapperActivity.onResume_S();
	}
	@Override
	protected void onPause()
	{wrapperActivity.onPause_S();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{return wrapperActivity.onPrepareOptionsMenu_S(menu);
	}
	@Override
	public void addContentView(View view,ViewGroup.LayoutParams params){
		wrapperActivity.addContentView_S(view, params);
	}
	@Override
	public void closeContextMenu(){
		wrapperActivity.closeContextMenu_S();
	}
	@Override
	public void closeOptionsMenu(){
		wrapperActivity.closeOptionsMenu_S();
	}
	@Override
	public PendingIntent createPendingResult(int requestCode,Intent data,int flags){
		return wrapperActivity.createPendingResult_S(requestCode, data, flags);
	}
	/**
	 * Activity.runOnUiThread is final and cannot be overridden, so callers reach the wrapper's UI
	 * thread through this separately named method.
	 */
	public void runOnUiThread_SF(Runnable action){
		wrapperActivity.runOnUiThread(action);
	}
	@Override
	public WindowManager getWindowManager(){
		return wrapperActivity.getWindowManager();
	}
	/**
	 * Activity.getApplication is final, so the wrapper's application is exposed under this
	 * separate name.
	 */
	public Application getApplication_SF(){
		return wrapperActivity.getApplication_S();
	}
	@Override
	public void setVisible(boolean visible){
		wrapperActivity.setVisible(visible);
	}
	@Override
	public void finish(){
		wrapperActivity.finish();
	}
	@Override
	public void setTitle(int titleId){
		wrapperActivity.setTitle_S(titleId);
	}

	/**
	 * These instance fields hide the inherited static constants of the same names for code that
	 * uses this class. They hold the platform's values: RESULT_OK is -1, RESULT_CANCELED is 0,
	 * MODE_PRIVATE is 0 and the input method service name is "input_method".
	 */
	public final String	INPUT_METHOD_SERVICE	= "input_method";
	public final int	RESULT_OK				= -1;
	public final int	RESULT_CANCELED			= 0;
	public final int	MODE_PRIVATE			= 0;
	/**
	 * Activity.setResult(int) is final, so this separate name forwards a code-only result through
	 * the wrapper's setResult_S.
	 */
	public void setResult_SF(int resultCode){
		wrapperActivity.setResult_S(resultCode);
	}
	/**
	 * Unlike setResult_SF, this overload calls the wrapper's plain setResult, so the code and the
	 * Intent take Activity's normal path on the wrapper.
	 */
	public void setResult_S(int resultCode,Intent data){
		wrapperActivity.setResult(resultCode, data);
	}
	@Override
	public void startActivityForResult(Intent intent,int requestCode){
		wrapperActivity.startActivityForResult(intent, requestCode);
	}
	/**
	 * Gives outside code a public route into the protected onActivityResult. The call is virtual,
	 * so a subclass override of onActivityResult runs here. Without such an override, the result
	 * reaches the wrapper's onActivityResult_S.
	 */
	public void onActivityResult_C(int requestCode,int resultCode,Intent data){
		this.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		wrapperActivity.onActivityResult_S(requestCode, resultCode, data);
	}

	@Override
	public void sendBroadcast(Intent intent){
		wrapperActivity.sendBroadcast(intent);
	}
	@Override
	public View findViewById(int id){
		return wrapperActivity.findViewById_S(id);
	}

	@Override
	public ActionBar getActionBar(){
		return wrapperActivity.getActionBar_S();
	}

	@Override
	public Intent getIntent()
	{return wrapperActivity.getIntent();
	}


	@Override
	public LayoutInflater getLayoutInflater()
	{return wrapperActivity.getLayoutInflater();
	}

	@Override
	public MenuInflater getMenuInflater()
	{return wrapperActivity.getMenuInflater();
	}
	@Override
	public Object getSystemService(String name)
	{return wrapperActivity.getSystemService(name);
	}
	@Override
	public ContentResolver getContentResolver()
	{return wrapperActivity.getContentResolver();
	}
	@Override
	public Context getApplicationContext()
	{return wrapperActivity.getApplicationContext();
	}
	@Override
	public Window getWindow()
	{return wrapperActivity.getWindow();
	}
	@Override
	public void onContextMenuClosed(Menu menu)
	{wrapperActivity.onContextMenuClosed_S(menu);
	}
	@Override
	public boolean onMenuOpened(int featureId,Menu menu)
	{return wrapperActivity.onMenuOpened_S(featureId,menu);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{return wrapperActivity.dispatchKeyEvent_S(event);
	}
	@Override
	public boolean dispatchKeyShortcutEvent(KeyEvent event)
	{return wrapperActivity.dispatchKeyShortcutEvent_S(event);
	}
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev)
	{return wrapperActivity.dispatchTouchEvent_S(ev);
	}
	@Override
	public boolean dispatchTrackballEvent(MotionEvent ev)
	{return wrapperActivity.dispatchTrackballEvent_S(ev);
	}
	@Override
	public boolean dispatchGenericMotionEvent(MotionEvent ev)
	{return wrapperActivity.dispatchGenericMotionEvent_S(ev);
	}
	@Override
	public boolean onSearchRequested()
	{return wrapperActivity.onSearchRequested_S();
	}
	@Override
	public void onActionModeFinished(ActionMode mode)
	{wrapperActivity.onActionModeFinished_S(mode);
	}
	@Override
	public void onActionModeStarted(ActionMode mode)
	{wrapperActivity.onActionModeStarted_S(mode);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{return wrapperActivity.onKeyUp_S(keyCode, event);
	}
	@Override
	public boolean onKeyLongPress(int keyCode, KeyEvent event)
	{return wrapperActivity.onKeyLongPress_S(keyCode,event);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{return wrapperActivity.onKeyDown_S(keyCode,event);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{return wrapperActivity.onCreateOptionsMenu_S(menu);
	}
	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{return wrapperActivity.onTouchEvent_S(ev);
	}
	@Override
	protected void onNewIntent(Intent intent)
	{wrapperActivity.onNewIntent_S(intent);
	}
	/**
	 * Reports every options item as not handled here. It is not forwarded, so the wrapper is not
	 * asked unless a subclass overrides this.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{return false;
	}
	/**
	 * Context-menu item selections are likewise reported as not handled and are not forwarded.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item)
	{return false;
	}
	/**
	 * Adds no items, so the context menu stays as the framework built it unless a subclass
	 * overrides this.
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu,View v,ContextMenu.ContextMenuInfo menuInfo)
	{
	}
	/**
	 * startActivity goes through the wrapper's startActivity_S, while startActivityForResult above
	 * uses the wrapper's plain Activity method.
	 */
	@Override
	public void startActivity(Intent intent)
	{
		wrapperActivity.startActivity_S(intent);
	}
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		wrapperActivity.onSaveInstanceState_S(outState);
	}
	@Override
	public void onLowMemory()
	{
		wrapperActivity.onLowMemory_S();
	}
	@Override
    protected void onDestroy()
    {
		wrapperActivity.onDestroy_S();
    }
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
        wrapperActivity.onConfigurationChanged_S(newConfig);
    }

	@Override
	public LoaderManager getLoaderManager()
	{
		return wrapperActivity.getLoaderManager_S();
	}


	  /**
	   * Context.getString(int) is final, so string lookups by id reach the wrapper's getString_S
	   * through this separate name.
	   */
	  public String getString_SF(int resId){
		  return wrapperActivity.getString_S(resId);
	  }

	  /**
	   * Each setContentView overload maps to the wrapper's setContentView_S with the same
	   * arguments, so the layout goes into the wrapper's window.
	   */
	  @Override
	public void setContentView(int layoutResID){
		wrapperActivity.setContentView_S(layoutResID);
	  }

	  @Override
	public void setContentView(View view, ViewGroup.LayoutParams params){
		wrapperActivity.setContentView_S(view,params);
	  }

	  @Override
	public void setContentView(View view){
		wrapperActivity.setContentView_S(view);
	  }

	@Override
	public void onOptionsMenuClosed(Menu menu){
		wrapperActivity.onOptionsMenuClosed_S(menu);
	}


	@Override
	public FragmentManager getFragmentManager()
	{
		return wrapperActivity.getFragmentManager_S();
	}

	@Override
	public void onBackPressed(){
		wrapperActivity.onBackPressed_S();
	}

	@Override
	public Dialog onCreateDialog(int id, Bundle args){
		return wrapperActivity.onCreateDialog_S(id,args);
	}


	@Override
	public void invalidateOptionsMenu(){
		wrapperActivity.invalidateOptionsMenu_S();
	}


	@Override
	public void setTitle(CharSequence title){
		wrapperActivity.setTitle_S(title);
	}

	/**
	 * An overload, not an override. For a String argument, Java picks this method over the
	 * CharSequence one because it is more specific. Both end in the wrapper's setTitle_S.
	 */
	public void setTitle(String title){
		wrapperActivity.setTitle_S(title);
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState){
		wrapperActivity.onPostCreate_S(savedInstanceState);
	}

}
