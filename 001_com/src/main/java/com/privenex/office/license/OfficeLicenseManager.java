package com.privenex.office.license;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.privenex.viewer.InterfaceManager;
import com.privenex.viewer.interfaces.UserConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Asks the licence server about the app's licence key: a basecode first, then registration (no
 * key held yet) or authentication of the held key. The server's verdict (a POLicenseDefine$Type)
 * and the engine key it hands out are kept for the process, and the verdict goes to the handler as
 * message 2002, arg1. When the server cannot be asked, arg1 is -1: the held verdict stands, and
 * without a held key that is a licence error. No key or verdict is ever made up here.
 */
public class OfficeLicenseManager
{
	public static final int MSG_LICENSE_RESULT = 2002;
	public static final int RESULT_NO_ANSWER = -1;
	private static final int TIMEOUT = 15000;

	/** Engine data that is sent along with the requests (set through EvNative.OnGetEncryptedData). */
	public static String m_aEncryptedData;

	private static String sLicenseKey = null;
	private static int sLicenseValue = POLicenseDefine$Type.NOT_LICENSE;

	private final Context mContext;
	private final Handler mHandler;

	public OfficeLicenseManager(Context context, Handler handler)
	{
		mContext = context;
		mHandler = handler;
	}

	/** The engine key the server handed out, or null. */
	public static String getLicenseKey()
	{
		return sLicenseKey;
	}

	public static int getLicenseValue()
	{
		return sLicenseValue;
	}

	/** Asks on a worker thread; the result arrives as message 2002. */
	public void getLicense()
	{
		new Thread("OfficeLicense") {
			@Override
			public void run() {
				mHandler.obtainMessage(MSG_LICENSE_RESULT, request(), 0).sendToTarget();
			}
		}.start();
	}

	private int request()
	{
		UserConfig config = InterfaceManager.getInstance().getSdkInterface().mUserConfig;
		if (config == null || config.licenseKey == null)
			return POLicenseDefine$Type.NOT_LICENSE;
		if (getNetworkState() == POLicenseDefine$NetworkState.NETWORK_STATE_NONE)
			return RESULT_NO_ANSWER;

		try {
			String query = "license=" + URLEncoder.encode(config.licenseKey, "UTF-8")
					+ "&package=" + URLEncoder.encode(mContext.getPackageName(), "UTF-8")
					+ "&network=" + getNetworkState();
			if (m_aEncryptedData != null)
				query += "&data=" + URLEncoder.encode(m_aEncryptedData, "UTF-8");

			String basecode = post(POLicenseDefine.getBasecodeURL(), query + "&type=" + POLicenseDefine$RequestType.BASECODE);
			if (basecode.length() != POLicenseDefine$Length.BASECODE)
				return POLicenseDefine$Type.LICENSE_ERROR;

			boolean regist = sLicenseKey == null;
			String answer = post(regist ? POLicenseDefine.getRegistURL() : POLicenseDefine.getAuthURL(),
					query + "&basecode=" + basecode + "&type=" + (regist ? POLicenseDefine$RequestType.REGIST : POLicenseDefine$RequestType.AUTH)
					+ (regist ? "" : "&key=" + sLicenseKey));

			// The answer is the verdict, then for a valid or updated licence the engine key.
			String[] parts = answer.split("\\s+");
			int verdict = Integer.parseInt(parts[0]);
			if (verdict < POLicenseDefine$Type.LICENSE_INVALID || verdict > POLicenseDefine$Type.NOT_LICENSE)
				return POLicenseDefine$Type.LICENSE_ERROR;
			if (verdict == POLicenseDefine$Type.LICENSE_VALID || verdict == POLicenseDefine$Type.LICENSE_UPDATE) {
				if (parts.length < 2 || parts[1].length() != POLicenseDefine$Length.INFRA_AUTH)
					return POLicenseDefine$Type.LICENSE_ERROR;
				sLicenseKey = parts[1];
			}
			sLicenseValue = verdict;
			return verdict;
		} catch (IOException e) {
			return RESULT_NO_ANSWER;
		} catch (NumberFormatException e) {
			return POLicenseDefine$Type.LICENSE_ERROR;
		}
	}

	private int getNetworkState()
	{
		ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		if (info == null || !info.isConnected())
			return POLicenseDefine$NetworkState.NETWORK_STATE_NONE;
		return info.getType() == ConnectivityManager.TYPE_WIFI
				? POLicenseDefine$NetworkState.NETWORK_STATE_WIFI : POLicenseDefine$NetworkState.NETWORK_STATE_3G;
	}

	private static String post(String url, String body) throws IOException
	{
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = conn.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
				throw new IOException("licence server answered " + conn.getResponseCode());
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] b = new byte[1024];
			for (int n; (n = in.read(b)) > 0; )
				buf.write(b, 0, n);
			in.close();
			return buf.toString("UTF-8").trim();
		} finally {
			conn.disconnect();
		}
	}
}
