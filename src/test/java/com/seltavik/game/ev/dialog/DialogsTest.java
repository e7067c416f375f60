/*
 * End-to-end tests of Home's dialogs on the single game started through GameRunner, so every test
 * shares one launcher, database and preference file. Before each test, reward and spin times are
 * reset and Home is shown again, so no test depends on what an earlier one collected. The helpers
 * read labels and touch actors on the render thread, scoping taps to one dialog because several
 * dialogs use the same actor names. Balances are checked against the user database after each
 * action.
 */
package com.seltavik.game.ev.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Preferences;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.seltavik.game.GameRunner;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.screen.HomeScreen;
import com.seltavik.game.ev.utility.EvCommon;
import com.seltavik.game.ev.utility.StaticObjectProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Settings, daily rewards (from the button and from a notification), spin wheel and shop, driven
 * on the running game as a user would.
 */
public class DialogsTest {

	/** MathUtils.random seeded with 1 stops the wheel on a Dracoins segment. */
	private static final long DRACOINS_SEED = 1;
	/**
	 * Set once for the class; GameRunner.start returns the running launcher after the first call.
	 */
	private static GdxLauncher launcher;

	@BeforeClass
	public static void startGame() throws Exception {
		launcher = GameRunner.start();
	}

	/** Every reward collectable and the day's spin unused, on a fresh Home. */
	@Before
	public void freshHome() throws Exception {
		// Preferences are changed on the render thread; zero last-dispatch times make the hourly
		// and daily rewards collectable at once.
		GameRunner.onGl(new Callable<Object>() {
			@Override
			public Object call() {
				launcher.preferences.putLong("hourlyLastDispatchMills", 0).putLong("dailyLastDispatchMills", 0)
						.putLong("spinLastDispatchMills", 0).putInteger("spinDailyCount", 1).flush();
				return null;
			}
		});
		GameRunner.show(GdxLauncher.STATE.HOME);
		// Waiting for the screen also lets 30 frames pass, so Home's actors exist before the first
		// tap.
		GameRunner.waitForScreen(HomeScreen.class);
	}

	private static int earnDracoins() {
		// The config value that a rewarded video is expected to add to the balance; a value that
		// is not numeric fails the test here.
		return Integer.parseInt(StaticObjectProvider.getInstance().getConfigController().getValue("Earn Dracoins"));
	}

	/** The texts of every label inside the actor, read on the render thread. */
	private static List<String> texts(final Actor actor) throws Exception {
		return GameRunner.onGl(new Callable<List<String>>() {
			@Override
			public List<String> call() {
				List<String> texts = new ArrayList<String>();
				collectTexts(actor, texts);
				return texts;
			}
		});
	}

	/**
	 * Depth-first in child order, so a TextButton's label counts too and index 0 is the first
	 * label of an actor.
	 */
	private static void collectTexts(Actor actor, List<String> texts) {
		if (actor instanceof Label) {
			texts.add(((Label) actor).getText().toString());
		} else if (actor instanceof Group) {
			for (Actor child : ((Group) actor).getChildren()) {
				collectTexts(child, texts);
			}
		}
	}

	/** Touches the named actor inside root (several dialogs share names); seed >= 0 seeds MathUtils first. */
	private static void tapIn(final Group root, final String name, final long seed) throws Exception {
		GameRunner.onGl(new Callable<Object>() {
			@Override
			public Object call() {
				// A seed of -1 leaves the generator as it is.
				if (seed >= 0) {
					MathUtils.random.setSeed(seed);
				}
				// Searching from root finds the name only inside that dialog, whereas
				// GameRunner.find takes the first input stage holding it.
				GameRunner.touch(root.findActor(name));
				return null;
			}
		});
		GameRunner.frames(5);
	}

	/** What the wheel says it gave, once it has stopped; "" before. */
	private static String spinResult() throws Exception {
		String result = "";
		// The last label starting with "You won " wins; while the wheel turns none exists and the
		// result stays empty.
		for (String text : texts(launcher.spinWheelDialog)) {
			result = text.startsWith("You won ") ? text : result;
		}
		return result;
	}

