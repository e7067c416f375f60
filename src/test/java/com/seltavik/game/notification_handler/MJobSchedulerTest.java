/*
 * Drives the notification job service under Robolectric: each job's extras carry a notificationID,
 * and the service posts the matching reminder and ends the job. Background work is made to run
 * inline and the main looper is idled, so posting has finished before any check. One test checks
 * each known ID's texts, action and icons, plus the blank fallback for an unknown ID. The other
 * starts three jobs on one service and checks that tapping each notification opens the launcher
 * with that notification's own ID.
 */
package com.seltavik.game.notification_handler;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.Looper;
import android.os.PersistableBundle;

import com.seltavik.game.AndroidLauncher;
import com.seltavik.game.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowJobService;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MJobSchedulerTest {

	@Test
	public void postsTheReminderOfEachIdAndEndsTheJob() {
		// AsyncTask background work runs on the calling thread, so only the part queued on the
		// main looper is left for idle() to run.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		assertPosted(107, "Free dracoins inside!", "Free dracoins available. Grab them all now!",
				"Collect Hourly Dracoins", R.drawable.dracoin_notification);
		assertPosted(108, "Free Daily Rewards!", "Free dracoins available. Grab them all now!",
				"Collect Daily Dracoins", R.drawable.dracoin_notification);
		assertPosted(109, "Time to spin the wheel!", "Try your luck by spinning the wheel!",
				"Start SpinNWheel", R.drawable.spin_notification);
		// An ID with no reminder of its own still posts a notification, with empty texts and the
		// platform's view icon.
		assertPosted(5, "", "", "", android.R.drawable.ic_menu_view);
	}

	@Test
	public void remindersDueTogetherEachShowAndOpenTheirOwnReward() throws Exception {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		MJobScheduler service = Robolectric.setupService(MJobScheduler.class);
		for (int notificationID : new int[]{107, 108, 109}) {
			service.onStartJob(job(notificationID));
		}
		// One idle runs the posting queued by all three jobs.
		shadowOf(Looper.getMainLooper()).idle();
		ShadowNotificationManager notifications = shadowOf(service.getSystemService(NotificationManager.class));
		assertEquals(3, notifications.size());
		for (int notificationID : new int[]{107, 108, 109}) {
			// Sending each content intent in turn checks that the three pending intents stay apart
			// instead of all carrying the last ID.
			notifications.getNotification(notificationID).contentIntent.send();
			Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			assertEquals(notificationID, started.getIntExtra("notificationID", -1));
		}
	}

	/**
	 * Every job built here carries the same fixed arguments; only the notificationID in its extras
	 * differs.
	 */
	private static JobParameters job(int notificationID) {
		PersistableBundle extras = new PersistableBundle();
		extras.putInt("notificationID", notificationID);
		return new JobParameters(null, null, 1, extras, null, null, 0, false, false, false, null, null, null);
	}

	private static void assertPosted(int notificationID, String title, String text, String action, int actionIcon) {
		MJobScheduler service = Robolectric.setupService(MJobScheduler.class);
		// onStartJob returns true, so the job is still open when it returns; the queued work run
		// by idle() must then finish it without asking for a reschedule.
		assertTrue(service.onStartJob(job(notificationID)));
		shadowOf(Looper.getMainLooper()).idle();

		ShadowJobService job = shadowOf(service);
		assertTrue(job.getIsJobFinished());
		assertFalse(job.getIsRescheduleNeeded());
		Notification notification = shadowOf(service.getSystemService(NotificationManager.class)).getNotification(notificationID);
		assertEquals(title, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals(text, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(action, notification.actions[0].title.toString());
		assertEquals(actionIcon, notification.actions[0].getIcon().getResId());
		assertEquals(R.drawable.logo_notification, notification.getSmallIcon().getResId());
		Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(AndroidLauncher.class.getName(), intent.getComponent().getClassName());
		assertEquals(notificationID, intent.getIntExtra("notificationID", -1));
	}
}
