/*
 * Robolectric tests that build the AndroidLauncher activity and drive the GdxLauncher it hosts.
 * They check that a notification id on the starting intent reaches the game, and that the game's
 * calls for web pages, connectivity and cancelling notifications reach Android. They also check
 * the reminder jobs scheduled on pause from the dispatch times in preferences, and the
 * storage-permission alert, whose flag changes only after the permission is granted and the
 * activity resumes.
 */
package com.seltavik.game;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class AndroidLauncherTest {

	/**
	 * One minute in milliseconds, the unit for reminder latencies and their tolerance.
	 */
	private static final long MINUTE = 60 * 1000;

	@Test
	public void handsTheNotificationIdToTheGame() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AndroidLauncher.class).putExtra("notificationID", 108);
		// Only create() runs, which is enough for the id to be handed over.
		AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class, intent).create().get();
		assertEquals(108, ((GdxLauncher) launcher.getApplicationListener()).notificationJobID);
	}

	@Test
	public void bridgesTheGameToAndroid() {
		long now = System.currentTimeMillis();
		// Written before setup so the launcher finds them: the hourly reward was last dispatched
		// 20 minutes ago and the daily one just now, while the spin key is left unset.
		RuntimeEnvironment.getApplication().getSharedPreferences("gamePreference", Context.MODE_PRIVATE).edit()
				.putLong("hourlyLastDispatchMills", now - 20 * MINUTE).putLong("dailyLastDispatchMills", now).commit();
		// setup() runs create, start and resume.
		ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		AndroidLauncher launcher = controller.get();
		GdxLauncher game = (GdxLauncher) launcher.getApplicationListener();

		game.callWebPageView("https://example.com/page");
		Intent page = shadowOf(launcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals(Uri.parse("https://example.com/page"), page.getData());

		// With no active network the device looks offline, so the check must fail and show the
		// given message as a toast.
		shadowOf(launcher.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		assertFalse(game.checkInternet("No internet", true));
		assertEquals("No internet", ShadowToast.getTextOfLatestToast());

		// Hourly due in 40 minutes, daily in a day, spin (never used) at once.
		controller.pause();
		JobScheduler scheduler = launcher.getSystemService(JobScheduler.class);
		// Job ids 104, 105 and 106 carry notification ids 107, 108 and 109.
		assertReminder(scheduler.getPendingJob(104), 107, 40 * MINUTE);
		assertReminder(scheduler.getPendingJob(105), 108, 24 * 60 * MINUTE);
		assertReminder(scheduler.getPendingJob(106), 109, 0);

		NotificationManager notificationManager = launcher.getSystemService(NotificationManager.class);
		// A notification is posted first so the cancel has one to remove.
		notificationManager.notify(107, new Notification.Builder(launcher, "channel").build());
		game.cancelNotification(104, 107);
		assertNull(scheduler.getPendingJob(104));
		assertNull(shadowOf(notificationManager).getNotification(107));
		// Cancelling job 104 leaves the daily job 105 in place.
		assertNotNull(scheduler.getPendingJob(105));
	}

	@Test
	public void gameplayAsksForStorageUntilItIsGranted() {
		ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		AndroidLauncher launcher = controller.get();
		// The test expects the static flag at 0 before the alert is answered.
		assertEquals(0, GdxLauncher.SHOW_PERMISSON_ALERT_GAMEPLAY);
		((GdxLauncher) launcher.getApplicationListener()).androidCall.showStoragePermissionCustomAlert("", "classTypeGameplay");
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs the work posted by the click, which issues the permission
		// request.
		shadowOf(Looper.getMainLooper()).idle();
		assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
				shadowOf(launcher).getLastRequestedPermission().requestedPermissions);

		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// The flag becomes 1 only on the resume that follows the grant.
		controller.pause().resume();
		assertEquals(1, GdxLauncher.SHOW_PERMISSON_ALERT_GAMEPLAY);
	}

	/**
	 * The latency check allows a minute of slack for the time between seeding the preferences and
	 * the pause.
	 */
	private static void assertReminder(JobInfo job, int notificationID, long latency) {
		assertEquals(notificationID, job.getExtras().getInt("notificationID"));
		assertTrue(Math.abs(job.getMinLatencyMillis() - latency) < MINUTE);
	}
}