	private static void assertSettings(boolean on) throws Exception {
		// A second reading from the file shows the flags were flushed to disk, not only kept in
		// memory.
		Preferences reread = new Lwjgl3Preferences(Gdx.files.local("test-prefs/gamePreference"));
		for (Preferences preferences : new Preferences[]{launcher.preferences, reread}) {
			assertEquals(on, preferences.getBoolean("musicOn", true));
			assertEquals(on, preferences.getBoolean("soundOn", true));
		}
		String state = on ? "ON" : "OFF";
		assertEquals("Music: " + state, ((TextButton) GameRunner.find("settingMusic")).getText().toString());
		assertEquals("Sound: " + state, ((TextButton) GameRunner.find("settingSound")).getText().toString());
	}

	@Test
	public void settingsSwitchMusicAndSoundAndKeepThem() throws Exception {
		// Both screens must offer the same settings dialog and button names.
		for (GdxLauncher.STATE state : new GdxLauncher.STATE[]{GdxLauncher.STATE.HOME, GdxLauncher.STATE.EPISODES}) {
			GameRunner.show(state);
			GameRunner.frames(30);
			GameRunner.tap("setting");
			GameRunner.tap("settingMusic");
			GameRunner.tap("settingSound");
			assertSettings(false);
			// Tapping again restores both flags, so the test leaves settings on for the tests
			// after it.
			GameRunner.tap("settingMusic");
			GameRunner.tap("settingSound");
			assertSettings(true);
			GameRunner.tap("settingClose");
			assertNull(GameRunner.find("settingClose"));
		}
	}

