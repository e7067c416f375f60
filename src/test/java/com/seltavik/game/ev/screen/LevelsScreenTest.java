/*
 * Before every test, the levels screen is opened through Home's play button, and the level-40
 * button must exist as a sign that the page is built. Tapping a locked level must give exactly one
 * toast. Tapping an unlocked level must lead to the loader with that level current.
 */
package com.seltavik.game.ev.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.seltavik.game.GameRunner;
import com.seltavik.game.GdxLauncher;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Levels: reached by Home's play; an unlocked level loads, a locked one says so.
 */
public class LevelsScreenTest {

	private static GdxLauncher launcher;

	@BeforeClass
	public static void startGame() throws Exception {
		launcher = GameRunner.start();
	}

	@Before
	public void openLevelsFromHome() throws Exception {
		GameRunner.show(GdxLauncher.STATE.HOME);
		GameRunner.waitForScreen(HomeScreen.class);
		GameRunner.tap("play");
		GameRunner.waitForScreen(LevelsScreen.class);
		assertNotNull(GameRunner.find("level40"));
	}

	@Test
	public void lockedLevelSaysItIsLocked() throws Exception {
		GameRunner.toasts.clear();
		// Level 2 is expected to be locked, so the shared game's progress must not have unlocked
		// it.
		GameRunner.tap("level2");
		assertEquals(1, GameRunner.toasts.size());
		GameRunner.tap("back");
		GameRunner.waitForScreen(EpisodesScreen.class);
	}

	@Test
	public void unlockedLevelGoesThroughTheLoader() throws Exception {
		GameRunner.tap("level1");
		GameRunner.waitForScreen(LoaderScreen.class);
		// Tapping level1 sets the episode's current level to 1 by the time the loader shows.
		assertEquals(1, launcher.episode.getCurrentLevel());
	}
}
