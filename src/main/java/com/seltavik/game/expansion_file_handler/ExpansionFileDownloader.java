package com.seltavik.game.expansion_file_handler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.seltavik.game.AndroidLauncher;
import com.seltavik.game.R;

/**
 * Shows the expansion file layout, then starts AndroidLauncher and closes behind it.
 */
public class ExpansionFileDownloader extends Activity {

	private int mState;
	/**
	 * One main expansion file for APK version 1, 68579722 bytes (about 65.4 MiB).
	 */
	private static final XAPKFile[] xAPKS = {
			new XAPKFile(
					true, // true signifies a main file
					1, // the version of the APK that the file was uploaded
						// against
					68579722L // the length of the file in bytes
			) };
	private static final String LOG_TAG = "LVLDownloader";
	private static final float SMOOTHING_FACTOR = 0.005f;

	/**
	 * Describes an expansion file: whether it is the main file, the APK
	 * version it belongs to and its length in bytes.
	 */
	public static class XAPKFile {
		public final boolean mIsMain;
		public final int mFileVersion;
		public final long mFileSize;

		XAPKFile(boolean isMain, int fileVersion, long fileSize) {
			mIsMain = isMain;
			mFileVersion = fileVersion;
			mFileSize = fileSize;
		}
	}

	/**
	 * Reports whether the expansion files are delivered. The files are not
	 * checked, so this always reports them as present.
	 * 
	 * @return always true
	 */
	boolean expansionFilesDelivered() {
		for (XAPKFile xf : xAPKS) {
		}
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initializeDownloadUI();
		// expansionFilesDelivered always returns true, so the launcher is always started straight
		// from onCreate.
		if (expansionFilesDelivered()) {
			Toast.makeText(this, "File Available...", Toast.LENGTH_LONG).show();
			callLauncher();
		}
	}

	private void setState(int newState) {
		if (mState != newState) {
			mState = newState;
		}
	}

	private boolean mStatePaused;

	private void setButtonPausedState(boolean paused) {
		mStatePaused = paused;
	}

	private void initializeDownloadUI() {
		setContentView(R.layout.expansion_file_downloader);
	}

	public void callLauncher() {
		Intent intent = new Intent(this, AndroidLauncher.class);
		this.startActivity(intent);
		finish();
	}

	private static final int PERMISSION_STORAGE_WRITE_REQUEST_CODE = 2;
	private static final int PERMISSION_STORAGE_READ_REQUEST_CODE = 1;

	private boolean mCancelValidation;

	void validateXAPKZipFiles() {
	}
}
