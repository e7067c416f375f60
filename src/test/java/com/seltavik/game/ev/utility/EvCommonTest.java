/*
 * Runs the reward and shop rules on a live game started once on Home. setPreferences writes a
 * timestamp and a daily spin count into the launcher's preferences on the GL thread and flushes
 * them, so the rewards dialog opened next reads those values. Each test compares GameRunner's
 * balance or toasts before and after its taps and closes the dialog it opened, so later tests
 * start from Home.
 */
package com.seltavik.game.ev.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.seltavik.game.GameRunner;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.interfaces.InAppDialogCallback;
import com.seltavik.game.ev.screen.HomeScreen;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The reward and shop rules, on the running game (Home screen, daily rewards dialog).
 */
public class EvCommonTest {

	private static GdxLauncher launcher;

	@BeforeClass
	public static void startGame() throws Exception {
		launcher = GameRunner.start();
		GameRunner.waitForScreen(HomeScreen.class);
	}

	private static void setPreferences(final String longKey, final long value, final int spinCount) throws Exception {
		GameRunner.onGl(new Callable<Object>() {
			@Override
			public Object call() {
				// putLong and putInteger chain on the same Preferences, and flush writes both
				// values at once.
				launcher.preferences.putLong(longKey, value).putInteger("spinDailyCount", spinCount).flush();
				return null;
			}
		});
	}

	@Test
	public void hourlyCollectInsideItsHourIsRefused() throws Exception {
		// The last hourly collect is set to ten minutes ago (600,000 ms), inside the hour, so the
		// tap must leave the balance unchanged.
		setPreferences("hourlyLastDispatchMills", System.currentTimeMillis() - 10 * 60 * 1000, 1);
		int before = GameRunner.balance();
		GameRunner.tap("reward");
		GameRunner.tap("hourlyDracoinsRewardClick");
		assertEquals(before, GameRunner.balance());
		GameRunner.tap("closeDialog");
		// Closing the dialog must also clear the launcher's reference to it.
		assertNull(launcher.rewardDialog);
	}

	@Test
	public void spinPastTheDaysCountGivesTheLimitMessage() throws Exception {
		// A spin stamp of now with spinDailyCount 0 must lead to a refusal: no spin wheel dialog
		// is opened and the limit message appears as a toast.
		setPreferences("spinLastDispatchMills", System.currentTimeMillis(), 0);
		GameRunner.toasts.clear();
		GameRunner.tap("reward");
		GameRunner.tap("spinRewardClick");
		GameRunner.frames(10);
		assertNull(launcher.spinWheelDialog);
		// The expected text comes from the same message table the game reads, so the check does
		// not depend on its wording.
		assertTrue(GameRunner.toasts.contains(
				StaticObjectProvider.getInstance().getAppMessageController().getValue("msgDailySpinLimitOver")));
		GameRunner.tap("closeDialog");
	}

	@Test
	public void unpaidPurchaseNeverCallsPurchaseComplete() throws Exception {
		// The callbacks only record their names. The test needs dialogDismiss without
		// purchaseComplete, and a balance that has not changed.
		final List<String> calls = new ArrayList<String>();
		int before = GameRunner.balance();
		GameRunner.onGl(new Callable<Object>() {
			@Override
			public Object call() {
				EvCommon.getInstance().executeInApp(launcher, "com.seltavik.game.dracoins500", new InAppDialogCallback() {
					@Override
					public void purchaseComplete() {
						calls.add("purchaseComplete");
					}

					@Override
					public void purchaseRestore() {
						calls.add("purchaseRestore");
					}

					@Override
					public void dialogDismiss() {
						calls.add("dialogDismiss");
					}
				}, null);
				return null;
			}
		});
		assertFalse(calls.contains("purchaseComplete"));
		assertTrue(calls.contains("dialogDismiss"));
		assertEquals(before, GameRunner.balance());
	}
}
