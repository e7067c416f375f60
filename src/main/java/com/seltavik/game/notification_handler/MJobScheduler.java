/*
 * Posts a reminder notification when a scheduled job runs. onStartJob() reads the notification ID
 * from the job extras, picks the title, text and action icon for it, creates the channel on
 * Android 8 and later, and builds a notification that opens AndroidLauncher. The notification is
 * posted from MJobExecutor's onPostExecute(), which then calls jobFinished(). onStopJob() cancels
 * that executor through the shared field.
 */
package com.seltavik.game.notification_handler;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;

import com.seltavik.game.AndroidLauncher;
import com.seltavik.game.R;

@RequiresApi(21)
public class MJobScheduler extends JobService {

	private NotificationManager notificationManager;
	private static final String CHANNEL_ID = "Seltavik Notifications";
	private static final String CHANNEL_DESC = "Get free spins and rewards!";
	private PendingIntent pendingIntent;
	private Bitmap image;
	private static final String HOURLY_DRACOIN_NOTIFICATION_HEADER = "Free dracoins inside!";
	private static final String DAILY_DRACOIN_NOTIFICATION_HEADER = "Free Daily Rewards!";
	private static final String SPIN_NOTIFICATION_HEADER = "Time to spin the wheel!";
	private static final String SPIN_NOTIFICATION_DESC = "Try your luck by spinning the wheel!";
	private static final String DRACOIN_NOTIFICATION_DESC = "Free dracoins available. Grab them all now!";
	private MJobExecutor mJobExecutor;

	@Override
	public boolean onStartJob(final JobParameters params) {

		System.out.println("Start Job");
		String notificationActionText = "";
		int notificationActionDrawableID = android.R.drawable.ic_menu_view;
		String notificationTitleText = "";
		String notificationDescText = "";
		// A job scheduled without the extra yields -1, which matches no case below. It still posts
		// a notification, with empty title and text and the default menu icon.
		final int notificationID = params.getExtras().getInt("notificationID", -1);

		Intent notificationIntent = new Intent(this, AndroidLauncher.class);
		// Opening from the notification starts the launcher in a fresh task and clears any
		// activities already in it; the ID travels along as an extra.
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
		notificationIntent.putExtra("notificationID", notificationID);
		// The notification ID as the request code gives each reminder a PendingIntent of its own;
		// FLAG_UPDATE_CURRENT refreshes only the one of the same ID.
		pendingIntent = PendingIntent.getActivity(this, notificationID, notificationIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		image = BitmapFactory.decodeResource(this.getResources(),
				R.mipmap.ic_launcher_foreground);

		switch (notificationID) {
			case 107:
				notificationActionText = "Collect Hourly Dracoins";
				notificationActionDrawableID = R.drawable.dracoin_notification;
				notificationTitleText = HOURLY_DRACOIN_NOTIFICATION_HEADER;
				notificationDescText = DRACOIN_NOTIFICATION_DESC;
				break;
			case 108:
				notificationActionText = "Collect Daily Dracoins";
				notificationActionDrawableID = R.drawable.dracoin_notification;
				notificationTitleText = DAILY_DRACOIN_NOTIFICATION_HEADER;
				notificationDescText = DRACOIN_NOTIFICATION_DESC;
				break;
			case 109:
				notificationActionText = "Start SpinNWheel";
				notificationActionDrawableID = R.drawable.spin_notification;
				notificationTitleText = SPIN_NOTIFICATION_HEADER;
				notificationDescText = SPIN_NOTIFICATION_DESC;
				break;
		}
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Channels exist only from Android 8 on. Calling createNotificationChannel again with the
		// same ID on later jobs does not add a second channel.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel mChannel = new
					NotificationChannel(CHANNEL_ID, "Bollywood Movies Crossword Freebies", NotificationManager.IMPORTANCE_DEFAULT);
			mChannel.setDescription(CHANNEL_DESC);
			mChannel.enableLights(true);
			mChannel.setLightColor(Color.BLUE);
			mChannel.enableVibration(true);
			notificationManager.createNotificationChannel(mChannel);
		}
		// The notification is built fully here, before the async step, so onPostExecute() only has
		// to post it. The vibrate pattern is a 0 ms wait, then 100 ms on and 100 ms off in turn,
		// giving three short buzzes.
		final Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
				.setCategory(Notification.CATEGORY_PROMO)
				.setContentTitle(notificationTitleText)
				.setContentText(notificationDescText)
				.setTicker(getString(R.string.app_name))
				.setSmallIcon(getNotificationIcon(this))
				.setLargeIcon(image)
				.setAutoCancel(true)
				.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
				.addAction(notificationActionDrawableID, notificationActionText, pendingIntent)
				.setContentIntent(pendingIntent)
				.setPriority(Notification.PRIORITY_DEFAULT)
				.setVibrate(new long[]{0, 100, 100, 100, 100, 100})
				.build();

		mJobExecutor = new MJobExecutor() {
			@Override
			protected void onPostExecute(String s) {
				notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
				// Posting under the same ID replaces an earlier notification of that ID rather
				// than adding another.
				notificationManager.notify(notificationID,notification);
				// Passing false means the finished job is not rescheduled.
				jobFinished(params,false);
			}
		};

		mJobExecutor.execute();


		// Returning true tells the scheduler that work goes on after this returns, so the job
		// stays active until jobFinished() is called.
		return true;
	}

	@Override
	public boolean onStopJob(JobParameters params) {
		// Returning false asks the scheduler not to retry the stopped job.
		mJobExecutor.cancel(true);
		return false;
	}

	private int getNotificationIcon(Context context){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			return R.drawable.logo_notification;
		} else {
			return R.mipmap.ic_launcher_foreground;
		}

	}
}
