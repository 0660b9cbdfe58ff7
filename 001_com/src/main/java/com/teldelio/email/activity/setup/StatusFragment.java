/*
 * Builds a status screen by inflating the status layout, loading the policy manager's stored state
 * and writing one text block of labelled lines: app version, data host, data port, enrollment
 * time, policy id and policy-set time. The values are read each time the view is created, and
 * nothing in this class updates them later.
 */
package com.teldelio.email.activity.setup;

import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldelio.email.Preferences;
import com.teldelio.email.R;
import com.teldelio.email.activity.UiUtilities;
import com.teldelio.safeguard.android.SZAndroidClientFactory;
import com.teldelio.safeguard.android.messages.response.commandparameters.IComParPolicy;

/**
 * Shows the app version, data host and port, enrollment and policy details.
 */
public class StatusFragment extends Fragment {
    private static final String TAG = "StatusFragment";
    private Preferences mPreferences;
    private View      mDevicePolicyView;

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        final View view = inflater.inflate (R.layout.status, container, false);

        // The view is cast to TextView here but stored as a plain View, so it must be cast back
        // before setText at the end.
        mDevicePolicyView = (TextView) UiUtilities.getView(view, R.id.device_policy);

        Context context = getActivity();
        mPreferences = Preferences.getPreferences (context);
        // The manager is loaded with the activity before any of the reads below.
        SZAndroidClientFactory.getPolicyMgr().load(getActivity());

        // An absent timestamp defaults to an empty string, so its label shows with nothing after
        // it.
        String policysetTimestamp = SZAndroidClientFactory.getPolicyMgr().get(context, "policysetTimestamp", "");
        String enrollmentTimestamp = SZAndroidClientFactory.getPolicyMgr().get(context, "enrollmentTimestamp", "");
		// If the package lookup fails, this stays null and the text reads "null" after the version
		// label.
		String versionNumber = null;
		try {
			versionNumber = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(TAG, "not able to get version number", e);
		}
	    IComParPolicy pol = SZAndroidClientFactory.getPolicyMgr().getPolicy();
	    String displayStr;
	    // Concatenating the CharSequence labels with + turns them into a String, so any styling in
	    // those resources is lost.
	    displayStr = getText(R.string.safezone_version)+versionNumber+
	    		getText(R.string.new_line) +
	    	    getText(R.string.domain_name)+SZAndroidClientFactory.getPolicyMgr().getDataHost(context)+
	    	    getText(R.string.new_line) +
	    	    getText(R.string.domain_port)+Integer.toString(SZAndroidClientFactory.getPolicyMgr().getDataPort(context))+
	    	    getText(R.string.new_line) +
	    	    getText(R.string.enrolment_timestamp)+enrollmentTimestamp+
	    	    getText(R.string.new_line) +
	    	    getText(R.string.policy_id)+pol.getPolicyId()+
	    	    getText(R.string.new_line) +
	    	    getText(R.string.policy_set_timestamp)+policysetTimestamp+
	    	    getText(R.string.new_line);
	    ((TextView)mDevicePolicyView).setText(displayStr);
        return view;
    }
}
