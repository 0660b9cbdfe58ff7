/*
 * A single shared registry that registers BroadcastReceivers with the local broadcast helper.
 * Receivers come either from an XML resource or from runtime calls for the lock and unlock
 * notification actions. Runtime registrations made before any Context is set are parked in
 * pendingReceivers and replayed by attach. After that, registeredReceivers blocks double
 * registration and limits unregisterReceiver to receivers this registry registered itself.
 * loadFromResources stores the context and parses the subapplication XML, creating each listed
 * receiver class by reflection.
 */
package com.teldelio.safeguard.android.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class LocalBroadcastRegistry implements ReceiverRegistrar{

	private final static String TAG = LocalBroadcastRegistry.class.getCanonicalName();
	
	private Map<String, BroadcastReceiverProvider> providersByAction = new HashMap<String, BroadcastReceiverProvider>();
	private Map<String, IntentFilter> filtersByName = new HashMap<String, IntentFilter>();
	/**
	 * Receivers registered while no context was set, keyed by receiver, so registering the same
	 * receiver again before attach replaces its filter.
	 */
	private Map<BroadcastReceiver, IntentFilter> pendingReceivers = new HashMap<BroadcastReceiver, IntentFilter>();
        /**
         * Receivers handed to the helper through registerReceiver; used to skip duplicates and to
         * decide what unregisterReceiver may remove.
         */
        private Set<BroadcastReceiver> registeredReceivers = new HashSet<BroadcastReceiver>();
	private Context context = null;

	private static LocalBroadcastRegistry instance = null;
	
	private LocalBroadcastRegistry() {		
	}
	
	/**
	 * Created on the first call and shared by all later calls.
	 */
	static public LocalBroadcastRegistry getInstance() {
		if (instance == null) {
			instance = new LocalBroadcastRegistry();
		}
		return instance;
	}

	/**
	 * Walks the pull events up to END_DOCUMENT. For each LocalBroadcastReceiver start tag it reads
	 * the name, action and priority attributes; a repeated attribute overwrites the earlier one.
	 * It needs context set first, because classes are loaded through its class loader.
	 */
	private void parseReceivers(XmlResourceParser xmlp){		
        int eventType;
		try {
		    eventType = xmlp.getEventType();
		    while (eventType != XmlPullParser.END_DOCUMENT) {
		        if(eventType == XmlPullParser.START_TAG) {
		        	if(xmlp.getName().equals("LocalBroadcastReceiver")){			         
		        		String className = null;
		        		String[] intentActions = null;
		        		int priority = 0;
		        		String intentActionsString = null;
				        for(int j = 0; j < xmlp.getAttributeCount(); j++){			       		
				        	className = xmlp.getAttributeName(j).equals("name") ? xmlp.getAttributeValue(j) : className;
				        	if(xmlp.getAttributeName(j).equals("action")){
				        		intentActionsString = xmlp.getAttributeValue(j);
				        		// The action list is split on commas without trimming:
				        		// action="a,b" with priority="5" gives a filter for a and b at
				        		// priority 5, but "a, b" yields an action " b" with a leading
				        		// space.
				        		intentActions = xmlp.getAttributeValue(j).split(",");
				        	}
				        	// A priority that is not numeric throws NumberFormatException, which
				        	// neither catch below handles, so it ends parsing and leaves this
				        	// method.
				        	priority = xmlp.getAttributeName(j).equals("priority") ? Integer.parseInt(xmlp.getAttributeValue(j)) : priority;
				        }
				        // Tags missing a name or an action are ignored.
				        if(className != null && intentActions != null){
					        try {
								// Failures to load or create the class, such as a missing
								// no-argument constructor, are caught just below, and parsing
								// moves on to the next tag.
								Class<?> clazz = context.getClassLoader().loadClass(className);
								IntentFilter filter = new IntentFilter();
								// classes that are not receivers are skipped
								if(BroadcastReceiver.class.isAssignableFrom(clazz)){
									BroadcastReceiver receiver = (BroadcastReceiver)clazz.newInstance();
									int length = intentActions.length;
									for(int i= 0; i < length; i++){
										filter.addAction(intentActions[i]);
									}
									filter.setPriority(priority);
									if(receiver != null){
										// Receivers from XML are not recorded in
										// registeredReceivers, so unregisterReceiver leaves them
										// registered.
										LocalBroadcastHelper.getInstance(context).registerReceiver(receiver, filter);
									}else{
										Log.d(TAG, "Delaying registration of LocalBroadcastReceiver : " + className + " with intent actinos " + intentActionsString + " because it hasn't been instantiated yet");
										filtersByName.put(clazz.getName(), filter); 
									}								
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
				        }
		        	}
		        }
		        // An XmlPullParserException or IOException stops parsing; receivers already
		        // registered stay registered.
		        eventType = xmlp.next();
		    }
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} 
	}
	
	@Override
	public void attach(Context context) {
		this.context = context;
		for (BroadcastReceiver receiver : pendingReceivers.keySet()) {
		    registerReceiver(receiver, pendingReceivers.get(receiver));
		}
		// Cleared only after the loop, since removing entries while iterating the key set would
		// throw ConcurrentModificationException.
		pendingReceivers.clear();
	};
	
	@Override
	public void loadFromResources(Context context) {
		// Sets the context but does not replay pendingReceivers; only attach does that.
		this.context = context;
		Resources sgApp = context.getResources();
	    XmlResourceParser xmlp = sgApp.getXml(SubapplicationResourceIds.subapplication); 
	    parseReceivers(xmlp);
	}

    /**
     * For example, unlock=true, lock=false and priority 10 give a filter with only the unlock
     * action at priority 10; both false give a filter with no actions.
     */
    private IntentFilter buildFilter(boolean unlock, boolean lock, int priority) {
        IntentFilter filter = new IntentFilter();
        if (unlock) {
            filter.addAction("com.teldelio.safeguard.android.action.ACTION_UNLOCK_NOTIFICATION");
        }
        if(lock){
            filter.addAction("com.teldelio.safeguard.android.action.ACTION_LOCK_NOTIFICATION");
        }
        filter.setPriority(priority);
        return filter;
    }
    
    /**
     * Registers a receiver at most once; a second call only logs and keeps the first filter.
     */
    private void registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter filter) {
        if (!registeredReceivers.contains(broadcastReceiver)) {
            registeredReceivers.add(broadcastReceiver);
            LocalBroadcastHelper.getInstance(context).registerReceiver(broadcastReceiver, filter);
        } else {
            Log.i(TAG, "BroadcastReceiver " + broadcastReceiver + " is ALREADY registered");
        }
    }

    @Override
    public void register(BroadcastReceiverProvider provider, boolean unlock, boolean lock, int priority) {
        // The receiver is fetched from the provider at call time, so the provider must already
        // hold it.
        register(provider.getBroadcastReceiver(), unlock, lock, priority);
    }
    
    @Override
    public void register(BroadcastReceiver receiver, boolean unlock, boolean lock, int priority) {
        IntentFilter filter = buildFilter(unlock, lock, priority);
        // Without a context the helper cannot be reached, so the registration waits for attach.
        if (context != null) {
            registerReceiver(receiver, filter);
        } else {
            pendingReceivers.put(receiver, filter);
        }
    }
	
    @Override
    public void unregister(BroadcastReceiverProvider provider) {
        BroadcastReceiver broadcastReceiver = provider.getBroadcastReceiver();
        unregisterReceiver(broadcastReceiver);
    }	
	
	/**
	 * Acts only on receivers in registeredReceivers; a receiver still in pendingReceivers stays
	 * there and is registered on the next attach.
	 */
	public void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
	    if (registeredReceivers.contains(broadcastReceiver)) {
	        LocalBroadcastHelper.getInstance(context).unregisterReceiver(broadcastReceiver);
	        registeredReceivers.remove(broadcastReceiver);
	    }
	}
}
