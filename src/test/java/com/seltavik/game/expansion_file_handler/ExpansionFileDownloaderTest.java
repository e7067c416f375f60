/*
 * Runs the downloader activity under Robolectric and checks that its create step alone lays out a
 * vertical screen, toasts that the file is available, starts the game launcher and finishes
 * itself.
 */
package com.seltavik.game.expansion_file_handler;

import android.content.ComponentName;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.seltavik.game.AndroidLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExpansionFileDownloaderTest {

	@Test
	public void showsItsLayoutThenStartsTheLauncherAndCloses() {
		// Only create() is driven, so every effect asserted below happens during onCreate.
		ExpansionFileDownloader downloader = Robolectric.buildActivity(ExpansionFileDownloader.class).create().get();
		ViewGroup content = downloader.findViewById(android.R.id.content);
		assertEquals(LinearLayout.VERTICAL, ((LinearLayout) content.getChildAt(0)).getOrientation());
		assertEquals("File Available...", ShadowToast.getTextOfLatestToast());
		// The next activity started through the application must be the launcher, built for this
		// package.
		assertEquals(new ComponentName(downloader, AndroidLauncher.class),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent());
		assertTrue(downloader.isFinishing());
	}
}
