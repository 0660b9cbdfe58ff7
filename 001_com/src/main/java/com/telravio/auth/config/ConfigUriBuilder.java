/*
 * Builds content URIs under AppConfigContract.CONTENT_URI for the calling app's package. The
 * config root is cached after first use, and the keys, changes and commands paths are built below
 * it.
 */
package com.telravio.auth.config;

import android.content.Context;
import android.net.Uri;

public class ConfigUriBuilder {
	private Uri cachedConfigUri;
	private Context context;

	    public ConfigUriBuilder(Context context) {
	        super();
	        this.context = context;
	    }
	    
	    public Uri getConfigUri() {
	    	if(cachedConfigUri == null) {
	        // For a package com.example.app this yields the base URI followed by
	        // /com.example.app/config, and getKeysUri adds /keys after that.
	        cachedConfigUri = AppConfigContract.CONTENT_URI.buildUpon()
	                .appendPath(context.getPackageName())
	            .appendPath("config").build();
	    	}
	        
	    	return cachedConfigUri;
	    }
	    
	    public Uri getKeysUri() {
	        return getConfigUri().buildUpon()
	                .appendPath("keys").build();
	    }
	    
	    public Uri getChangesUri() {
	        return getConfigUri().buildUpon()
	                .appendPath("changes").build();
	    }

	    public Uri getCommandsUri() {
	        return getConfigUri().buildUpon()
	                .appendPath("commands").build();
	    }

}
