/*
 * Defines the contract for a viewer manager that binds an EvBaseView and an SDK interface in
 * initializeViewer, takes a callback, and exposes the POV_ document operations such as opening,
 * zooming, scrolling, paging, searching, thumbnails and sheet names. Subclasses implement every
 * operation; the only shared code is setInterface, which caches the EvInterface singleton.
 */
package com.privenex.office.evengine;

import com.privenex.viewer.ConfigInfo;
import com.privenex.viewer.ScreenInfo;

public abstract class ManagerParent
{
    /**
     * Stays null until a subclass calls setInterface.
     */
    public EvInterface		mEvInterface = null;
	
	public abstract void	initializeViewer(EvBaseView renderView, com.privenex.viewer.interfaces.SdkInterface sdkInterface);
	public abstract void 	finalizeViewer();
	public abstract void	registerCallback(com.privenex.viewer.CallBack sdkCallback);
	
	public abstract ConfigInfo 		POV_getConfig();
	public abstract ScreenInfo 		POV_getScreenInfo();
    /**
     * The four open overloads take either a file path or a name with in-memory bytes, each with or
     * without a password.
     */
    public abstract boolean 		POV_openFile(String filePath);
    public abstract boolean 		POV_openFile(String filePath, String password);
    public abstract boolean 		POV_openFile(String fileName, byte[] fileData);
    public abstract boolean 		POV_openFile(String fileName, byte[] fileData, String password);
    public abstract void			POV_closeFile();
	public abstract void			POV_setZoomRatio( com.privenex.viewer.IValue.TYPE_ZOOM zoomMode, int zoomRatio );
	public abstract void			POV_setScreenScroll( com.privenex.viewer.IValue.TYPE_ACTION_SCROLL actionType, int x, int y );
	public abstract boolean			POV_movePage( com.privenex.viewer.IValue.TYPE_MOVE direction, int offset );
	public abstract void			POV_setPageMode( boolean isAutoMode );
	public abstract void			POV_searchText( String searchWord, com.privenex.viewer.IValue.TYPE_SEARCH direction );
	public abstract boolean			POV_getThumbnail( int startIndex, int width, int height );
	public abstract String[]		POV_getSheetNames();
	
	
	protected void setInterface()
	{
		mEvInterface = EvInterface.getInterface();
	}
}
