/*
 * Hosts an SZBaseActivity obtained from DexLoader and forwards lifecycle callbacks, input events,
 * menu hooks and content or view calls to it, while this class stays the component Android runs.
 * getChild builds the child on first use, hands it this wrapper through setParentActivity and
 * keeps it in one field. Most forwarding methods have a twin ending in _S that calls the
 * superclass instead. A child calling a forwarding override would only reach itself again, so the
 * _S twin is how it runs the stock Activity behaviour. onCreateDialog never reaches the child, and
 * onKeyUp can bypass it.
 */
package com.teldelio.safezone.android.dexconn;

import android.app.ActionBar;
import android.app.Application;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.LoaderManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.teldelio.safeguard.android.container.SGActivity;
import com.teldelio.safezone.android.dexconn.stubs.activity3;

public class SZWrapperActivity extends SGActivity{
    /**
     * Null until the first getChild call; this class reads it only through getChild, so it is
     * always created before use.
     */
    SZBaseActivity childActivity;


    /**
     * Creates the child lazily, so whichever override the framework calls first (onCreate, or
     * getActionBar, or findViewById) finds it ready. DexLoader.getClassInstance is passed this
     * wrapper for both arguments, and the cast throws ClassCastException if the result is not an
     * SZBaseActivity. setParentActivity runs before the instance is returned, so the child can
     * call the _S methods from its first callback on.
     */
    protected SZBaseActivity getChild(){
        if(childActivity == null) {
            childActivity = (SZBaseActivity) DexLoader.getClassInstance(this, this);
            childActivity.setParentActivity(this);
        }
        return childActivity;
    }

    /**
     * super.onCreate is not called here. Android throws SuperNotCalledException unless
     * Activity.onCreate runs, so the child must call onCreate_S during its own onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        this.getChild().onCreate(savedInstanceState);
    }

    /**
     * The child's route into the superclass onCreate; calling onCreate on this wrapper instead
     * would recurse into the child.
     */
    public void onCreate_S(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    /**
     * Anything that asks this activity for its class loader gets the one DexLoader returns for
     * this context, not the application's default loader.
     */
    @Override
    public ClassLoader getClassLoader() {
        return DexLoader.getClassLoader(this);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        getChild().addContentView(view,params);
    }

    public void addContentView_S(View view, ViewGroup.LayoutParams params) {
        super.addContentView(view,params);
    }

    @Override
    public void closeContextMenu() {
        getChild().closeContextMenu();
    }

    public void closeContextMenu_S() {
        super.closeContextMenu();
    }

    @Override
    public void closeOptionsMenu() {
        getChild().closeOptionsMenu();
    }

    public void closeOptionsMenu_S() {
        super.closeOptionsMenu();
    }

    @Override
    public PendingIntent createPendingResult(int requestCode, Intent data, int flags) {
        return getChild().createPendingResult(requestCode,data,flags);
    }

    public PendingIntent createPendingResult_S(int requestCode, Intent data, int flags) {
        return super.createPendingResult(requestCode,data,flags);
    }

    /**
     * Gives the child the superclass resources, although getResources itself is not redirected in
     * this class.
     */
    public Resources getResources_S() {
        return super.getResources();
    }

    @Override
    public ActionBar getActionBar() {
        return getChild().getActionBar();
    }

    public ActionBar getActionBar_S() {
        return super.getActionBar();
    }

    /**
     * Android also requires super.onResume, super.onPause, super.onDestroy and super.onPostCreate
     * to run. Each of these forwards therefore depends on the child calling the matching _S
     * method.
     */
    @Override
    public void onResume() {
        getChild().onResume();
    }

    public void onResume_S() {
        super.onResume();
    }

    @Override
    public void onPause() {
        getChild().onPause();
    }

    public void onPause_S() {
        super.onPause();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        getChild().onCreateContextMenu(menu,v,menuInfo);
    }

    public void onCreateContextMenu_S(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu,v,menuInfo);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return getChild().onPrepareOptionsMenu(menu);
    }

    public boolean onPrepareOptionsMenu_S(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        return getChild().onContextItemSelected(item);
    }

    public boolean onContextItemSelected_S(MenuItem item) {
        return super.onContextItemSelected(item);
    }

    @Override
    public void onContextMenuClosed(Menu menu) {
        getChild().onContextMenuClosed(menu);
    }

    public void onContextMenuClosed_S(Menu menu) {
        super.onContextMenuClosed(menu);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return getChild().onMenuOpened(featureId,menu);
    }

    public boolean onMenuOpened_S(int featureId, Menu menu) {
        return super.onMenuOpened(featureId,menu);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return getChild().dispatchKeyEvent(event);
    }

    public boolean dispatchKeyEvent_S(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return getChild().dispatchKeyShortcutEvent(event);
    }

    public boolean dispatchKeyShortcutEvent_S(KeyEvent event) {
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return getChild().dispatchTouchEvent(ev);
    }

    public boolean dispatchTouchEvent_S(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent ev) {
        return getChild().dispatchTrackballEvent(ev);
    }

    public boolean dispatchTrackballEvent_S(MotionEvent ev) {
        return super.dispatchTrackballEvent(ev);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent ev) {
        return getChild().dispatchGenericMotionEvent(ev);
    }

    public boolean dispatchGenericMotionEvent_S(MotionEvent ev) {
        return super.dispatchGenericMotionEvent(ev);
    }

    @Override
    public boolean onSearchRequested() {
        return getChild().onSearchRequested();
    }

    public boolean onSearchRequested_S() {
        return super.onSearchRequested();
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        getChild().onActionModeFinished(mode);
    }