	@Test
	public void dailyRewardsCollectCountDownWatchBuyAndSpin() throws Exception {
		int balance = GameRunner.balance();
		GameRunner.tap("reward");
		assertTrue(texts(launcher.rewardDialog).contains("" + balance));
		GameRunner.tap("hourlyDracoinsRewardClick");
		// The hourly reward adds 10 and the daily one 30; the assignment inside the assertion
		// keeps the running total.
		assertEquals(balance += 10, GameRunner.balance());
		GameRunner.tap("dailyDracoinsRewardClick");
		assertEquals(balance += 30, GameRunner.balance());
		GameRunner.frames(10);
		String hourly = texts(GameRunner.find("hourlyDracoinsRewardClick")).get(0);
		String daily = texts(GameRunner.find("dailyDracoinsRewardClick")).get(0);
		// Just after collecting, each countdown shows its full period or at most ten seconds less.
		assertTrue(hourly, hourly.matches("(60:00|59:5\\d)"));
		assertTrue(daily, daily.matches("(24:00:00|23:59:5\\d)"));
		// Over two seconds must pass so at least one tick changes both texts.
		Thread.sleep(2100);
		GameRunner.frames(5);
		assertNotEquals(hourly, texts(GameRunner.find("hourlyDracoinsRewardClick")).get(0));
		assertNotEquals(daily, texts(GameRunner.find("dailyDracoinsRewardClick")).get(0));

		GameRunner.tap("watchVideoRewardClick");
		assertEquals(balance += earnDracoins(), GameRunner.balance());
		assertTrue(texts(launcher.rewardDialog).contains("" + balance));

		GameRunner.tap("buyDracoinsRewardClick");
		assertNotNull(launcher.inAppDialog.findActor("purchaseStarterPack"));
		// The shop and the reward dialog both have a closeDialog, so the tap is kept inside the
		// shop.
		tapIn(launcher.inAppDialog, "closeDialog", -1);
		assertNull(launcher.inAppDialog);

		GameRunner.tap("spinRewardClick");
		GameRunner.frames(10);
		// The seed is set on the render thread just before the touch, so the spin uses it.
		tapIn(launcher.spinWheelDialog, "spinWheelSpin", DRACOINS_SEED);
		GameRunner.waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() throws Exception {
				return !spinResult().isEmpty();
			}
		});
		GameRunner.frames(5);
		String result = spinResult();
		assertTrue(result, result.matches("You won \\d+ Dracoins!"));
		// In "You won 25 Dracoins!" the third word, 25, is the amount credited.
		assertEquals(balance += Integer.parseInt(result.split(" ")[2]), GameRunner.balance());
		assertTrue(texts(launcher.rewardDialog).contains("" + balance));
		GameRunner.tap("spinWheelClose");
		assertNull(launcher.spinWheelDialog);
		GameRunner.tap("closeDialog");
		assertNull(launcher.rewardDialog);
	}

	@Test
	public void aCountdownTickHandedOnBeforeCloseLeavesTheClosedDialogAlone() throws Exception {
		GameRunner.tap("reward");
		GameRunner.tap("hourlyDracoinsRewardClick");
		GameRunner.onGl(new Callable<Object>() {
			@Override
			public Object call() throws Exception {
				// The timer hands on a tick while the render thread is held here; it runs after the close.
				Thread.sleep(1500);
				GameRunner.touch(GameRunner.find("closeDialog"));
				return null;
			}
		});
		// These frames run the tick queued during the wait; the closed dialog must stay gone.
		GameRunner.frames(5);
		assertNull(launcher.rewardDialog);
	}

	/** Strips without a background image, or of a type with no background folder, show without one. */
	@Test
	public void stripsWithoutABackgroundStillShow() throws Exception {
		// One strip has no image name, the other an image shown with a transition type that has no
		// background folder.
		for (final String[] strip : new String[][]{{"", "levelStripTransition"}, {"level_strip.png", "fadeTransition"}}) {
			boolean shown = GameRunner.onGl(new Callable<Boolean>() {
				@Override
				public Boolean call() {
					Stage stage = GameRunner.stage();
					EvCommon.getInstance().callTransitionDialog(launcher, stage, launcher.skinGame,
							EvConstant.TRANSITION_DIALOG_CONSTRAINT_LEVEL_INDICATOR, 1.2f, 2.3f, strip[0], "Level 1", "", "", strip[1]);
					// The dialog counts as shown only when it is the top actor of the stage.
					return stage.getActors().peek() instanceof TransitionDialog;
				}
			});
			assertTrue(strip[1], shown);
		}
	}

	@Test
	public void notificationsOpenRewardsAndRunTheirAction() throws Exception {
		for (final int id : new int[]{107, 108, 109}) {
			int balance = GameRunner.balance();
			GameRunner.onGl(new Callable<Object>() {
				@Override
				public Object call() {
					// Setting the id before showing Home makes Home act as if opened from that
					// notification.
					launcher.notificationJobID = id;
					launcher.changeScreen(GdxLauncher.STATE.HOME);
					return null;
				}
			});
			GameRunner.frames(30);
			assertNotNull(launcher.rewardDialog);
			// Notification 107 credits 10 and 108 credits 30; 109 credits nothing but opens the
			// spin wheel as well.
			assertEquals(balance + (id == 107 ? 10 : id == 108 ? 30 : 0), GameRunner.balance());
			if (id == 109) {
				assertNotNull(launcher.spinWheelDialog);
				GameRunner.tap("spinWheelClose");
			} else {
				assertNull(launcher.spinWheelDialog);
			}
			GameRunner.tap("closeDialog");
			assertNull(launcher.rewardDialog);
		}
	}

	@Test
	public void shopShowsPacksAnswersUnpaidAndPaysForVideo() throws Exception {
		GameRunner.tap("reward");
		GameRunner.tap("buyDracoinsRewardClick");
		InAppDialog shop = launcher.inAppDialog;
		String[] packs = {"purchaseStarterPack", "purchaseMegaPack", "purchaseJumboPack", "purchaseGrandPack"};
		String[] prices = {"INR10", "INR20", "INR30", "INR50"};
		for (int i = 0; i < packs.length; i++) {
			// Each pack's first label is its price.
			assertEquals(prices[i], texts(shop.findActor(packs[i])).get(0));
		}
		int balance = GameRunner.balance();
		tapIn(shop, "purchaseStarterPack", -1);
		tapIn(shop, "purchaseGrandPack", -1);
		// Tapping paid packs changes no balance and keeps the same shop dialog open.
		assertEquals(balance, GameRunner.balance());
		assertSame(shop, launcher.inAppDialog);
		tapIn(shop, "callVideoAd", -1);
		assertEquals(balance + earnDracoins(), GameRunner.balance());
		assertTrue(texts(shop).contains("" + (balance + earnDracoins())));
		tapIn(shop, "closeDialog", -1);
		assertNull(launcher.inAppDialog);
		// Once the shop is closed, the remaining closeDialog belongs to the reward dialog.
		GameRunner.tap("closeDialog");
		assertNull(launcher.rewardDialog);
	}
}
