/*
 * Turns system connectivity broadcasts into app-level broadcasts. When at least SYNCTIME ms have
 * passed since the stored time, it sends "networkConnectionBroadCastNew" with isConnected true if
 * the active network is connected, or false if the incoming intent reports no connectivity.
 * Separately, it sends "syncBroadcast" once if mobile data is connected and once more if Wi-Fi is
 * connected, so both being up gives two broadcasts.
 */
package com.example.user.customwidgets.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import com.example.user.customwidgets.log.Timber;

public class NetworkChangeReceiver extends BroadcastReceiver {
	/**
	 * Preference key for the time of the last connected status broadcast, in epoch milliseconds.
	 */
	private static final String LASTTIMESYNC = "DATE";
	SharedPreferences sharedPreferences;
	private static final Long SYNCTIME = 800L; // 800
												// milliseconds

	@Override
	public void onReceive(final Context context, final Intent intent) {

		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		boolean isConnected = netInfo != null && netInfo.isConnected();

		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		// A missing key reads as 0, so the first event always passes; for example, with a stored
		// 10,000 and a current 10,500, the gap of 500 is under 800, so no status broadcast is
		// sent.
		if ((System.currentTimeMillis() - sharedPreferences.getLong(LASTTIMESYNC, 0)) >= SYNCTIME) {
			// here time difference is greater than SYNCTIME, so let us perform
			// sync data

			if (ni != null && ni.isConnected()) {
				// Only a connected result stores the time, so disconnect broadcasts never restart
				// the throttle window.
				sharedPreferences.edit()
						.putLong(LASTTIMESYNC, System.currentTimeMillis())
						.commit();
				Intent i = new Intent("networkConnectionBroadCastNew");
				i.putExtra("isConnected", true);
				context.sendBroadcast(i);
			} else if (intent.getBooleanExtra(
					ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE)) {
				Intent i = new Intent("networkConnectionBroadCastNew");
				i.putExtra("isConnected", false);
				context.sendBroadcast(i);
			}
		}
		if (isConnected) {

			Timber.i("NET %s !", "connected MobileData======>" + isConnected);
			Intent i = new Intent("syncBroadcast");
			context.sendBroadcast(i);

		} else {

			Timber.i("NET %s !", "not connecte" + isConnected);

		}

		// netInfo is reused for the Wi-Fi check after the mobile result has already been captured
		// in isConnected.
		netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		boolean iswifiData = netInfo != null && netInfo.isConnected();

		if (iswifiData) {

			Timber.i("NET %s !", "connected WIFI======>" + iswifiData);
			Intent i = new Intent("syncBroadcast");
			context.sendBroadcast(i);
		} else {

			Timber.i("NET %s !", "not connecte wifi" + iswifiData);

		}

	}

}
