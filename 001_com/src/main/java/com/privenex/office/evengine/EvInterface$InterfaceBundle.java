/*
 * Per-handle record that EvInterface finds by handle or path. It keeps the handle address, the
 * document path, a temp folder and a saved EV state, which is swapped in and out when the active
 * handle changes.
 */
package com.privenex.office.evengine;

class EvInterface$InterfaceBundle
{
	final EvInterface	outer;
	protected EV 		mEv;
	protected int		mAddress;
	protected String	mPath;
	protected String	mTempPath;
	
	public EvInterface$InterfaceBundle(EvInterface outer, EV ev, int address, String path, String temPath)
	{
		this.outer		= outer;
		mEv				= ev;
		mAddress		= address;
		mPath			= path;
		mTempPath		= temPath;
	}
	
	public String getPath()
	{
		return mPath;
	}
	
	public String getTempPath()
	{
		return mTempPath;
	}
	
	public int getHandle()
	{
		return mAddress;
	}
	
	public EV getEv() {
		return mEv;
	}
	
	/**
	 * The argument is cast to EV, so passing any other type throws ClassCastException.
	 */
	public void setEv(Object ev) {
		mEv = (EV) ev;
	}
}