    public void onActionModeFinished_S(ActionMode mode) {
        super.onActionModeFinished(mode);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        getChild().onActionModeStarted(mode);
    }

    public void onActionModeStarted_S(ActionMode mode) {
        super.onActionModeStarted(mode);
    }

    /**
     * The superclass handles the key only when all three conditions hold: the key is BACK, the
     * runtime class is exactly activity3 (a subclass fails the == test), and the child's resources
     * report isTablet true. The resource is read only after the first two checks pass. Example:
     * BACK released on activity3 with isTablet false goes to the child, and so does any other key
     * on any class.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && this.getClass() == activity3.class && getChild().getResources().getBoolean(R.bool.isTablet)
                ? super.onKeyUp(keyCode, event) : getChild().onKeyUp(keyCode, event);
    }

    public boolean onKeyUp_S(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return getChild().onKeyLongPress(keyCode, event);
    }

    public boolean onKeyLongPress_S(int keyCode, KeyEvent event) {
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return getChild().onKeyDown(keyCode, event);
    }

    public boolean onKeyDown_S(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Empties the menu before the child fills it, so the child always starts from no items,
        // whatever was added to this Menu earlier.
        menu.clear();
        return getChild().onCreateOptionsMenu(menu);
    }

    public boolean onCreateOptionsMenu_S(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * There is no _S twin in this class, so the superclass version is not offered to the child as
     * the others are.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return getChild().onOptionsItemSelected(item);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return getChild().onTouchEvent(event);
    }

    public boolean onTouchEvent_S(MotionEvent event){
        return super.onTouchEvent(event);
    }

    @Override
    public void onNewIntent(Intent intent){
        getChild().onNewIntent(intent);
    }

    /**
     * Protected, unlike the other _S methods, so only code in this package or a subclass can call
     * it.
     */
    protected void onNewIntent_S(Intent intent){
        super.onNewIntent(intent);
    }

    /**
     * Only this one-argument startActivity is redirected. The child decides whether the activity
     * starts, and startActivity_S is what actually launches it.
     */
    @Override
    public void startActivity(Intent intent){
        getChild().startActivity(intent);
    }

    public void startActivity_S(Intent intent){
        super.startActivity(intent);
    }

    /**
     * The superclass saves view and fragment state only if the child calls onSaveInstanceState_S.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        getChild().onSaveInstanceState(outState);
    }

    public void onSaveInstanceState_S(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        getChild().onLowMemory();
    }

    public void onLowMemory_S() {
        super.onLowMemory();
    }

    @Override
    public void onDestroy() {
        getChild().onDestroy();
    }

    public void onDestroy_S() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        getChild().onConfigurationChanged(newConfig);
    }

    public void onConfigurationChanged_S(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getChild().onActivityResult(requestCode, resultCode, data);
    }

    public void onActivityResult_S(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public LoaderManager getLoaderManager() {
        return  getChild().getLoaderManager();
    }

    public LoaderManager getLoaderManager_S(){
        return super.getLoaderManager();
    }

    /**
     * getString_S, setResult_S and getApplication_S go straight to the superclass and have no
     * forwarding override beside them. Plain getString, setResult and getApplication calls on this
     * wrapper are therefore not redirected here.
     */
    public String getString_S(int id){
        return super.getString(id);
    }

    /**
     * Each of the three setContentView overloads forwards separately and has its own _S twin.
     * Content reaches the window only when the child calls the matching _S variant.
     */
    @Override
    public void setContentView(int layoutResID) {
        getChild().setContentView(layoutResID);
    }

    public void setContentView_S(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void onOptionsMenuClosed(Menu menu) {
        getChild().onOptionsMenuClosed(menu);
    }

    public void onOptionsMenuClosed_S(Menu menu) {
        super.onOptionsMenuClosed(menu);
    }

    @Override
    public FragmentManager getFragmentManager(){
        return getChild().getFragmentManager();
    }

    public FragmentManager getFragmentManager_S(){
        return super.getFragmentManager();
    }

    @Override
    public void onBackPressed() {
        getChild().onBackPressed();
    }

    public void onBackPressed_S() {
        super.onBackPressed();
    }

    /**
     * Not forwarded. This method and onCreateDialog_S both return the superclass result, so the
     * child is never asked for dialogs this way.
     */
    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        return super.onCreateDialog(id,args);

    }

    public Dialog onCreateDialog_S(int id, Bundle args) {
        return super.onCreateDialog(id,args);

    }

    public void setResult_S(int resultCode){
        super.setResult(resultCode);
    }

    @Override
    public void invalidateOptionsMenu() {
        getChild().invalidateOptionsMenu();
    }

    public void invalidateOptionsMenu_S() {
        super.invalidateOptionsMenu();
    }

    @Override
    public void setTitle(CharSequence title) {
        getChild().setTitle(title);
    }

    public void setTitle_S(CharSequence title) {
        super.setTitle(title);
    }

    @Override
    public void setTitle(int titleId) {
        getChild().setTitle(titleId);
    }

    public void setTitle_S(int titleId) {
        super.setTitle(titleId);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        getChild().onPostCreate(savedInstanceState);
    }

    public void onPostCreate_S(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        getChild().setContentView(view, params);
    }

    public void setContentView_S(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
    }

    @Override
    public void setContentView(View view) {
        getChild().setContentView(view);

    }

    public void setContentView_S(View view) {
        super.setContentView(view);
    }


    /**
     * Lookups are answered by the child; findViewById_S searches the superclass window directly.
     */
    @Override
    public View findViewById(int id) {
        return getChild().findViewById(id);
    }

    public View findViewById_S(int id) {
        return super.findViewById(id);
    }


    public  Application getApplication_S(){
        return super.getApplication();
    }
}
