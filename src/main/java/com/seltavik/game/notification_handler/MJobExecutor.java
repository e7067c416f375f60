package com.seltavik.game.notification_handler;

import android.os.AsyncTask;

/**
 * The background step of a reminder job. It has no work of its own: MJobScheduler posts the
 * notification from onPostExecute once this step has run.
 */
public class MJobExecutor extends AsyncTask<Void, Void, String> {

	@Override
	protected String doInBackground(Void... params) {
		return "Job done";
	}
}
