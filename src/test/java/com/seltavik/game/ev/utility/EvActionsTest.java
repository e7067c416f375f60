/*
 * Checks EvActions.setScreenEndAction against a GdxLauncher whose changeScreen only records the
 * requested state. With a stage, the switch waits for the stage to act past the given duration: at
 * 0.3 of 0.4 seconds nothing is recorded, and after three more 0.1-second steps exactly LEVELS is.
 * Without a stage, nothing is recorded right after the call, and GAMEPLAY arrives after the delay,
 * which the test thread polls for.
 */
package com.seltavik.game.ev.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.seltavik.game.GameRunner;
import com.seltavik.game.GdxLauncher;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

public class EvActionsTest {

	/**
	 * The list must take writes from the GL thread while the test thread reads it; JUnit's new
	 * instance for each test makes it start empty every time.
	 */
	private final List<GdxLauncher.STATE> switches = new CopyOnWriteArrayList<GdxLauncher.STATE>();
	/**
	 * Overriding changeScreen keeps the real launcher from switching screens, so the only effect
	 * is the recorded state.
	 */
	private final GdxLauncher launcher = new GdxLauncher() {
		@Override
		public void changeScreen(STATE state) {
			switches.add(state);
		}
	};

	@BeforeClass
	public static void startGdx() throws Exception {
		GameRunner.start();
	}

	@Test
	public void withStageSwitchesOnceTheFadeOutEnds() throws Exception {
		List<GdxLauncher.STATE> duringFade = GameRunner.onGl(new Callable<List<GdxLauncher.STATE>>() {
			@Override
			public List<GdxLauncher.STATE> call() {
				Stage stage = new Stage(new ScreenViewport(), new SpriteBatch());
				EvActions.getInstance().setScreenEndAction(null, launcher, stage, GdxLauncher.STATE.LEVELS, 0.4f);
				stage.act(0.3f);
				// The list is copied before the later acts, so it shows what was recorded during
				// the fade alone.
				List<GdxLauncher.STATE> seen = new ArrayList<GdxLauncher.STATE>(switches);
				// In total 0.3 + 3 × 0.1 = 0.6 seconds are acted, past the 0.4-second fade.
				for (int i = 0; i < 3; i++)
					stage.act(0.1f);
				stage.dispose();
				return seen;
			}
		});
		assertTrue(duringFade.isEmpty());
		assertEquals(Collections.singletonList(GdxLauncher.STATE.LEVELS), switches);
	}

	@Test
	public void withoutStageSwitchesAfterTheDelay() throws Exception {
		GameRunner.onGl(new Callable<Object>() {
			@Override
			public Object call() {
				EvActions.getInstance().setScreenEndAction(null, launcher, null, GdxLauncher.STATE.GAMEPLAY, 0.2f);
				return null;
			}
		});
		assertTrue(switches.isEmpty());
		GameRunner.waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return !switches.isEmpty();
			}
		});
		assertEquals(Collections.singletonList(GdxLauncher.STATE.GAMEPLAY), switches);
	}
}
