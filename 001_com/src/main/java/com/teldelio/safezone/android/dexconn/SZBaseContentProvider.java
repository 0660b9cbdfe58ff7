/*
 * Registers as a content provider but holds no data itself. On the first delete, getType, insert,
 * query or update, it creates the real provider through DexLoader and attaches the context and
 * ProviderInfo recorded in attachInfo, then forwards that call and all later ones to it.
 */
package com.teldelio.safezone.android.dexconn;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

public class SZBaseContentProvider extends ContentProvider {

	ContentProvider provider = null;
	String providerAuthority = null;
	Context context = null;
	ProviderInfo info = null;
	
	/**
	 * Records what the delegate will need later. It must run before any data call, since
	 * initialize reuses this context and info.
	 */
	@Override
	public void attachInfo(Context context, ProviderInfo info) {
		super.attachInfo(context, info);
		this.context=context;
		this.info=info;
		this.providerAuthority = info.authority;
	}

	/**
	 * Synchronized, so concurrent first calls create and attach only one delegate. The authority
	 * argument is not read; the delegate gets the authority through info.
	 */
	synchronized private void initialize(String authority) {
		if(this.provider==null) {
			this.provider = (ContentProvider)DexLoader.getClassInstance(this.getContext(),this);
			this.provider.attachInfo(this.context, this.info);
		}
	}
	
	/**
	 * Returns true without building the delegate, so DexLoader is first reached on the first data
	 * request.
	 */
	@Override
    public boolean onCreate(){
		return true;
	}
	
	@Override
    public int delete(Uri uri,String selection,String[] selectionArgs){
		initialize(uri.getAuthority());
		return (this.provider.delete(uri, selection, selectionArgs));
	}

    @Override
    public String getType(Uri uri){
		initialize(uri.getAuthority());
		return (this.provider.getType(uri));
	}

    @Override
    public Uri insert(Uri uri,ContentValues values){
		initialize(uri.getAuthority());
		return (this.provider.insert(uri, values));
	}

	@Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder){
		initialize(uri.getAuthority());
		return (this.provider.query(uri, projection, selection, selectionArgs, sortOrder));
	}
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs){
		initialize(uri.getAuthority());
		return (this.provider.update(uri, values, selection, selectionArgs));
	}

}
