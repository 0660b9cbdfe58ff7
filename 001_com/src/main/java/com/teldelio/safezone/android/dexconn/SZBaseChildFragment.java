/*
 * getActivity(boolean) casts the hosting activity to SZWrapperActivity and returns its
 * childActivity; the flag is ignored, and another host type throws ClassCastException.
 */
package com.teldelio.safezone.android.dexconn;

import android.app.Fragment;

public class SZBaseChildFragment extends Fragment {
	public SZBaseActivity getActivity(boolean ignore) {
		return ((SZWrapperActivity)getActivity()).childActivity;
	}
}
