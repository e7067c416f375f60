package com.seltavik.game;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.widget.Toast;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.seltavik.game.ev.interfaces.AndroidCall;
import com.seltavik.game.ev.interfaces.GdxCall;
import com.seltavik.game.ev.interfaces.InAppDialogCallback;
import com.seltavik.game.notification_handler.MJobScheduler;
import com.seltavik.game.stub.AdNetwork;
import com.seltavik.game.stub.Analytics;
import com.seltavik.game.stub.BillingStore;

/**
 * Android start: runs GdxLauncher and answers its platform calls with Android's own means. Ads,
 * billing and analytics go to the stand-ins. Going to the background schedules the reward
 * reminders that MJobScheduler posts.
 */
public class AndroidLauncher extends AndroidApplication implements AndroidCall {

	private static final long HOUR_MILLIS = 1000L * 3600;
	private static final long DAY_MILLIS = HOUR_MILLIS * 24;

	private final AdNetwork adNetwork = new AdNetwork();
	private final BillingStore billingStore = new BillingStore();
	private final Analytics analytics = new Analytics();
	private GdxLauncher gdxLauncher;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gdxLauncher = new GdxLauncher(this);
		// Set by a tapped reminder (107 hourly, 108 daily, 109 spin); -1 when started otherwise.
		gdxLauncher.notificationJobID = getIntent().getIntExtra("notificationID", -1);
		initialize(gdxLauncher, new AndroidApplicationConfiguration());
	}

	/** Gameplay shows the storage alert while writing to storage is not granted (asked for from API 23). */
	@Override
	protected void onResume() {
		GdxLauncher.SHOW_PERMISSON_ALERT_GAMEPLAY = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
				&& checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ? 0 : 1;
		super.onResume();
	}

	@Override
	protected void onPause() {
		scheduleRewardReminders();
		super.onPause();
	}

	/**
	 * Schedules a reminder for each reward at the time it can be collected again, read from the
	 * preferences DracoinsRewardDialog keeps (the spin: a count left, else a day after the last
	 * spin, as GdxLauncher.resetSpinAvailability). A reward that can be collected already is
	 * reminded of at once. Scheduling a job ID again replaces the earlier job.
	 */
	private void scheduleRewardReminders() {
		Preferences preferences = getPreferences("gamePreference");
		long spinDueMillis = preferences.getInteger("spinDailyCount", 1) > 0 ? 0
				: preferences.getLong("spinLastDispatchMills", 0) + DAY_MILLIS;
		scheduleReminder(104, 107, preferences.getLong("hourlyLastDispatchMills", 0) + HOUR_MILLIS);
		scheduleReminder(105, 108, preferences.getLong("dailyLastDispatchMills", 0) + DAY_MILLIS);
		scheduleReminder(106, 109, spinDueMillis);
	}

	private void scheduleReminder(int jobID, int notificationID, long dueMillis) {
		PersistableBundle extras = new PersistableBundle();
		extras.putInt("notificationID", notificationID);
		JobInfo jobInfo = new JobInfo.Builder(jobID, new ComponentName(this, MJobScheduler.class))
				.setMinimumLatency(Math.max(0, dueMillis - System.currentTimeMillis()))
				.setExtras(extras)
				.build();
		((JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(jobInfo);
	}

	@Override
	public void cancelNotification(int jobID, int notificationID) {
		((JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE)).cancel(jobID);
		((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationID);
	}

	@Override
	public void checkFeaturedAppPackageInstalled() {
	}

	@Override
	public boolean isFlyerAdLoaded() {
		return adNetwork.isFlyerLoaded();
	}

	/** Explains why storage is asked for; "Allow" asks Android for the permission (API 23 and up). */
	@Override
	public void showStoragePermissionCustomAlert(final String message, String classType) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(AndroidLauncher.this)
						.setTitle("Storage permission")
						.setMessage(message.isEmpty() ? "Trivia images are saved on this device." : message)
						.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
									requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
								}
							}
						})
						.setNegativeButton("Not now", null)
						.show();
			}
		});
	}

	@Override
	public void showBannerAd(boolean show, boolean top) {
	}

	@Override
	public void showCustomizeBannerAd(boolean show) {
	}

	@Override
	public void showfeaturedApp(boolean show) {
	}

	@Override
	public void showFlyerAd(boolean show) {
	}

	@Override
	public boolean showInterstitialAd(GdxCall callback, boolean showAlways) {
		return adNetwork.showInterstitial(callback);
	}

	@Override
	public void showVideoAd(GdxCall callback) {
		adNetwork.showRewardedVideo(callback);
	}

	@Override
	public void executeInApp(String productId, InAppDialogCallback callback) {
		billingStore.purchase(productId, callback);
	}

	@Override
	public void setEvent(String eventName) {
		analytics.logEvent(eventName, null);
	}

	@Override
	public void setEventWithParam(String eventName, String param) {
		analytics.logEvent(eventName, param);
	}

	@Override
	public void callWebPageView(String url) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	@Override
	public boolean checkInternet() {
		NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}

	@Override
	public void showToast(final String message) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(AndroidLauncher.this, message, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/** Starts the game again in a fresh task, so that settings read at start (ad-free) apply. */
	@Override
	public void restartApp() {
		Intent intent = new Intent(this, AndroidLauncher.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}
}
