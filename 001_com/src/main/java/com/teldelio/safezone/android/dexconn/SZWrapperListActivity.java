/*
 * Runs an SZBaseListActivity from DexLoader inside a list activity and forwards list, menu, key,
 * touch and action-mode calls to it. Each forward except onOptionsItemSelected is paired with an
 * _S method that calls the superclass. onCreate loads the child, gives it this wrapper with
 * setParentActivity and forwards the create call, in that order. There is no lazy getter: the
 * field is read directly everywhere, so onCreate has to run before any other forwarded call
 * arrives.
 */
package com.teldelio.safezone.android.dexconn;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.teldelio.safeguard.android.container.SGListActivity;

public class SZWrapperListActivity extends SGListActivity {
    
    /**
     * Assigned only in onCreate and dereferenced by every forwarding method.
     */
    SZBaseListActivity childActivity;
    
    /**
     * Android requires Activity.onCreate to run, so the child must call onCreate_S.
     * setParentActivity comes before the child's onCreate so that this call can find the wrapper.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        childActivity = (SZBaseListActivity) DexLoader.getClassInstance(this, this);
        childActivity.setParentActivity(this);
        childActivity.onCreate(savedInstanceState);
    }
    
    public void onCreate_S(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }
    
    /**
     * Class lookups through this activity use the DexLoader loader for this context instead of the
     * application's default one.
     */
    @Override
    public ClassLoader getClassLoader() {
        return DexLoader.getClassLoader(this);
    }
    
    /**
     * Superclass resources for the child; getResources itself is not overridden here.
     */
    public Resources getResources_S() {
        return super.getResources();
    }
    
    /**
     * The adapter goes to the child. Within this class, the list receives it only when the child
     * passes it on through setListAdapter_S.
     */
    @Override
    public void setListAdapter(ListAdapter adapter) {
        childActivity.setListAdapter(adapter);
    }
    
    public void setListAdapter_S(ListAdapter adapter) {
        super.setListAdapter(adapter);
    } 
    
    /**
     * Clicks are handled by the child. ListActivity's own version is empty, so onListItemClick_S
     * runs only what SGListActivity adds, if anything.
     */
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        childActivity.onListItemClick(l, v, position, id);
    }
    
    public void onListItemClick_S(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
    }    

    @Override
    public void onContextMenuClosed(Menu menu) {
        childActivity.onContextMenuClosed(menu);
    }
    
    public void onContextMenuClosed_S(Menu menu) {
        super.onContextMenuClosed(menu);
    }
    
    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return childActivity.onMenuOpened(featureId, menu);
    }

    public boolean onMenuOpened_S(int featureId, Menu menu) {
        return super.onMenuOpened(featureId, menu);
    }
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return childActivity.dispatchKeyEvent(event);
    }
    
    public boolean dispatchKeyEvent_S(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }
    
    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return childActivity.dispatchKeyShortcutEvent(event);
    }
    
    public boolean dispatchKeyShortcutEvent_S(KeyEvent event) {
        return super.dispatchKeyShortcutEvent(event);
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return childActivity.dispatchTouchEvent(ev);
    }
    
    public boolean dispatchTouchEvent_S(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
    
    @Override
    public boolean dispatchTrackballEvent(MotionEvent ev) {
        return childActivity.dispatchTrackballEvent(ev);
    }
    
    public boolean dispatchTrackballEvent_S(MotionEvent ev) {
        return super.dispatchTrackballEvent(ev);
    }
    
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent ev) {
        return childActivity.dispatchGenericMotionEvent(ev);
    }
    
    public boolean dispatchGenericMotionEvent_S(MotionEvent ev) {
        return super.dispatchGenericMotionEvent(ev);
    }
    
    @Override
    public boolean onSearchRequested() {
        return childActivity.onSearchRequested();
    }
    
    public boolean onSearchRequested_S() {
        return super.onSearchRequested();
    }
    
    @Override
    public void onActionModeFinished(ActionMode mode) {
        childActivity.onActionModeFinished(mode);
    }
    
    public void onActionModeFinished_S(ActionMode mode) {
        super.onActionModeFinished(mode);
    }
    
    @Override
    public void onActionModeStarted(ActionMode mode) {
        childActivity.onActionModeStarted(mode);
    }
    
    public void onActionModeStarted_S(ActionMode mode) {
        super.onActionModeStarted(mode);
    }
    
    /**
     * Results delivered here reach neither the child nor the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // not implemented in wrapper class
    }
    
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return childActivity.onKeyUp(keyCode, event);
    }
    
    public boolean onKeyUp_S(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }
    
    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return childActivity.onKeyLongPress(keyCode, event);
    }
    
    public boolean onKeyLongPress_S(int keyCode, KeyEvent event) {
        return super.onKeyLongPress(keyCode, event);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return childActivity.onKeyDown(keyCode, event);
    }
    
    public boolean onKeyDown_S(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clears earlier items so the child always populates an empty menu.
        menu.clear();
        return childActivity.onCreateOptionsMenu(menu);
    }
    
    public boolean onCreateOptionsMenu_S(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }
    
    /**
     * No _S twin exists, so the superclass version is not offered to the child.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return childActivity.onOptionsItemSelected(item);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return childActivity.onTouchEvent(event);
    }
    
    public boolean onTouchEvent_S(MotionEvent event){
        return super.onTouchEvent(event);
    }
    
    @Override
    public void onNewIntent(Intent intent){
        childActivity.onNewIntent(intent);
    }
    
    /**
     * Protected, unlike the other _S methods, so only this package or subclasses can call it.
     */
    protected void onNewIntent_S(Intent intent){
        super.onNewIntent(intent);
    }
}
