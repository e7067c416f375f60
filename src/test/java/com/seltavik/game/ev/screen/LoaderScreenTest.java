package com.seltavik.game.ev.screen;

import static org.junit.Assert.assertTrue;

import com.seltavik.game.GameRunner;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.theme.screen.GamePlayScreen;

import org.junit.BeforeClass;
import org.junit.Test;


/**
 * Loader: loops until the level's data is read, then opens the game.
 */
public class LoaderScreenTest {

	private static GdxLauncher launcher;

	@BeforeClass
	public static void startGame() throws Exception {
		launcher = GameRunner.start();
	}

	private static void load() throws Exception {
		GameRunner.show(GdxLauncher.STATE.LOADING);
	}

	@Test
	public void aReadThatThrowsKeepsTheLoaderLooping() throws Exception {
		final Object episode = launcher.episode;
		launcher.episode = null;
		load();
		GameRunner.waitForScreen(LoaderScreen.class);
		GameRunner.frames(200);
		assertTrue(launcher.getScreen() instanceof LoaderScreen);
		launcher.episode = (com.seltavik.game.super_theme.pojo.Episode) episode;
	}

	@Test
	public void readsTheLevelThenOpensTheGame() throws Exception {
		load();
		GameRunner.waitForScreen(GamePlayScreen.class);
	}
}
