/*
 * Checks the home screen of one game started for the whole class. It covers the named buttons, the
 * repeating action on play's parent, the pages recorded by the social and rate buttons, and the
 * managed shader count across repeated screen switches. Back followed by "no" must close the exit
 * dialog and stay on Home. The tests share the game, so each clears any GameRunner list it reads
 * before acting.
 */
package com.seltavik.game.ev.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.seltavik.game.GameRunner;
import com.seltavik.game.GdxLauncher;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Home: what the program starts on, its page buttons and the back key.
 */
public class HomeScreenTest {

	private static GdxLauncher launcher;

	@BeforeClass
	public static void startGame() throws Exception {
		launcher = GameRunner.start();
		GameRunner.waitForScreen(HomeScreen.class);
	}

	@Test
	public void startsOnHomeWithPulsingPlayAndRewards() throws Exception {
		for (String name : new String[]{"play", "reward", "setting", "facebook", "twitter", "instagram", "pintrest", "rateIt"}) {
			assertNotNull(name, GameRunner.find(name));
		}
		Actor playGroup = GameRunner.find("play").getParent();
		// Only the first action on the play button's parent is checked, and it must be a
		// RepeatAction.
		assertTrue(playGroup.getActions().first() instanceof RepeatAction);
	}

	@Test
	public void socialAndRateButtonsOpenTheirPages() throws Exception {
		GameRunner.pages.clear();
		GameRunner.tap("facebook");
		GameRunner.tap("rateIt");
		assertEquals("https://www.facebook.com/examplestudio/", GameRunner.pages.get(0));
		assertEquals("https://play.google.com/store/apps/details?id=com.seltavik.game", GameRunner.pages.get(1));
	}

	/** Each screen's batch owns a shader; a screen left and disposed must take its batch along. */
	@Test
	public void homeShownAgainLeavesNoBatchBehind() throws Exception {
		// Each round leaves Home for Episodes and comes back, then counts managed shaders on the
		// GL thread.
		int[] shaders = new int[3];
		for (int i = 0; i < shaders.length; i++) {
			GameRunner.show(GdxLauncher.STATE.EPISODES);
			GameRunner.show(GdxLauncher.STATE.HOME);
			GameRunner.waitForScreen(HomeScreen.class);
			shaders[i] = GameRunner.onGl(() -> ShaderProgram.getNumManagedShaderPrograms());
		}
		// The first round's count is left out. Equal second and third counts show that a full
		// round trip adds no managed shader; a batch left behind on each round would make them
		// differ by one.
		assertEquals(shaders[1], shaders[2]);
	}

	@Test
	public void backAsksToExitAndNoStays() throws Exception {
		GameRunner.pressBack();
		assertNotNull(GameRunner.find("exitNo"));
		GameRunner.tap("exitNo");
		// Thirty frames let the dialog close before "exitNo" is looked up again.
		GameRunner.frames(30);
		assertNull(GameRunner.find("exitNo"));
		assertTrue(launcher.getScreen() instanceof HomeScreen);
	}
}
